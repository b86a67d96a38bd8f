package unnamed;

import java.util.Random;

/**
 * A pool of one liquid (water or lava, by its block id) sunk into the ground: a cluster of
 * overlapping balls is hollowed out in a 16 x 8 x 16 space below the spot; its lower half is
 * filled with the liquid and its upper half left empty. Nothing is made where the hollow would
 * open into another liquid or leave the liquid without ground to hold it.
 */
public final class ClusterStructureGenerator extends WorldGenerator2 {
    private static final int SIZE = 16;
    private static final int HEIGHT = 8;
    /** Cells below this height of the space hold the liquid. */
    private static final int SURFACE = 4;

    private final int liquidId;

    public ClusterStructureGenerator(int liquidId) {
        this.liquidId = liquidId;
    }

    @Override
    public boolean generate(World2 world, Random random, int x, int y, int z) {
        // the space starts at the corner, so the spot is its middle
        x -= SIZE / 2;
        z -= SIZE / 2;
        while (y > SURFACE + 1 && world.isAirBlock(x + SIZE / 2, y, z + SIZE / 2)) {
            --y;
        }
        if (y <= SURFACE) {
            return false;
        }
        y -= SURFACE;

        boolean[] hollow = new boolean[SIZE * SIZE * HEIGHT];
        int balls = 4 + random.nextInt(4);
        for (int i = 0; i < balls; ++i) {
            double radiusXZ = 2.0D + random.nextDouble() * 2.5D;
            double radiusY = 1.5D + random.nextDouble() * 1.5D;
            double centerX = radiusXZ + 1.0D + random.nextDouble() * (SIZE - 2.0D * radiusXZ - 2.0D);
            double centerY = radiusY + 1.0D + random.nextDouble() * (HEIGHT - 2.0D * radiusY - 2.0D);
            double centerZ = radiusXZ + 1.0D + random.nextDouble() * (SIZE - 2.0D * radiusXZ - 2.0D);
            for (int dx = 1; dx < SIZE - 1; ++dx) {
                for (int dz = 1; dz < SIZE - 1; ++dz) {
                    for (int dy = 1; dy < HEIGHT - 1; ++dy) {
                        double ox = (dx - centerX) / radiusXZ;
                        double oy = (dy - centerY) / radiusY;
                        double oz = (dz - centerZ) / radiusXZ;
                        if (ox * ox + oy * oy + oz * oz < 1.0D) {
                            hollow[index(dx, dy, dz)] = true;
                        }
                    }
                }
            }
        }

        // the cells around the hollow: open ones must not touch a liquid, liquid ones need a wall
        for (int dx = 0; dx < SIZE; ++dx) {
            for (int dz = 0; dz < SIZE; ++dz) {
                for (int dy = 0; dy < HEIGHT; ++dy) {
                    if (hollow[index(dx, dy, dz)] || !bordersHollow(hollow, dx, dy, dz)) {
                        continue;
                    }
                    StateNode material = world.getMaterial(x + dx, y + dy, z + dz);
                    if (dy >= SURFACE && material.isOptional()) {
                        return false;
                    }
                    if (dy < SURFACE && !material.isEnabled()
                            && world.getBlockId(x + dx, y + dy, z + dz) != this.liquidId) {
                        return false;
                    }
                }
            }
        }

        for (int dx = 0; dx < SIZE; ++dx) {
            for (int dz = 0; dz < SIZE; ++dz) {
                for (int dy = 0; dy < HEIGHT; ++dy) {
                    if (hollow[index(dx, dy, dz)]) {
                        world.setBlock(x + dx, y + dy, z + dz, dy < SURFACE ? this.liquidId : 0, 0);
                    }
                }
            }
        }
        return true;
    }

    private static int index(int dx, int dy, int dz) {
        return (dx * SIZE + dz) * HEIGHT + dy;
    }

    /** Whether a cell next to this one (on any of the six sides) is hollowed out. */
    private static boolean bordersHollow(boolean[] hollow, int dx, int dy, int dz) {
        return dx < SIZE - 1 && hollow[index(dx + 1, dy, dz)]
                || dx > 0 && hollow[index(dx - 1, dy, dz)]
                || dz < SIZE - 1 && hollow[index(dx, dy, dz + 1)]
                || dz > 0 && hollow[index(dx, dy, dz - 1)]
                || dy < HEIGHT - 1 && hollow[index(dx, dy + 1, dz)]
                || dy > 0 && hollow[index(dx, dy - 1, dz)];
    }
}
