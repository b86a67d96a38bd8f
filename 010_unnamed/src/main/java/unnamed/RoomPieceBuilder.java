package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Structure piece that hollows out its box and lays six levels of
 * rotated blocks, each one lower and one step further along Z than
 * the one before.
 */
public class RoomPieceBuilder extends RotatingPiece {

	/** Selector rolled at construction; used for the row at z = 0. */
	private final BlockSelector boundingBox2;

	private RoomPieceBuilder(int offset, Random random, BoundingBox3 outer, int orientation) {
		super(offset);
		this.orientation = orientation;
		this.boundingBox2 = randomOrientation(random);
		this.boundingBox = outer;
	}

	/**
	 * Builds the piece's box and returns a new piece, or null when the
	 * box fails the check or intersects a piece already in the list.
	 */
	public static RoomPieceBuilder create(
		List list,
		Random random,
		int xOrigin, int yOrigin, int zOrigin,
		int orientation, int offset
	) {
		// Build the bounding box value for the piece.
		BoundingBox3 outer = BoundingBox3.getSide(
			xOrigin, yOrigin, zOrigin,
			-1, -7, 0,
			5, 11, 8,
			orientation
		);
		// Refuse to allocate if any other structure in the list
		// intersects this candidate volume.
		if (isHigh(outer) && StructurePiece2.findPieceIntersecting(list, outer) == null) {
			return new RoomPieceBuilder(offset, random, outer, orientation);
		}
		return null;
	}

	/**
	 * Adds the follow-up pieces through the base class helper.
	 */
	@Override
	public final void addChildren(StructurePiece2 parent, List list, Random random) {
		placeSide((StartPiece) parent, list, random, 1, 1);
	}

	/**
	 * Fills the piece's shell, places its two selector rows and then the
	 * six-level run of rotated blocks with a second block beneath it.
	 */
	@Override
	public final boolean generate(World2 world, Random random, BoundingBox3 outer) {
		// Nothing is placed when this check holds, and the piece reports failure.
		if (isEdgeSolid(world, outer)) {
			return false;
		}
		// Local 0..4, 0..10, 0..7 spans the whole 5 by 11 by 8 box built in create.
		fillShellDecorated(
			world, outer,
			0, 0, 0,
			4, 10, 7,
			true,
			random,
			PieceGenerator.getGenerationState()
		);
		// The rows sit at the two Z ends, z 0 and z 7. The first uses the selector rolled at
		// construction, the second the default.
		placeSelected(world, outer, this.boundingBox2, 1, 7, 0);
		placeSelected(world, outer, BlockSelector.DEFAULT, 1, 1, 7);

		// Computed once and reused for every rotated block below.
		int chestPaletteIndex = rotateBlockData(
			Blocks.cobblestoneStairs.id,
			2
		);

		// Each level drops one in y and moves one along z, three blocks wide at x 1..3. Level 0 is
		// at y 6, z 1; level 5 is at y 1, z 6.
		for (int level = 0; level < 6; ++level) {
			placeBlockSafe(
				world, Blocks.cobblestoneStairs.id, chestPaletteIndex,
				1, 6 - level, level + 1, outer
			);
			placeBlockSafe(
				world, Blocks.cobblestoneStairs.id, chestPaletteIndex,
				2, 6 - level, level + 1, outer
			);
			placeBlockSafe(
				world, Blocks.cobblestoneStairs.id, chestPaletteIndex,
				3, 6 - level, level + 1, outer
			);
			// The last level sits at y 1, so no block goes at y 0.
			if (level < 5) {
				// One block below the level just placed.
				placeBlockSafe(
					world, Blocks.Primary.id, 0,
					1, 5 - level, level + 1, outer
				);
				placeBlockSafe(
					world, Blocks.Primary.id, 0,
					2, 5 - level, level + 1, outer
				);
				placeBlockSafe(
					world, Blocks.Primary.id, 0,
					3, 5 - level, level + 1, outer
				);
			}
		}
		return true;
	}

}
