/*
 * Named tag holding one 64-bit long, identified by type id 4 and read and written as eight bytes
 * through DataInput and DataOutput. Copies keep the same name and value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class LongTag extends Tag {

    public long value;

    public LongTag(String name, long value) {
        super(name);
        this.value = value;
    }

    public LongTag(String name) {
        super(name);
    }

    @Override
    final void read(DataInput input) throws IOException {
        this.value = input.readLong();
    }

    @Override
    final void write(DataOutput output) throws IOException {
        output.writeLong(this.value);
    }

    @Override
    public final byte getTypeId() {
        return 4;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.value).toString();
    }

    @Override
    public final Tag copy() {
        return new LongTag(this.getName(), this.value);
    }

    /**
     * The cast assumes super.equals accepted other only as a matching tag.
     */
    @Override
    public final boolean equals(Object other) {
        if(super.equals(other)) {
            LongTag tag = (LongTag)other;
            return this.value == tag.value;
        }
        else {
            return false;
        }
    }

    /**
     * Folds the high and low 32 bits together before XOR-ing with the base hash, so both halves of
     * the long affect the result.
     */
    @Override
    public final int hashCode() {
        return (super.hashCode() ^ (int)(this.value ^ this.value >>> 32));
    }
}
