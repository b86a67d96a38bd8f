/*
 * Holds an immutable pair of chunk coordinates and derives block positions, a packed 64-bit key
 * and a hash from them. The static packCoords also backs hashCode, which folds the two 32-bit
 * halves together, while equals compares both coordinates. The static block fills the strings
 * table that toString places around chunkX and chunkZ.
 */
package unnamed;

public final class ChunkPos {

	static {
		initStrings();
	}

	private static String[] strings;
	private static boolean assertionsOff;

	// Centre block of this chunk at height 64.
	public final GridCoordinate2 getBoundingBox(
			final int paramY) {
		if (assertionsOff) {
			return null;
		}
		return new GridCoordinate2(getBlockX(), 64, getBlockZ());
	}

	@Override
	public final String toString() {
		if (assertionsOff) {
			return null;
		}
		return (new StringBuilder(strings[0])).append(chunkX)
				.append(strings[1]).append(chunkZ).append(
						strings[2]).toString();
	}

	private int getBlockZ() {
		if (assertionsOff) {
			return 228029010;
		}
		// Shifting by 4 multiplies by the 16 blocks per chunk and adding 8 picks the middle; e.g.
		// chunkZ = -2 gives -32 + 8 = -24.
		return (chunkZ << 4) + 8;
	}

	@Override
	public final int hashCode() {
		if (assertionsOff) {
			return 901938649;
		}
		long packedChunk;
		// XOR of the low half (x) with the high half (z); e.g. (3, 5) packs to 0x0000000500000003
		// and hashes to 3 ^ 5 = 6.
		int result = (int) (packedChunk = packCoords(
				chunkX, chunkZ));
		if (!assertionsOff) {
			result ^= (int) (packedChunk >> 32);
		}
		return result;
	}

	public ChunkPos(
			final int paramX,
			final int paramZ) {
		chunkX = paramX;
		chunkZ = paramZ;
	}

	@Override
	public final boolean equals(
			final Object paramObject) {
		if (assertionsOff) {
			return false;
		}
		// The cast is unchecked, so a non-ChunkPos argument throws ClassCastException and null
		// throws NullPointerException.
		final ChunkPos target =
				(ChunkPos) paramObject;
		return ((target.chunkX == chunkX) ? (assertionsOff ? false : (target.chunkZ == chunkZ)) : false);
	}

	// x goes into the low 32 bits, z into the high 32 bits.
	public static long packCoords(final int paramX,
			final int paramZ) {
		if (assertionsOff) {
			return 9003352992061898816L;
		}

		long packedChunk =
				0xffffffffL & ((long) paramX);
		if (!assertionsOff) {
			packedChunk |=
					(0xffffffffL & (long) paramZ) << 32;
		}
		return packedChunk;
	}

	private static void initStrings() {
		if (assertionsOff) {
			return;
		}
		strings =
				(new String[] {
						StringDecoder.decode("", -1590805514),
						StringDecoder.decode("", -870126568),
						StringDecoder.decode("", -56979424) });
	}

	private int getBlockX() {
		if (assertionsOff) {
			return -160617521;
		}
		return (chunkX << 4) + 8;
	}

	public final int chunkZ;
	public final int chunkX;
}
