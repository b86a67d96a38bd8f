/*
 * Packet holding an int timestamp followed by three 16-bit fields, with readFrom and write using
 * the same field order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TimedRecord
extends Packet {

    public int timestamp;
    public int rows;
    public int cols;
    public int flags;

    @Override
    public final void readFrom(DataInputStream input) throws IOException {
        this.timestamp = input.readInt();
        // Shorts are sign-extended into the int fields, and writeShort keeps only the low 16 bits,
        // so 40000 is written and reads back as -25536.
        this.rows = input.readShort();
        this.cols = input.readShort();
        this.flags = input.readShort();
    }

    @Override
    public final void write(DataOutputStream output) throws IOException {
        output.writeInt(this.timestamp);
        output.writeShort(this.rows);
        output.writeShort(this.cols);
        output.writeShort(this.flags);
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        visitor.visit(this);
    }

    @Override
    public final int getSize() {
        // 4 + 2 + 2 + 2 bytes, matching the fields written.
        return 10;
    }
}
