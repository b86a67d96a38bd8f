/*
 * Serializes a fixed sequence of fields to and from a data stream: an int version, a name, a kind
 * label, two ints and three bytes. readFrom reads back exactly the order that write produces, so a
 * change to one must be mirrored in the other. A missing kind is written as the first entry of a
 * static string table, and on reading, a label that fromLabel does not resolve becomes
 * ValueKind.NONE. apply hands the entry to a visitor, and getSize reports a length estimate.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SerializedEntry extends Packet {
    public int version;
    private String name;
    public ValueKind kind;
    public int width;
    public int height;
    public byte level;
    private byte flags;
    public byte tag;

    private static String[] stringTable;

    static {
        SerializedEntry.initStringTable();
    }

    public SerializedEntry() {
    }

    /**
     * Sets only the name and a version of 29; kind stays null, so write emits the table string in
     * its place.
     */
    public SerializedEntry(final String name, final int padding) {
        this.name = name;
        this.version = 29;
    }

    @Override
    public final void write(final DataOutputStream out) throws IOException {
        try {
            out.writeInt(this.version);
            writeString(this.name, out);
            if (this.kind == null) {
                writeString(SerializedEntry.stringTable[0], out);
            } else {
                writeString(this.kind.getLabel(), out);
            }
            out.writeInt(this.width);
            out.writeInt(this.height);
            out.writeByte(this.level);
            out.writeByte(this.flags);
            out.writeByte(this.tag);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void readFrom(final DataInputStream in) throws IOException {
        try {
            this.version = in.readInt();
            this.name = readString(in, 16);
            final String serializedKind = readString(in, 16);
            this.kind = ValueKind.fromLabel(serializedKind);
            if (this.kind == null) {
                this.kind = ValueKind.NONE;
            }
            this.width = in.readInt();
            this.height = in.readInt();
            this.level = in.readByte();
            this.flags = in.readByte();
            this.tag = in.readByte();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void apply(final AbstractBlockEvents visitor) {
        visitor.visit(this);
    }

    @Override
    public final int getSize() {
        int labelLength = 0;
        if (this.kind != null) {
            labelLength = this.kind.getLabel().length();
        }
        // The fixed part is 4 + 4 + 7 + 7 = 22, plus the character counts of the name and the
        // label; a five-character name with no kind gives 27. The name must not be null here.
        return 4 + this.name.length() + 4 + 7 + 7 + labelLength;
    }

    private static void initStringTable() {
        SerializedEntry.stringTable = new String[]{StringDecoder.decode("", 1507011209)};
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
