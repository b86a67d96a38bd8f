/*
 * Serializes a sequence int and three short fields, 10 bytes in all, and routes itself to a
 * Dispatcher by type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet extends Message {

	public int sequence;

	public int flags;

	public int size;

	public int checksum;

	@Override
	public void readFields(DataInputStream stream) throws IOException {
		sequence = stream.readInt();
		// readShort sign-extends and writeShort keeps only the low 16 bits, so values outside
		// -32768..32767 do not round-trip.
		flags = stream.readShort();
		size = stream.readShort();
		checksum = stream.readShort();
	}

	@Override
	public void writeFields(DataOutputStream stream) throws IOException {
		stream.writeInt(sequence);
		stream.writeShort(flags);
		stream.writeShort(size);
		stream.writeShort(checksum);
	}

	@Override
	public void accept(Dispatcher dispatcher) {
		dispatcher.accept(this);
	}

	@Override
	public int getType() {
		return 10;
	}

}
