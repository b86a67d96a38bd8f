/*
 * Draws a carried item stack three ways: as a bobbing, spinning object in the world, as a 16-pixel
 * GUI icon, and as a count and damage-bar overlay on that icon. doRender casts the entity to
 * WanderingItemCarrier and hands it to renderStackInWorld. Blocks with a supported render type are
 * drawn as 3D models from the terrain sheet; every other stack is drawn as a flat quad cut from a
 * 16-by-16 sprite grid. Each quad batch uses the shared VertexBatchBuilder and runs
 * startDrawingQuads, then vertices, then draw, so batches must not overlap. The static spinTicks
 * sets the GUI block rotation for every instance.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class ItemEntityRenderer extends ShadowRenderer {

    /**
     * Rotation in degrees for GUI block icons; reduced modulo 360 when it is used.
     */
    public static int spinTicks;
    /**
     * Draws the 3D block models for both world and GUI rendering.
     */
    private BlockModelRenderer itemRenderer = new BlockModelRenderer();
    /**
     * Reseeded on every world render, so its sequence restarts each frame.
     */
    private Random random = new Random();

    public ItemEntityRenderer() {
        this.shadowSize = 0.15F;
        this.shadowOpaque = 0.75F;
        // Static, so creating any renderer resets the spin for all of them.
        ItemEntityRenderer.spinTicks = 0;
    }

    private void renderStackInWorld(final WanderingItemCarrier carrier, final double x, final double y, final double z, final float partialTicks) {
        // Fixed seed so the extra copies of a stack keep the same offsets every frame
        this.random.setSeed(187L);
        final Tile itemstack = carrier.carriedItem;
        GL11.glPushMatrix();
        // Bob height runs from 0 to 0.2 above the entity. It follows a sine of age plus partial
        // tick, and heading offsets the phase so separate carriers do not move in step.
        final float f2 = MathUtil4.sin((carrier.age + partialTicks) / 10.0f + carrier.heading) * 0.1f + 0.1f;
        // Spin angle in radians is multiplied by 57.29578 to give degrees, because glRotatef takes
        // degrees. The spin advances at half the bob rate.
        final float f3 = ((carrier.age + partialTicks) / 20.0f + carrier.heading) * 57.29578f;

        // Number of copies drawn, based on stack size: 1, then 2 above 1, 3 above 5, and 4 above
        // 20. For example, a count of 7 passes the first two tests and gives 3.
        int b0 = 1;
        if (carrier.carriedItem.count > 1) {
            b0 = 2;
        }
        if (carrier.carriedItem.count > 5) {
            b0 = 3;
        }
        if (carrier.carriedItem.count > 20) {
            b0 = 4;
        }

        GL11.glTranslatef((float) x, (float) y + f2, (float) z);
        GL11.glEnable(32826);

        // The 3D path applies only to ids below 256 whose block render type the model renderer
        // accepts. Any other stack falls through to the sprite path.
        if (itemstack.itemId < 256 && BlockModelRenderer.isSupportedRenderType(Blocks4.blocksById[itemstack.itemId].getRenderType())) {
            GL11.glRotatef(f3, 0.0f, 1.0f, 0.0f);
            this.loadTexture("/terrain.png");
            float scale = 0.25f;
            // Blocks that are not full cubes, apart from the excluded block, are drawn twice as
            // large.
            if (!Blocks4.blocksById[itemstack.itemId].isFullCube() && itemstack.itemId != Blocks4.excludedBlock.blockId) {
                scale = 0.5f;
            }
            GL11.glScalef(scale, scale, scale);
            for (int j1 = 0; j1 < b0; ++j1) {
                GL11.glPushMatrix();
                if (j1 > 0) {
                    // The jitter is up to 0.2 in each axis and is divided by scale so it stays the
                    // same size after glScalef. Copy 0 always sits at the centre.
                    final float f4 = (this.random.nextFloat() * 2.0f - 1.0f) * 0.2f / scale;
                    final float f5 = (this.random.nextFloat() * 2.0f - 1.0f) * 0.2f / scale;
                    final float f6 = (this.random.nextFloat() * 2.0f - 1.0f) * 0.2f / scale;
                    GL11.glTranslatef(f4, f5, f6);
                }
                this.itemRenderer.renderBlockModel(Blocks4.blocksById[itemstack.itemId]);
                GL11.glPopMatrix();
            }
        } else {
            GL11.glScalef(0.5f, 0.5f, 0.5f);

            // Sprite index into the 16-by-16 grid on a 256-pixel sheet.
            final int spriteID = itemstack.getMaxStackSize();
            if (itemstack.itemId < 256) {
                this.loadTexture("/terrain.png");
            } else {
                this.loadTexture("/gui/items.png");
            }
            final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;

            // Operator precedence makes this (spriteID % 16) << 4, the pixel column. For index 35
            // that is column 3, pixel 48, so u spans 48/256 to 64/256. Index 35 is row 2, so v
            // spans 32/256 to 48/256.
            float var15 = ((float) (spriteID % 16 << 4) + 0.0F) / 256.0F;
            float var16 = ((float) (spriteID % 16 << 4) + 16.0F) / 256.0F;
            float var17 = ((float) (spriteID / 16 << 4) + 0.0F) / 256.0F;
            float var18 = ((float) (spriteID / 16 << 4) + 16.0F) / 256.0F;
            for (int j1 = 0; j1 < b0; ++j1) {
                GL11.glPushMatrix();
                if (j1 > 0) {
                    final float f4 = (this.random.nextFloat() * 2.0f - 1.0f) * 0.3f;
                    final float f5 = (this.random.nextFloat() * 2.0f - 1.0f) * 0.3f;
                    final float f6 = (this.random.nextFloat() * 2.0f - 1.0f) * 0.3f;
                    GL11.glTranslatef(f4, f5, f6);
                }

                // The quad is turned to face the viewer's yaw on every copy. It runs from -0.25 to
                // 0.75 in height, so it rises above the bob point.
                GL11.glRotatef(180.0f - super.renderManager.viewYaw, 0.0f, 1.0f, 0.0f);
                tessellator.startDrawingQuads();
                tessellator.setNormal(0.0f, 1.0f, 0.0f);
                tessellator.addVertexWithUV(-0.5, -0.25, 0.0, var15, var18);
                tessellator.addVertexWithUV(0.5, -0.25, 0.0, var16, var18);
                tessellator.addVertexWithUV(0.5, 0.75, 0.0, var16, var17);
                tessellator.addVertexWithUV(-0.5, 0.75, 0.0, var15, var17);
                tessellator.draw();
                GL11.glPopMatrix();
            }
        }
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }

    @Override
    public final void doRender(final Entity8 entity8, final double d, final double d1, final double d2, final float f, final float f1) {
        this.renderStackInWorld((WanderingItemCarrier) entity8, d, d1, d2, f1);
    }

    /**
     * Draws the icon with its top-left corner at (i, j). A null stack draws nothing and returns
     * before any state change.
     */
    public final void renderItemIcon(final TextureManager3 wrapper, final Tile stack, final int i, final int j) {
        if (stack == null) {
            return;
        }
        if (stack.itemId < 256 && BlockModelRenderer.isSupportedRenderType(Blocks4.blocksById[stack.itemId].getRenderType())) {
            final int i2 = stack.itemId;
            TextureManager3.bindTexture(wrapper.loadTexture("/terrain.png"));
            final Blocks4 block = Blocks4.blocksById[i2];
            GL11.glPushMatrix();
            // Moves to the slot, scales by 10, and tilts 210 degrees about x before the spin about
            // y, giving the angled block view.
            GL11.glTranslatef(i - 2, j + 3, 0.0f);
            GL11.glScalef(10.0f, 10.0f, 10.0f);
            GL11.glTranslatef(1.0f, 0.5f, 8.0f);
            GL11.glRotatef(210.0f, 1.0f, 0.0f, 0.0f);
            GL11.glRotatef(ItemEntityRenderer.spinTicks % 360.0f, 0.0f, 1.0f, 0.0f);
            GL11.glScalef(1.0f, 1.0f, 1.0f);
            this.itemRenderer.renderBlockModel(block);
            // Undoes the spin, although the glPopMatrix on the next line restores the matrix
            // anyway.
            GL11.glRotatef(-ItemEntityRenderer.spinTicks % 360.0f, 0.0f, 1.0f, 0.0f);
            GL11.glPopMatrix();
        } else if (stack.getMaxStackSize() >= 0) {
            GL11.glDisable(2896);

            if (stack.itemId < 256) {
                TextureManager3.bindTexture(wrapper.loadTexture("/terrain.png"));
            } else {
                TextureManager3.bindTexture(wrapper.loadTexture("/gui/items.png"));
            }
            final int u = stack.getMaxStackSize() % 16 << 4;
            final int v = stack.getMaxStackSize() / 16 << 4;

            final int size = 16;
            final int v2 = v;
            final int u2 = u;
            final int y = j;
            final int x = i;

            final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            tessellator.startDrawingQuads();
            tessellator.addVertexWithUV(x, y + 16, 0.0, u2 * 0.00390625f, (v2 + 16) * 0.00390625f);
            tessellator.addVertexWithUV(x + 16, y + 16, 0.0, (u2 + 16) * 0.00390625f, (v2 + 16) * 0.00390625f);
            tessellator.addVertexWithUV(x + 16, y, 0.0, (u2 + 16) * 0.00390625f, v2 * 0.00390625f);
            tessellator.addVertexWithUV(x, y, 0.0, u2 * 0.00390625f, v2 * 0.00390625f);
            tessellator.draw();

            GL11.glEnable(2896);
        }
        // Runs for every non-null stack, whichever branch drew it.
        GL11.glEnable(2884);
    }

    /**
     * Draws the count and damage bar over an icon at (i, j). A null stack draws nothing.
     */
    public final void renderStackOverlay(final FontRenderer fontRenderer, final Tile stack, final int i, final int j) {
        if (stack == null) {
            return;
        }

        if (stack.count > 1) {
            final String s = new StringBuilder().append(stack.count).toString();
            GL11.glDisable(2896);
            GL11.glDisable(2929);
            // Right-aligns the count in white so its text ends at i + 17, with the baseline area
            // at j + 9.
            fontRenderer.drawStringWithShadow(s, i + 19 - 2 - fontRenderer.getStringWidth(s), j + 6 + 3, 16777215);
            GL11.glEnable(2896);
            GL11.glEnable(2929);
        }
        if (stack.damage > 0) {
            // Bar length k falls from 13 toward 0 as damage rises, and l falls from 255. For
            // damage 5 of max 20, k = 13 - 65/20 = 10 and l = 255 - 1275/20 = 192.
            final int k = 13 - stack.damage * 13 / stack.getMaxDamage();
            final int l = 255 - stack.damage * 255 / stack.getMaxDamage();
            GL11.glDisable(2896);
            GL11.glDisable(2929);
            GL11.glDisable(3553);
            final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            // Precedence gives (255 - l) << 16 | l << 8. The red byte rises and the green byte
            // falls as damage grows; with l = 192 that is red 63, green 192.
            final int i2 = 255 - l << 16 | l << 8;
            final int j2 = (255 - l) / 4 << 16 | 0x3F00;
            // Drawn in this order: a black 13-by-2 backing, a dark 12-by-1 track, then the
            // coloured bar of length k on top.
            ItemEntityRenderer.fillRect(tessellator, i + 2, j + 13, 13, 2, 0);
            ItemEntityRenderer.fillRect(tessellator, i + 2, j + 13, 12, 1, j2);
            ItemEntityRenderer.fillRect(tessellator, i + 2, j + 13, k, 1, i2);
            GL11.glEnable(3553);
            GL11.glEnable(2896);
            GL11.glEnable(2929);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * Fills a solid rectangle of width k and height l at (i, j), with colour i1 given as packed
     * RGB.
     */
    private static void fillRect(final VertexBatchBuilder tessellator, final int i, final int j, final int k, final int l, final int i1) {
        tessellator.startDrawingQuads();
        tessellator.setColor(i1);
        tessellator.addVertex(i, j, 0.0);
        tessellator.addVertex(i, j + l, 0.0);
        tessellator.addVertex(i + k, j + l, 0.0);
        tessellator.addVertex(i + k, j, 0.0);
        tessellator.draw();
    }

    private static void drawTexturedQuad(final int x, final int y, final int u, final int v, final int size, final int u2) {
        final int baseSize = 16;

        final VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + baseSize, 0.0, u * 0.00390625f, (v + baseSize) * 0.00390625f);
        tessellator.addVertexWithUV(x + baseSize, y + baseSize, 0.0, (u + baseSize) * 0.00390625f, (v + baseSize) * 0.00390625f);
        tessellator.addVertexWithUV(x + baseSize, y, 0.0, (u + baseSize) * 0.00390625f, v * 0.00390625f);
        tessellator.addVertexWithUV(x, y, 0.0, u * 0.00390625f, v * 0.00390625f);
        tessellator.draw();
    }
}
