/*
 * Reads and writes a fixed 12-byte big-endian header (4+2+4+1+1): sequence and timestamp as ints,
 * size as a short, flags and type as bytes, with write mirroring read's order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketHeader extends Packet {
	public int sequence;
	public int size;
	public int timestamp;
	public int flags;
	public int type;

	@Override
	public void read(DataInputStream stream) throws IOException {
		sequence = stream.readInt();
		// readShort sign-extends, so a size above 32767 reads back negative.
		size = stream.readShort();
		timestamp = stream.readInt();
		flags = stream.read();
		type = stream.read();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(sequence);
		stream.writeShort(size);
		stream.writeInt(timestamp);
		stream.write(flags);
		stream.write(type);
	}

	@Override
	public void accept(ElementVisitor d) {
		d.visit(this);
	}

	@Override
	public int getId() {
		return 12;
	}
}
