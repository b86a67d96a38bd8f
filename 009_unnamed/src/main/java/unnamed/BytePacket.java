/*
 * Carries one signed byte; write emits exactly one byte and read replaces value with the next
 * byte, so a round trip restores it.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BytePacket extends BinaryPacket {

    public byte value;

    public BytePacket() {}

    public BytePacket(byte value) {
        this.value = value;
    }

    @Override
    void write(DataOutput ostr) throws IOException {
        ostr.writeByte(value);
    }

    @Override
    void read(DataInput istr) throws IOException {
        value = istr.readByte();
    }

    @Override
    public byte getType() {
        return 1;
    }

    @Override
    public java.lang.String toString() {
        // Gives decimal text, so a value of -1 prints as -1.
        return "" + value;
    }
}
