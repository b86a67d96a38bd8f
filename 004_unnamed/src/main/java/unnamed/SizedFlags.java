/*
 * Carries an int of flags and a one-byte size as a fixed five-byte message, read and written in
 * the same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SizedFlags extends Packet4
{
	public SizedFlags() {}

	public SizedFlags(int flags, byte size)
	{
		this.flags = flags;
		this.size = size;
	}

	public int flags;
	public byte size;

	@Override
	public void read(final DataInputStream input) throws IOException
	{
		flags = input.readInt();
		size = input.readByte();
	}

	@Override
	public void write(final DataOutputStream output) throws IOException
	{
		output.writeInt(flags);
		output.writeByte(size);
	}

	@Override
	public void accept(final ObfuscatedVisitor handler)
	{
		handler.visit(this);
	}

	@Override
	public int getSize()
	{
		// Four bytes for the int plus one for the byte, matching what write emits.
		return 5;
	}

	@Override
	public boolean isFixedSize()
	{
		return true;
	}
	
	@Override
	public boolean canReplace(final Packet4 packet2)
	{
		// The unchecked cast needs a SizedFlags argument; only flags are compared, size is
		// ignored.
		return ((SizedFlags)packet2).flags == flags;
	}

	@Override
	public boolean isRelative()
	{
		return true;
	}
}
