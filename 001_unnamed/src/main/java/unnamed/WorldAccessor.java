/*
 * Reads and stores Chunk2 values of a World3 at x, y coordinates, with flush, clear and refresh
 * operations.
 */
package unnamed;

import java.io.IOException;

public interface WorldAccessor {

    Chunk2 getBlockState(World3 world, int x, int y) throws IOException;

    void setBlockState(World3 world, Chunk2 state) throws IOException;

    void flush();

    void clear();

    void refresh();
}
