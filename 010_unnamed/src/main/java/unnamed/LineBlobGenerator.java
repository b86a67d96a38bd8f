/*
 * Places a chain of roughly spherical blobs of one block id along a random line through the point
 * (x+8, y, z+8). It replaces only blocks whose id equals Blocks.BlockSolid. Two endpoints are
 * chosen, then radius+1 interpolated centres are stepped along the line between them, each filled
 * as a sphere whose size bulges toward the middle of the line. While the static disabled flag is
 * set, nothing is placed.
 */
package unnamed;

import java.util.Random;

public final class LineBlobGenerator extends WorldGenerator2 {
    private int radius;
    public static boolean disabled;
    public static int phase;
    private int blockId;

    public LineBlobGenerator(int blockId, int radius) {
        this.blockId = blockId;
        this.radius = radius;
    }

    @Override
    public final boolean generate(World2 world, Random random, int x, int y, int z) {
        if (disabled) {
            return true;
        }
        int state = phase;
        float angle = random.nextFloat() * 3.1415927F;
        // The start and end points mirror each other about x+8 and z+8, each offset by radius/8
        // times MathUtil3.sin or cos of the angle.
        double startX = x + 8 + MathUtil3.sin(angle) * radius / 8.0F;
        double endX = x + 8 - MathUtil3.sin(angle) * radius / 8.0F;
        double startZ = z + 8 + MathUtil3.cos(angle) * radius / 8.0F;
        double endZ = z + 8 - MathUtil3.cos(angle) * radius / 8.0F;
        // nextInt(3) yields 0 to 2, so each end height lies between y-2 and y.
        double startY = y + random.nextInt(3) - 2;
        double endY = y + random.nextInt(3) - 2;
        if (state >= 1 && state <= 26) {
            // phases 1 to 26 never finish
            while (true) {
            }
        }
        for (int step = 0; step <= radius; step++) {
            // Linear interpolation: step 0 gives the start point and step radius gives the end
            // point.
            double centerX = startX + (endX - startX) * step / radius;
            double centerY = startY + (endY - startY) * step / radius;
            double centerZ = startZ + (endZ - startZ) * step / radius;
            double spread = random.nextDouble() * radius / 16.0;
            // The sine factor rises from 1 at the ends to 2 mid-line, so with radius 16 and spread
            // 0.5, step 8 gives a diameter of 2*0.5+1 = 2.
            double size = (MathUtil3.sin(step * 3.1415927F / radius) + 1.0F) * spread + 1.0;
            double height = (MathUtil3.sin(step * 3.1415927F / radius) + 1.0F) * spread + 1.0;
            int minX = MathUtil3.floorDoubleToInt(centerX - size / 2.0);
            int minY = MathUtil3.floorDoubleToInt(centerY - height / 2.0);
            int minZ = MathUtil3.floorDoubleToInt(centerZ - size / 2.0);
            int maxX = MathUtil3.floorDoubleToInt(centerX + size / 2.0);
            int maxY = MathUtil3.floorDoubleToInt(centerY + height / 2.0);
            int maxZ = MathUtil3.floorDoubleToInt(centerZ + size / 2.0);
            // The loops scan the bounding box, and each level drops a column as soon as the
            // partial normalised distance reaches 1.
            for (int x3 = minX; x3 <= maxX; x3++) {
                double dx = (x3 + 0.5 - centerX) / (size / 2.0);
                if (!(dx * dx >= 1.0)) {
                    for (int y3 = minY; y3 <= maxY; y3++) {
                        double dy = (y3 + 0.5 - centerY) / (height / 2.0);
                        if (!(dx * dx + dy * dy >= 1.0)) {
                            for (int z4 = minZ; z4 <= maxZ; z4++) {
                                double dz = (z4 + 0.5 - centerZ) / (size / 2.0);
                                // Block centres (+0.5) are tested against the unit sphere.
                                if (dx * dx + dy * dy + dz * dz < 1.0) {
                                    // only replace the block it is allowed to grow into
                                    if (world.getBlockId(x3, y3, z4) == Blocks.BlockSolid.blockId) {
                                        world.setBlockId(x3, y3, z4, this.blockId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports success whether or not any block was replaced.
        return true;
    }
}
