/*
 * Draws an entity as a flat quad that turns to face the camera, textured with one cell of the
 * items atlas chosen by Item.spriteItem's icon index. doRender passes the position to renderIcon,
 * which pushes a matrix, translates, scales, rotates, draws and pops, so its transform does not
 * carry over into later rendering.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ItemRenderer extends ShadowRenderer {
    private void renderIcon(final double x, final double y, final double z) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(32826);
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        final int icon = Item.spriteItem.getIconIndex();
        this.loadTexture("/gui/items.png");
        final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        // icons are 16x16 cells in a 256x256 atlas
        final float minU = (icon % 16 << 4) / 256.0f;
        final float maxU = ((icon % 16 << 4) + 16) / 256.0f;
        final float minV = (icon / 16 << 4) / 256.0f;
        final float maxV = ((icon / 16 << 4) + 16) / 256.0f;
        // turn the sprite to face the viewer
        GL11.glRotatef(180.0f - this.renderManager.playerViewY, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.renderManager.playerViewX, 1.0f, 0.0f, 0.0f);
        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0f, 1.0f, 0.0f);
        // The bottom vertices take maxV and the top ones minV, so the atlas cell shows upright.
        tessellator.addVertexWithUV(-0.5, -0.25, 0.0, minU, maxV);
        tessellator.addVertexWithUV(0.5, -0.25, 0.0, maxU, maxV);
        tessellator.addVertexWithUV(0.5, 0.75, 0.0, maxU, minV);
        tessellator.addVertexWithUV(-0.5, 0.75, 0.0, minU, minV);
        tessellator.draw();
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }
    @Override
    public final void doRender(final Entity8 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.renderIcon(x, y, z);
    }
}
