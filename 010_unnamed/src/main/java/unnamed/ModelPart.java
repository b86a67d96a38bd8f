/*
 * Adds nothing to DisplayEntry and only passes its int up through a protected constructor.
 */
package unnamed;

public class ModelPart extends DisplayEntry
{
    protected ModelPart(final int n) {
        super(n);
    }
}
