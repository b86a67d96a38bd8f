/*
 * Packet holding one int that is written and read with DataOutputStream.writeInt and
 * DataInputStream.readInt, which is why getSize reports 4 bytes. apply passes the packet to the
 * handler's visit method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntPacket extends Packet
{
	public int value;
	
	public IntPacket(int value)
	{
		this.value = value;
	}
	
	public IntPacket()
	{
	}

	@Override
	public final void write(DataOutputStream dataoutputstream) throws IOException
	{
		dataoutputstream.writeInt(value);
	}

	@Override
	public final void readFrom(DataInputStream datainputstream) throws IOException
	{
		value = datainputstream.readInt();
	}

	@Override
	public final void apply(AbstractBlockEvents packethandler)
	{
		packethandler.visit(this);
	}

	@Override
	public final int getSize()
	{
		return 4;
	}
}
