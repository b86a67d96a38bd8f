/*
 * A block whose collision box is one eighth lower than a full cube and which slows entities
 * touching it horizontally.
 */
package unnamed;

public class CarpetBlock extends Blocks
{
    public CarpetBlock(int id)
    {
        super(id, StateNode.padNode);
        setStepSound(clothSound);
    }

    @Override
    public BoundingBox getCollisionBoundingBox(final World2 level, final int x, final int y, final int z)
    {
        // The top edge sits at y + 0.875.
        return BoundingBox.getBoundingBoxPooled(
            x, y, z,
            x + 1, y + 1 - 0.125f, z + 1
        );
    }

    @Override
    public void onEntityCollidedWithBlock(final World2 level, final int x, final int y, final int z, Entity4 entity)
    {
        // Repeated calls compound: a speed of 1.0 becomes 0.4, then 0.16, while vertical motion is
        // left unchanged.
        entity.motionX *= 0.4d;
        entity.motionZ *= 0.4d;
    }
}
