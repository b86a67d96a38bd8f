/*
 * Draws an item stack either as a textured cube, through the class's own tessellator, or as a flat
 * icon given depth and an optional two-layer scrolling glint, and builds the geometry for such a
 * thickened icon from its texture rectangle. Other methods draw view overlays: a world pass that
 * picks the block under or around the cell for a face overlay, and flat quads for a shadow, a glow
 * and two panels. Each drawing method binds its texture before drawing and pairs every matrix push
 * with a pop. The shadow, glow and panel methods share the VertexBatchBuilder.SHARED batch, each
 * starting and drawing its own quads.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class CuboidModelBuilder {

    private Minecraft minecraft;
    private ItemStack itemStack = null;
    private float offsetX = 0.0F;
    private float offsetY = 0.0F;
    /**
     * Used in renderItem only for blocks whose render type passes Tessellator.isCube; other items
     * go through the icon path.
     */
    private Tessellator tessellator = new Tessellator();
    public final ItemRenderDispatcher itemRenderDispatcher;
    private int lastIndex = -1;

    public CuboidModelBuilder(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.itemRenderDispatcher = new ItemRenderDispatcher(
            (GameSettings) (Object) minecraft.fontRenderer,
            (Camera) (Object) minecraft.gameSettings,
            (TextureManager) (Object) minecraft.textureManager
        );
    }

    public void renderItem(Drawable drawable, ItemStack stack, int pass) {
        GL11.glPushMatrix();
        // The bounds and null checks come before the render type is read, so an item id past the
        // block table, or with no block in it, takes the icon path.
        if (stack.kind < Block.blocksList.length
            && Block.blocksList[stack.kind] != null
            && Tessellator.isCube(Block.blocksList[stack.kind].getRenderType())) {
            ((TextureManager) (Object) this.minecraft.textureManager).bindTexture("/terrain.png");
            this.tessellator.renderBlock(Block.blocksList[stack.kind], stack.getPower(), 1.0F);
        } else {
            Holder2 holder = drawable.getHolder(stack, pass);
            // The matrix pushed on entry must be popped before this early return, or the caller's
            // matrix stack is left one deep.
            if (holder == null) {
                GL11.glPopMatrix();
                return;
            }

            // A block that reaches this branch is not a cube, so its icon still comes from the
            // terrain sheet; every other item uses the item sheet.
            if (stack.kind < Block.blocksList.length && Block.blocksList[stack.kind] != null) {
                ((TextureManager) (Object) this.minecraft.textureManager).bindTexture("/terrain.png");
            } else {
                ((TextureManager) (Object) this.minecraft.textureManager).bindTexture("/gui/items.png");
            }

            VertexDrawer drawer = VertexDrawer.instance;
            float minU = holder.getMinU();
            float maxU = holder.getMaxU();
            float minV = holder.getMinV();
            float maxV = holder.getMaxV();
            float translateX = 0.0F;
            float translateY = 0.3F;
            // Enabled here and disabled at the end of this branch, so the capability never stays
            // on after the icon is drawn.
            GL11.glEnable(32826);
            GL11.glTranslatef(-translateX, -translateY, 0.0F);
            float scale = 1.5F;
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(-0.9375F, -0.0625F, 0.0F);
            this.renderIcon(drawer, maxU, minV, minU, maxV, holder.getWidth(), holder.getHeight(), 0.0625F);
            // The glint is drawn only on pass 0, so an item drawn in several passes gets it once.
            if (stack != null && stack.hasGlow() && pass == 0) {
                // Enchantment glint: two scrolling texture passes blended over the item
                GL11.glDepthFunc(514);
                GL11.glDisable(2896);
                ((TextureManager) (Object) this.minecraft.textureManager).bindTexture("%blur%/misc/glint.png");
                GL11.glEnable(3042);
                GL11.glBlendFunc(768, 1);
                float glintBrightness = 0.76F;
                // With brightness 0.76 the tint is 0.38, 0.19 and 0.608 for red, green and blue.
                GL11.glColor4f(0.5F * glintBrightness, 0.25F * glintBrightness, 0.8F * glintBrightness, 1.0F);
                GL11.glMatrixMode(5890);
                GL11.glPushMatrix();
                float glintScale = 0.125F;
                GL11.glScalef(glintScale, glintScale, glintScale);
                // The offset runs from 0 up to just under 8 and wraps each period: a remainder of
                // 1500 out of 3000 gives 1500 / 3000 * 8 = 4.0.
                float glintOffset = (float) (Minecraft.G() % 3000L) / 3000.0F * 8.0F;
                GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
                GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
                this.renderIcon(drawer, 0.0F, 0.0F, 1.0F, 1.0F, 256, 256, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glScalef(glintScale, glintScale, glintScale);
                // The second layer uses a period of 4873 instead of 3000 and scrolls the opposite
                // way at a different angle, so the two layers drift apart instead of moving
                // together.
                glintOffset = (float) (Minecraft.G() % 4873L) / 4873.0F * 8.0F;
                GL11.glTranslatef(-glintOffset, 0.0F, 0.0F);
                GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
                this.renderIcon(drawer, 0.0F, 0.0F, 1.0F, 1.0F, 256, 256, 0.0625F);
                GL11.glPopMatrix();
                // Both glint layers were pushed and popped inside this matrix mode, so switching
                // back leaves the scale, scroll and rotation confined to the glint.
                GL11.glMatrixMode(5888);
                GL11.glDisable(3042);
                GL11.glEnable(2896);
                GL11.glDepthFunc(515);
            }

            GL11.glDisable(32826);
        }

        GL11.glPopMatrix();
    }


	// Emits the six faces of a box onto a canvas: a front and a back quad, then the four
	// sides as one thin strip per texel, with the texture coordinates stepped across each side.
	public static void buildCuboid(Canvas2 canvas, float u0, float v0, float u1, float v1, int texWidth, int texHeight, float depth)
	{
		// The front quad lies at z 0 and the back quad at z minus depth, with the back's vertex
		// order reversed so both face outward along their normals.
		canvas.beginQuad();
		canvas.normal(0, 0, 1);
		canvas.vertex(0, 0, 0, u0, v1);
		canvas.vertex(1, 0, 0, u1, v1);
		canvas.vertex(1, 1, 0, u1, v0);
		canvas.vertex(0, 1, 0, u0, v0);
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(0, 0, -1);
		canvas.vertex(0, 1, 0 - depth, u0, v0);
		canvas.vertex(1, 1, 0 - depth, u1, v0);
		canvas.vertex(1, 0, 0 - depth, u1, v1);
		canvas.vertex(0, 0, 0 - depth, u0, v1);
		canvas.endQuad();

		// Strip counts come from the texture rectangle's size in texels. With u0 0.5, u1 0.4375
		// and texWidth 256 this gives 16; the loops run while i is below the value, so when u0 is
		// not greater than u1 the left and right sides get no strips.
		final float width = (u0 - u1) * texWidth;
		final float height = (v1 - v0) * texHeight;

		canvas.beginQuad();
		canvas.normal(-1, 0, 0);
		// Each iteration adds four vertices inside the same begin/end pair, so one side is a row
		// of quads, one per texel column.
		for (int i = 0; i < width; i++)
		{
			float relativeU = ((float)i) / ((float) width);
			float cU = u0 + (u1 - u0) * relativeU;
			// Sampling is pulled back half a texel, 0.5 / 256 ≈ 0.00195 for a 256-wide texture, so
			// each strip takes the colour of a single texel column.
			float displacedU = cU - 0.5f / ((float)texWidth);

			float out = relativeU;

			canvas.vertex(out, 0, 0 - depth, displacedU, v1);
			canvas.vertex(out, 0, 0, displacedU, v1);
			canvas.vertex(out, 1, 0, displacedU, v0);
			canvas.vertex(out, 1, 0 - depth, displacedU, v0);
		}
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(1, 0, 0);
		for (int i = 0; i < width; i++)
		{
			float relativeU = ((float)i) / ((float)width);
			float cU = u0 + (u1 - u0) * relativeU;
			float displacedU = cU - 0.5f / ((float)texWidth);

			// Adding one strip width puts each right-facing strip on the far edge of its column;
			// the left side at 131 uses the near edge.
			float out = relativeU + 1f / width;

			canvas.vertex(out, 1, 0 - depth, displacedU, v0);
			canvas.vertex(out, 1, 0, displacedU, v0);
			canvas.vertex(out, 0, 0, displacedU, v1);
			canvas.vertex(out, 0, 0 - depth, displacedU, v1);
		}
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(0, 1, 0);
		for (int i = 0; i < height; i++)
		{
			float relativeV = ((float)i) / ((float)height);
			float cV = v1 + (v0 - v1) * relativeV;
			float displacedV = cV - 0.5f / ((float)texHeight);

			// As on the right side, the upward strips sit on the far edge of each texel row, while
			// the downward strips at 182 sit on the near edge.
			float out = relativeV + 1f / height;

			canvas.vertex(0, out, 0, u0, displacedV);
			canvas.vertex(1, out, 0, u1, displacedV);
			canvas.vertex(1, out, 0 - depth, u1, displacedV);
			canvas.vertex(0, out, 0 - depth, u0, displacedV);
		}
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(0, -1, 0);
		for (int i = 0; i < height; i++)
		{
			float relativeV = ((float)i) / ((float)height);
			float cV = v1 + (v0 - v1) * relativeV;
			float displacedV = cV - 0.5f / ((float)texHeight);

			float out = relativeV;

			canvas.vertex(1, out, 0, u1, displacedV);
			canvas.vertex(0, out, 0, u0, displacedV);
			canvas.vertex(0, out, 0 - depth, u0, displacedV);
			canvas.vertex(1, out, 0 - depth, u1, displacedV);
		}
		canvas.endQuad();
	}

    public void renderWorld(float partialTicks) {
        // Alpha testing is off for all three overlays and turned back on only at the end.
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        if (context.cell.shouldRenderSolid()) {
            context.textureManager.bindTexture("/terrain.png");
            renderSolidPass(partialTicks);
        }

        if (context.cell.shouldRenderLiquid()) {
            final int bx = MathUtil.floorDouble(context.cell.posX);
            final int by = MathUtil.floorDouble(context.cell.posY);
            final int bz = MathUtil.floorDouble(context.cell.posZ);

            context.textureManager.bindTexture("/terrain.png");

            int id = context.neighborhood.getBlockId(bx, by, bz);
            // If the block at the floored position is not drawn, the eight corners of a box around
            // that block position are probed instead.
            if (!context.neighborhood.shouldRenderAt(bx, by, bz)) {
                // Probe the eight corners of the cell's box for a block to show
                for (int j = 0; j < 8; ++j) {
                    // Bits 0, 1 and 2 of j pick minus or plus 0.5 on x, y and z. For j = 5, x and
                    // z take plus 0.5 and y minus 0.5, giving offsets of 0.45 width, minus 0.1
                    // height and 0.45 width.
                    float dx = ((j >> 0) % 2 - 0.5F) * context.cell.width * 0.9F;
                    float dy = ((j >> 1) % 2 - 0.5F) * context.cell.height * 0.2F;
                    float dz = ((j >> 2) % 2 - 0.5F) * context.cell.width * 0.9F;

                    int x = MathUtil.floor(bx + dx);
                    int y = MathUtil.floor(by + dy);
                    int z = MathUtil.floor(bz + dz);

                    // A later matching corner overwrites an earlier one, so the last match wins;
                    // with no match the id from the centre block is kept.
                    if (context.neighborhood.shouldRenderAt(x, y, z)) {
                        id = context.neighborhood.getBlockId(x, y, z);
                    }
                }
            }

            if (Block.blocks[id] != null) {
                renderFace(partialTicks, Block.blocks[id].getIcon(2));
            }
        }

        if (context.cell.shouldRenderUnderwater(Material.water)) {
            context.textureManager.bindTexture("/misc/water.png");
            renderWaterOverlay(partialTicks);
        }

        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    // Draws flat quads in front of the view with the shared vertex batch: a dark shadow,
    // a glowing textured quad and a pair of side panels.
    private void renderShadow(float renderPartialTickTime, Metrics q)
    {
        VertexBatchBuilder m = VertexBatchBuilder.SHARED;
        float alpha = 0.5f;
        float darkness = 0.1f;
        // A grey of 0.1 at half alpha darkens what lies behind; the colour is reset to white
        // afterwards so later drawing is not tinted.
        GL11.glColor4f(darkness, darkness, darkness, alpha);
        GL11.glPushMatrix();
            float x0 = -1f;
            float y0 = -1f;
            float x1 = 1f;
            float y1 = 1f;
            float z = -0.5f;
            float width = q.getWidth();
            float height = q.getHeight();
            float depth = q.getDepth();
            float scale = q.getScale();
            m.startDrawingQuads();
            // The texture coordinates come from the metrics: u runs from height to width across
            // the quad and v from scale to depth up it.
            m.addVertex(x0, y0, z, height, scale);
            m.addVertex(x1, y0, z, width, scale);
            m.addVertex(x1, y1, z, width, depth);
            m.addVertex(x0, y1, z, height, depth);
            m.draw();
        GL11.glPopMatrix();
        GL11.glColor4f(1f, 1f, 1f, 1f);

    }

    private void renderGlow(float renderPartialTickTime)
    {
        VertexBatchBuilder m = VertexBatchBuilder.SHARED;
        float alpha = 0.5f;
        // The grey level follows the viewer's brightness, while alpha stays fixed at 0.5.
        float br = ((Viewer) game.viewer).getBrightness(renderPartialTickTime);
        GL11.glColor4f(br, br, br, alpha);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glPushMatrix();
            float x0 = -1f;
            float y0 = -1f;
            float x1 = 1f;
            float y1 = 1f;
            float z = -0.5f;
            float width = 4;
            float height = width;

            // The texture is shifted by the viewer's offsets
            float texOffU = -((Viewer) game.viewer).texU / 64f;
            // Dividing by 64 turns the viewer's offsets into texture units: a texU of 32 shifts u
            // by minus 0.5.
            float texOffV = ((Viewer) game.viewer).texV / 64f;

            m.startDrawingQuads();
            // U runs from 4 at the left edge to 0 at the right, so the texture is mirrored
            // horizontally and spans four units across the quad.
            m.addVertex(x0, y0, z, width + texOffU, height + texOffV);
            m.addVertex(x1, y0, z, 0 + texOffU, height + texOffV);
            m.addVertex(x1, y1, z, 0 + texOffU, 0 + texOffV);
            m.addVertex(x0, y1, z, width + texOffU, 0 + texOffV);
            m.draw();
        GL11.glPopMatrix();
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_BLEND);

    }

    private void renderHands(float renderPartialTickTime)
    {
        VertexBatchBuilder m = VertexBatchBuilder.SHARED;
        GL11.glColor4f(1f, 1f, 1f, 0.9f);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        float width = 1;
        // Sign i * 2 - 1 is minus 1 for the first panel and plus 1 for the second, giving x shifts
        // of +0.24 and -0.24 and turns of -10 and +10 degrees about Y.
        for (int i = 0; i < 2; i++)
        {
            GL11.glPushMatrix();
            Metrics q = Resources.metrics.getMetrics(1);
            float width2 = q.getWidth();
            float height = q.getHeight();
            float depth = q.getDepth();
            float scale = q.getScale();

            // With width 1 the quad spans minus 0.5 to 0.5 on both axes, centred before the
            // per-panel translation.
            float x0 = (0.000f - width) / 2f;
            float x1 = x0 + width;
            float y0 = 0.000f - width / 2f;
            float y1 = y0 + width;
            float z = -0.5f;
            GL11.glTranslatef(-(i * 2 - 1) * 0.24f, -0.300f, 0.000f);
            GL11.glRotatef((i * 2 - 1) * 10f, 0.000f, 1.000f, 0.000f);
            m.startDrawingQuads();
            m.addVertex(x0, y0, z, height, scale);
            m.addVertex(x1, y0, z, width2, scale);
            m.addVertex(x1, y1, z, width2, depth);
            m.addVertex(x0, y1, z, height, depth);
            m.draw();
            GL11.glPopMatrix();
        }
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_BLEND);

    }

}
