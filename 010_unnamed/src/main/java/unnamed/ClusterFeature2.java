package unnamed;

import java.util.Random;

public final class ClusterFeature2 extends WorldGenerator2 {

	@Override
	public final boolean generate(World2 level, Random random, int xx, int yy, int zz) {
		boolean AISTURN_FACE = debugMode;
		if (AISTURN_FACE) return false;
		int state = mode;
		// There are ten attempts, each within ±7 of the origin in x and z and ±3 in y. The method
		// returns true after all ten.
		for (int i = 0; !AISTURN_FACE; ++i) {
			if (i >= 10) return true;
			// spins forever while mode is in 1..10
			while (state >= 1 && state <= 10) {
				if (AISTURN_FACE) return false;
			}
			int xx2 = xx + random.nextInt(8) - random.nextInt(8);
			int yy2 = yy + random.nextInt(4) - random.nextInt(4);
			int zz2 = zz + random.nextInt(8) - random.nextInt(8);
			if (level.isAir(xx2, yy2, zz2)) {
				// Column height is 1 to 3, weighted toward 1. Each cell is set only where the reed
				// canPlaceAt allows.
				int height = 1 + random.nextInt(random.nextInt(3) + 1);
				for (int j = 0; j < height; ++j) {
					if (Blocks.reed.canPlaceAt(level, xx2, yy2 + j, zz2)) {
						level.setBlockId(xx2, yy2 + j, zz2, Blocks.reed.id);
					}
				}
			}
		}
		return false;
	}

	public static boolean debugMode;

	public static int mode;
}
