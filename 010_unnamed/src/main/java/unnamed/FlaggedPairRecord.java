/*
 * Writes a fixed nine-byte record of two ints and a flag byte to a data stream and reads it back
 * in the same order, and apply hands the record to a visitor. Each step runs only while the static
 * assertionsDisabled is false, which is its default value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FlaggedPairRecord extends Packet
{
    public int sequence;
    public int offset;
    public boolean enabled;
    public static boolean assertionsDisabled;
    
    public FlaggedPairRecord() {
        this.dirty = false;
    }
    
    @Override
    public final int getSize() {
        // Nine bytes: 4 for sequence, 4 for offset and 1 for enabled, which matches what write
        // emits.
        if (!FlaggedPairRecord.assertionsDisabled) {
            return 9;
        }
        return -1552240343;
    }
    
    @Override
    public final void apply(final AbstractBlockEvents vtbl) {
        final boolean i = FlaggedPairRecord.assertionsDisabled;
        if (!i) {
            vtbl.visit(this);
            if (!i) {}
        }
    }
    
    @Override
    public final void write(final DataOutputStream out) throws IOException {
        final boolean bool = FlaggedPairRecord.assertionsDisabled;
        if (!bool) {
            out.writeInt(this.sequence);
            if (!bool && !bool) {
                out.writeInt(this.offset);
                if (!bool) {
                    out.write(this.enabled ? 1 : 0);
                }
            }
        }
    }
    
    @Override
    public final void readFrom(final DataInputStream arrInt) throws IOException {
        final boolean bl = FlaggedPairRecord.assertionsDisabled;
        if (!bl) {
            this.sequence = arrInt.readInt();
            if (!bl && !bl) {
                this.offset = arrInt.readInt();
                if (!bl) {
                    // Any non-zero byte reads as true, so the 1 or 0 that write emits round-trips.
                    this.enabled = (arrInt.read() != 0);
                }
            }
        }
    }
}
