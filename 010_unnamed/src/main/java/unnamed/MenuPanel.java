/*
 * Passes the fixed values 87 and 103 and StateNode.mainNode to Blocks, and ignores both arguments.
 */
package unnamed;

public final class MenuPanel extends Blocks
{
    public MenuPanel(final int ignoredFirst, final int ignoredSecond) {
        super(87, 103, StateNode.mainNode);
    }
}
