/*
 * Holds one int, written and read as four bytes, reported by type id 3 and printed in decimal.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntHolder extends ChunkCache {
    public int value2;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value2 = value;
    }

    @Override
    void writeData(DataOutput output) throws IOException {
        output.writeInt(this.value2);
    }

    @Override
    void readData(DataInput input) throws IOException {
        // Reads the same four-byte width that writeData writes.
        this.value2 = input.readInt();
    }

    @Override
    public byte getTypeId() {
        return 3;
    }

    @Override
    public String toString() {
        return "" + this.value2;
    }
}
