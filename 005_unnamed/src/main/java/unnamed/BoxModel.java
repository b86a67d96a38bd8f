/*
 * Wraps one 64-bit long as a tag with id 4, written and read as exactly eight big-endian bytes,
 * and printed as its decimal value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BoxModel extends AbstractTag {

    public long value;

    public BoxModel() {
    }

    public BoxModel(long value) {
        this.value = value;
    }

    @Override
    void write(DataOutput dataOutput) throws IOException {
        dataOutput.writeLong(this.value);
    }

    @Override
    void read(DataInput dataInput) throws IOException {
        // Overwrites the field in place, so a no-argument instance holds 0 until this runs.
        this.value = dataInput.readLong();
    }

    @Override
    public byte getId() {
        return 4;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
