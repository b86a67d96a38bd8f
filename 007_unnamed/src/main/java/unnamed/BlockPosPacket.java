package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BlockPosPacket extends Packet {
	public int x, y, z;

	public BlockPosPacket() {
	}

	public BlockPosPacket(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		x = in.readInt();
		y = in.readInt();
		// the third component is sent as a single byte
		z = in.readByte();
	}

	/**
	 * The field order must match read() exactly.
	 */
	@Override
	public void write(DataOutputStream out) throws IOException {
		out.writeInt(x);
		out.writeInt(y);
		// writeByte keeps the low 8 bits, so z survives only within -128..127; 200 reads back as
		// -56.
		out.writeByte(z);
	}

	@Override
	public void handle(PacketHandler handler) {
		handler.handle(this);
	}

	@Override
	public int getId() {
		return 9;
	}
}
