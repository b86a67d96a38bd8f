/*
 * Writes and parses a chunk-data packet made of a header (coordinates, a ground-up flag, two
 * 16-bit masks, a compressed length and an extra int) followed by zlib-compressed bytes. readFrom
 * first reads the header, then copies the compressed bytes into a static buffer shared by all
 * instances, sizes the output array from the primary mask, and inflates into data. IOExceptions
 * are rethrown unchecked through sneakyThrow. The static initializer builds the message table and
 * an empty buffer before any packet is read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class MapChunkPacket extends Packet {
    public boolean groundUpContinuous;
    public int primaryBitMask;
    public int addBitMask;
    private int compressedSize;
    private int reserved;
    public byte[] data;
    public int chunkX;
    public int chunkZ;
    private static byte[] compressedBuffer;
    public static int mode;
    private static String[] messages;

    @Override
    public void write(DataOutputStream packetOutputStream) throws IOException {
        try {
            packetOutputStream.writeInt(this.chunkX);
            packetOutputStream.writeInt(this.chunkZ);
            packetOutputStream.writeBoolean(this.groundUpContinuous);

            // The cast keeps only the low 16 bits of each mask.
            packetOutputStream.writeShort((short) this.primaryBitMask);
            packetOutputStream.writeShort((short) this.addBitMask);

            packetOutputStream.writeInt(this.compressedSize);
            packetOutputStream.writeInt(this.reserved);

            packetOutputStream.write(this.data, 0, this.compressedSize);
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void readFrom(DataInputStream packetInputStream) throws IOException {
        try {
            this.chunkX = packetInputStream.readInt();
            this.chunkZ = packetInputStream.readInt();
            this.groundUpContinuous = packetInputStream.readBoolean();
            // readShort sign-extends, so a mask with bit 15 set becomes negative; the counting
            // loop below looks only at bits 0 to 15.
            this.primaryBitMask = packetInputStream.readShort();
            this.addBitMask = packetInputStream.readShort();
            this.compressedSize = packetInputStream.readInt();
            this.reserved = packetInputStream.readInt();
            // Checked before reading, so readCompressed never receives a negative length.
            if (this.compressedSize < 0) {
                throw new IOException("Negative compressed size: " + this.compressedSize);
            }
            readCompressed(packetInputStream, this.compressedSize);
            // count the bits set in the low 16 bits of the primary mask
            int chunkCount = 0;
            for (int i = 0; i < 16; i++) {
                chunkCount += this.primaryBitMask >> i & 1;
            }
            // 12288 bytes per set bit, plus 256 when ground-up continuous
            int size = chunkCount * 12288;
            if (this.groundUpContinuous) {
                size += 256;
            }
            this.data = new byte[size];
            Inflater decompresser = new Inflater();
            // Only the first compressedSize bytes are input, since the shared buffer may still be
            // longer from an earlier packet.
            decompresser.setInput(compressedBuffer, 0, this.compressedSize);
            try {
                decompresser.inflate(this.data);
            } catch (DataFormatException ex) {
                throw new IOException(messages[0]);
            } finally {
                // Frees the inflater's native resources on both the success and failure paths.
                decompresser.end();
            }
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void apply(AbstractBlockEvents packetVisitor) {
        // Double dispatch, so the visitor's overload for this packet type handles it.
        packetVisitor.visit(this);
    }

    public MapChunkPacket() {
        super();
        this.dirty = true;
    }

    @Override
    public int getSize() {
        return 17 + this.compressedSize;
    }

    // grows the shared buffer only as far as bytes actually arrive
    private static void readCompressed(DataInputStream in, int length) throws IOException {
        int offset = 0;
        while (offset < length) {
            // Reads in steps of at most 8192 bytes. With length 20000 and an empty buffer, it
            // grows to 8192, then 16384, then 20000, because doubling is capped at length.
            int end = offset + Math.min(length - offset, 8192);
            if (compressedBuffer.length < end) {
                compressedBuffer = Arrays.copyOf(compressedBuffer,
                        Math.min(length, Math.max(end, compressedBuffer.length * 2)));
            }
            in.readFully(compressedBuffer, offset, end - offset);
            offset = end;
        }
    }

    private static void initMessages() {
        messages = new String[]{StringDecoder.decode("", -1493981135)};
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception propagate undeclared; the RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }

    static {
        initMessages();
        // readCompressed grows this buffer, and it keeps its largest size for later packets.
        compressedBuffer = new byte[0];
    }
}
