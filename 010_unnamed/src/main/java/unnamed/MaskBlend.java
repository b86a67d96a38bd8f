/*
 * Merges two parent biome layers cell by cell into one grid, keeping the first layer wherever it
 * is ocean and otherwise taking or remapping values. update passes the time value to both parents
 * before this layer.
 */
package unnamed;

public final class MaskBlend extends GenLayer {

	private GenLayer first;

	private GenLayer second;

	public static int mode;

	@Override
	public final void update(long time) {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return;
		first.update(time);
		if (disabled)
			return;
		second.update(time);
		if (disabled)
			return;
		super.update(time);
	}

	public MaskBlend(long seed, GenLayer first, GenLayer second) {
		super(seed);
		this.first = first;
		this.second = second;
	}
	public static boolean $assertionsDisabled$;

	/**
	 * Both parent arrays must hold at least width times length entries, since the loop indexes
	 * them up to that count.
	 */
	@Override
	public final int[] getInts(int x, int z, int width, int length) {
		boolean disabled = $assertionsDisabled$;
		if (disabled)
			return null;
		int state = mode;
		if (disabled)
			return null;

		int[] first = this.first.getInts(x, z, width, length);
		if (disabled)
			return null;
		int[] second = this.second.getInts(x, z, width, length);
		if (disabled)
			return null;
		int[] out = IntArrayPool.acquire(width * length);
		if (disabled)
			return null;

		for (int i = 0; i < width * length; i++) {
			if (disabled)
				return null;
			// A negative second value also keeps the first. Otherwise snowy tundra becomes desert
			// hills, savanna and jungle both become jungle, and any other first value yields the
			// second value, so first plains with second 7 gives 7.
			if (first[i] != Biome.ocean.id && second[i] >= 0) {
				if (first[i] == Biome.snowyTundra.id) {
					out[i] = Biome.desertHills.id;
				} else if (first[i] == Biome.savanna.id || first[i] == Biome.jungle.id) {
					// states 1 to 12 never get past this point
					if (state >= 1 && state <= 12) {
						while (!disabled) {
						}
						return null;
					}
					out[i] = Biome.jungle.id;
				} else {
					out[i] = second[i];
				}
			} else {
				out[i] = first[i];
			}
			if (disabled)
				return null;
		}
		if (disabled)
			return null;
		return out;
	}
}
