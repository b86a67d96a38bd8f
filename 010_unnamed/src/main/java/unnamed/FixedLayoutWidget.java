/*
 * Blocks subclass whose constructor always passes 3, 2 and StateNode.primaryNode to the Blocks
 * constructor.
 */
package unnamed;

public final class FixedLayoutWidget extends Blocks
{
    protected FixedLayoutWidget(int width, int height)
    {
        super(3, 2, StateNode.primaryNode);
    }
}
