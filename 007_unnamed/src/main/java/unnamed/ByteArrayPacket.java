/*
 * Sends a raw byte array as a length-prefixed packet. write puts a four-byte int count before the
 * bytes. read takes that count, rejects negative values, and rebuilds the array from it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteArrayPacket extends DataPacket {
    public byte[] data;

    public ByteArrayPacket() {}

    public ByteArrayPacket(byte[] data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeInt(data.length);
        output.write(data);
    }

    @Override
    void read(DataInput input) throws IOException {
        int length = input.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        data = readBytes(input, length);
    }

    private static byte[] readBytes(DataInput input, int length) throws IOException {
        final int chunkSize = 8192;
        // Lengths up to 8192 are read into one exact-size array. Longer ones are copied in
        // 8192-byte chunks into a growing buffer, so memory grows only as bytes actually arrive.
        // For example, 20000 is read as 8192, 8192, then 3616.
        if (length <= chunkSize) {
            byte[] bytes = new byte[length];
            input.readFully(bytes);
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            input.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    @Override
    public byte getSize() {
        return 7;
    }

    @Override
    public String toString() {
        return "[" + data.length + " bytes]";
    }
}
