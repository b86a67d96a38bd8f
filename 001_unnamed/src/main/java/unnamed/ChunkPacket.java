/*
 * Carries a box of block data together with its origin and dimensions, and converts it to and from
 * a stream. readFrom reads a fixed header, then a length-prefixed compressed body through
 * readCompressed, and inflates that body into data. write sends the same header with an empty
 * body. apply passes the packet to a handler's visit method.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class ChunkPacket extends Packet {

    public int x;
    public int y;
    public int z;
    public int sizeX;
    public int sizeY;
    public int sizeZ;
    public byte[] data;
    private int extra;

    public ChunkPacket() {
       dirty = true;
    }

    @Override
    public final void readFrom(DataInputStream stream) throws IOException {
        this.x = stream.readInt();
        this.y = stream.readShort();
        this.z = stream.readInt();
        // Each size is stored on the wire as one unsigned byte minus one, so it ranges from 1 to
        // 256; write subtracts the one again. At end of stream read() returns -1, which gives a
        // size of 0.
        this.sizeX = stream.read() + 1;
        this.sizeY = stream.read() + 1;
        this.sizeZ = stream.read() + 1;
        // A negative length is rejected here so that neither the buffer sizing nor the read loop
        // ever sees it.
        int length = stream.readInt();
        if (length < 0) {
            throw new IOException("Invalid compressed data length: " + length);
        }
        byte[] compressed = readCompressed(stream, length);
        // The output buffer holds sizeX*sizeY*sizeZ*5/2 bytes; for 16x128x16 that is 32768*5/2 =
        // 81920.
        this.data = new byte[this.sizeX * this.sizeY * this.sizeZ * 5 / 2];
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);

        try {
            // A single inflate call fills at most data.length bytes. Any further output is not
            // read, and shorter output leaves the remaining bytes zero.
            inflater.inflate(this.data);
        } catch (DataFormatException e) {
            throw new IOException("Bad compressed data format");
        } finally {
            // end() releases the inflater's native resources even when decoding fails.
            inflater.end();
        }
    }

    private static byte[] readCompressed(DataInputStream stream, int length) throws IOException {
        // The body is read in pieces of at most 8192 bytes, so memory grows only as bytes actually
        // arrive rather than being reserved for the declared length up front. readFully throws
        // EOFException if the stream ends early.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            stream.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    @Override
    public final void write(DataOutputStream dos) throws IOException {
        dos.writeInt(this.x);
        dos.writeShort(this.y);
        dos.writeInt(this.z);
        dos.write(this.sizeX - 1);
        dos.write(this.sizeY - 1);
        dos.write(this.sizeZ - 1);
        // No block data is sent: the length is written as zero
        dos.writeInt(0);
        dos.write(this.data, 0, 0);
    }

    @Override
    public final void apply(AbstractBlockEvents handler) {
        handler.visit(this);
    }

    @Override
    public final int getSize() {
        // 17 is the header size: 4+2+4 bytes of position, 3 size bytes and a 4-byte length.
        return 0x11;
    }
}
