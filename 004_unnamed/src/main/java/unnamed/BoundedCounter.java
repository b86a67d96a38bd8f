/*
 * Holds an int value, two bytes taken from an item entry's id and extra, and a count capped at
 * Short.MAX_VALUE, serialized as a fixed 8-byte record with read and write sharing one field
 * order; canReplace matches on value and low byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BoundedCounter extends Packet4 {

    public int value;

    public byte low;

    public byte high;

    public short count;

    public BoundedCounter() {
    }

    public BoundedCounter(int value, ItemEntry itemEntry) {
        this.value = value;
        // Only the low eight bits are kept, so an id of 300 (0x12C) is stored as 0x2C and read
        // back as 44.
        this.low = (byte) (itemEntry.getId() & 0xFF);
        this.high = (byte) (itemEntry.getExtra() & 0xFF);
        // Counts above 32767 clamp to 32767, which isSaturated then reports; a plain cast of 40000
        // would wrap negative.
        if (itemEntry.getCount() > Short.MAX_VALUE) {
            count = Short.MAX_VALUE;
        } else {
            this.count = (short) itemEntry.getCount();
        }
    }

    @Override
    public void read(DataInputStream dataInputStream)
            throws IOException {
        // Field order must mirror write exactly, or every later field is misread.
        value = dataInputStream.readInt();
        low = dataInputStream.readByte();
        high = dataInputStream.readByte();
        count = dataInputStream.readShort();
    }

    @Override
    public void write(DataOutputStream dataOutputStream)
            throws IOException {
        dataOutputStream.writeInt(value);
        dataOutputStream.writeByte(low);
        dataOutputStream.writeByte(high);
        dataOutputStream.writeShort(count);
    }

    public boolean isSaturated() {
        return count == Short.MAX_VALUE;
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        // Four bytes of int, two single bytes and a two-byte short.
        return 8;
    }

    @Override
    public boolean isFixedSize() {
        return true;
    }

    @Override
    public boolean canReplace(Packet4 another) {
        // Any other Packet4 subclass throws ClassCastException here; high and count are not
        // compared.
        BoundedCounter other = (BoundedCounter) another;
        return ((other.value == value) && (other.low == low));
    }
}
