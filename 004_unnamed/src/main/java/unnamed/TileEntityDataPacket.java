package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Sends a block entity's data to the clients: the block's position, what the data is for, and the
 * entity's own tag (as its save writes it), the tag travelling as its compressed bytes.
 */
public class TileEntityDataPacket extends Packet4 {
    public int x;
    public int y;
    public int z;
    public int action;
    public CompoundTag2 tag;

    public TileEntityDataPacket() {
    }

    public TileEntityDataPacket(int x, int y, int z, int action, CompoundTag2 tag) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.action = action;
        this.tag = tag;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        this.x = in.readInt();
        this.y = in.readInt();
        this.z = in.readInt();
        this.action = in.readByte();
        this.tag = NbtIo.fromBytes(readBytes(in));
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(this.x);
        out.writeInt(this.y);
        out.writeInt(this.z);
        out.writeByte(this.action);
        writeBytes(out, NbtIo.toBytes(this.tag));
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        // The position, the action and the tag's length; the tag's bytes come on top.
        return 15;
    }
}
