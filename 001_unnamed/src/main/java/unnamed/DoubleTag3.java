/*
 * Stores one double as its payload: write and read move it as the eight bytes of
 * DataOutput.writeDouble and DataInput.readDouble, high byte first.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tag id 6 holding one double.
 */
public final class DoubleTag3 extends NbtBase {
    public double value;

    public DoubleTag3() {}

    public DoubleTag3(double value) { this.value = value; }

    final void write(DataOutput output) throws IOException { output.writeDouble(value); }

    /**
     * Overwrites value, so the input must sit at this tag's payload.
     */
    final void read(DataInput input) throws IOException { value = input.readDouble(); }

    public final byte getId() { return 6; }

    public final String toString() { return Double.toString(value); }
}
