/*
 * Carries a size taken from a Bounds plus a tag, written as a four-byte int then one byte, and
 * handed to a Dispatcher by double dispatch.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TaggedPacket extends Packet {
	public int size;
	public int tag;

	public TaggedPacket() {
	}

	public TaggedPacket(Bounds bounds, int tag) {
		size = bounds.size;
		this.tag = tag;
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		size = stream.readInt();
		// Only the low byte travels and readByte sign-extends, so a tag of 200 comes back as -56.
		tag = stream.readByte();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(size);
		stream.writeByte(tag);
	}

	@Override
	public void accept(Dispatcher dispatcher) {
		dispatcher.dispatch(this);
	}

	@Override
	public int getTypeId() {
		return 5;
	}
}
