/*
 * A packet that carries only the enabled flag, as a single byte. The other public fields are never
 * read or written here, so they do not survive a round trip.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MovementPacket extends Packet {
	public double distance;
	public double amount;
	public boolean enabled;
	public float speed;
	public double weight;
	public double ratio;
	public boolean locked;
	public boolean visible;
	public float strength;

	public MovementPacket(boolean enabled) {
		this.enabled = enabled;
	}

	public MovementPacket() {
	}

	@Override
	public void readFrom(DataInputStream stream) throws IOException {
		// Any nonzero byte reads as true. Because read returns -1 at end of stream, a missing byte
		// also reads as true.
		this.enabled = stream.read() != 0;
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.write(enabled ? 1 : 0);
	}

	@Override
	public final void apply(AbstractBlockEvents visitor) {
		visitor.visit(this);
	}

	@Override
	public int getSize() {
		// Matches the one byte that write emits.
		return 1;
	}
}
