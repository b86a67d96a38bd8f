package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A file that holds the chunks of one region, 32 by 32 chunks: first a table with where each
 * chunk's data lies and how long it is (8 + 4 bytes a chunk), then the chunks' data, deflated.
 * A chunk written again is put at the end of the file and the table points there.
 */
public final class ChunkRegionFile {
    private static final int CHUNKS = 1024;
    private static final int ENTRY_SIZE = 12;

    private final RandomAccessFile file;
    private final long[] positions = new long[CHUNKS];
    private final int[] lengths = new int[CHUNKS];

    public ChunkRegionFile(File path) {
        try {
            this.file = new RandomAccessFile(path, "rw");
            if (this.file.length() < (long) CHUNKS * ENTRY_SIZE) {
                this.file.setLength((long) CHUNKS * ENTRY_SIZE);
            }
            this.file.seek(0L);
            for (int i = 0; i < CHUNKS; ++i) {
                this.positions[i] = this.file.readLong();
                this.lengths[i] = this.file.readInt();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int index(int x, int z) {
        return (x & 31) + ((z & 31) << 5);
    }

    /** Whether the chunk at x, z of the region (0 to 31 each) is stored. */
    public synchronized boolean hasChunk(int x, int z) {
        return this.lengths[index(x, z)] > 0;
    }

    /** The stored data of the chunk at x, z of the region, or null if it is not stored. */
    public synchronized DataInputStream readChunk(int x, int z) {
        int i = index(x, z);
        if (this.lengths[i] <= 0) {
            return null;
        }
        try {
            byte[] data = new byte[this.lengths[i]];
            this.file.seek(this.positions[i]);
            this.file.readFully(data);
            return new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A stream for the chunk at x, z of the region; what is written is stored when it is closed. */
    public DataOutputStream writeChunk(final int x, final int z) {
        return new DataOutputStream(new DeflaterOutputStream(new PacketOutputStream(this, x, z)));
    }

    /** Stores the first length bytes of data as the chunk at x, z of the region (PacketOutputStream's close). */
    void writeChunk(int x, int z, byte[] data, int length) {
        try {
            this.store(x, z, Arrays.copyOf(data, length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void store(int x, int z, byte[] data) throws IOException {
        int i = index(x, z);
        long position = this.file.length();
        this.file.seek(position);
        this.file.write(data);
        this.positions[i] = position;
        this.lengths[i] = data.length;
        this.file.seek((long) i * ENTRY_SIZE);
        this.file.writeLong(position);
        this.file.writeInt(data.length);
    }

    public synchronized void close() throws IOException {
        this.file.close();
    }
}
