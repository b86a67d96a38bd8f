/*
 * Carries a batch of block changes for one chunk. It serialises them as two ints, an unsigned
 * 16-bit count, count shorts of ids, then count bytes each of meta and light.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MultiBlockChangeRecord extends Packet
{

	public int chunkX;
	public int chunkZ;
	public short[] blockIds;
	public byte[] blockMeta;
	public byte[] blockLight;
	public int blockCount;
	
	public MultiBlockChangeRecord()
	{
		dirty = true;
	}
	
	@Override
	public final void readFrom(DataInputStream data) throws IOException
	{
		chunkX = data.readInt();
		chunkZ = data.readInt();
		blockCount = data.readShort() & 0xFFFF;
		blockIds = new short[blockCount];
		blockMeta = new byte[blockCount];
		blockLight = new byte[blockCount];
		for (int i = 0; i < blockCount; i++)
		{
			blockIds[i] = data.readShort();
		}
		data.readFully(blockMeta);
		data.readFully(blockLight);
	}
	
	@Override
	public final void write(DataOutputStream data) throws IOException
	{
		data.writeInt(chunkX);
		data.writeInt(chunkZ);
		// Only the low 16 bits of blockCount are written. The meta and light arrays are written
		// whole, so they must hold exactly blockCount bytes to read back.
		data.writeShort((short)blockCount);
		for (int i = 0; i < blockCount; i++)
		{
			data.writeShort(blockIds[i]);
		}
		data.write(blockMeta);
		data.write(blockLight);
	}
	
	@Override
	public final void apply(AbstractBlockEvents visitor)
	{
		visitor.visit(this);
	}
	
	@Override
	public final int getSize()
	{
		// 8 bytes of coordinates plus 2 of count, then 4 per block (2 id, 1 meta, 1 light); for
		// example, 3 blocks give 22.
		return 10 + (blockCount << 2);
	}
	
}
