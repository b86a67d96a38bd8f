/*
 * Carries a kind and two coordinates as packet id 5, passed to the handler's simple-packet method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SimplePacket extends Packet {
	public int kind;
	public int x;
	public int y;

	public SimplePacket() {
	}

	@Override
	public void handle(NetHandler handler) {
		handler.handleSimplePacket(this);
	}

	@Override
	public void readData(DataInputStream stream) throws IOException {
		// Reads byte, short, short (five bytes) in writeData's order; readByte sign-extends, so
		// kind is -128..127, and writeShort keeps only x and y's low 16 bits.
		this.kind = stream.readByte();
		this.x = stream.readShort();
		this.y = stream.readShort();
	}

	@Override
	public void writeData(DataOutputStream stream) throws IOException {
		stream.writeByte(this.kind);
		stream.writeShort(this.x);
		stream.writeShort(this.y);
	}

	@Override
	public int getId() {
		return 5;
	}
}
