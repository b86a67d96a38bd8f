/*
 * A tag with no payload: nothing is read or written, and it prints as END.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

public class EndTag extends Tag {
    @Override
    void readFields(DataInput input) {
    }

    @Override
    void writeFields(DataOutput output) {
    }

    @Override
    public byte getType() {
        return 0;
    }

    @Override
    public String toString() {
        return "END";
    }
}
