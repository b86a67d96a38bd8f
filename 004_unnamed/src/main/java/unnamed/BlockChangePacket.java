package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BlockChangePacket extends Packet4
{

    public BlockChangePacket()
    {
        isChunkPacket = true;
    }

    public BlockChangePacket(int i, int j, int k, World2 world)
    {
        isChunkPacket = true;
        x = i;
        y = j;
        z = k;
        blockType = world.getBlockId(i, j, k);
        blockMeta = world.getBlockMetadata(i, j, k);
    }

    @Override
    public void read(DataInputStream datainputstream)
        throws IOException
    {
        // Reads fields in the same order and widths that writePacketData writes them, so changing
        // one side alone shifts every later field.
        x = datainputstream.readInt();
        // read() yields 0 to 255, or -1 at end of stream instead of throwing.
        y = datainputstream.read();
        z = datainputstream.readInt();
        blockType = datainputstream.readShort();
        blockMeta = datainputstream.read();
    }

    @Override
    public void write(DataOutputStream dataoutputstream)
        throws IOException
    {
        dataoutputstream.writeInt(x);
        // write() keeps only the low 8 bits, so a y of 300 arrives as 44.
        dataoutputstream.write(y);
        dataoutputstream.writeInt(z);
        dataoutputstream.writeShort(blockType);
        dataoutputstream.write(blockMeta);
    }

    @Override
    public void accept(ObfuscatedVisitor handler)
    {
        handler.visit(this);
    }

    // Fixed wire size: int x, byte y, int z, short type, byte meta.
    @Override
    public int getSize()
    {
        return 12;
    }

    public int x;
    public int y;
    public int z;
    public int blockType;
    public int blockMeta;
}
