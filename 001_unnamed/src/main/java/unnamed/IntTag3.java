/*
 * Stores one int as its payload: write and read move it as four bytes via DataOutput.writeInt and
 * DataInput.readInt, high byte first.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tag id 3 holding one int.
 */
public final class IntTag3 extends NbtBase {
    public int value;

    public IntTag3() {}

    public IntTag3(int value) { this.value = value; }

    final void write(DataOutput output) throws IOException { output.writeInt(value); }

    /**
     * Overwrites value, so the input must sit at this tag's payload.
     */
    final void read(DataInput input) throws IOException { value = input.readInt(); }

    public final byte getId() { return 3; }

    public final String toString() { return Integer.toString(value); }
}
