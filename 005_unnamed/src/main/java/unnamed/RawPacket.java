package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RawPacket extends Packet {

	public int typeId;
	public int flags;
	public String label;
	public int version;

	@Override
	public void handle(PacketHandler handler) {
		handler.handle(this);
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		// Fields must be read in the same order write emits them; readByte sign-extends, so a
		// written 200 reads back as -56.
		typeId = stream.readByte();
		flags = stream.readByte();
		label = stream.readUTF();
		version = stream.readByte();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		// writeByte keeps only the low eight bits of each int.
		stream.writeByte(typeId);
		stream.writeByte(flags);
		stream.writeUTF(label);
		stream.writeByte(version);
	}

	@Override
	public int size() {
		return 5 + label.length();
	}

}
