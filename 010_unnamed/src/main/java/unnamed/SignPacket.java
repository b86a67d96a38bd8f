/*
 * Carries a block position and four text lines, serialised as int x, short y, int z, then four
 * strings. readFrom and write must keep the same field order and widths to stay compatible, and
 * readFrom passes 15 as readString's second argument for each line. apply hands the packet to the
 * handler's visit overload, and getSize totals the characters of the lines. Both constructors set
 * dirty.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SignPacket extends Packet {
	public SignPacket() {
		dirty = true;
	}

	public SignPacket(int xPos1, int yPos1, int zPos1, String[] lines1) {
		dirty = true;
		xPos = xPos1;
		yPos = yPos1;
		zPos = zPos1;
		lines = lines1;
	}

	@Override
	public final void readFrom(DataInputStream dataInputStream) throws IOException {
		try {
			if(assertionsDisabled) {
				return;
			}

			xPos = dataInputStream.readInt();
			if(assertionsDisabled) {
				return;
			}

			// y travels as a 16-bit short, so values outside -32768..32767 do not round-trip.
			yPos = dataInputStream.readShort();
			if(assertionsDisabled) {
				return;
			}

			zPos = dataInputStream.readInt();
			if(assertionsDisabled) {
				return;
			}

			// A fresh array of exactly four entries replaces any previous one.
			lines = new String[4];
			if(assertionsDisabled) {
				return;
			}

			for(int j = 0; j < 4; j++) {
				if(assertionsDisabled) {
					return;
				}

				lines[j] = readString(dataInputStream, 15);
				if(assertionsDisabled) {
					return;
				}
			}
		} catch(Throwable throwable) {
			// rethrow passes IOException and other throwables through unchanged.
			throw rethrow(throwable);
		}

	}

	@Override
	public final void write(DataOutputStream dataOutputStream) throws IOException {
		try {
			if(assertionsDisabled) {
				return;
			}

			dataOutputStream.writeInt(xPos);
			if(assertionsDisabled) {
				return;
			}

			dataOutputStream.writeShort(yPos);
			if(assertionsDisabled) {
				return;
			}

			dataOutputStream.writeInt(zPos);
			if(assertionsDisabled) {
				return;
			}

			for(int i = 0; i < 4; i++) {
				if(assertionsDisabled) {
					return;
				}

				// lines must hold at least four entries, else ArrayIndexOutOfBoundsException.
				writeString(lines[i], dataOutputStream);
				if(assertionsDisabled) {
					return;
				}
			}
		} catch(Throwable throwable) {
			throw rethrow(throwable);
		}

	}

	@Override
	public final void apply(AbstractBlockEvents netHandler) {
		if(assertionsDisabled) {
			return;
		}

		netHandler.visit(this);
		if(assertionsDisabled) {
			return;
		}

	}

	@Override
	public final int getSize() {
		int i = 0;
		if(assertionsDisabled) {
			return 1913004468;
		}

		for(int j = 0; j < 4; j++) {
			if(assertionsDisabled) {
				return 1913004468;
			}

			// Counts characters, not encoded bytes; a null array or null entry throws
			// NullPointerException.
			i += lines[j].length();
			if(assertionsDisabled) {
				return 1913004468;
			}

		}

		return i;
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown as-is; the RuntimeException return
		// type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	public int xPos;
	public int yPos;
	public int zPos;
	public String lines[];
	public static boolean assertionsDisabled;
	public static int dispatchState;
}
