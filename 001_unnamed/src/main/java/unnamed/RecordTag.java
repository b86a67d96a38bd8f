/*
 * Packet carrying a type code, a key string, a value string, a timestamp and a flag byte. readFrom
 * and write handle the fields in the same fixed order, so changing one requires changing the
 * other.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RecordTag extends Packet {
    public int tagType;
    private String keyName;
    private String stringValue;
    public long timestamp;
    public byte flags;

    public RecordTag() {
    }

    /**
     * timestamp and flags keep their default of zero here.
     */
    public RecordTag(String par1Str, String par2Str, int par3) {
        keyName = par1Str;
        stringValue = par2Str;
        tagType = par3;
    }

    @Override
    public final void readFrom(final DataInputStream stream) throws IOException {
        tagType = stream.readInt();
        keyName = stream.readUTF();
        stringValue = stream.readUTF();
        timestamp = stream.readLong();
        flags = stream.readByte();
    }

    @Override
    public final void write(final DataOutputStream stream) throws IOException {
        stream.writeInt(tagType);
        stream.writeUTF(keyName);
        stream.writeUTF(stringValue);
        stream.writeLong(timestamp);
        stream.writeByte(flags);
    }

    @Override
    public final int getSize() {
        // Sums an int (4), each UTF string as its 2-byte length prefix plus its char count, then
        // 4+5 for the long and the byte; for key "ab" and value "c" that gives 4+2+2+2+1+4+5 = 20.
        return 4 + 2 + keyName.length() + 2 + stringValue.length() + 4 + 5;
    }

    @Override
    public final void apply(final AbstractBlockEvents visitor) {
        // Double dispatch calls the visit overload that takes a RecordTag.
        visitor.visit(this);
    }
}
