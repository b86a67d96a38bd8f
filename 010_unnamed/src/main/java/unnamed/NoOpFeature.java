/*
 * Defines a block that is not opaque, is not rendered as a full cube and has no collision box,
 * calls setInWeb on any entity colliding with it, and drops the DisplayEntry.lastDamage item.
 */
package unnamed;

import java.util.Random;

public final class NoOpFeature extends Blocks {
    /**
     * Both arguments are ignored; the superclass always receives the same fixed values.
     */
    public NoOpFeature(int stateOrdinal, int networkWeight) {
        super(0x1E, 0x0B, StateNode.web);
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public void onEntityCollidedWithBlock(World2 world, int x, int y, int z, Entity4 assignedPlayer) {
        assignedPlayer.setInWeb();
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        return null;
    }

    @Override
    public int idDropped(int x, Random rng, int z) {
        return DisplayEntry.lastDamage.id;
    }
}
