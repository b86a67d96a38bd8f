/*
 * Sets up a dimension with a nether biome source, a ceiling and fog, a constant dark red fog color
 * and a fixed light value of 0.5; saves go under a "DIM-1" subfolder, and spawn checks look at the
 * column's top tile.
 */
package unnamed;

import java.io.File;

public class NetherDimension extends Dimension
{
    @Override
    public void init()
    {
        biomeSource = new BiomeSource(NetherLayers.NETHER, 1.0, 0.0);
        hasSkyLight = true;
        hasCeiling = true;
        hasFog = true;
        respawnY = -1;
    }

    @Override
    public Vec3 getFogColor(float angle, float partialTick)
    {
        return Vec3.ofColor(0.20000000298023224, 0.029999999329447746, 0.029999999329447746);
    }

    @Override
    protected void buildLightTable()
    {
        float minLight = 0.1F;

        // Brightness curve per light level, never below minLight
        for (int i = 0; i <= 15; ++i)
        {
            float ratio = 1.0F - i / 15.0F;
            // Maps level i to a brightness between minLight and 1. For example, i=0 gives ratio 1
            // and brightness 0.1, and i=15 gives ratio 0 and brightness 1.0. The ratio*3+1 divisor
            // keeps the low levels dark.
            this.lightTable[i] = (1.0F - ratio) / (ratio * 3.0F + 1.0F) * (1.0F - minLight) + minLight;
        }
    }

    @Override
    public Easing createEasing()
    {
        return new NetherEasing(level, level.value);
    }

    @Override
    public SaveHandler createSaveHandler(File file)
    {
        File dimensionDir = new File(file, "DIM-1");
        dimensionDir.mkdirs();
        return new FileHandle(dimensionDir, true);
    }

    @Override
    public boolean isValidSpawn(int x, int z)
    {
        // Rejects the column if its top tile is the no-spawn tile, has id 0, or is not marked
        // solid.
        int topTile = level.getTopTile(x, z);
        if (topTile == Tile2.NO_SPAWN_TILE.id)
        {
            return false;
        }
        else if (topTile == 0)
        {
            return false;
        }
        else if (!Tile2.SOLID_FLAGS[topTile])
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public float getLight(long time, float intencity)
    {
        return 0.5F;
    }

    @Override
    public boolean hasVoidFog()
    {
        return false;
    }
}
