/*
 * Carries a packet with id 14: two ints, two single bytes and an optional item, in a fixed field
 * order that readPacket and writePacket must keep identical, while handle passes the packet to the
 * handler's handleBlockPlace.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BlockPlacePacket extends Packet {
    
    /**
     * Leaves every field at its default so readPacket can fill them from a stream.
     */
    public BlockPlacePacket()
    {

    }

    public BlockPlacePacket(int x, int face, int y, int slot, ItemStack item)
    {
        this.x = x;
        this.face = face;
        this.y = y;
        this.slot = slot;
        this.item = item;
    }

    @Override
    public void readPacket(DataInputStream stream) throws IOException
    {
        this.x = stream.readInt();
        // read returns the byte unsigned, so face comes back in 0..255 even if a negative value
        // was written.
        this.face = stream.read();
        this.y = stream.readInt();
        this.slot = stream.read();
        short itemId = stream.readShort();

        // A negative id stands for no item
        if (itemId >= 0)
        {
            // Count and damage are read signed, so each lands in -128..127.
            byte count = stream.readByte();
            byte damage = stream.readByte();
            this.item = new ItemStack(itemId, count, damage);
        }
        else
        {
            this.item = null;
        }
    }

    @Override
    public void writePacket(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.x);
        // write keeps only the low eight bits, so a face of 300 arrives as 44.
        stream.write(this.face);
        stream.writeInt(this.y);
        stream.write(this.slot);

        if (this.item == null)
        {
            // The -1 marker is written alone, with no count or damage bytes after it.
            stream.writeShort(-1);
        }
        else
        {
            stream.writeShort(this.item.id);
            stream.writeByte(this.item.count);
            stream.writeByte(this.item.damage);
        }
    }

    @Override
    public void handle(PacketHandler handler)
    {
        handler.handleBlockPlace(this);
    }

    @Override
    public int getId()
    {
        return 14;
    }

    public int x;
    public int face;
    public int y;
    public int slot;
    public ItemStack item;
}
