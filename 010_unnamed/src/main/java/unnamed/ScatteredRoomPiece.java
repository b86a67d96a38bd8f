/*
 * Builds a small house with a fenced yard as one structure piece, in local coordinates that the
 * inherited helpers map through the bounding box and orientation. createPiece sizes a 9×7×11 box
 * and returns a piece only when that box is free in the given list. On its first successful call,
 * generate measures ground height and shifts the box vertically, then writes the walls, roof,
 * windows, furnishings, doors and a cobblestone footing. groundLevel is the only state kept
 * between generate calls, so the shift happens at most once per piece.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ScatteredRoomPiece
extends StructurePiece2 {
    /**
     * -1 marks "not yet measured"; generate replaces it with the averaged height and from then on
     * skips both the measuring and the box shift.
     */
    private int groundLevel = -1;

    /**
     * Private, so pieces are made only through createPiece, which checks the box first; spacing
     * goes to the superclass and orientation and box go into inherited fields.
     */
    private ScatteredRoomPiece(int spacing, BoundingBox3 boundingBox, int orientation) {
        super(spacing);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box) {
        // While getAverageHeight reports a negative value, the method returns true without placing
        // anything and groundLevel stays negative, so a later call measures again.
        if (this.groundLevel < 0) {
            this.groundLevel = this.getAverageHeight(world, box);
            if (this.groundLevel < 0) {
                return true;
            }
            // Shifts by groundLevel - maxY + 6, which leaves maxY at groundLevel + 6: with
            // groundLevel 64 and maxY 10 the shift is 60 and maxY becomes 70.
            boundingBox.move(0, groundLevel - boundingBox.maxY + 7 - 1, 0);
        }
        this.fillHollowBox(world, box, 1, 1, 1, 7, 4, 4, 0, 0, false);
        this.fillHollowBox(world, box, 2, 1, 6, 8, 4, 10, 0, 0, false);
        // Dirt layer at y 0 under the yard, x 2..8 and z 6..10; the fence lines below enclose it
        // on the x 2, x 8 and z 10 sides, leaving z 6 against the house.
        this.fillHollowBox(world, box, 2, 0, 6, 8, 0, 10, Blocks.dirt.defaultState, Blocks.dirt.defaultState, false);
        this.placeBlockSafe(world, Blocks.cobblestone.defaultState, 0, 6, 0, 6, box);
        this.fillHollowBox(world, box, 2, 1, 6, 2, 1, 10, Blocks.fence.defaultState, Blocks.fence.defaultState, false);
        this.fillHollowBox(world, box, 8, 1, 6, 8, 1, 10, Blocks.fence.defaultState, Blocks.fence.defaultState, false);
        this.fillHollowBox(world, box, 3, 1, 10, 7, 1, 10, Blocks.fence.defaultState, Blocks.fence.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 1, 7, 0, 4, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        // Cobblestone corner posts at x 0 and 8, then the lower course of the z 0 and z 5 walls;
        // the upper course at y 2..3 is filled separately.
        this.fillHollowBox(world, box, 0, 0, 0, 0, 3, 5, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 8, 0, 0, 8, 3, 5, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 0, 7, 1, 0, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 5, 7, 1, 5, Blocks.cobblestone.defaultState, Blocks.cobblestone.defaultState, false);
        this.fillHollowBox(world, box, 1, 2, 0, 7, 3, 0, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 1, 2, 5, 7, 3, 5, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 4, 1, 8, 4, 1, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 4, 4, 8, 4, 4, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.fillHollowBox(world, box, 0, 5, 2, 8, 5, 3, Blocks.BlockIcons.defaultState, Blocks.BlockIcons.defaultState, false);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 0, 4, 2, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 0, 4, 3, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 8, 4, 2, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 8, 4, 3, box);
        // Both values are reused by every roof step in the loop below, one facing for each slope.
        int logDataA = this.rotateBlockData(Blocks.StairBlocks.defaultState, 3);
        int logDataB = this.rotateBlockData(Blocks.StairBlocks.defaultState, 2);
        // Sloped roof: rows rise from both long sides towards the middle
        for (int row = -1; row <= 2; ++row) {
            for (int col = 0; col <= 8; ++col) {
                // Each row raises y by one and moves one step inward: row -1 puts stairs at y 3 on
                // z -1 and z 6, row 2 at y 6 on z 2 and z 3, where the slopes meet.
                this.placeBlockSafe(world, Blocks.StairBlocks.defaultState, logDataA, col, 4 + row, row, box);
                this.placeBlockSafe(world, Blocks.StairBlocks.defaultState, logDataB, col, 4 + row, 5 - row, box);
            }
        }
        this.placeBlockSafe(world, Blocks.planks.defaultState, 0, 0, 2, 1, box);
        this.placeBlockSafe(world, Blocks.planks.defaultState, 0, 0, 2, 4, box);
        this.placeBlockSafe(world, Blocks.planks.defaultState, 0, 8, 2, 1, box);
        this.placeBlockSafe(world, Blocks.planks.defaultState, 0, 8, 2, 4, box);
        // Panes at y 2 sit between the planks just placed at z 1 and z 4 on the end walls, plus
        // single panes in the long walls.
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 0, 2, 2, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 0, 2, 3, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 8, 2, 2, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 8, 2, 3, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 2, 2, 5, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 3, 2, 5, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 5, 2, 0, box);
        this.placeBlockSafe(world, Blocks.glassPane.defaultState, 0, 6, 2, 5, box);
        this.placeBlockSafe(world, Blocks.fence.defaultState, 0, 2, 1, 3, box);
        this.placeBlockSafe(world, Blocks.woodPressurePlate.defaultState, 0, 2, 2, 3, box);
        this.placeBlockSafe(world, Blocks.BlockIcons.defaultState, 0, 1, 1, 4, box);
        this.placeBlockSafe(world, Blocks.StairBlocks.defaultState, this.rotateBlockData(Blocks.StairBlocks.defaultState, 3), 2, 1, 4, box);
        this.placeBlockSafe(world, Blocks.StairBlocks.defaultState, this.rotateBlockData(Blocks.StairBlocks.defaultState, 1), 1, 1, 3, box);
        this.fillHollowBox(world, box, 5, 0, 1, 7, 0, 3, Blocks.doubleSlab.defaultState, Blocks.doubleSlab.defaultState, false);
        this.placeBlockSafe(world, Blocks.doubleSlab.defaultState, 0, 6, 1, 1, box);
        this.placeBlockSafe(world, Blocks.doubleSlab.defaultState, 0, 6, 1, 2, box);
        // Block value 0 is written into both cells of the doorway at x 2, z 0 before placeDoor
        // fills that column.
        this.placeBlockSafe(world, 0, 0, 2, 1, 0, box);
        this.placeBlockSafe(world, 0, 0, 2, 2, 0, box);
        this.placeBlockSafe(world, Blocks.torch.defaultState, 0, 2, 3, 1, box);
        this.placeDoor(world, box, 2, 1, 0, this.rotateBlockData(Blocks.doorWood.defaultState, 1));
        // A cobblestone step goes in front of the door at z -1 only when the cell there at y 0
        // reads 0 and the cell below it does not.
        if (this.getBlockAt(world, 2, 0, -1, box) == 0) {
            if (this.getBlockAt(world, 2, -1, -1, box) != 0) {
                this.placeBlockSafe(world, Blocks.cobblestoneStairs.defaultState, this.rotateBlockData(Blocks.cobblestoneStairs.defaultState, 3), 2, 0, -1, box);
            }
        }
        // Same doorway treatment for the second door, in the z 5 wall at x 6.
        this.placeBlockSafe(world, 0, 0, 6, 1, 5, box);
        this.placeBlockSafe(world, 0, 0, 6, 2, 5, box);
        this.placeBlockSafe(world, Blocks.torch.defaultState, 0, 6, 3, 4, box);
        this.placeDoor(world, box, 6, 1, 5, this.rotateBlockData(Blocks.doorWood.defaultState, 1));
        // Covers the 45 columns x 0..8, z 0..4, calling clearUpwards at y 7 and placeSurfaceRow
        // with cobblestone at y -1 for each.
        for (int col = 0; col < 5; ++col) {
            for (int slot = 0; slot < 9; ++slot) {
                this.clearUpwards(world, slot, 7, col, box);
                this.placeSurfaceRow(world, Blocks.cobblestone.defaultState, 0, slot, -1, col, box);
            }
        }
        this.spawnGuardians(world, box, 4, 1, 2, 2);
        return true;
    }

    @Override
    protected final int getSpacing(int i) {
        // Index 0 yields 4; any other index yields 0.
        switch (i) {
            case 0: {
                return 4;
            }
        }
        return 0;
    }

    public static ScatteredRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int spacing) {
        // Spans 9 in x, 7 in y and 11 in z before orientation, matching the x 0..8, y 0..6 and z
        // 0..10 extents that generate builds in.
        BoundingBox3 box = BoundingBox3.getSide(x, y, z, 0, 0, 0, 9, 7, 11, orientation);
        // A piece is returned only when isValidBox(box) holds and no piece in the list overlaps
        // the box. Otherwise the result is null.
        if (ScatteredRoomPiece.isValidBox(box)) {
            StructurePiece2 piece = StructurePiece2.findPieceIntersecting(list, box);
            // hashCode serves only to throw when findPieceIntersecting returned null; a non-null
            // result means an overlap, so control falls through to return null.
            try {
                piece.hashCode();
            }
            catch (NullPointerException e) {
                // No existing piece occupies the box, so this one can be placed
                return new ScatteredRoomPiece(spacing, box, orientation);
            }
        }
        return null;
    }

    @Override
    public final void addChildren(StructurePiece2 piece, List list, Random random) {
    }
}
