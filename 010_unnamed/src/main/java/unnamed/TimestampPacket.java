/*
 * Carries a single long. write and readFrom move it as eight bytes, getSize reports that fixed 8,
 * and apply passes the packet to the visitor's matching visit overload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TimestampPacket extends Packet {
    public long timestamp2;

    @Override
    public final void apply(AbstractBlockEvents packetVisitor) {
        packetVisitor.visit(this);
    }

    @Override
    public final int getSize() {
        return 8;
    }

    @Override
    public final void write(DataOutputStream output) throws IOException {
        output.writeLong(timestamp2);
    }

    @Override
    public final void readFrom(DataInputStream input) throws IOException {
        timestamp2 = input.readLong();
    }
}
