package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws blocks from the terrain texture (16 x 16 tiles): in the world, where a face shows unless
 * the neighbour hides it and takes the light of the neighbour's cell, as a lone block lit by the
 * light at its place, and as an item. A block is drawn as the box of its bounds; render type 1
 * (plants) as two crossed quads, in the world and as an item. This is the plain form of the block
 * renderer: no other shapes, no smooth lighting.
 */
public final class BlockRenderDispatcher {
    /** The blocks and light that world drawing reads. */
    public BlockAccess2 world;
    /** Whether an item is tinted by the brightness it is drawn with; when false the caller's colour stays. */
    public boolean useItemColor = true;

    /** How much light each side keeps: bottom, top, the two z sides, the two x sides. */
    private static final float[] SIDE_SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};
    private static final int[][] SIDE_OFFSET = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public BlockRenderDispatcher() {
    }

    public BlockRenderDispatcher(BlockAccess2 world) {
        this.world = world;
    }

    /** Whether items of blocks of this render type are drawn as a turned block (a plain box) rather than a flat icon. */
    public static boolean renderItemIn3d(int renderType) {
        return renderType == 0;
    }

    public static boolean renderAsBlock(int renderType) {
        return renderItemIn3d(renderType);
    }

    /**
     * Adds the block at x, y, z of the world to the batch the caller has begun; returns whether
     * anything was drawn.
     */
    public boolean renderBlock(Blocks block, int x, int y, int z) {
        int type = block.getRenderType();
        if (type == -1) {
            return false;
        }
        block.setBlockBoundsBasedOnState(this.world, x, y, z);
        if (type == 1) {
            return this.renderCrossed(block, x, y, z);
        }
        return this.renderBox(block, x, y, z, false);
    }

    /** The same, with every face drawn whatever its neighbours when allFaces is set (a block on the move). */
    public boolean renderBlock(Blocks block, int x, int y, int z, boolean allFaces) {
        block.setBlockBoundsBasedOnState(this.world, x, y, z);
        return this.renderBox(block, x, y, z, allFaces);
    }

    public boolean renderBlockAllFaces(Blocks block, int x, int y, int z) {
        return this.renderBlock(block, x, y, z, true);
    }

    public boolean renderBlockDirect(Blocks block, int x, int y, int z) {
        return this.renderBlock(block, x, y, z);
    }

    /**
     * Draws a lone block (one that falls) centred on the origin, every face lit by the light of
     * the world at x, y, z; begins and draws its own batch.
     */
    public void renderBlock(Blocks block, World2 world, int x, int y, int z) {
        float light = block.getBrightness(world, x, y, z);
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        batch.beginQuads();
        for (int side = 0; side < 6; ++side) {
            float shade = SIDE_SHADE[side] * light;
            batch.setColorFloat(shade, shade, shade);
            this.addFace(batch, block, side, block.getTextureForSideAndMeta(side, world.getBlockMetadata(x, y, z)), -0.5D, -0.5D, -0.5D);
        }
        batch.flush();
    }

    /** Draws the block as an item: centred on the origin, lit from the given brightness, with normals for GL lighting. */
    public void renderBlockAsItem(Blocks block, int meta, float brightness) {
        if (this.useItemColor) {
            GL11.glColor4f(brightness, brightness, brightness, 1.0F);
        }
        block.setBlockBoundsForItemRender();
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        if (block.getRenderType() == 1) {
            batch.beginQuads();
            batch.setNormal(0.0F, -1.0F, 0.0F);
            this.addCrossed(batch, block.getTextureForSideAndMeta(0, meta), -0.5D, -0.5D, -0.5D);
            batch.flush();
            return;
        }
        for (int side = 0; side < 6; ++side) {
            int[] normal = SIDE_OFFSET[side];
            batch.beginQuads();
            batch.setNormal(normal[0], normal[1], normal[2]);
            this.addFace(batch, block, side, block.getTextureForSideAndMeta(side, meta), -0.5D, -0.5D, -0.5D);
            batch.flush();
        }
    }

    private boolean renderBox(Blocks block, int x, int y, int z, boolean allFaces) {
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        int color = block.getColorMultiplier(this.world, x, y, z);
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        boolean drawn = false;
        for (int side = 0; side < 6; ++side) {
            int[] off = SIDE_OFFSET[side];
            int nx = x + off[0];
            int ny = y + off[1];
            int nz = z + off[2];
            // shouldSideRender: the alias that reaches every override (SolidBlock's and shouldSideBeRendered's)
            if (!allFaces && !block.shouldSideRender(this.world, nx, ny, nz, side)) {
                continue;
            }
            float shade = SIDE_SHADE[side] * block.getBrightness(this.world, nx, ny, nz);
            batch.setColorFloat(red * shade, green * shade, blue * shade);
            this.addFace(batch, block, side, block.getFlowDirection(this.world, x, y, z, side), x, y, z);
            drawn = true;
        }
        return drawn;
    }

    private boolean renderCrossed(Blocks block, int x, int y, int z) {
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        int color = block.getColorMultiplier(this.world, x, y, z);
        float light = block.getBrightness(this.world, x, y, z);
        batch.setColorFloat((color >> 16 & 255) / 255.0F * light, (color >> 8 & 255) / 255.0F * light, (color & 255) / 255.0F * light);
        this.addCrossed(batch, block.getFlowDirection(this.world, x, y, z, 0), x, y, z);
        return true;
    }

    /** Two quads across the diagonals of the cell at x, y, z, each added from both sides so it shows from every direction. */
    private void addCrossed(VertexBatchBuilder batch, int texture, double x, double y, double z) {
        double u0 = (texture & 15) / 16.0D;
        double v0 = (texture >> 4) / 16.0D;
        double u1 = u0 + 0.0624375D;
        double v1 = v0 + 0.0624375D;
        double x0 = x + 0.05D;
        double x1 = x + 0.95D;
        double z0 = z + 0.05D;
        double z1 = z + 0.95D;
        double[][] quads = {{x0, z0, x1, z1}, {x1, z1, x0, z0}, {x0, z1, x1, z0}, {x1, z0, x0, z1}};
        for (double[] q : quads) {
            batch.addVertexWithTexCoord(q[0], y + 1.0D, q[1], u0, v0);
            batch.addVertexWithTexCoord(q[0], y, q[1], u0, v1);
            batch.addVertexWithTexCoord(q[2], y, q[3], u1, v1);
            batch.addVertexWithTexCoord(q[2], y + 1.0D, q[3], u1, v0);
        }
    }

    /** The corners of each side of the unit cell, in the order that faces them outwards (0 = min, 1 = max of x, y, z). */
    private static final int[][][] SIDE_CORNERS = {
        {{0, 0, 1}, {0, 0, 0}, {1, 0, 0}, {1, 0, 1}},
        {{1, 1, 1}, {1, 1, 0}, {0, 1, 0}, {0, 1, 1}},
        {{0, 1, 0}, {1, 1, 0}, {1, 0, 0}, {0, 0, 0}},
        {{0, 1, 1}, {0, 0, 1}, {1, 0, 1}, {1, 1, 1}},
        {{0, 1, 1}, {0, 1, 0}, {0, 0, 0}, {0, 0, 1}},
        {{1, 0, 1}, {1, 0, 0}, {1, 1, 0}, {1, 1, 1}}};

    /**
     * Adds one side of the block's bounds, moved by x, y, z. Each corner takes the point of the
     * tile that lies under it: the top and bottom by x and z, the sides by their across axis and
     * height, as seen from outside.
     */
    private void addFace(VertexBatchBuilder batch, Blocks block, int side, int texture, double x, double y, double z) {
        double tileU = (texture & 15) / 16.0D;
        double tileV = (texture >> 4) / 16.0D;
        for (int[] corner : SIDE_CORNERS[side]) {
            double cx = corner[0] == 0 ? block.minX : block.maxX;
            double cy = corner[1] == 0 ? block.minY : block.maxY;
            double cz = corner[2] == 0 ? block.minZ : block.maxZ;
            double u;
            double v = 1.0D - cy;
            switch (side) {
            case 0:
            case 1:
                u = cx;
                v = cz;
                break;
            case 2:
                u = 1.0D - cx;
                break;
            case 3:
                u = cx;
                break;
            case 4:
                u = cz;
                break;
            default:
                u = 1.0D - cz;
                break;
            }
            // kept just inside the tile so that the neighbouring tile does not bleed in
            u = Math.min(Math.max(u, 0.001D), 0.999D);
            v = Math.min(Math.max(v, 0.001D), 0.999D);
            batch.addVertexWithTexCoord(x + cx, y + cy, z + cz, tileU + u / 16.0D, tileV + v / 16.0D);
        }
    }
}
