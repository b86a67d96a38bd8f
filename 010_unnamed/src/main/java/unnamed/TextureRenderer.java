/*
 * Draws an entity as a small camera-facing textured quad. The public doRender and the private
 * renderBlock run the same steps but bind different entries of textureNames4. They pick an atlas
 * cell from getName2 and pass getPathCost as texture coordinates for a second unit. They then
 * derive a tint from tickCount, undo the camera rotation and emit four vertices through the shared
 * VertexBatchBuilder.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class TextureRenderer extends EntityRenderer
{
    private boolean enabled;
    /**
     * Holds two texture names: renderBlock binds index 0 and doRender binds index 1. The array
     * stays null if disabled is already set when the class initializes.
     */
    private static String[] textureNames4;
    /**
     * When set, both render methods return before glPushMatrix, so the GL matrix stack stays
     * balanced.
     */
    public static boolean disabled;
    private BlockRenderDispatcher model;
    public static int renderState;
    
    private void renderBlock(final SlimeEntity2 entityLiving, final double x, final double y, final double z, final float partialTicks) {
        if (TextureRenderer.disabled) {
            return;
        }
        final int state = TextureRenderer.renderState;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        final int textureIndex = entityLiving.getName2();
        this.bindTexture(TextureRenderer.textureNames4[0]);
        final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        // Render states 1 to 14 never return.
        if (state >= 1 && state <= 14) {
            for (;;) {
            }
        }
        // The atlas is 4 cells wide, with 16-pixel cells on a 64-pixel sheet. Because % binds
        // tighter than <<, index 5 gives column 1 and row 1, so U and V both run from 0.25 to 0.5.
        final float minU = (textureIndex % 4 << 4) / 64.0f;
        final float maxU = ((textureIndex % 4 << 4) + 16) / 64.0f;
        final float minV = (textureIndex / 4 << 4) / 64.0f;
        final float maxV = ((textureIndex / 4 << 4) + 16) / 64.0f;
        final int pathCost = entityLiving.getPathCost(partialTicks);
        // Splits the int into its remainder and quotient by 65536; for example, 15728880 gives 240
        // and 240.
        final float lightU = pathCost % 65536;
        final int lightV = pathCost / 65536;
        MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightU, lightV);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        final float phase = (entityLiving.tickCount + partialTicks) / 2.0f;
        // Red swings from 0 to 255 with the phase, blue from 0 to 51 on an offset phase, and green
        // is fixed at 255; at phase 0 the packed color is 0xFFFF0C.
        final int red = (int)((MathUtil3.cos(phase + 0.0f) + 1.0f) * 0.5f * 255.0f);
        final int blue = (int)((MathUtil3.cos(phase + 4.18879f) + 1.0f) * 0.1f * 255.0f);
        final int color = red << 16 | 0xFF00 | blue;
        // Undoing the camera yaw and then the pitch keeps the quad facing the viewer, and glScalef
        // shrinks it to 0.3 units.
        GL11.glRotatef(180.0f - this.renderManager.rotationYaw, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.renderManager.pitch, 1.0f, 0.0f, 0.0f);
        GL11.glScalef(0.3f, 0.3f, 0.3f);
        tessellator.beginQuads();
        tessellator.setColorAlpha(color, 128);
        tessellator.setNormal(0.0f, 1.0f, 0.0f);
        // The quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75, so it sits mostly above the
        // entity position; the lower corners take maxV and the upper ones take minV.
        tessellator.addVertexWithTexCoord(-0.5, -0.25, 0.0, minU, maxV);
        tessellator.addVertexWithTexCoord(0.5, -0.25, 0.0, maxU, maxV);
        tessellator.addVertexWithTexCoord(0.5, 0.75, 0.0, maxU, minV);
        tessellator.addVertexWithTexCoord(-0.5, 0.75, 0.0, minU, minV);
        tessellator.flush();
        // Leaves GL blending (3042) and normal rescaling (32826) switched off after the draw.
        GL11.glDisable(3042);
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }
    
    @Override
    public final void doRender(final Entity4 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        if (TextureRenderer.disabled) {
            return;
        }
        final int state = TextureRenderer.renderState;
        // The cast throws ClassCastException if this renderer is given an entity that is not a
        // SlimeEntity2.
        final SlimeEntity2 entityLiving = (SlimeEntity2)entity;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        final int textureIndex = entityLiving.getName2();
        this.bindTexture(TextureRenderer.textureNames4[1]);
        final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        final float minU = (textureIndex % 4 << 4) / 64.0f;
        final float maxU = ((textureIndex % 4 << 4) + 16) / 64.0f;
        final float minV = (textureIndex / 4 << 4) / 64.0f;
        final float maxV = ((textureIndex / 4 << 4) + 16) / 64.0f;
        final int pathCost = entityLiving.getPathCost(partialTicks);
        final float lightU = pathCost % 65536;
        final int lightV = pathCost / 65536;
        MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightU, lightV);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Render states 1 to 15 never return.
        if (state >= 1 && state <= 15) {
            for (;;) {
            }
        }
        final float phase = (entityLiving.tickCount + partialTicks) / 2.0f;
        final int red = (int)((MathUtil3.cos(phase + 0.0f) + 1.0f) * 0.5f * 255.0f);
        final int blue = (int)((MathUtil3.cos(phase + 4.18879f) + 1.0f) * 0.1f * 255.0f);
        final int color = red << 16 | 0xFF00 | blue;
        GL11.glRotatef(180.0f - this.renderManager.rotationYaw, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-this.renderManager.pitch, 1.0f, 0.0f, 0.0f);
        GL11.glScalef(0.3f, 0.3f, 0.3f);
        tessellator.beginQuads();
        tessellator.setColorAlpha(color, 128);
        tessellator.setNormal(0.0f, 1.0f, 0.0f);
        tessellator.addVertexWithTexCoord(-0.5, -0.25, 0.0, minU, maxV);
        tessellator.addVertexWithTexCoord(0.5, -0.25, 0.0, maxU, maxV);
        tessellator.addVertexWithTexCoord(0.5, 0.75, 0.0, maxU, minV);
        tessellator.addVertexWithTexCoord(-0.5, 0.75, 0.0, minU, minV);
        tessellator.flush();
        GL11.glDisable(3042);
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }
    
    private static void initTextureNames4() {
        if (TextureRenderer.disabled) {
            return;
        }
        TextureRenderer.textureNames4 = new String[] { StringDecoder.decode("", 1538022561), StringDecoder.decode("", 121042425) };
    }
    
    public TextureRenderer() {
        new BlockRenderDispatcher();
        // Sets the inherited shadow size and opacity used for this entity.
        this.shadowSize = 0.15f;
        this.shadowOpacity = 0.75f;
    }
    
    static {
        initTextureNames4();
    }
}
