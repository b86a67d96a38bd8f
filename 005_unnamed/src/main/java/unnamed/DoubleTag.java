/*
 * Holds one double as a tag with id 6, and writes it to or reads it from a binary stream.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * @file unnamed/DoubleTag.java
 * <p>
 * Tag do tipo Double.
 */
public class DoubleTag extends AbstractTag {

    public double value;

    /**
     * Leaves value at 0.0 until read fills it from a stream.
     */
    public DoubleTag() {}

    public DoubleTag(double value) {
        this.value = value;
    }

    @Override
    void write(DataOutput output) throws IOException {
        // DataOutput writes the double as eight bytes, high byte first, which read takes back in
        // the same form.
        output.writeDouble(value);
    }

    @Override
    void read(DataInput input) throws IOException {
        value = input.readDouble();
    }

    @Override
    public byte getId() {
        return 6;
    }

    @Override
    public String toString() {
        // String conversion gives Java's usual double text, such as 1.0 for one.
        return value + "";
    }
}
