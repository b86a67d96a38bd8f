/*
 * Packet carrying a count, a level and an enabled flag, serialized as four bytes: one byte of
 * count, a two-byte level, then one byte of 0 or 1. readFrom and write must keep the same field
 * order, and apply passes the record to the handler's visit method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PackedRecord extends Packet {

    public PackedRecord() {
    }

    public int count;
    public boolean enabled;
    public short level;
    public static boolean assertionsDisabled;

    @Override
    public final void apply(AbstractBlockEvents handler) {
        if (assertionsDisabled)
            return;
        handler.visit(this);
    }

    @Override
    public final int getSize() {
        // 4 matches the written layout of 1 + 2 + 1 bytes.
        return assertionsDisabled ? 0x199766f7 : 4;
    }

    @Override
    public final void readFrom(DataInputStream stream) throws IOException {
        if (assertionsDisabled)
            return;
        // readByte is signed and write keeps only the low eight bits of count, so a count of 200
        // comes back as -56.
        count = stream.readByte();
        if (assertionsDisabled)
            return;
        level = stream.readShort();
        if (assertionsDisabled)
            return;
        enabled = stream.readByte() != 0;
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException {
        if (assertionsDisabled)
            return;
        stream.writeByte(count);
        if (assertionsDisabled)
            return;
        stream.writeShort(level);
        if (assertionsDisabled)
            return;
        stream.writeByte(enabled ? 1 : 0);
    }

    public PackedRecord(int bits, short levelInit, boolean enabledInit) {
        super();
        count = bits;
        level = levelInit;
        enabled = enabledInit;
    }
}
