/*
 * Carves an elongated vein of one block type through stone near a given point. canPlace first
 * rejects any position whose biome is not BIOME_NONE. It then picks a random horizontal direction
 * and walks in radius + 1 steps between two endpoints on either side of the offset point. At each
 * step it replaces only the stone inside a small ellipsoid.
 */
package unnamed;

import java.util.Random;

/**
 *
 * Generates an elongated, randomly sized blob of a
 * certain block, replacing stone along its path.
 */
public final class BlobGenerator extends WorldGenerator3 {

    private int blockId = Blocks4.block82.blockId;
    private int radius = 32;

    public BlobGenerator(final int chunks) { }

    @Override
    public final boolean canPlace(final World3 world,
                                  final Random r,
                                  final int x, final int y, final int z) {
        if(world.getBiome(x, y, z) != Material2.BIOME_NONE)
            return false;
        float angle = r.nextFloat() * 3.141593F;
        // With radius 32, each endpoint lies 4 blocks from the point offset by 8, so the path
        // spans 8 blocks.
        double x1 = (x + 8) + (MathUtil4.sin(angle) * (float)radius / 8F);
        double x2 = (x + 8) - (MathUtil4.sin(angle) * (float)radius / 8F);
        double z1 = (z + 8) + (MathUtil4.cos(angle) * (float)radius / 8F);
        double z2 = (z + 8) - (MathUtil4.cos(angle) * (float)radius / 8F);
        double y1 = (y + r.nextInt(3)) + 2;
        double y2 = (y + r.nextInt(3)) + 2;
        for (int step = 0; step <= radius; step++) {
            double cx = x1 + (x2 - x1) * step / radius;
            double cy = y1 + (y2 - y1) * step / radius;
            double cz = z1 + (z2 - z1) * step / radius;
            double size = (r.nextDouble() * radius) / 16D;
            // The sine term is 0 at both ends and 1 midway, so the vein swells in the middle; with
            // size 1.5, rx grows from 1.25 at the ends to 2.
            double rx = ((double)(MathUtil4.sin((float)step * 3.141593F / (float)radius) + 1.0F) * size + 1.0D) / 2D;
            double ry = ((double)(MathUtil4.sin((float)step * 3.141593F / (float)radius) + 1.0F) * size + 1.0D) / 2D;
            for (int ix = (int)(cx - rx); ix <= (int)(cx + rx); ix++)
                for (int iy = (int)(cy - ry); iy <= (int)(cy + ry); iy++)
                    for (int iz = (int)(cz - rx); iz <= (int)(cz + rx); iz++) {
                        double dx = ((double)ix + 0.5D - cx) / rx;
                        double dy = ((double)iy + 0.5D - cy) / ry;
                        double dz = ((double)iz + 0.5D - cz) / rx;
                        if (dx * dx + dy * dy + dz * dz >= 1.0D) {
                            continue;
                        }
                        int i1 = world.getBlockData(ix, iy, iz);
                        // Air and all other blocks inside the ellipsoid are left unchanged.
                        if (i1 == Blocks4.STONE.blockId) {
                            world.placeBlock(ix, iy, iz, this.blockId);
                        }
                    }

        }

        return true;
    }

}
