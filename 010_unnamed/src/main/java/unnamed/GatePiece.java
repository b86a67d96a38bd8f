package unnamed;

import java.util.List;
import java.util.Random;

public class GatePiece extends WeightedPieceBuilder {

	@Override
	public final boolean generate(World2 world, Random random, BoundingBox3 boundingbox) {
		// Lays a solid slab two blocks thick at y 3 and 4 across the full 13 by 13 footprint,
		// local x and z 0 to 12. It forms the floor that the later fills at y 5 and above sit on.
		fillHollowBox(world, boundingbox, 0, 3, 0, 12, 4, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
		// Sets y 5 to 13 over the footprint to block id 0 before any walls go in. Each later fill
		// overwrites part of this box, so moving this line lower would erase them.
		fillHollowBox(world, boundingbox, 0, 5, 0, 12, 13, 12, 0, 0, false);
		fillHollowBox(world, boundingbox, 0, 5, 0, 1, 12, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 11, 5, 0, 12, 12, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		// The back wall is built as three pieces. x 2 to 4 and x 8 to 10 run the full height, but
		// x 5 to 7 starts only at y 9. This leaves a doorway three blocks wide and four high, y 5
		// to 8, at z 11 and 12; the front wall repeats the same gap.
		fillHollowBox(world, boundingbox, 2, 5, 11, 4, 12, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 8, 5, 11, 10, 12, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 5, 9, 11, 7, 12, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 2, 5, 0, 4, 12, 1, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 8, 5, 0, 10, 12, 1, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 5, 9, 0, 7, 12, 1, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
		// Roof slab over the inner area x and z 2 to 10 at y 11 and 12, resting on the four walls.
		fillHollowBox(world, boundingbox, 2, 11, 2, 10, 12, 10, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);

		// i takes the odd values 1, 3, 5, 7, 9 and 11. Each pass puts fence posts at y 10 and 11
		// on all four outer edges. On the y 13 rim it lays wall at i and fence at i + 1, so the
		// rim alternates from 1 up to 12.
		for (int i = 1; i <= 11; i += 2) {
			fillHollowBox(world, boundingbox, i, 10, 0, i, 11, 0, Blocks.netherFence.blockId,
					Blocks.netherFence.blockId, false);
			fillHollowBox(world, boundingbox, i, 10, 12, i, 11, 12, Blocks.netherFence.blockId,
					Blocks.netherFence.blockId, false);
			fillHollowBox(world, boundingbox, 0, 10, i, 0, 11, i, Blocks.netherFence.blockId,
					Blocks.netherFence.blockId, false);
			fillHollowBox(world, boundingbox, 12, 10, i, 12, 11, i, Blocks.netherFence.blockId,
					Blocks.netherFence.blockId, false);
			placeBlockSafe(world, Blocks.wallBlock.blockId, 0, i, 13, 0, boundingbox);
			placeBlockSafe(world, Blocks.wallBlock.blockId, 0, i, 13, 12, boundingbox);
			placeBlockSafe(world, Blocks.wallBlock.blockId, 0, 0, 13, i, boundingbox);
			placeBlockSafe(world, Blocks.wallBlock.blockId, 0, 12, 13, i, boundingbox);
			placeBlockSafe(world, Blocks.netherFence.blockId, 0, i + 1, 13, 0, boundingbox);
			placeBlockSafe(world, Blocks.netherFence.blockId, 0, i + 1, 13, 12, boundingbox);
			placeBlockSafe(world, Blocks.netherFence.blockId, 0, 0, 13, i + 1, boundingbox);
			placeBlockSafe(world, Blocks.netherFence.blockId, 0, 12, 13, i + 1, boundingbox);
		}

		// Neither i nor i + 1 is ever 0 in the loop above, so rim cells with an x or z of 0
		// combined with 0 get their fence here.
		placeBlockSafe(world, Blocks.netherFence.blockId, 0, 0, 13, 0, boundingbox);
		placeBlockSafe(world, Blocks.netherFence.blockId, 0, 0, 13, 12, boundingbox);
		placeBlockSafe(world, Blocks.netherFence.blockId, 0, 0, 13, 0, boundingbox);
		placeBlockSafe(world, Blocks.netherFence.blockId, 0, 12, 13, 0, boundingbox);

		// i runs 3, 5, 7, 9 and places fence pairs at y 7 and 8 in the side walls at x 1 and x 11.
		for (int i = 3; i <= 9; i += 2) {
			fillHollowBox(world, boundingbox, 1, 7, i, 1, 8, i, Blocks.netherFence.blockId,
					Blocks.netherFence.blockId, false);
			fillHollowBox(world, boundingbox, 11, 7, i, 11, 8, i, Blocks.netherFence.blockId,
					Blocks.netherFence.blockId, false);
		}

		// Stair data for direction argument 3, shared by every step of the central flight and its
		// top step.
		int i1 = rotateBlockData(Blocks.netherBrickStairs.blockId, 3);

		// rising steps with the wall beneath and the air space above each row
		for (int j = 0; j <= 6; j++) {
			// Worked steps: j 0 gives k 4, a stair at y 5, and no wall fill. j 4 gives k 8, a
			// stair at y 9, and wall from y 5 to 8. j 6 gives k 10, a stair at y 11, and wall from
			// y 8 to 10, with y 12 to 15 set to id 0.
			int k = j + 4;

			for (int l1 = 5; l1 <= 7; l1++) {
				placeBlockSafe(world, Blocks.netherBrickStairs.blockId, i1, l1, j + 5, k, boundingbox);
			}

			if (k >= 5 && k <= 8) {
				fillHollowBox(world, boundingbox, 5, 5, k, 7, j + 4, k, Blocks.wallBlock.blockId,
						Blocks.wallBlock.blockId, false);
			} else if (k >= 9 && k <= 10) {
				fillHollowBox(world, boundingbox, 5, 8, k, 7, j + 4, k, Blocks.wallBlock.blockId,
						Blocks.wallBlock.blockId, false);
			}

			if (j > 0) {
				fillHollowBox(world, boundingbox, 5, j + 6, k, 7, j + 9, k, 0, 0, false);
			}
		}

		// The flight continues one step past the loop, the position a j of 7 would give, at y 12
		// and z 11.
		for (int l1 = 5; l1 <= 7; l1++) {
			placeBlockSafe(world, Blocks.netherBrickStairs.blockId, i1, l1, 12, 11, boundingbox);
		}

		fillHollowBox(world, boundingbox, 5, 6, 7, 5, 7, 7, Blocks.netherFence.blockId,
				Blocks.netherFence.blockId, false);
		fillHollowBox(world, boundingbox, 7, 6, 7, 7, 7, 7, Blocks.netherFence.blockId,
				Blocks.netherFence.blockId, false);
		// Resets x 5 to 7 at y 13, z 12 to id 0, so the rim row is open above the top step.
		fillHollowBox(world, boundingbox, 5, 13, 12, 7, 13, 12, 0, 0, false);
		// These six fills form a rim at y 5 around each of the two beds at x 3 to 4 and x 8 to 9.
		fillHollowBox(world, boundingbox, 2, 5, 2, 3, 5, 3, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 2, 5, 9, 3, 5, 10, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 2, 5, 4, 2, 5, 8, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 9, 5, 2, 10, 5, 3, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 9, 5, 9, 10, 5, 10, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 10, 5, 4, 10, 5, 8, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		// k1 and i2 are stair data for direction arguments 0 and 1. The stairs at x 8 take k1 and
		// those at x 4 take i2, so the two rows facing the beds use different values.
		int k1 = rotateBlockData(Blocks.netherBrickStairs.blockId, 0);
		int i2 = rotateBlockData(Blocks.netherBrickStairs.blockId, 1);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, i2, 4, 5, 2, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, i2, 4, 5, 3, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, i2, 4, 5, 9, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, i2, 4, 5, 10, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, k1, 8, 5, 2, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, k1, 8, 5, 3, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, k1, 8, 5, 9, boundingbox);
		placeBlockSafe(world, Blocks.netherBrickStairs.blockId, k1, 8, 5, 10, boundingbox);
		// Slow sand at y 4 replaces the floor beneath the nether wart beds laid at y 5.
		fillHollowBox(world, boundingbox, 3, 4, 4, 4, 4, 8, Blocks.slowSand.blockId,
				Blocks.slowSand.blockId, false);
		fillHollowBox(world, boundingbox, 8, 4, 4, 9, 4, 8, Blocks.slowSand.blockId,
				Blocks.slowSand.blockId, false);
		fillHollowBox(world, boundingbox, 3, 5, 4, 4, 5, 8, Blocks.netherWart.blockId,
				Blocks.netherWart.blockId, false);
		fillHollowBox(world, boundingbox, 8, 5, 4, 9, 5, 8, Blocks.netherWart.blockId,
				Blocks.netherWart.blockId, false);
		// A cross of wall at y 2 along both axes, with arms five blocks wide from x 4 to 8 and z 4
		// to 8.
		fillHollowBox(world, boundingbox, 4, 2, 0, 8, 2, 12, Blocks.wallBlock.blockId,
				Blocks.wallBlock.blockId, false);
		fillHollowBox(world, boundingbox, 0, 2, 4, 12, 2, 8, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		// These four fills make the arms at y 0 and 1. They leave the centre x 4 to 8, z 4 to 8
		// unfilled at those heights.
		fillHollowBox(world, boundingbox, 4, 0, 0, 8, 1, 3, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 4, 0, 9, 8, 1, 12, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 0, 0, 4, 3, 1, 8, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);
		fillHollowBox(world, boundingbox, 9, 0, 4, 12, 1, 8, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId,
				false);

		// Calls placeSurfaceRow at y -1 for x 4 to 8 at z 0 to 2, and for the mirrored z 10 to 12.
		for (int h = 4; h <= 8; h++) {
			for (int j1 = 0; j1 <= 2; j1++) {
				placeSurfaceRow(world, Blocks.wallBlock.blockId, 0, h, -1, j1, boundingbox);
				placeSurfaceRow(world, Blocks.wallBlock.blockId, 0, h, -1, 12 - j1, boundingbox);
			}
		}

		// The same y -1 calls for the other pair of arms, at x 0 to 2 and 10 to 12 with z 4 to 8.
		for (int k = 0; k <= 2; k++) {
			for (int k2 = 4; k2 <= 8; k2++) {
				placeSurfaceRow(world, Blocks.wallBlock.blockId, 0, k, -1, k2, boundingbox);
				placeSurfaceRow(world, Blocks.wallBlock.blockId, 0, 12 - k, -1, k2, boundingbox);
			}
		}

		// Returns true whatever was placed.
		return true;
	}

	/**
	 * i goes to the superclass and j becomes the orientation. createPiece passes its last argument
	 * as i and its orientation argument as j.
	 */
	private GatePiece(int i, BoundingBox3 boundingbox, int j) {
		super(i);
		this.orientation = j;
		this.boundingBox = boundingbox;
	}

	public static GatePiece createPiece(List list, Random random, int i, int j, int k, int l, int i1) {
		BoundingBox3 boundingbox3;
		// The offsets -5, -3, 0 and sizes 13, 14, 13 line up with the local coordinates used in
		// generate. Those run 0 to 12 across and 0 to 13 in height.
		if (isValidBox(boundingbox3 = BoundingBox3.getSide(i, j, k, -5, -3, 0, 13, 14, 13, l))) {
			// only placed where no existing piece is found for this box
			if (StructurePiece2.findPieceIntersecting(list, boundingbox3) == null) {
				return new GatePiece(i1, boundingbox3, l);
			}
		}
		// Returns null when the box fails isValidBox or overlaps a piece already in the list.
		return null;
	}

	@Override
	public final void addChildren(StructurePiece2 structurepiece, List list, Random random) {
		// Both calls assume structurepiece is an ItemPool, or the cast throws ClassCastException.
		// They differ only in the offset 3 versus 11.
		placeBelow((ItemPool) structurepiece, list, random, 5, 3, true);
		placeBelow((ItemPool) structurepiece, list, random, 5, 11, true);
	}
}
