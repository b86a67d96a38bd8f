/*
 * Abstract Entity4 subclass that only passes its world upward.
 */
package unnamed;

public abstract class NamedTag2 extends Entity4
{
    public NamedTag2(final World2 world) {
        super(world);
    }
}
