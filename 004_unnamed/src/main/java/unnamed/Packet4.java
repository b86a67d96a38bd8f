package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A network packet: each subclass reads and writes its own body, reports its body size in bytes
 * and hands itself to the visitor that handles it. Strings travel as Packet's do (a short length
 * followed by that many UTF-16 chars), byte arrays as a short length followed by the bytes.
 */
public abstract class Packet4 {

    /** Set by packets that carry world data, so a connection can queue them apart from the rest. */
    public boolean isChunkPacket;

    public abstract void read(DataInputStream in) throws IOException;

    public abstract void write(DataOutputStream out) throws IOException;

    public abstract void accept(ObfuscatedVisitor visitor);

    public abstract int getSize();

    /** Whether a queued packet of this kind may be replaced by a newer one that canReplace accepts. */
    public boolean isFixedSize() {
        return false;
    }

    public boolean canReplace(Packet4 other) {
        return false;
    }

    /** Whether the packet may be handled off the network thread. */
    public boolean isRelative() {
        return false;
    }

    public static String readString(DataInputStream in, int maxLength) throws IOException {
        return Packet.readString(in, maxLength);
    }

    public static void writeString(String text, DataOutputStream out) throws IOException {
        Packet.writeString(text, out);
    }

    public static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readShort()];
        in.readFully(bytes);
        return bytes;
    }

    public static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    /** An item stack travels as its item id (-1 for none), count and damage, then its tag where the item is damageable. */
    public static ItemStack readItemStack(DataInputStream in) throws IOException {
        short id = in.readShort();
        if (id < 0) {
            return null;
        }
        byte count = in.readByte();
        short damage = in.readShort();
        if (id >= DisplayEntry.itemsList.length || DisplayEntry.itemsList[id] == null) {
            throw new IOException("Unknown item id " + id);
        }
        ItemStack stack = new ItemStack(id, count, damage);
        if (DisplayEntry.itemsList[id].isDamageable()) {
            short length = in.readShort();
            if (length >= 0) {
                byte[] bytes = new byte[length];
                in.readFully(bytes);
                stack.tag = NbtIo.fromBytes(bytes);
            }
        }
        return stack;
    }

    public static void writeItemStack(ItemStack stack, DataOutputStream out) throws IOException {
        if (stack == null) {
            out.writeShort(-1);
            return;
        }
        out.writeShort(stack.kind);
        out.writeByte(stack.meta);
        out.writeShort(stack.getPower());
        if (stack.getBase().isDamageable()) {
            if (stack.tag == null) {
                out.writeShort(-1);
            } else {
                byte[] bytes = NbtIo.toBytes(stack.tag);
                out.writeShort((short) bytes.length);
                out.write(bytes);
            }
        }
    }
}
