package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class HelloPacket extends Packet {

    public int version;
    public int mode;
    public int sessionId;
    public int flags;
    public int status;

    public HelloPacket() {
        valid = true;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Field order and widths must mirror write(): int, byte, int, byte, byte, eleven bytes in
        // all.
        version = stream.readInt();
        // read() yields 0 to 255, or -1 at end of stream instead of throwing.
        mode = stream.read();
        sessionId = stream.readInt();
        flags = stream.read();
        status = stream.read();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(version);
        // Only the low eight bits are written.
        stream.write(mode);
        stream.writeInt(sessionId);
        stream.write(flags);
        stream.write(status);
    }

    @Override
    public void accept(ClickableRegion d) {
        d.visit(this);
    }

    @Override
    public int getId() {
        return 11;
    }
}
