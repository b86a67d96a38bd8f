/*
 * Grows a structure piece by piece. Each piece takes a position next to its bounding box, chosen
 * by its current orientation, and passes it with its own component type to
 * PieceGenerator.placeNextPiece, so subclass generation code can extend the structure forward,
 * backward or sideways. The static helpers test a box's height and draw a random BlockSelector,
 * which placeSelected turns into a 3x3 arrangement of blocks in the x-y plane at a fixed z.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Abstract; orientation and boundingBox are inherited, and subclasses call these protected helpers
 * from their own generation code.
 */
abstract class RotatingPiece extends StructurePiece2 {
	protected RotatingPiece(int componentType) {
		super(componentType);
	}

	/**
	 * Places the next component towards the front (forward) of the caller
	 */
	protected final StructurePiece2 placeFront(StartPiece start, List pieces, Random r, int offsetL, int offsetH) {
		// Orientations 0 and 2 make the same call, as do 1 and 3. The new piece starts one block
		// past maxX with direction 3, or one block past maxZ with direction 0. offsetL raises it
		// above minY and offsetH shifts it from the minimum of the other horizontal axis.
		switch (orientation) {
			case 0:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.maxX + 1, boundingBox.minY + offsetL, boundingBox.minZ + offsetH, 3, getComponentType());
			case 1:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX + offsetH, boundingBox.minY + offsetL, boundingBox.maxZ + 1, 0, getComponentType());
			case 2:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.maxX + 1, boundingBox.minY + offsetL, boundingBox.minZ + offsetH, 3, getComponentType());
			case 3:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX + offsetH, boundingBox.minY + offsetL, boundingBox.maxZ + 1, 0, getComponentType());
		}
		// Reached only when orientation lies outside 0 to 3.
		return null;
	}

	/**
	 * Places the next component towards the back of the caller
	 */
	protected final StructurePiece2 placeBack(StartPiece start, List pieces, Random r, int offsetL, int offsetH) {
		// Mirrors placeFront: one block before minX with direction 1, or one block before minZ
		// with direction 2, again pairing orientations 0 with 2 and 1 with 3.
		switch (orientation) {
			case 0:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX - 1, boundingBox.minY + offsetL, boundingBox.minZ + offsetH, 1, getComponentType());
			case 1:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX + offsetH, boundingBox.minY + offsetL, boundingBox.minZ - 1, 2, getComponentType());
			case 2:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX - 1, boundingBox.minY + offsetL, boundingBox.minZ + offsetH, 1, getComponentType());
			case 3:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX + offsetH, boundingBox.minY + offsetL, boundingBox.minZ - 1, 2, getComponentType());
		}
		return null;
	}

	/**
	 * Places the next component to the side of the caller
	 */
	protected final StructurePiece2 placeSide(StartPiece start, List pieces, Random r, int offsetL, int offsetH) {
		// Height is fixed at minY + 1, offsetL moves along the remaining horizontal axis, and the
		// new piece keeps this piece's orientation. Each orientation leaves by a different face: 0
		// past maxZ, 1 before minX, 2 before minZ, 3 past maxX.
		switch (orientation) {
			case 0:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX + offsetL, boundingBox.minY + 1, boundingBox.maxZ + 1, orientation, getComponentType());
			case 1:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX - 1, boundingBox.minY + 1, boundingBox.minZ + offsetL, orientation, getComponentType());
			case 2:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.minX + offsetL, boundingBox.minY + 1, boundingBox.minZ - 1, orientation, getComponentType());
			case 3:
				return PieceGenerator.placeNextPiece(start, pieces, r, boundingBox.maxX + 1, boundingBox.minY + 1, boundingBox.minZ + offsetL, orientation, getComponentType());
		}
		return null;
	}

	/**
	 * True only when minY exceeds 10, so minY 11 gives true and 10 gives false. A null box throws
	 * inside the try and falls through to false.
	 */
	protected static boolean isHigh(BoundingBox3 box) {
		try {
			return box.minY > 10;
		} catch (NullPointerException e) {
			// a missing box never counts as high
		}
		return false;
	}

	protected static BlockSelector randomOrientation(Random r) {
		// nextInt(5) yields 0 to 4, and both 0 and 1 fall to CENTER, so CENTER comes up 2 times in
		// 5 and each other choice 1 time in 5.
		switch (r.nextInt(5)) {
			case 2:
				return BlockSelector.LEFT;
			case 3:
				return BlockSelector.RIGHT;
			case 4:
				return BlockSelector.TOP;
			default:
				return BlockSelector.CENTER;
		}
	}

	/**
	 * Places the selected 3x3 feature at the given position
	 */
	protected final void placeSelected(World2 world, BoundingBox3 box, BlockSelector choice, int x, int y, int z) {
		// Every named case draws a frame at fixed z: columns at x and x + 2 rising from y to y +
		// 2, joined by a top row at y + 2, which leaves a two-block opening at x + 1.
		switch (choice) {
			case LEFT:
				placeBlockSafe(world, Blocks.Primary.state, 0, x, y, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x, y + 1, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x, y + 2, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 1, y + 2, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 2, y + 2, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 2, y + 1, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 2, y, z, box);

				// The opening holds doorWood, with data 0 for the lower block and 8 for the upper
				// one.
				placeBlockSafe(world, Blocks.doorWood.state, 0, x + 1, y, z, box);
				placeBlockSafe(world, Blocks.doorWood.state, 8, x + 1, y + 1, z, box);
				break;
			case TOP:
				placeBlockSafe(world, Blocks.Primary.state, 0, x, y, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x, y + 1, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x, y + 2, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 1, y + 2, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 2, y + 2, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 2, y + 1, z, box);
				placeBlockSafe(world, Blocks.Primary.state, 0, x + 2, y, z, box);

				// The opening holds Tertiary, using the same 0 and 8 data pair.
				placeBlockSafe(world, Blocks.Tertiary.state, 0, x + 1, y, z, box);
				placeBlockSafe(world, Blocks.Tertiary.state, 8, x + 1, y + 1, z, box);

				// Buttons sit at x + 2, y + 1 on both sides of the frame's plane, z + 1 and z - 1,
				// with data rotated from 4 and 3 respectively.
				placeBlockSafe(world, Blocks.button.state, rotateBlockData(Blocks.button.state, 4), x + 2, y + 1, z + 1, box);
				placeBlockSafe(world, Blocks.button.state, rotateBlockData(Blocks.button.state, 3), x + 2, y + 1, z - 1, box);
				break;
			case RIGHT:
				// The opening is set to block 0, then the Secondary frame is drawn around it.
				placeBlockSafe(world, 0, 0, x + 1, y, z, box);
				placeBlockSafe(world, 0, 0, x + 1, y + 1, z, box);

				placeBlockSafe(world, Blocks.Secondary.state, 0, x, y, z, box);
				placeBlockSafe(world, Blocks.Secondary.state, 0, x, y + 1, z, box);
				placeBlockSafe(world, Blocks.Secondary.state, 0, x, y + 2, z, box);
				placeBlockSafe(world, Blocks.Secondary.state, 0, x + 1, y + 2, z, box);
				placeBlockSafe(world, Blocks.Secondary.state, 0, x + 2, y + 2, z, box);
				placeBlockSafe(world, Blocks.Secondary.state, 0, x + 2, y + 1, z, box);
				placeBlockSafe(world, Blocks.Secondary.state, 0, x + 2, y, z, box);
				break;
			default:
				// CENTER, and any value not matched above, passes the 3x3 square from x, y to x +
				// 2, y + 2 at z to fillHollowBox with block values 0.
				fillHollowBox(world, box, x, y, z, x + 3 - 1, y + 3 - 1, z, 0, 0, false);
		}
	}
}
