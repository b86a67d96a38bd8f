/*
 * Models a block whose collision box is a full unit wide and deep but 0.125 short of full height,
 * and which slows entities touching it horizontally; both behaviours apply only while the static
 * flag is false.
 */
package unnamed;

final public class SlowBlock extends Blocks {
    public static boolean assertionsDisabled;
    public SlowBlock(final int j, final int k) {
        super(88, 104, StateNode.guardNode);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(final World2 world, final int i, final int j, final int k) {
        // For the block at (3, 5, 7) the box spans x 3 to 4, y 5 to 5.875 and z 7 to 8.
        return !assertionsDisabled ? BoundingBox.of(i, j, k, i + 1, j + 1 - 0.125F, k + 1)
                : null;
    }

    @Override
    public final void onEntityCollidedWithBlock(final World2 world, final int i, final int j, final int k, final Entity4 entity) {
        if (!assertionsDisabled) {
            // Vertical motion is left alone; each callback compounds, so motionX goes 1.0, 0.4,
            // 0.16.
            entity.motionX *= 0.4D;
            if (!assertionsDisabled) {
                entity.motionZ *= 0.4D;
            }
        }
    }

}
