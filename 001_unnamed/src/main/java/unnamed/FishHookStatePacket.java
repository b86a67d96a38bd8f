/*
 * Carries five ints as a packet of type id 11 whose handle method does nothing. read and write use
 * the same field order: kind as one byte, id as four, slot as one, amount as four, flags as one,
 * giving 11 bytes. Changing the order in one method without the other breaks decoding.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FishHookStatePacket extends Packet
{
	private int id;
	private int slot;
	private int amount;
	private int flags;
	private int kind;

	public FishHookStatePacket()
	{
	}

	public FishHookStatePacket(int kind, int id, int slot, int amount, int flags)
	{
		this.kind = kind;
		this.id = id;
		this.slot = slot;
		this.amount = amount;
		this.flags = flags;
	}

	@Override
	public final void readFrom(DataInputStream dis) throws IOException
	{
		// read() gives 0 to 255, or -1 at end of stream, and write() keeps only the low 8 bits, so
		// kind, slot and flags round-trip only within 0 to 255.
		this.kind = dis.read();
		this.id = dis.readInt();
		this.slot = dis.read();
		this.amount = dis.readInt();
		this.flags = dis.read();
	}

	@Override
	public final void write(DataOutputStream dos) throws IOException
	{
		dos.write(this.kind);
		dos.writeInt(this.id);
		dos.write(this.slot);
		dos.writeInt(this.amount);
		dos.write(this.flags);
	}

	@Override
	public final void apply(AbstractBlockEvents handler)
	{
	}

	@Override
	public final int getSize()
	{
		return 11;
	}
}
