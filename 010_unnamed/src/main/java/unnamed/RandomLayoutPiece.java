/*
 * A structure piece that fills columns of default blocks to random depths. create places it only
 * in a free, valid box. Generation replays a private seed, so each call to generate rebuilds the
 * same shape.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class RandomLayoutPiece extends WeightedPieceBuilder {
	private int seed;

	private RandomLayoutPiece(int type, Random random, BoundingBox3 boundingBox, int orientation) {
		super(type);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
		// Drawn once here so every later call to generate rebuilds the same layout.
		this.seed = random.nextInt();
	}

	@Override
	public final void addChildren(StructurePiece2 piece, List list, Random random) {
	}

	/**
	 * Returns null, adding nothing, when the box fails isValidBox or overlaps any piece already in
	 * list.
	 */
	public static RandomLayoutPiece create(List list, Random random, int x, int y, int z, int orientation, int type) {
		BoundingBox3 box = BoundingBox3.getSide(x, y, z, -1, -3, 0, 5, 10, 8, orientation);
		if (isValidBox(box) && StructurePiece2.findPieceIntersecting(list, box) == null) {
			return new RandomLayoutPiece(type, random, box, orientation);
		}
		return null;
	}

	@Override
	public final boolean generate(World2 world, Random random, BoundingBox3 box) {
		// The layout is derived from the piece's own seed, not the passed random.
		Random layoutRandom = new Random(this.seed);

		// Each fill is one-cell-wide along z, from 0 to the drawn depth. For example, depth 0
		// fills only z=0 and depth 7 fills 8 cells.
		for (int x = 0; x <= 4; x++) {
			for (int y = 3; y <= 4; y++) {
				int depth = layoutRandom.nextInt(8);
				fillHollowBox(world, box, x, y, 0, x, y, depth, Blocks.BlockType.defaultBlock, Blocks.BlockType.defaultBlock, false);
			}
		}

		// Row y=5 gets columns only at the edges, x=0 and x=4.
		int depth = layoutRandom.nextInt(8);
		fillHollowBox(world, box, 0, 5, 0, 0, 5, depth, Blocks.BlockType.defaultBlock, Blocks.BlockType.defaultBlock, false);
		depth = layoutRandom.nextInt(8);
		fillHollowBox(world, box, 4, 5, 0, 4, 5, depth, Blocks.BlockType.defaultBlock, Blocks.BlockType.defaultBlock, false);

		for (int x = 0; x <= 4; x++) {
			// Lower rows are drawn shallower: y=2 reaches at most z=4, while y=0 and y=1 reach at
			// most z=2.
			int rowDepth = layoutRandom.nextInt(5);
			fillHollowBox(world, box, x, 2, 0, x, 2, rowDepth, Blocks.BlockType.defaultBlock, Blocks.BlockType.defaultBlock, false);
		}

		for (int x = 0; x <= 4; x++) {
			for (int y = 0; y <= 1; y++) {
				int rowDepth = layoutRandom.nextInt(3);
				fillHollowBox(world, box, x, y, 0, x, y, rowDepth, Blocks.BlockType.defaultBlock, Blocks.BlockType.defaultBlock, false);
			}
		}

		return true;
	}
}
