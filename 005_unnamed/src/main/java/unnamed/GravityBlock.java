package unnamed;

import java.util.Random;

public class GravityBlock extends MouseGrabber {

    public static boolean debugMode = false;

    public GravityBlock(int type, int colour) {
        super(type, colour, Materials.SOLID);

    }

    @Override
    public void onTick(Level2 level, int x, int y, int z) {
        level.setTile(x, y, z, id);
    }

    @Override
    public void onNeighborChanged(Level2 level, int x, int y, int z,
            int tileId) {
        level.setTile(x, y, z, id);
    }

    @Override
    public void randomTick(Level2 level, int x, int y, int z, Random random) {
        spread(level, x, y, z);
    }

    private void spread(Level2 level, int x, int y, int z) {
        int cx = x;
        int cy = y;
        // Growth only starts when the tile directly below is empty, water, a plant or grass.
        if (canGrowAt(level, cx, cy - 1, z)) {
            if (cy < 0) {
                return;
            }
            // The 0.5 offsets start the particle at the centre of this block rather than its
            // corner.
            GrowthParticle particle = new GrowthParticle(level, x + 0.5f, y + 0.5f, z + 0.5f, id);
            if (debugMode) {
                // Run the particle to completion right away instead of adding it to the level
                while (!particle.isFinished) {
                    particle.step();
                }
            } else {
                level.addEntity(particle);
            }
        }
    }

    @Override
    public int getTickDelay() {
        return 3;
    }

    public static boolean canGrowAt(Level2 level, int x, int y, int z) {
        int tile = level.getTile(x, y, z);
        // Tile 0 returns before the TILES lookup, so that lookup only sees nonzero ids.
        if (tile == 0) {
            return true;
        }
        // Water is matched by its id, not by its material.
        if (tile == MouseGrabber.WATER.id) {
            return true;
        }
        Materials tileType = MouseGrabber.TILES[tile].tileType;
        if (tileType == Materials.PLANT) {
            return true;
        }
        if (tileType == Materials.GRASS) {
            return true;
        }
        return false;
    }
}
