/*
 * A fixed 11-byte record holding five ints. level, mode and rotation go as single bytes and index
 * and depth as full ints. readFrom and write must keep the same field order. apply does nothing
 * with the record.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StructTag extends Packet {
	private int rotation;
	private int depth;
	private int level;
	private int mode;
	private int index;

	public StructTag(int level, int index, int mode, int depth, int rotation) {
		this.level = level;
		this.index = index;
		this.mode = mode;
		this.depth = depth;
		this.rotation = rotation;
	}

	public StructTag() {
	}

	@Override
	public final void readFrom(DataInputStream stream) throws IOException {
		// Each byte field reads back as 0 to 255, or -1 at end of stream. The catch passes the
		// same exception up unchanged.
		try {
			this.level = stream.read();
			this.index = stream.readInt();
			this.mode = stream.read();
			this.depth = stream.readInt();
			this.rotation = stream.read();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void write(DataOutputStream stream) throws IOException {
		try {
			// write keeps only the low 8 bits, so a level, mode or rotation outside 0 to 255 will
			// not round-trip.
			stream.write(this.level);
			stream.writeInt(this.index);
			stream.write(this.mode);
			stream.writeInt(this.depth);
			stream.write(this.rotation);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void apply(AbstractBlockEvents visitor) {
	}

	@Override
	public final int getSize() {
		// 1 + 4 + 1 + 4 + 1 bytes, in the order written above.
		return 11;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
