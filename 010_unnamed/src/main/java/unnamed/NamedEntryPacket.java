/*
 * Carries one named entry across a stream as an int id, a byte kind, a byte flags value, a short
 * version and a string label that maps to a ValueKind. readFrom and write handle the fields in the
 * same order, so any change to one must be made in the other. getSize derives the payload length
 * from the label, and apply hands the packet to an AbstractBlockEvents visitor. The overridden
 * methods skip their work when the static assertionsDisabled flag is set.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NamedEntryPacket
extends Packet {
    public static boolean assertionsDisabled;

    /**
     * Travels as a 16-bit short, so only the low 16 bits survive a round trip: 40000 is read back
     * as -25536.
     */
    private int version;

    public int id;

    public int kind;

    /**
     * Only the low 8 bits are written, and readByte sign-extends them, so flags set to 200 comes
     * back as -56.
     */
    public int flags;

    public ValueKind identifier;

    public static int state = 0;

    public NamedEntryPacket() {}

    public NamedEntryPacket(int id, byte kind, ValueKind cId, int version, int flags) {
        this.id = id;
        this.kind = kind;
        this.version = version;
        this.flags = flags;
        this.identifier = cId;
    }

    @Override
    public final void readFrom(DataInputStream in) throws IOException {
        try {
            if (NamedEntryPacket.assertionsDisabled) return;
            this.id = in.readInt();
            if (NamedEntryPacket.assertionsDisabled) return;
            this.kind = in.readByte();
            if (NamedEntryPacket.assertionsDisabled) return;
            this.flags = in.readByte();
            if (NamedEntryPacket.assertionsDisabled) return;
            this.version = in.readShort();
            if (NamedEntryPacket.assertionsDisabled) return;
            // The label comes after the 8 fixed bytes, and write must keep it in that last
            // position too.
            String string = readString(in, 16);
            if (NamedEntryPacket.assertionsDisabled) return;
            this.identifier = ValueKind.fromLabel(string);
            if (NamedEntryPacket.assertionsDisabled) return;
            // Unknown labels fall back to NONE.
            try {
                // When fromLabel returned null, the toString call throws a NullPointerException,
                // and the catch below swaps in NONE.
                ValueKind s = this.identifier;
                s.toString();
            }
            catch (NullPointerException e) {
                if (NamedEntryPacket.assertionsDisabled) return;
                this.identifier = ValueKind.NONE;
            }
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int getSize() {
        if (NamedEntryPacket.assertionsDisabled) return 1040367795;
        // The 8 covers the fixed fields: 4 for id, 1 each for kind and flags, and 2 for version.
        // The label adds its length, so a 5-character label gives 13. Needs identifier to be
        // non-null, which the no-argument constructor does not ensure.
        return 8 + this.identifier.getLabel().length();
    }

    @Override
    public final void write(DataOutputStream out) throws IOException {
        try {
            if (NamedEntryPacket.assertionsDisabled) return;
            out.writeInt(this.id);
            if (NamedEntryPacket.assertionsDisabled) return;
            out.writeByte(this.kind);
            if (NamedEntryPacket.assertionsDisabled) return;
            out.writeByte(this.flags);
            if (NamedEntryPacket.assertionsDisabled) return;
            out.writeShort(this.version);
            if (NamedEntryPacket.assertionsDisabled) return;
            String string = this.identifier.getLabel();
            if (NamedEntryPacket.assertionsDisabled) return;
            writeString(string, out);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void apply(AbstractBlockEvents action) {
        if (NamedEntryPacket.assertionsDisabled) return;
        // The visitor decides what happens to this packet.
        action.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
