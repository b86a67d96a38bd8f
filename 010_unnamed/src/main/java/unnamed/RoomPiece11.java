/*
 * Builds a tall cobblestone piece with a footprint of 5 wide by 9 deep and 12 blocks of height.
 * create sizes the box from a start point and orientation and refuses it when it is invalid or
 * overlaps a piece already in the list. generate first shifts the box to the measured ground
 * height, then carves air, lays floors and walls, and adds windows, torches, a ladder and a door.
 * It finishes by working on every column of the footprint and calling spawnGuardians.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece11 extends StructurePiece2 {
	/**
	 * A negative value means the ground height is still unknown; the first successful generate
	 * stores it and moves the box once.
	 */
	private int cachedY = -1;
	public static int ticks;
	public static boolean assertionsDisabled;

	private RoomPiece11(int depth, BoundingBox3 bb, int orientation) {
		super(depth);
		this.orientation = orientation;
		boundingBox = bb;
	}

	public static RoomPiece11 create(List list, Random random,
			int x, int y, int z, int orientation, int depth) {
		BoundingBox3 bb = BoundingBox3.getSide(x, y, z, 0, 0, 0, 5, 12, 9,
				orientation);
		// A null result means no piece is made, either because isValidBox rejects the box or
		// because findPieceIntersecting finds an overlap in list.
		return (isValidBox(bb) && StructurePiece2.findPieceIntersecting(list, bb) == null) ? new RoomPiece11(
				depth, bb, orientation) : null;
	}

	/**
	 * The body is empty, so this piece adds no further pieces to the structure.
	 */
	@Override
	public final void addChildren(StructurePiece2 structurepiece, List list, Random random) {
	}

	@Override
	protected final int getSpacing(int i) {
		if (RoomPiece11.assertionsDisabled)
			return 2260981;
		return 2;
	}

	@Override
	public final boolean generate(World2 world, Random random,
			BoundingBox3 boundingbox) {
		if (RoomPiece11.assertionsDisabled)
			return true;
		int i = RoomPiece11.ticks;

		if (cachedY < 0) {
			// If this is still negative, generate returns before building anything, so a later
			// call measures again.
			cachedY = getAverageHeight(world, boundingbox);
			if (cachedY < 0)
				return true;
			// The shift makes the new maxY equal cachedY + 11. For example, cachedY 64 and maxY 80
			// give a move of 64 - 80 + 11 = -5, leaving maxY at 75.
			boundingBox.move(0, cachedY - boundingBox.maxY + 12 - 1, 0);
		}
		// Air is filled first so the cobblestone walls placed after it are not hollowed out.
		fillHollowBox(world, boundingbox, 1, 1, 1, 3, 3, 7, 0, 0, false);
		// This second air box hollows the upper room, y 5 to 9 over z 1 to 3, before the
		// cobblestone calls that follow.
		fillHollowBox(world, boundingbox, 1, 5, 1, 3, 9, 3, 0, 0, false);
		fillHollowBox(world, boundingbox, 1, 0, 0, 3, 0, 8, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 1, 1, 0, 3, 10, 0, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 0, 1, 1, 0, 10, 3, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 4, 1, 1, 4, 10, 3, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		// These two side walls cover only the rear part, z 4 to 7, and reach y 4, lower than the
		// front walls that reach y 10.
		fillHollowBox(world, boundingbox, 0, 0, 4, 0, 4, 7, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 4, 0, 4, 4, 4, 7, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);

		// Tick values 1 to 41 never leave this loop
		if (i >= 1 && i <= 41) {
			while (true) {
			}
		}

		fillHollowBox(world, boundingbox, 1, 1, 8, 3, 4, 8,
				Blocks.cobblestone.blockId, Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 1, 5, 4, 3, 10, 4, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 1, 5, 5, 3, 5, 7, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		// Both slabs span the front 5 by 5 section: y 9 is its top and y 4 is the floor between
		// the two rooms.
		fillHollowBox(world, boundingbox, 0, 9, 0, 4, 9, 4, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		fillHollowBox(world, boundingbox, 0, 4, 0, 4, 4, 4, Blocks.cobblestone.blockId,
				Blocks.cobblestone.blockId, false);
		// Four single blocks at y 11 sit on the middle of each edge of the top slab.
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 0, 11, 2, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 4, 11, 2, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 2, 11, 0, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 2, 11, 4, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 1, 1, 6, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 1, 1, 7, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 2, 1, 7, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 3, 1, 6, boundingbox);
		placeBlockSafe(world, Blocks.cobblestone.blockId, 0, 3, 1, 7, boundingbox);
		// The stair data goes through rotateBlockData, so each stair's facing follows the piece
		// orientation.
		placeBlockSafe(world, Blocks.cobblestoneStairs.blockId, rotateBlockData(Blocks.cobblestoneStairs.blockId, 3), 1, 1,
				5, boundingbox);
		placeBlockSafe(world, Blocks.cobblestoneStairs.blockId, rotateBlockData(Blocks.cobblestoneStairs.blockId, 3), 2, 1,
				6, boundingbox);
		placeBlockSafe(world, Blocks.cobblestoneStairs.blockId, rotateBlockData(Blocks.cobblestoneStairs.blockId, 3), 3, 1,
				5, boundingbox);
		placeBlockSafe(world, Blocks.cobblestoneStairs.blockId, rotateBlockData(Blocks.cobblestoneStairs.blockId, 1), 1, 2,
				7, boundingbox);
		placeBlockSafe(world, Blocks.cobblestoneStairs.blockId, rotateBlockData(Blocks.cobblestoneStairs.blockId, 0), 3, 2,
				7, boundingbox);
		// Panes come in vertical pairs on the side and front faces, with single panes lower down
		// at z 6 and z 8.
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 0, 2, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 0, 3, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 4, 2, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 4, 3, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 0, 6, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 0, 7, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 4, 6, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 4, 7, 2, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 2, 6, 0, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 2, 7, 0, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 2, 6, 4, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 2, 7, 4, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 0, 3, 6, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 4, 3, 6, boundingbox);
		placeBlockSafe(world, Blocks.glassPane.blockId, 0, 2, 3, 8, boundingbox);
		placeBlockSafe(world, Blocks.torch.blockId, 0, 2, 4, 7, boundingbox);
		placeBlockSafe(world, Blocks.torch.blockId, 0, 1, 4, 6, boundingbox);
		placeBlockSafe(world, Blocks.torch.blockId, 0, 3, 4, 6, boundingbox);
		placeBlockSafe(world, Blocks.torch.blockId, 0, 2, 4, 5, boundingbox);
		// The ladder data is computed once and reused for all nine rungs.
		int ladder = rotateBlockData(Blocks.ladder.blockId, 4);
		// Rungs at x 3, z 3 are placed after the floor slabs, so at y 4 and y 9 they replace the
		// cobblestone and open a climbing route.
		for (int i1 = 1; i1 <= 9; ++i1) {
			placeBlockSafe(world, Blocks.ladder.blockId, ladder, 3, i1, 3, boundingbox);
		}

		// The doorway at x 2, z 0 is set to block 0 for two levels before the door goes in.
		placeBlockSafe(world, 0, 0, 2, 1, 0, boundingbox);
		placeBlockSafe(world, 0, 0, 2, 2, 0, boundingbox);
		placeDoor(world, boundingbox, 2, 1, 0,
				rotateBlockData(Blocks.doorWood.blockId, 1));
		// The outside step is placed only where the spot is empty and the block below is not.
		if (getBlockAt(world, 2, 0, -1, boundingbox) == 0
				&& getBlockAt(world, 2, -1, -1, boundingbox) != 0)
			placeBlockSafe(world, Blocks.cobblestoneStairs.blockId,
					rotateBlockData(Blocks.cobblestoneStairs.blockId, 3), 2, 0, -1, boundingbox);
		// Loops over all 45 columns of the footprint, x 0 to 4 and z 0 to 8, calling clearUpwards
		// from local y 12 and placeSurfaceRow from y -1.
		for (int i2 = 0; i2 < 9; ++i2) {
			for (int i3 = 0; i3 < 5; ++i3) {
				clearUpwards(world, i3, 12, i2, boundingbox);
				placeSurfaceRow(world, Blocks.cobblestone.blockId, 0,
						i3, -1, i2, boundingbox);
			}
		}
		// After spawnGuardians, generate returns true.
		spawnGuardians(world, boundingbox, 2, 1, 2, 1);
		return true;
	}

}
