/*
 * Packet carrying one int, two bytes and a short. write and readFrom use the same field order, and
 * getSize reports 8, matching 4+1+1+2 bytes. apply passes the packet to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NetworkObject extends Packet
{

	@Override
	public final void write(DataOutputStream out)
			throws IOException
	{
		out.writeInt(x);
		out.writeByte(flags);
		out.writeByte(variant);
		out.writeShort(metadata);
	}

	@Override
	public final void readFrom(DataInputStream in)
			throws IOException
	{
		x = in.readInt();
		flags = in.readByte();
		variant = in.readByte();
		metadata = in.readShort();
	}

	@Override
	public final int getSize()
	{
		return 8;
	}

	@Override
	public final void apply(AbstractBlockEvents visitor)
	{
		visitor.visit(this);
	}

	public int x;
	public byte flags;
	public byte variant;
	public short metadata;
}
