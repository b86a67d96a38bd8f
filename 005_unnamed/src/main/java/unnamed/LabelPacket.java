package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LabelPacket extends Packet {
    public LabelPacket() {
    }

    public LabelPacket(String name, String label, int id) {
        this.name = name;
        this.label = label;
        this.id = id;
    }

    public int id;
    public String name;
    public String label;
    public long timestamp;
    public byte level;

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Read order must match write exactly: id, name, label, timestamp, level; reordering one
        // side misaligns every later field.
        this.id = stream.readInt();
        this.name = stream.readUTF();
        this.label = stream.readUTF();
        this.timestamp = stream.readLong();
        this.level = stream.readByte();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.id);
        // writeUTF uses a two-byte length prefix, so each string must encode to at most 65535
        // bytes or writing throws.
        stream.writeUTF(this.name);
        stream.writeUTF(this.label);
        stream.writeLong(this.timestamp);
        stream.writeByte(this.level);
    }

    @Override
    public void handle(MeshPartSupplier handler) {
        handler.handle(this);
    }

    @Override
    public int size() {
        return 4 + name.length() + label.length() + 4 + 5;
    }
}
