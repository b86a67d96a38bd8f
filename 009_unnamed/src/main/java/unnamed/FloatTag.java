/*
 * Stores one float and serializes it through DataOutput/DataInput as a four-byte float, with type
 * id 5.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatTag
        extends Tag {
    public float value;

    public FloatTag() {
    }

    public FloatTag(float f) {
        value = f;
    }

    @Override
    void write(DataOutput output)
            throws IOException {
        output.writeFloat(value);
    }

    @Override
    void read(DataInput input)
            throws IOException {
        value = input.readFloat();
    }

    @Override
    public byte getTypeId() {
        return 5;
    }

    @Override
    public String toString() {
        // Concatenating with the empty string turns the float into its standard decimal text, such
        // as "1.5".
        return ""
                + value;
    }
}
