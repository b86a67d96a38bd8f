package unnamed;

import java.util.List;

/**
 * Coordinates are x and z columns, except findEntities and pickRandom, which also take y.
 */
public interface WorldView {
    public boolean matches(int x, int z);

    public ChunkSection getEntryAt(int x, int z);

    public boolean setBlock(boolean flag, Visitor visitor);

    public boolean isEmpty();

    public void transform(WorldView source, int x, int z);

    public String getName();

    public ChunkSection getSectionAt(int x, int z);

    public boolean isReady();

    public GridCoordinate2 findEntities(World2 world, String name, int x, int y, int z);

    public List pickRandom(ChunkBlocks blocks, int x, int y, int z);
}
