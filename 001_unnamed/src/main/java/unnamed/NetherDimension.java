/*
 * Sets up a dimension with id -1 that has a ceiling and no sky, reddish fog and a fixed celestial
 * angle of 0.5. Its chunks are stored in a DIM-1 subfolder.
 */
package unnamed;

import java.io.File;

public final class NetherDimension extends Dimension2 {

    @Override
    public final void createNoiseGenerator() {
        noiseGenerator = new ScratchBuffer(Biome.nether, 1.0D, 0.0D);
        nether = true;
        hasCeiling = true;
        hasNoSky = true;
        dimensionId = -1;
    }

    @Override
    public final Vec3 getFogColor(float f) {
        return Vec3.acquire(0.20000000298023224D, 0.029999999329447746D, 0.029999999329447746D);
    }

    @Override
    protected final void calculateLightBrightness() {
        for (int i = 0; i <= 15; i++) {
            float f = 1.0F - (float) i / 15F;
            // Light level 0 gives f=1 and a brightness of 0.1. Level 15 gives f=0 and a brightness
            // of 1.0, so no level is darker than 0.1.
            lightBrightness[i] = (1.0F - f) / (f * 3F + 1.0F) * 0.9F + 0.1F;
        }
    }

    @Override
    public final GridAccess createGenerator() {
        return new GridGenerator(world, world.worldSeed);
    }

    @Override
    public final WorldAccessor createChunkLoader(File file) {
        File file1 = new File(file, "DIM-1");
        file1.mkdirs();
        return new ChunkFileStore(file1, true);
    }

    @Override
    public final boolean isBlocked(int i, int i1) {
        int i2 = world.getBlockId(i, i1);
        // Cactus and id 0 count as not blocked, and every other id uses its closedFlags entry.
        if (i2 == Blocks4.cactusBlock.blockId) {
            return false;
        }
        if (i2 == 0) {
            return false;
        }
        return Blocks4.closedFlags[i2];
    }

    @Override
    public final float calculateCelestialAngle(long l, float f) {
        return 0.5F;
    }

    @Override
    public final boolean isSurfaceWorld() {
        return false;
    }
}
