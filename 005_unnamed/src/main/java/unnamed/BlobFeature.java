package unnamed;

import java.util.Random;

public class BlobFeature extends Feature {

	// Tries ten spots around the origin and stacks one to three blocks on each empty one.
	@Override
	public boolean place(Level2 level, Random random, int x, int y, int z) {
		int attempts = 10;
		for (int attempt = 0; attempt < attempts; attempt++) {
			// The difference of two draws gives offsets from -7 to 7, clustered near the origin.
			int newX = x + random.nextInt(8) - random.nextInt(8);
			int newY = y + random.nextInt(4) - random.nextInt(4);
			int newZ = z + random.nextInt(8) - random.nextInt(8);
			if (!level.isEmpty(newX, newY, newZ)) {
				continue;
			}
			// The inner bound is 1 to 3, so the height is 1 to 3, and 1 is likeliest.
			int height = 1 + random.nextInt(random.nextInt(3) + 1);
			for (int by = 0; by < height; by++) {
				if (Blocks.feature.canPlaceAt(level, newX, newY + by, newZ)) {
					level.setBlock(newX, newY + by, newZ, Blocks.feature.block);
				}
			}
		}
		return true;
	}
}
