/*
 * Renders a falling-block entity by drawing the block whose id it holds in entityCounter, at the
 * entity's floored world position, inside a matrix translated to the given render offset. doRender
 * casts its entity, so this renderer works only for EntityFallingBlock2 instances.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class TerrainRenderer
extends ShadowRenderer {

    private BlockRenderer blockRenderer = new BlockRenderer();

    public TerrainRenderer() {
        this.shadowSize = 0.5f;
    }

    private void renderTile(EntityFallingBlock2 entity, double x, double y, double z) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        this.loadTexture("/terrain.png");
        // An id outside blocksById throws here; an empty slot is passed on as null.
        Blocks4 block = Blocks4.blocksById[entity.entityCounter];
        EntityFallingBlock2 _this = entity;
        World3 world = entity.worldObj;
        GL11.glDisable(2896);
        this.blockRenderer.renderBlockAt(block, world, MathUtil4.floorInt(entity.posX), MathUtil4.floorInt(entity.posY), MathUtil4.floorInt(entity.posZ));
        // The capability is re-enabled before the matrix pop, so later renders are not left with
        // it switched off.
        GL11.glEnable(2896);
        GL11.glPopMatrix();
    }

    @Override
    public final void doRender(Entity8 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderTile((EntityFallingBlock2) entity, x, y, z);
    }
}
