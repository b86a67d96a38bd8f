/*
 * Draws an entity's ground shadow and its flame-style overlay in immediate-mode OpenGL; subclasses
 * supply doRender for the entity itself. renderShadow is the entry point: it fades the shadow by
 * the entity's squared distance from the render position, then renderShadowOnGround scans nearby
 * blocks and has renderShadowBlock add one textured quad per qualifying block into a single batch
 * on the shared VertexBatchBuilder. Separately, renderShadowLayers draws camera-facing quads when
 * the entity has fireTicks or isBlazeRod. setRenderManager must be called before any of this,
 * because nearly every method reads renderManager.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public abstract class ShadowRenderer {

	private BoatModel shadowBounds;
	private BlockRenderer shadowCache;
	protected RenderManager2 renderManager;
	/**
	 * Radius in blocks of the ground shadow; renderShadow skips the shadow while this is 0, and
	 * renderShadowBlock divides by it when computing texture coordinates.
	 */
	protected float shadowSize = 0.0F;
	/**
	 * Multiplier applied to the distance-based shadow alpha in renderShadow.
	 */
	protected float shadowOpaque = 1.0F;

	public ShadowRenderer() {
		// Both instances are created but never stored in the fields above.
		new DefaultGeometryEmitter();
		new BlockRenderer();
	}

	public abstract void doRender(Entity8 entity, double x, double y, double z, float yaw, float partialTicks);

	protected final void loadTexture(String texture) {
		TextureManager3.bindTexture(renderManager.textureManager.loadTexture(texture));
	}

	protected final void bindTexture(String ownerTag, String texture) {
		TextureManager3.bindTexture(renderManager.textureManager.getSpriteIndex(ownerTag, texture));
	}

	/**
	 * Draws the burning overlay as stacked camera-facing quads, one per started unit of
	 * height/width, using the fire block's terrain tile (block51.damageDropped).
	 */
	private void renderShadowLayers(Entity8 entity, double x, double y, double z) {
		GL11.glDisable(GL11.GL_LIGHTING);
		int textureIndex = Blocks4.block51.damageDropped;
		// The tile index selects a 16x16 cell in a 256-pixel atlas, with the low nibble as column
		// and the high nibble as row; for example, index 31 gives texU = 15 << 4 = 240 and texV =
		// 16. The 15.99 keeps the max coordinate just short of the next tile's edge.
		int texU = (textureIndex & 0xF) << 4;
		int texV = textureIndex & 0xF0;
		float minU = ((float) texU + 0) / 256.0F;
		float maxU = ((float) texU + 15.99F) / 256.0F;
		float minV = ((float) texV + 0) / 256.0F;
		float maxV = ((float) texV + 15.99F) / 256.0F;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Scaling by width*1.4 makes the loop below work in width-relative units, so layers =
		// height/width is the quad count; for example, height 1.8 and width 0.6 give 3.0 and three
		// passes, while 1.0/0.6 = 1.667 gives two passes, because any leftover fraction still
		// draws a quad.
		float scale = entity.width * 1.4F;
		GL11.glScalef(scale, scale, scale);
		loadTexture("/terrain.png");
		scale = 1.0F;
		float layerY = 0.0F;
		float layers = entity.height / entity.width;
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		// Turning by the negative view yaw keeps the quads facing the camera around the vertical
		// axis.
		GL11.glRotatef(-this.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		// The starting depth is -0.4 plus 0.02 per whole layer, and the loop then steps each quad
		// a further 0.04 back.
		GL11.glTranslatef(0.0F, 0.0F, -0.4F + (float) ((int) layers) * 0.02F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.startDrawingQuads();
		// One quad per unit of height, each narrower and pushed further back
		for (; layers > 0.0F; layers -= 1.0F) {
			// layerY starts at 0 and decreases, so each successive quad sits 1 unit higher and is
			// 0.9 times as wide as the one before.
			tessellator.addVertexWithUV(scale - 0.5F, 0.0F - layerY, 0.0D, maxU, maxV);
			tessellator.addVertexWithUV(-0.5D, 0.0F - layerY, 0.0D, minU, maxV);
			tessellator.addVertexWithUV(-0.5D, 1.4F - layerY, 0.0D, minU, minV);
			tessellator.addVertexWithUV(scale - 0.5F, 1.4F - layerY, 0.0D, maxU, minV);
			layerY -= 1.0F;
			scale *= 0.9F;
			GL11.glTranslatef(0.0F, 0.0F, -0.04F);
		}
		tessellator.draw();
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	private void renderShadowOnGround(Entity8 entity, double x, double y, double z, float shadowFlat, float partialTicks) {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		TextureManager3.bindTexture(renderManager.textureManager.loadTexture("%clamp%/misc/shadow.png"));
		World3 world = getWorld();
		// Turning off depth writes keeps the translucent shadow quads from hiding later geometry;
		// it is turned back on after the batch is drawn.
		GL11.glDepthMask(false);
		float shadowSize = this.shadowSize;
		// The position is interpolated between the last and current tick by partialTicks, and Y is
		// raised by getEyeHeightHalf.
		double posX = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
		double posY = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks + entity.getEyeHeightHalf();
		double posZ = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
		// For example, with posX 10.3 and shadowSize 0.5, the X range is 9..10. Vertically, the
		// scan runs from posY - shadowSize up to floor(posY), so only blocks at or below the
		// entity are considered.
		int minBlockX = MathUtil4.floorInt(posX - shadowSize);
		int maxBlockX = MathUtil4.floorInt(posX + shadowSize);
		int minBlockY = MathUtil4.floorInt(posY - shadowSize);
		int maxBlockY = MathUtil4.floorInt(posY);
		int minBlockZ = MathUtil4.floorInt(posZ - shadowSize);
		int maxBlockZ = MathUtil4.floorInt(posZ + shadowSize);
		// These differences convert world block coordinates into render space, and they are added
		// to every vertex in renderShadowBlock.
		double motionX = x - posX;
		double motionY = y - posY;
		double motionZ = z - posZ;
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		tessellator.startDrawingQuads();
		for (int px = minBlockX; px <= maxBlockX; px++) {
			for (int py = minBlockY; py <= maxBlockY; py++) {
				for (int pz = minBlockZ; pz <= maxBlockZ; pz++) {
					// The block one below py must be non-air, and the light level at py must
					// exceed 3, for the cell to receive a shadow quad.
					int blockId = world.getBlockId(px, py - 1, pz);
					if (blockId > 0 && world.getLightValue(px, py, pz) > 3) {
						Blocks4 block = Blocks4.blocksById[blockId];
						renderShadowBlock(block, x, y + entity.getEyeHeightHalf(), z, px, py, pz, shadowFlat, shadowSize, motionX, motionY + entity.getEyeHeightHalf(), motionZ);
					}
				}
			}
		}
		tessellator.draw();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDepthMask(true);
	}

	private World3 getWorld() {
		return renderManager.world;
	}

	private void renderShadowBlock(Blocks4 block, double entityX, double renderY, double entityZ, int blockX, int blockY, int blockZ, float shadowFlat, float shadowSize, double xMotion, double yMotion, double zMotion) {
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		// Non-full-cube blocks receive no shadow.
		if (!block.isFullCube()) {
			return;
		}
		// The term renderY - (blockY + yMotion) is the entity's height above this block level. For
		// example, with shadowFlat 1, a height of 0.5 gives (1 - 0.25) * 0.5 = 0.375 times the
		// block brightness. Negative values mean the block is too far below and are dropped, and
		// values above 1 are clamped.
		double alpha = (shadowFlat - (renderY - (blockY + yMotion)) / 2.0D) * 0.5D * renderManager.world.getLightBrightness(blockX, blockY, blockZ);
		if (alpha < 0.0D) {
			return;
		}
		if (alpha > 1.0D) {
			alpha = 1.0D;
		}
		tessellator.setColorFloatAlpha(1.0F, 1.0F, 1.0F, (float) alpha);
		double minX = blockX + block.minX + xMotion;
		double maxX = blockX + block.maxX + xMotion;
		// The quad is lifted 1/64 above the block's minimum Y so that it lies just over the
		// surface.
		double minY = blockY + block.minY + yMotion + 0.015625D;
		double minZ = blockZ + block.minZ + zMotion;
		double maxZ = blockZ + block.maxZ + zMotion;
		// The entity centre maps to 0.5, and a distance of shadowSize maps to 0 or 1. For example,
		// an edge 0.25 away with shadowSize 0.5 gives 0.25 + 0.5 = 0.75. The texture therefore
		// spans ±shadowSize around the entity.
		float minU = (float) ((entityX - minX) / 2.0D / shadowSize + 0.5D);
		float maxU = (float) ((entityX - maxX) / 2.0D / shadowSize + 0.5D);
		float minV = (float) ((entityZ - minZ) / 2.0D / shadowSize + 0.5D);
		float maxV = (float) ((entityZ - maxZ) / 2.0D / shadowSize + 0.5D);
		tessellator.addVertexWithUV(minX, minY, minZ, minU, minV);
		tessellator.addVertexWithUV(minX, minY, maxZ, minU, maxV);
		tessellator.addVertexWithUV(maxX, minY, maxZ, maxU, maxV);
		tessellator.addVertexWithUV(maxX, minY, minZ, maxU, minV);
	}

	/**
	 * Draws all six faces with per-face normals, in white and untextured. The offset applies to
	 * every vertex and is reset to zero before draw so later batches are unaffected.
	 */
	public static void renderBoundingBox(BoundingBox bounds, double ox, double oy, double oz) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		VertexBatchBuilder t = VertexBatchBuilder.SHARED;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		t.startDrawingQuads();
		t.setOffset(ox, oy, oz);
		t.setNormal(0.0F, 0.0F, -1.0F);
		t.addVertex(bounds.minX, bounds.maxY, bounds.minZ);
		t.addVertex(bounds.maxX, bounds.maxY, bounds.minZ);
		t.addVertex(bounds.maxX, bounds.minY, bounds.minZ);
		t.addVertex(bounds.minX, bounds.minY, bounds.minZ);
		t.setNormal(0.0F, 0.0F, 1.0F);
		t.addVertex(bounds.minX, bounds.minY, bounds.maxZ);
		t.addVertex(bounds.maxX, bounds.minY, bounds.maxZ);
		t.addVertex(bounds.maxX, bounds.maxY, bounds.maxZ);
		t.addVertex(bounds.minX, bounds.maxY, bounds.maxZ);
		t.setNormal(0.0F, -1.0F, 0.0F);
		t.addVertex(bounds.minX, bounds.minY, bounds.minZ);
		t.addVertex(bounds.maxX, bounds.minY, bounds.minZ);
		t.addVertex(bounds.maxX, bounds.minY, bounds.maxZ);
		t.addVertex(bounds.minX, bounds.minY, bounds.maxZ);
		t.setNormal(0.0F, 1.0F, 0.0F);
		t.addVertex(bounds.minX, bounds.maxY, bounds.maxZ);
		t.addVertex(bounds.maxX, bounds.maxY, bounds.maxZ);
		t.addVertex(bounds.maxX, bounds.maxY, bounds.minZ);
		t.addVertex(bounds.minX, bounds.maxY, bounds.minZ);
		t.setNormal(-1.0F, 0.0F, 0.0F);
		t.addVertex(bounds.minX, bounds.minY, bounds.maxZ);
		t.addVertex(bounds.minX, bounds.maxY, bounds.maxZ);
		t.addVertex(bounds.minX, bounds.maxY, bounds.minZ);
		t.addVertex(bounds.minX, bounds.minY, bounds.minZ);
		t.setNormal(1.0F, 0.0F, 0.0F);
		t.addVertex(bounds.maxX, bounds.minY, bounds.minZ);
		t.addVertex(bounds.maxX, bounds.maxY, bounds.minZ);
		t.addVertex(bounds.maxX, bounds.maxY, bounds.maxZ);
		t.addVertex(bounds.maxX, bounds.minY, bounds.maxZ);
		t.setOffset(0.0D, 0.0D, 0.0D);
		t.draw();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	/**
	 * Emits the same 24 box vertices with no normals, offset, colour or state changes, so the
	 * current GL state decides how they appear.
	 */
	public static void drawBoundingBox(BoundingBox bounds) {
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		tessellator.startDrawingQuads();
		tessellator.addVertex(bounds.minX, bounds.maxY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.maxY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.minY, bounds.minZ);
		tessellator.addVertex(bounds.minX, bounds.minY, bounds.minZ);
		tessellator.addVertex(bounds.minX, bounds.minY, bounds.maxZ);
		tessellator.addVertex(bounds.maxX, bounds.minY, bounds.maxZ);
		tessellator.addVertex(bounds.maxX, bounds.maxY, bounds.maxZ);
		tessellator.addVertex(bounds.minX, bounds.maxY, bounds.maxZ);
		tessellator.addVertex(bounds.minX, bounds.minY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.minY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.minY, bounds.maxZ);
		tessellator.addVertex(bounds.minX, bounds.minY, bounds.maxZ);
		tessellator.addVertex(bounds.minX, bounds.maxY, bounds.maxZ);
		tessellator.addVertex(bounds.maxX, bounds.maxY, bounds.maxZ);
		tessellator.addVertex(bounds.maxX, bounds.maxY, bounds.minZ);
		tessellator.addVertex(bounds.minX, bounds.maxY, bounds.minZ);
		tessellator.addVertex(bounds.minX, bounds.minY, bounds.maxZ);
		tessellator.addVertex(bounds.minX, bounds.maxY, bounds.maxZ);
		tessellator.addVertex(bounds.minX, bounds.maxY, bounds.minZ);
		tessellator.addVertex(bounds.minX, bounds.minY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.minY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.maxY, bounds.minZ);
		tessellator.addVertex(bounds.maxX, bounds.maxY, bounds.maxZ);
		tessellator.addVertex(bounds.maxX, bounds.minY, bounds.maxZ);
		tessellator.draw();
	}

	public final void setRenderManager(RenderManager2 renderSource) {
		renderManager = renderSource;
	}

	public final void renderShadow(Entity8 entity, double x, double y, double z, float partialTicks) {
		// The fade uses the current tick position, not the interpolated one. For example, a
		// distance of 8 gives 1 - 64/256 = 0.75 times shadowOpaque, and from 16 blocks out the
		// alpha is 0 or less, so the shadow is skipped.
		if (renderManager.options.shadowsEnabled && shadowSize > 0.0F) {
			double deltaX = entity.posX - renderManager.renderPosX;
			double deltaY = entity.posY - renderManager.renderPosY;
			double deltaZ = entity.posZ - renderManager.renderPosZ;
			// Shadow fades out with the squared distance from the render position
			float shadowAlpha = (float) ((1.0D - (deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / 256.0D) * shadowOpaque);
			if (shadowAlpha > 0.0F) {
				renderShadowOnGround(entity, x, y, z, shadowAlpha, partialTicks);
			}
		}
		// The overlay is drawn whether or not shadows are enabled.
		if (entity.fireTicks > 0 || entity.isBlazeRod) {
			renderShadowLayers(entity, x, y, z);
		}
	}

	/**
	 * Despite its name, this returns the manager's font renderer.
	 */
	public final FontRenderer getRenderManager() {
		return renderManager.getFontRenderer();
	}
}
