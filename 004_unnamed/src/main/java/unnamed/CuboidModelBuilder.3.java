package unnamed;

import org.lwjgl.opengl.GL11;

public class CuboidModelBuilder {

    public void renderWorld(float partialTicks) {
        // Alpha testing stays off for every overlay below and is switched back on at the end.
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        if (context.cell.shouldRenderSolid()) {
            context.textureManager.bindTexture("/terrain.png");
            renderSolidPass(partialTicks);
        }

        if (context.cell.shouldRenderLiquid()) {
            // Floor rather than a cast, so negative coordinates round down: -0.5 gives -1.
            final int bx = MathUtil.floorDouble(context.cell.posX);
            final int by = MathUtil.floorDouble(context.cell.posY);
            final int bz = MathUtil.floorDouble(context.cell.posZ);

            context.textureManager.bindTexture("/terrain.png");

            int id = context.neighborhood.getBlockId(bx, by, bz);
            if (context.neighborhood.shouldRenderAt(bx, by, bz)) {
                renderFace(partialTicks, Block.blocks[id].getIcon(2));
            } else {
                // Probe the eight corners of the cell's box for a block to show
                for (int j = 0; j < 8; ++j) {
                    // Bits 0–2 of j pick each axis's sign. For example, j=5 gives +0.45 width in x
                    // and z and -0.1 height in y.
                    float dx = ((j >> 0) % 2 - 0.5F) * context.cell.width * 0.9F;
                    float dy = ((j >> 1) % 2 - 0.5F) * context.cell.height * 0.2F;
                    float dz = ((j >> 2) % 2 - 0.5F) * context.cell.width * 0.9F;

                    int x = MathUtil.floorFloat(bx + dx);
                    int y = MathUtil.floorFloat(by + dy);
                    int z = MathUtil.floorFloat(bz + dz);

                    // A later matching corner overwrites an earlier one. If none match, id keeps
                    // the centre block.
                    if (context.neighborhood.shouldRenderAt(x, y, z)) {
                        id = context.neighborhood.getBlockId(x, y, z);
                    }
                }
            }

            // Skips ids whose Block.blocks entry is null.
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

}
