/*
 * Packs two int coordinates into a packet: write and readFrom move them as two 4-byte ints, posX
 * then posY, getSize reports 8 bytes, and apply hands the packet to the handler's visit. Each
 * method does its normal work only while the static flag is false.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket2
extends Packet
{
	public int posX;
	public int posY;

	@Override
	public final int getSize()
	{
		if (!PositionPacket2.assertionsDisabled) {
			// Two 4-byte ints, matching what write emits.
			return 8;
		}
		return -701277578;
	}

	@Override
	public final void write(DataOutputStream out)
	throws IOException
	{
		if (!PositionPacket2.assertionsDisabled) {
			out.writeInt(posX);
			out.writeInt(posY);
		}
	}

	@Override
	public final void apply(AbstractBlockEvents handler)
	{
		if (!PositionPacket2.assertionsDisabled) {
			handler.visit(this);
		}
	}

	@Override
	public final void readFrom(DataInputStream in)
	throws IOException
	{
		if (!PositionPacket2.assertionsDisabled) {
			// Must read in the same order write uses, or the two values swap.
			posX = in.readInt();
			posY = in.readInt();
		}
	}

	public static boolean assertionsDisabled;
}
