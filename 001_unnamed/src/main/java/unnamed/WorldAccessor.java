package unnamed;

/**
 * Reads and writes block states against a given world reference.
 */
public interface WorldAccessor {

    BlockState getBlockState(BlockRef world, int x, int y);

    void setBlockState(BlockRef world, BlockState state);

    void flush();

    void clear();

    void refresh();
}
