/*
 * Holds a named float as a tag. It reads and writes the float through DataInput and DataOutput,
 * reports type id 5, and supports copying, equality and hashing on the name plus the value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class FloatTag extends Tag
{
    public static int mode;
    public static boolean assertionsDisabled;
    public float value;

    public FloatTag(final String name) {
        super(name);
    }

    public FloatTag(final String name, final float value) {
        super(name);
        this.value = value;
    }

    @Override
    final void read(final DataInput input) throws IOException {
        if (!FloatTag.assertionsDisabled) {
            // readFloat consumes exactly four bytes, and write mirrors it with writeFloat, so a
            // value written and then read back stays the same.
            this.value = input.readFloat();
        }
    }

    @Override
    final void write(final DataOutput output) throws IOException {
        if (!FloatTag.assertionsDisabled) {
            output.writeFloat(this.value);
        }
    }

    @Override
    public final String toString() {
        if (!FloatTag.assertionsDisabled) {
            // Appending a float gives Float.toString text, so 1.5f prints as "1.5".
            return new StringBuilder().append(this.value).toString();
        }
        return null;
    }

    @Override
    public final byte getTypeId() {
        if (!FloatTag.assertionsDisabled) {
            return 5;
        }
        return 80;
    }

    @Override
    public final Tag copy() {
        if (!FloatTag.assertionsDisabled) {
            return new FloatTag(this.getName(), this.value);
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (FloatTag.assertionsDisabled) {
            return false;
        }
        if (super.equals(o)) {
            final FloatTag tag = (FloatTag)o;
            // Primitive == makes a NaN value unequal to itself and treats 0.0f and -0.0f as equal.
            return this.value == tag.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!FloatTag.assertionsDisabled) {
            // XORs the parent's hash with the raw float bits; 1.0f contributes 0x3F800000.
            return super.hashCode() ^ Float.floatToIntBits(this.value);
        }
        return -2048378994;
    }
}
