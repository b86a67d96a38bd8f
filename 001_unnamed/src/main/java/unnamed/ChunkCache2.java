/*
 * Caches up to 256 Chunk2 cells in a 16x16 table indexed by the low four bits of each coordinate,
 * so cells whose coordinates agree modulo 16 replace each other. getCell uses isBlocked to see
 * whether the slot already holds the cell for those exact coordinates. If not, it asks the
 * WorldAccessor through the synchronized load and falls back to a fresh placeholder when that
 * yields nothing. Caught exceptions are printed and null is returned.
 */
package unnamed;

import java.io.IOException;

public class ChunkCache2 implements GridAccess {

	private World3 config;
	private WorldAccessor loader;
	private Chunk2[] buckets;
	private byte[] buffer;

	public ChunkCache2(final World3 world,
			final WorldAccessor loader) {
		this.buckets = new Chunk2[256];
		// A single 32 KiB scratch array handed to every placeholder Chunk2 this cache creates.
		this.buffer = new byte[1 << 15];
		this.config = world;
		this.loader = loader;
	}

	@Override
	public final boolean isBlocked(final int x,
			final int y) {
		// 16x16 slot from the low four bits of each coordinate
		final int index = x & 15 | ((y & 15) << 4);
		// True only when the slot is filled and isAt confirms the coordinates; e.g. x=17, y=2 maps
		// to slot 1 | (2 << 4) = 33, the same slot as x=1, y=18.
		return this.buckets[index] != null && this.buckets[index].isAt(x, y);
	}

	@Override
	public final Chunk2 getCell(final int x,
			final int y) {
		final int index = x & 15 | ((y & 15) << 4);
		try {
			if (!this.isBlocked(x, y)) {
				Chunk2 state = null;
				state = this.load(x, y);
				// An IOException inside load and a null result from the loader both arrive here as
				// null and become a placeholder flagged populated and unloaded.
				if (state == null) {
					state = new Chunk2(this.config, this.buffer, x, y);
					state.populated = true;
					state.unloaded = true;
				}
				// Overwrites whatever cell held this slot before, even one for other coordinates.
				this.buckets[index] = state;
			}
			return this.buckets[index];
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private synchronized Chunk2 load(final int x,
			final int y) {
		try {
			return this.loader.getBlockState(this.config, x, y);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public final void place(final GridAccess object,
			final int x,
			final int y) {
	}

	@Override
	public final boolean tryPlace(final boolean flag,
			final ProgressListener listener) {
		return true;
	}

	@Override
	public final boolean isFull() {
		return false;
	}

	@Override
	public final boolean isComplete() {
		return false;
	}

	public ChunkCache2() {
	}
}
