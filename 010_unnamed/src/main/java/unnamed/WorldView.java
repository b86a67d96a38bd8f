package unnamed;

import java.util.List;

/**
 * Coordinates are x and z columns, except spawnEntity and findEntities, which also take y.
 */
public interface WorldView {
    public boolean isValidAt(int x, int z);

    public BinScheduler getHeightmapAt(int x, int z);

    public boolean setBlock(boolean flag, Visitor visitor);

    public boolean isEmpty();

    public void copyInto(WorldView source, int x, int z);

    public String getName();

    public BinScheduler getSectionAt(int x, int z);

    public boolean isReady();

    public GridCoordinate2 spawnEntity(World2 world, String name, int x, int y, int z);

    public List findEntities(ChunkBlocks blocks, int x, int y, int z);
}
