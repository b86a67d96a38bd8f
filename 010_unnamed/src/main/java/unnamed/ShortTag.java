/*
 * A Tag holding a single short, with type id 2, written and read as two bytes. copy, equals and
 * hashCode each combine the value with the superclass's result.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class ShortTag extends Tag {

    /**
     * value stays 0 until read fills it.
     */
    public ShortTag(String name) {
        super(name);
    }

    public ShortTag(String s, short value) {
        super(s);
        this.value = value;
    }

    @Override
    final void write(final DataOutput dataOutput) throws IOException {
        dataOutput.writeShort(this.value);
    }

    @Override
    final void read(final DataInput dataInput) throws IOException {
        this.value = dataInput.readShort();
    }

    @Override
    public final byte getTypeId() {
        return 2;
    }

    @Override
    public final String toString() {
        // Prints only the number in decimal, without the name.
        return new StringBuilder().append(this.value).toString();
    }

    @Override
    public final Tag copy() {
        return new ShortTag(getName(), this.value);
    }

    @Override
    public final boolean equals(final Object o) {
        // The cast runs only when super.equals returns true, so it relies on super.equals
        // rejecting objects of other types.
        return super.equals(o) && this.value == ((ShortTag) o).value;
    }

    @Override
    public final int hashCode() {
        // The short is sign-extended to int, so a value of -1 XORs in 0xFFFFFFFF.
        return super.hashCode() ^ this.value;
    }
    public static int flowState;
    public static boolean assertionsDisabled;
    public short value;
}
