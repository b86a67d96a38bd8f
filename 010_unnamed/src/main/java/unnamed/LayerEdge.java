/*
 * Builds a w by h biome-id grid from the parent layer read with a one-cell border. Each cell is
 * seeded by world position, and mesa (1 in 6) or desert and sky (1 in 8) may become ice mountains.
 */
package unnamed;

public final class LayerEdge extends GenLayer {
	public static boolean disabled;
	public static int state;

	@Override
	public final int[] getInts(int x, int z, int w, int h) {
		if (disabled) {
			return null;
		}

		int mode = state;
		int[] parentData = parent.getInts(x - 1, z - 1, w + 2, h + 2);
		int[] dst = IntArrayPool.acquire(w * h);
		for (int iz = 0; iz < h; iz++) {
			for (int ix = 0; ix < w; ix++) {
				initChunkSeed(ix + x, iz + z);
				// The parent row is w+2 wide and offset by one. With w=4, cell (0,0) reads index
				// 0+1+1*6 = 7.
				int value = parentData[ix + 1 + (iz + 1) * (w + 2)];
				if (value == Biome.mesa.id && nextInt(6) == 0) {
					// a state from 1 to 14 never gets past this point
					if (mode >= 1 && mode <= 14) {
						while (true) {
						}
					}

					dst[ix + iz * w] = Biome.iceMountains.id;
				} else if ((value == Biome.desert.id || value == Biome.sky.id) && nextInt(8) == 0) {
					dst[ix + iz * w] = Biome.iceMountains.id;
				} else {
					dst[ix + iz * w] = value;
				}
			}
		}

		return dst;
	}

	public LayerEdge(long seed, GenLayer parent) {
		super(seed);
		this.parent = parent;
	}
}
