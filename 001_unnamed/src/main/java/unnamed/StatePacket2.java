package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Carries five integers as a packet, and readFrom and write use the same field order: short, int,
 * byte, int, byte. That totals twelve bytes, which getSize reports. apply ignores the handler.
 */
public class StatePacket2 extends Packet {

	private int id;
	private int size;
	private int flags;
	private int seed;
	private int level;

	public StatePacket2() {
	}

	public StatePacket2(int id, int size, int flags, int seed, int level) {
		this.id = id;
		this.size = size;
		this.flags = flags;
		this.seed = seed;
		this.level = level;
	}

	@Override
	public final void readFrom(DataInputStream stream) throws IOException {
		// readShort sign-extends, so ids above 32767 come back negative. read yields 0 to 255, or
		// -1 at end of stream.
		this.id = stream.readShort();
		this.size = stream.readInt();
		this.flags = stream.read();
		this.seed = stream.readInt();
		this.level = stream.read();
	}

	@Override
	public final void write(DataOutputStream stream) throws IOException {
		// writeShort and write keep only the low 16 and 8 bits, so flags 300 is sent as 44.
		stream.writeShort(id);
		stream.writeInt(size);
		stream.write(flags);
		stream.writeInt(seed);
		stream.write(level);
	}

	@Override
	public final void apply(AbstractBlockEvents handler) {

	}

	@Override
	public final int getSize() {
		return 12;
	}
}
