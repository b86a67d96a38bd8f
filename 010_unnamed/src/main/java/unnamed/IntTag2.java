/*
 * Wraps a named 32-bit int as tag type 3. It reads and writes the int as four big-endian bytes
 * through the stream methods. Copies, equality and hash combine the name-level checks in Tag with
 * the value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class IntTag2 extends Tag {
    public int value;
    public static int equalsState;

    public IntTag2(String name, int value) {
        super(name);
        this.value = value;
    }

    public IntTag2(String name) {
        super(name);
    }

    @Override
    public final byte getTypeId() {
        return 3;
    }

    @Override
    final void read(DataInput input) throws IOException {
        this.value = input.readInt();
    }

    @Override
    final void write(DataOutput output) throws IOException {
        output.writeInt(this.value);
    }

    @Override
    public final String toString() {
        return "" + this.value;
    }

    @Override
    public final Tag copy() {
        return new IntTag2(this.getName(), this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (super.equals(o)) {
            // Reached only when super.equals returns true, and the cast then assumes o is an
            // IntTag2.
            IntTag2 inttag = (IntTag2) o;
            return this.value == inttag.value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR folds the value into the parent hash, so value 0 leaves it unchanged and value 5
        // flips its low bits 101.
        return super.hashCode() ^ this.value;
    }
}
