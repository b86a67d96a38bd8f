/*
 * Packet with id 11 whose read and write move five fields in the same order: sequence and size as
 * four-byte ints, and flags, kind and mode as one byte each, eleven bytes in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet3 extends Packet {

    public int sequence;
    public int flags;
    public int size;
    public int kind;
    public int mode;

    public Packet3() {
        ready = true;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        sequence = stream.readInt();
        // Single bytes come back as 0 to 255, or -1 once the stream has ended.
        flags = stream.read();
        size = stream.readInt();
        kind = stream.read();
        mode = stream.read();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(sequence);
        // Only the low eight bits are written, so values above 255 do not survive a round trip.
        stream.write(flags);
        stream.writeInt(size);
        stream.write(kind);
        stream.write(mode);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public int getId() {
        return 11;
    }

}
