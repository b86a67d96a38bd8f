/*
 * Defines a block whose collision box stops an eighth below the top and which slows entities
 * touching it horizontally.
 */
package unnamed;

public final class InsetBlock extends Blocks4 {
    public InsetBlock(int id, int texture) {
        super(88, 104, Material2.DEFAULT);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
        // Full block, lowered by an eighth at the top
        return BoundingBox.getBoundingBox(x, y, z, x + 1, y + 1 - 0.125F, z + 1);
    }

    @Override
    public final void onEntityCollidedWithBlock(World3 world, int x, int y, int z, Entity8 cell) {
        // Scales horizontal velocity to 40% on each contact, so 1.0 becomes 0.4; vertical motion
        // is left unchanged.
        cell.motionX *= 0.4D;
        cell.motionZ *= 0.4D;
    }
}
