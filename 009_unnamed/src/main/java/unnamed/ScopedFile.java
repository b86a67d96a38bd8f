package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the file buffers of a file source, addressed by x/y cells.
 */
public class ScopedFile implements ScopedFileHost {
    private FileBuffer buffer;

    private Map blocks = new HashMap();

    private List active = new ArrayList();

    private FileSource source;

    public ScopedFile(FileSource source) {
        // Fallback buffer that getBlock returns for every empty cell. It is marked loaded, so
        // unload never flushes it.
        buffer = new FileBuffer(source, new byte[32768], 0, 0);
        buffer.loaded = true;
        buffer.open = true;
        this.source = source;
    }

    /**
     * @param x
     * @param y
     * @return true when there is a buffer at this location, false if the location is empty
     */
    public boolean contains(int x, int y) {
        // A new cell is built for each lookup, so a match depends on LookupCell comparing by x and
        // y rather than by identity.
        LookupCell cell = new LookupCell(x, y);
        return blocks.containsKey(cell);
    }

    /**
     * Drops the block at this location, flushing it first when it is not marked as loaded.
     *
     * @param x
     * @param y
     */
    public void unload(int x, int y) {
        FileBuffer block = getBlock(x, y);
        // For an empty location this is the fallback buffer, so nothing is flushed and the map
        // stays unchanged.
        if (!block.loaded) {
            block.flush();
        }
        blocks.remove(new LookupCell(x, y));
        active.remove(block);
    }

    /**
     * @param x
     * @param y
     * @return the file buffer at this position, or the default buffer when none is stored there
     */
    public FileBuffer getBlock(int x, int y) {
        LookupCell cell = new LookupCell(x, y);
        FileBuffer block = (FileBuffer) blocks.get(cell);
        if (block == null) {
            return buffer;
        }

        return block;
    }

    /**
     * @param x
     * @param y
     * @return a new block, filled with 0xFF, to be used with x, y as coordinates in the buffer
     */
    public FileBuffer createBlock(int x, int y) {
        LookupCell cell = new LookupCell(x, y);
        byte[] data = new byte[32768];
        FileBuffer block = new FileBuffer(source, data, x, y);
        // Each byte is set to -1, which is 0xFF.
        Arrays.fill(block.content.bytes, (byte) (-1));
        blocks.put(cell, block);
        block.modified = true;
        return block;
    }

    public boolean isDirty() {
        return false;
    }

    public boolean accept(boolean release, Dialog view) {
        return true;
    }

    public boolean isReadOnly() {
        return false;
    }

    public void onEvent(ScopedFileHost host, int key, int modifiers) {

    }

}
