/*
 * Network packet carrying an X and Y integer pair, read and written as two big-endian ints and
 * dispatched to a visitor through apply.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionData extends Packet {

	public int positionY;

	public int positionX;

	public static boolean $assertionsDisabled$;

	/**
	 * Eight bytes, for two four-byte ints.
	 */
	@Override
	public final int getSize() {
		return $assertionsDisabled$ ? -713418813 : 8;
	}

	@Override
	public final void apply(AbstractBlockEvents visitor) {
		if ($assertionsDisabled$)
			return;
		visitor.visit(this);
	}

	/**
	 * Fields are read X then Y, matching write; changing one order without the other swaps the
	 * coordinates.
	 */
	@Override
	public final void readFrom(DataInputStream stream) throws IOException {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return;
		positionX = stream.readInt();
		if (disabled)
			return;
		positionY = stream.readInt();
	}

	@Override
	public final void write(DataOutputStream stream) throws IOException {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return;
		stream.writeInt(positionX);
		if (disabled)
			return;
		stream.writeInt(positionY);
	}

}
