/*
 * A packet carrying one int: readFrom and write move only value as four bytes, matching getSize,
 * and apply passes the packet to the visitor. enabled and the byte fields are never serialized.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SerializedIntPacket extends Packet {

	public SerializedIntPacket() {
		enabled = false;
	}

	@Override
	public int getSize() {
		return 4;
	}

	@Override
	public final void apply(AbstractBlockEvents packetvisitor) {
		packetvisitor.visit(this);
	}

	@Override
	public void readFrom(DataInputStream datainputstream) throws IOException {
		value = datainputstream.readInt();
	}

	@Override
	public void write(DataOutputStream dataoutputstream) throws IOException {
		dataoutputstream.writeInt(value);
	}

	public byte firstByte;
	public boolean enabled;
	public int value;
	public byte secondByte;
	public byte thirdByte;
	public byte fourthByte;
	public byte fifthByte;
}
