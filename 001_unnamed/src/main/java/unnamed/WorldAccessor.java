package unnamed;

/**
 * Reads and writes block states against a given world reference.
 */
public interface WorldAccessor {

    Chunk2 getBlockState(World3 world, int x, int y);

    void setBlockState(World3 world, Chunk2 state);

    void flush();

    void clear();

    void refresh();
}
