/*
 * Reads 4-bit values packed two per byte from a shared array.
 */
package unnamed;

public final class NibbleStorage {
	private final int yShift;
	private static boolean assertionsOff;
	private final int zShift;
	private byte[] data;

	public NibbleStorage(byte[] bytes, int offset) {
		
		data = bytes;
		zShift = 7;
		yShift = 11;
	}

	public final int getNibble(int x, int y, int z) {
		if (!assertionsOff) {
			int i;
			// Index is x<<11 | z<<7 | y, so y must stay below 128 and z below 16 for distinct
			// slots. For x=1, y=3, z=0 this gives 2051, which is byte 1025.
			int byteIndex = (i = x << yShift | z << zShift | y) >> 1;
			if (!assertionsOff) {
				int bit;
				// An even index reads the low nibble and an odd one the high nibble.
				return (bit = i & 1) == 0 ? (!assertionsOff ? data[byteIndex] & 0xF : 1576976926) : (!assertionsOff ? data[byteIndex] >> 4 & 0xF : 1576976926);
			}
		}
		return 1576976926;
	}
}
