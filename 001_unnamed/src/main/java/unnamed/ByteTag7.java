/*
 * Stores a signed byte that is written as exactly one byte with no length prefix, so read consumes
 * only what write produced; toString prints it in decimal.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tag id 1 holding one byte.
 */
public final class ByteTag7 extends NbtBase {
    public byte value;

    public ByteTag7() {}

    public ByteTag7(byte value) { this.value = value; }

    final void write(DataOutput output) throws IOException { output.writeByte(value); }

    /**
     * DataInput.readByte throws EOFException when no byte is left.
     */
    final void read(DataInput input) throws IOException { value = input.readByte(); }

    public final byte getId() { return 1; }

    public final String toString() { return Byte.toString(value); }
}
