/*
 * Stands in for a chunk that holds nothing. Writes, entity and tile-entity calls and lifecycle
 * hooks are accepted and dropped, while reads report an empty, dark, fully opaque column. The
 * static disabled flag is shared by every instance, and when it is set most queries switch to
 * other fixed answers for all instances at once. Only isChunkAt and createRandom read state, using
 * chunkX and chunkZ from the superclass, and createRandom also reads its world.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class EmptyWorldView extends BinScheduler {

    public static boolean disabled;

    /**
     * The i and k arguments are ignored, and the superclass always receives 0 and 0 whatever
     * position the caller passes.
     */
    public EmptyWorldView(World2 world2, int i, int k)
    {
        super(world2, 0, 0);
    }

    @Override
    public final boolean isChunkAt(int i, int j)
    {
        if(disabled)
            return false;
        // Matches only the exact coordinates held in chunkX and chunkZ, so a neighbouring position
        // gets false.
        return i == chunkX && j == chunkZ;
    }

    @Override
    public final boolean setBlockState(int i, int j, int k, int l, int i1)
    {
        // Reports success although nothing is stored, so callers that check the result go on as if
        // the write happened.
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
    public final int getBlock(int i, int j, int k)
    {
        if(disabled)
            return -598476170;
        return 0;
    }

    @Override
    public final int getLightValue(LightType enumskyblock, int i, int j, int k)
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
    public final boolean isRangeReady(int i, int j)
    {
        return true;
    }

    @Override
    public final boolean isWithinHeight(int i, int j, int k)
    {
        // Normally every position counts as outside the height range; the disabled flag flips this
        // to true.
        if(disabled)
            return true;
        return false;
    }

    @Override
    public final void onLoad()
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
        // The int products of chunkX and chunkZ, the long product of chunkZ squared and the world
        // seed are added first, and since ^ binds looser than +, l is XORed into the whole sum.
        // With chunkX and chunkZ both 0, the seed is the world seed XOR l.
        return new Random(world.getSeed() + chunkX * chunkX * 4987142 + chunkX * 5947611 + chunkZ * chunkZ * 4392871L + chunkZ * 389711 ^ l);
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
    public final void removeFromBucket(Entity4 entity)
    {
    }

    @Override
    public final int getBlockValue(int i, int j, int k)
    {
        if(disabled)
            return -121467719;
        return 0;
    }

    @Override
    public final void removePending(int i, int j, int k)
    {
    }

    @Override
    public final void onUnload()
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
    public final boolean isOpaque()
    {
        if(disabled)
            return false;
        return true;
    }

    @Override
    public final void addTileEntity(int i, int j, int k, BlockEntity tileentity)
    {
    }

    @Override
    public final void collectEntities(Class type, BoundingBox axisalignedbb, List list)
    {
    }

    @Override
    public final boolean canSpreadTo(int i, int j, int k, int l)
    {
        return true;
    }

    @Override
    public final void setLightValue(LightType enumskyblock, int i, int j, int k, int l)
    {
    }

    @Override
    public final int getOpacity(int i, int j, int k)
    {
        if(disabled)
            return 125351964;
        // 255 marks every position as blocking light, which matches isOpaque returning true.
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
    public final void fillHeightCache()
    {
    }

    @Override
    public final void removeFromBucketAt(Entity4 entity, int i)
    {
    }
}
