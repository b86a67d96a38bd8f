/*
 * Places a flat disc of one block id, five layers thick, around a point, replacing only dirt and
 * Blocks.LowerLayer blocks. generate returns false without changes unless the origin's material is
 * StateNode.cornerNode.
 */
package unnamed;

import java.util.Random;

public final class SphereFeature2 extends WorldGenerator2 {

    private int blockId;
    private int radius;

    public SphereFeature2(final int radius, final int blockId) {
        this.blockId = blockId;
        this.radius = radius;
    }

    @Override
    public final boolean generate(final World2 world, final Random random, final int n, final int n2, final int n3) {
        if (world.getMaterial(n, n2, n3) != StateNode.cornerNode) {
            return false;
        }
        // Fills a disc of random size, two blocks above and below the origin, over air and lower-layer blocks
        final int size = random.nextInt(radius - 2) + 2;
        for (int x = n - size; x <= n + size; ++x) {
            for (int z = n3 - size; z <= n3 + size; ++z) {
                final int n4 = x - n;
                final int n5 = z - n3;
                // Keeps only columns inside the circle: with size 3, offset (3,0) passes but (3,1)
                // fails, since 10 > 9.
                if (n4 * n4 + n5 * n5 <= size * size) {
                    for (int y = n2 - 2; y <= n2 + 2; ++y) {
                        final int existing = world.getBlockId(x, y, z);
                        if (existing == Blocks.dirt.id || existing == Blocks.LowerLayer.id) {
                            world.setBlockId(x, y, z, blockId);
                        }
                    }
                }
            }
        }
        return true;
    }
}
