package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortValuePacket extends Packet {
	public int value;

	@Override
	public void read(DataInputStream in) throws IOException {
		// readShort sign-extends, so value is always within -32768..32767 after a read.
		value = in.readShort();
	}

	@Override
	public void write(DataOutputStream out) throws IOException {
		// Only the low 16 bits are written; 40000 reads back as -25536.
		out.writeShort(value);
	}

	@Override
	public void handle(PacketHandler handler) {
		handler.handle(this);
	}

	@Override
	public int getId() {
		return 2;
	}
}
