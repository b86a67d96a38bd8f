/*
 * Draws one tile's block model into the shared vertex batch, shifted by the tile's per-tick
 * displacement, when a block is registered for its id and its brightness is below 1. setLevel must
 * run before renderBlock, since it creates the face renderer that renderBlock uses.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class BlockRenderer
        extends TileRenderer{
    private FaceRenderer tessellator;
    @Override
    public void setLevel(World2 level) {
        // Each new level gets its own face renderer.
        tessellator = new FaceRenderer(level);
    }

    public void renderBlock(Tile2 tile, double x, double y, double z, float partialTick) {
        Blocks block = Blocks.blocks[tile.getId()];
        if (block != null && tile.getBrightness(partialTick) < 1.0F) {
            VertexBatchBuilder tess = VertexBatchBuilder.SHARED;
            bindTexture("/terrain.png");
            // GL state is pushed here and popped after drawing, so the changes below stay local.
            RenderState.pushState();
            GL11.glBlendFunc(770, 771);
            GL11.glEnable(3042);
            GL11.glDisable(2884);
            if (Minecraft.u()) {
                GL11.glShadeModel(7425);
            } else {
                GL11.glShadeModel(7424);
            }
            tess.startDrawingQuads();
            // The stored offset is subtracted because the face renderer gets stored coordinates:
            // x=2, xOffset=10, getXOffset=0.5 gives -7.5, so a vertex at 10 lands at 2.5.
            tess.setOffset((double) ((float) x - tile.xOffset + tile.getXOffset(partialTick)), (double) ((float) y - tile.yOffset + tile.getYOffset(partialTick)), (double) ((float) z - tile.zOffset + tile.getZOffset(partialTick)));
            tess.setColorFloatAlpha(1, 1, 1, 1);
            if (block == Blocks.EMPTY && tile.getBrightness(partialTick) < 0.5F) {
                tessellator.renderFace(block, tile.xOffset, tile.yOffset, tile.zOffset, false);
            } else if (tile.isLiquid() && !tile.isOpaque()) {
                Blocks.EMPTY.renderSide(((StateHolder) block).getState());
                tessellator.renderFace(Blocks.EMPTY, tile.xOffset, tile.yOffset, tile.zOffset, tile.getBrightness(partialTick) < 0.5F);
                Blocks.EMPTY.resetRenderSide();
                // The base is drawn without the per-tick displacement.
                tess.setOffset((double) ((float) x - tile.xOffset), (double) ((float) y - tile.yOffset), (double) ((float) z - tile.zOffset));
                tessellator.renderBase(block, tile.xOffset, tile.yOffset, tile.zOffset);
            } else {
                tessellator.renderFace(block, tile.xOffset, tile.yOffset, tile.zOffset);
            }
            // Resets the shared batch's offset so later users are not shifted.
            tess.setOffset(0.0D, 0.0D, 0.0D);
            tess.draw();
            RenderState.popState();
        }
    }

    @Override
    public void renderBlock(BlockEntity stopper, double x, double y, double z, float partialTick) {
        // The cast throws for a block entity that is not a Tile2.
        renderBlock((Tile2) stopper, x, y, z, partialTick);
    }
}
