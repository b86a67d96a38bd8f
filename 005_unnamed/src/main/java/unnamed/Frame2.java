/*
 * Serializes a packet of four ints and one byte as a fixed 17-byte big-endian record, then passes
 * itself to a MeshPartSupplier for processing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Frame2 extends Packet {

    public int sequence;
    public int length;
    public int offset;
    public int checksum;
    public int type;

    @Override
    public void read(DataInputStream is) throws IOException {
        // Field order must match write exactly, with type second.
        this.sequence = is.readInt();
        // readByte sign-extends, so a type written as 200 reads back as -56.
        this.type = is.readByte();
        this.length = is.readInt();
        this.offset = is.readInt();
        this.checksum = is.readInt();
    }

    @Override
    public void write(DataOutputStream os) throws IOException {
        os.writeInt(this.sequence);
        os.writeByte(this.type);
        os.writeInt(this.length);
        os.writeInt(this.offset);
        os.writeInt(this.checksum);
    }

    @Override
    public void handle(MeshPartSupplier handler) {
        handler.handle(this);
    }

    @Override
    public int getId() {
        return 0x11;
    }

}
