package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CoordinateRecord extends Packet
{
	public int level;
	public int slot;

	public CoordinateRecord()
	{
	}

	/**
	 * The first argument is ignored; level always starts at 0.
	 */
	public CoordinateRecord(int slot, int level)
	{
		this.level = 0;

		this.slot = level;
	}

	/**
	 * Read packet from stream.
	 * @param stream packet input stream
	 * @throws IOException
	 */
	@Override
	public final void readFrom(DataInputStream stream) throws IOException
	{
		// The order must mirror write(): a 4-byte int, then a 2-byte short.
		this.level = stream.readInt();

		this.slot = stream.readShort();
	}

	/**
	 * Write packet content to stream.
	 * @param stream packet output stream
	 * @throws IOException
	 */
	@Override
	public final void write(DataOutputStream stream) throws IOException
	{
		stream.writeInt(this.level);

		// Only the low 16 bits of slot go out, and read() sign-extends them, so values outside
		// -32768..32767 do not round-trip.
		stream.writeShort(this.slot);
	}

	/**
	 * Visitor pattern
	 * @param visitor packet visitor
	 */
	@Override
	public final void apply(AbstractBlockEvents visitor)
	{
		visitor.visit(this);
	}

	/**
	 * Get packet's type id
	 * @return type id
	 */
	@Override
	public final int getSize()
	{
		return 6;
	}
	

}
