/*
 * Carries one float as a protocol packet: write and read move it as four big-endian bytes through
 * DataOutput and DataInput, and getId tags it with 5.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatPacket
        extends ProtocolPacket {
    public float value;

    /**
     * Leaves value at 0.0 until read fills it.
     */
    public FloatPacket() {
    }

    public FloatPacket(float f) {
        this.value = f;
    }

    @Override
    void write(DataOutput output)
            throws IOException {
        output.writeFloat(this.value);
    }

    @Override
    void read(DataInput input)
            throws IOException {
        this.value = input.readFloat();
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public String toString() {
        return "" + this.value;
    }
}
