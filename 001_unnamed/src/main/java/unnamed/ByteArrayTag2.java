package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tag id 7 holding a byte array, written as its length and then its bytes.
 */
public final class ByteArrayTag2 extends NbtBase {
    public byte[] value;

    public ByteArrayTag2() {}

    public ByteArrayTag2(byte[] value) { this.value = value; }

    final void write(DataOutput output) throws IOException {
        output.writeInt(value.length);
        output.write(value);
    }

    final void read(DataInput input) throws IOException {
        value = new byte[input.readInt()];
        input.readFully(value);
    }

    public final byte getId() { return 7; }

    public final String toString() { return "[" + value.length + " bytes]"; }
}
