package unnamed;

import java.util.List;
import java.util.Random;

public final class EmptyWorldView extends BinScheduler {

    public static boolean disabled;

    public EmptyWorldView(World2 world2, int i, int k)
    {
        super(world2, 0, 0);
    }

    @Override
    public final boolean isRaining(int i, int j)
    {
        if(disabled)
            return false;
        return i == chunkX && j == chunkZ;
    }

    @Override
    public final boolean setBlockState(int i, int j, int k, int l, int i1)
    {
        return true;
    }

    @Override
    public final int getHeight(int i, int j)
    {
        if(disabled)
            return 1528758453;
        return 0;
    }

    @Override
    public final boolean needsSaving(boolean flag)
    {
        return false;
    }

    @Override
    public final int getTemperature(int i, int j, int k)
    {
        if(disabled)
            return -598476170;
        return 0;
    }

    @Override
    public final int getLight(LightType enumskyblock, int i, int j, int k)
    {
        if(disabled)
            return -1854377415;
        return 0;
    }

    @Override
    public final void addEntity(Entity4 entity)
    {
    }

    @Override
    public final boolean canSpawnAt(int i, int j)
    {
        return true;
    }

    @Override
    public final boolean isWithinHeight(int i, int j, int k)
    {
        if(disabled)
            return true;
        return false;
    }

    @Override
    public final void onWorldLoad()
    {
    }

    @Override
    public final BlockEntity getTile(int i, int j, int k)
    {
        return null;
    }

    @Override
    public final Random createRandom(long l)
    {
        if(disabled)
            return null;
        return new Random(world.getSeed() + chunkX * chunkX * 4987142 + chunkX * 5947611 + chunkZ * chunkZ * 4392871L + chunkZ * 389711 ^ 0x3ad8025fL);
    }

    @Override
    public final void update()
    {
    }

    @Override
    public final void collectEntities(Entity4 entity, BoundingBox axisalignedbb, List list)
    {
    }

    @Override
    public final void removeEntity(Entity4 entity)
    {
    }

    @Override
    public final int getHeightValue(int i, int j, int k)
    {
        if(disabled)
            return -121467719;
        return 0;
    }

    @Override
    public final void scheduleUpdate(int i, int j, int k)
    {
    }

    @Override
    public final void flush()
    {
    }

    @Override
    public final void invalidate()
    {
    }

    @Override
    public final boolean setLight(int i, int j, int k, int l)
    {
        if(disabled)
            return true;
        return false;
    }

    @Override
    public final boolean isEmpty()
    {
        if(disabled)
            return false;
        return true;
    }

    @Override
    public final void setTileEntity(int i, int j, int k, BlockEntity tileentity)
    {
    }

    @Override
    public final void collectEntitiesOfType(Class type, BoundingBox axisalignedbb, List list)
    {
    }

    @Override
    public final boolean setBlockId(int i, int j, int k, int l)
    {
        return true;
    }

    @Override
    public final void setLightValue(LightType enumskyblock, int i, int j, int k, int l)
    {
    }

    @Override
    public final int getBlockLight(int i, int j, int k)
    {
        if(disabled)
            return 125351964;
        return 255;
    }

    @Override
    public final void addTileEntity(BlockEntity tileentity)
    {
    }

    @Override
    public final int computeLevel(int i, int j, int k, int l)
    {
        if(disabled)
            return -339675981;
        return 0;
    }

    @Override
    public final void recalculateLight()
    {
    }

    @Override
    public final void notifyNeighbors()
    {
    }

    @Override
    public final void handleEntity(Entity4 entity, int i)
    {
    }
}
