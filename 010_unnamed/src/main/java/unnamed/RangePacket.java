/*
 * Packet carrying two ints, a start and an end, plus a kind, read and written in that fixed order.
 * The kind goes out as one byte, so only its low eight bits survive a round trip, and readByte
 * returns them sign-extended.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RangePacket extends Packet {
	private int rangeEnd;
	private int rangeStart;
	private int rangeKind;

	public RangePacket(int rangeStart, int rangeEnd, int rangeKind) {
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.rangeKind = rangeKind;
	}

	@Override
	public final int getSize() {
		// Nine bytes: two four-byte ints plus one byte for the kind, matching what write emits.
		if(!$assertionsDisabled$)
			return 9;
		else
			return -678328535;
	}

	@Override
	public final void readFrom(DataInputStream stream) throws IOException {
		boolean z = $assertionsDisabled$;
		if(!z) {
			rangeStart = stream.readInt();
			if(!z) {
				rangeEnd = stream.readInt();
				if(!z)
					rangeKind = stream.readByte();
			}
		}
	}

	public RangePacket() {
	}

	@Override
	public final void apply(AbstractBlockEvents visitor) {
		if(!$assertionsDisabled$)
			return;
	}

	@Override
	public final void write(DataOutputStream stream) throws IOException {
		boolean z = $assertionsDisabled$;
		if(!z) {
			stream.writeInt(rangeStart);
			if(!z) {
				stream.writeInt(rangeEnd);
				if(!z)
					stream.writeByte(rangeKind);
			}
		}
	}

	public static boolean $assertionsDisabled$;
}
