/*
 * Builds a fenced crop field in a 13 by 4 by 9 box. create places the box and rejects it if it is
 * invalid or overlaps an existing piece. generate settles the piece onto the ground on its first
 * successful call, using the groundLevel field. It then lays soil strips, log edges and Layout
 * columns, plants crops on the strips, and clears the space above and fills the ground below.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class WellStructurePiece extends StructurePiece2 {
    /**
     * A negative value means the ground level is not yet known, so generate measures it on its
     * next call.
     */
    private int groundLevel = -1;
    public static boolean disabled;
    public static int mode;

    public static WellStructurePiece create(List pieces, Random random, int x, int y, int z, int orientation, int spacing) {
        // Offsets are all zero and the extents are 13, 4 and 9, turned by orientation.
        BoundingBox3 box = BoundingBox3.getSide(x, y, z, 0, 0, 0, 13, 4, 9, orientation);
        // The caller gets null when the box fails either check, so it must handle a missing piece.
        if (WellStructurePiece.isValidBox(box) && StructurePiece2.findPieceIntersecting(pieces, box) == null) {
            return new WellStructurePiece(spacing, box, orientation);
        }
        return null;
    }

    private WellStructurePiece(int spacing, BoundingBox3 boundingBox, int orientation) {
        super(spacing);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public final void addChildren(StructurePiece2 parent, List children, Random random) {
        if (!disabled) {
            return;
        }
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box) {
        // Determine the ground level once and shift the piece onto it
        if (this.groundLevel < 0) {
            this.groundLevel = getAverageHeight(world, box);
            // A still-negative average leaves groundLevel unset, so nothing is built and a later
            // call tries again.
            if (this.groundLevel < 0) {
                return true;
            }
            // The shift is groundLevel - maxY + 3. For example, with ground at 64 and maxY at 70
            // the box moves down 3, so maxY becomes 67.
            this.boundingBox.move(0, this.groundLevel - this.boundingBox.maxY + 4 - 1, 0);
        }
        // The whole footprint from y 1 to 4 is filled with state 0 before anything is placed.
        this.fillHollowBox(world, box, 0, 1, 0, 12, 4, 8, 0, 0, false);
        // Soil goes in pairs of columns, at x 1-2, 4-5, 7-8 and 10-11, with logs at x 0, 6 and 12
        // and at z 0 and 8 framing them.
        this.fillHollowBox(world, box, 1, 0, 1, 2, 0, 7, Blocks.tilledField.defaultState, Blocks.tilledField.defaultState, false);
        this.fillHollowBox(world, box, 4, 0, 1, 5, 0, 7, Blocks.tilledField.defaultState, Blocks.tilledField.defaultState, false);
        this.fillHollowBox(world, box, 7, 0, 1, 8, 0, 7, Blocks.tilledField.defaultState, Blocks.tilledField.defaultState, false);
        this.fillHollowBox(world, box, 10, 0, 1, 11, 0, 7, Blocks.tilledField.defaultState, Blocks.tilledField.defaultState, false);
        this.fillHollowBox(world, box, 0, 0, 0, 0, 0, 8, Blocks.log.defaultState, Blocks.log.defaultState, false);
        this.fillHollowBox(world, box, 6, 0, 0, 6, 0, 8, Blocks.log.defaultState, Blocks.log.defaultState, false);
        this.fillHollowBox(world, box, 12, 0, 0, 12, 0, 8, Blocks.log.defaultState, Blocks.log.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 0, 11, 0, 0, Blocks.log.defaultState, Blocks.log.defaultState, false);
        this.fillHollowBox(world, box, 1, 0, 8, 11, 0, 8, Blocks.log.defaultState, Blocks.log.defaultState, false);
        this.fillHollowBox(world, box, 3, 0, 1, 3, 0, 7, Blocks.Layout.defaultState, Blocks.Layout.defaultState, false);
        this.fillHollowBox(world, box, 9, 0, 1, 9, 0, 7, Blocks.Layout.defaultState, Blocks.Layout.defaultState, false);
        // Plant each row with a random growth value between 2 and 7
        for (int z = 1; z <= 7; z++) {
            // The random draws run in this fixed column order, so the same seed gives the same
            // growth pattern.
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 1, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 2, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 4, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 5, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 7, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 8, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 10, 1, z, box);
            this.placeBlockSafe(world, Blocks.Crops.defaultState, MathUtil3.randomInRange(random, 2, 7), 11, 1, z, box);
        }
        // Clear the space above and fill the ground below the whole piece
        for (int z = 0; z < 9; z++) {
            // The bounds 13 and 9 match the footprint, so each column from x 0 to 12 and z 0 to 8
            // is covered.
            for (int x = 0; x < 13; x++) {
                this.clearUpwards(world, x, 4, z, box);
                this.placeSurfaceRow(world, Blocks.Dirt.defaultState, 0, x, -1, z, box);
            }
        }
        return true;
    }
}
