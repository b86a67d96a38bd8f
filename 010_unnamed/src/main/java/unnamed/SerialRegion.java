/*
 * Carries an origin, a radius and a set of grid points, and dispatches itself to a visitor through
 * apply. readFrom and write use the same field order, and each point travels as three signed byte
 * offsets from the origin truncated to int. getSize counts 32 header bytes plus 3 per point.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SerialRegion extends Packet {
	@Override
	public final void apply(AbstractBlockEvents visitor) {
		visitor.visit(this);
	}

	@Override
	public final void readFrom(DataInputStream data) throws IOException {
		try {
			this.originX = data.readDouble();
			this.originY = data.readDouble();
			this.originZ = data.readDouble();
			this.radius = data.readFloat();
			int count = data.readInt();
			this.points = new HashSet<>();
			// The cast truncates toward zero (-3.7 becomes -3), and write uses the same
			// truncation, so the offsets line up again when read.
			int x0 = (int)this.originX;
			int y0 = (int)this.originY;
			int z0 = (int)this.originZ;
			int i = 0;

			// each point is stored as byte offsets from the origin
			while (i < count) {
				// readByte is signed, so each offset read back lies in -128..127.
				int x = data.readByte() + x0;
				int y = data.readByte() + y0;
				int z = data.readByte() + z0;
				this.points.add(new GridCoordinate2(x, y, z));
				++i;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void write(DataOutputStream data) throws IOException {
		try {
			data.writeDouble(this.originX);
			data.writeDouble(this.originY);
			data.writeDouble(this.originZ);
			data.writeFloat(this.radius);
			data.writeInt(this.points.size());
			int x0 = (int)this.originX;
			int y0 = (int)this.originY;
			int z0 = (int)this.originZ;
			Iterator iterator = this.points.iterator();

			// each point is written as byte offsets from the origin
			while (iterator.hasNext()) {
				GridCoordinate2 point = (GridCoordinate2)iterator.next();
				// row, column and level are paired with x, y and z, matching the order in which
				// readFrom builds each point.
				int ox = point.row - x0;
				int oy = point.column - y0;
				int oz = point.level - z0;
				// writeByte keeps only the low 8 bits, so only offsets within -128..127 read back
				// as the same point.
				data.writeByte(ox);
				data.writeByte(oy);
				data.writeByte(oz);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final int getSize() {
		// Three doubles make 24 bytes, and the radius float and count int add 4 each, giving 32.
		return 32 + this.points.size() * 3;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}

	public double originX;
	public double originY;
	public double originZ;
	public float radius;
	public Set points;
}
