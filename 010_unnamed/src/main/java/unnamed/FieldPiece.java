/*
 * Builds and places a fixed 7 by 4 by 9 farm plot within a generated structure. createPiece tests
 * a candidate box against the pieces already in the list and returns a piece only when the box is
 * valid and free. On its first call, generate moves the box to the local average height. It then
 * writes a log border, two tilled strips with crops beside a middle column, clears the space above
 * and fills dirt below. The static disabled flag makes createPiece return null and generate return
 * true without placing anything.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class FieldPiece extends StructurePiece2 {
    /**
     * Height taken by the first successful generate; -1 means not yet measured, so the vertical
     * shift happens only once.
     */
    private int cachedSpan;
    public static int stateCode;
    public static boolean disabled;

    private FieldPiece(int id, BoundingBox3 par3StructureBoundingBox, int orientation) {
        super(id);
        this.cachedSpan = -1;
        this.orientation = orientation;
        this.boundingBox = par3StructureBoundingBox;
    }

    public static FieldPiece createPiece(List alist, Random random, int x, int y, int z, int orientation,
            int componentId) {
        boolean flag = disabled;
        int i = stateCode;

        if (flag) {
            return null;
        }

        // The box spans 7 wide, 4 high and 9 deep from (x, y, z), laid out according to
        // orientation.
        BoundingBox3 structureboundingbox = BoundingBox3.getSide(x, y, z, 0, 0, 0, 7, 4, 9, orientation);

        if (isValidBox(structureboundingbox)) {
            // The new piece is not added to alist here; the list is only read to reject overlaps.
            if (StructurePiece2.findPieceIntersecting(alist, structureboundingbox) == null) {
                return new FieldPiece(componentId, structureboundingbox, orientation);
            }

            // state codes 1 and 2 never return
            if (i == 1 || i == 2) {
                while (true) {
                }
            }
        }

        return null;
    }

    @Override
    public final void addChildren(StructurePiece2 par1StructureComponent, List par2List, Random par3Random) {
        // this piece adds no further pieces
    }

    @Override
    public final boolean generate(World2 par1World, Random par2Random,
            BoundingBox3 par3StructureBoundingBox) {
        boolean flag = disabled;
        int i = stateCode;

        if (flag) {
            return true;
        }

        if (this.cachedSpan < 0) {
            this.cachedSpan = this.getAverageHeight(par1World, par3StructureBoundingBox);

            // A negative average means nothing is placed this call; cachedSpan stays negative, so
            // the next call measures again.
            if (this.cachedSpan < 0) {
                return true;
            }

            // With average 64 and maxY 70 the offset is 64 - 70 + 4 - 1 = -3.
            this.boundingBox.move(0, this.cachedSpan - this.boundingBox.maxY + 4 - 1, 0);
        }

        // Clears the interior from y 1 to 4 to block id 0 before the ground layer is laid.
        this.fillHollowBox(par1World, par3StructureBoundingBox, 0, 1, 0, 6, 4, 8, 0, 0, false);
        this.fillHollowBox(par1World, par3StructureBoundingBox, 1, 0, 1, 2, 0, 7, Blocks.tilledField.id,
                Blocks.tilledField.id, false);
        this.fillHollowBox(par1World, par3StructureBoundingBox, 4, 0, 1, 5, 0, 7,
                Blocks.tilledField.id, Blocks.tilledField.id, false);
        this.fillHollowBox(par1World, par3StructureBoundingBox, 0, 0, 0, 0, 0, 8,
                Blocks.log.id, Blocks.log.id, false);
        this.fillHollowBox(par1World, par3StructureBoundingBox, 6, 0, 0, 6, 0, 8,
                Blocks.log.id, Blocks.log.id, false);
        this.fillHollowBox(par1World, par3StructureBoundingBox, 1, 0, 0, 5, 0, 0,
                Blocks.log.id, Blocks.log.id, false);
        this.fillHollowBox(par1World, par3StructureBoundingBox, 1, 0, 8, 5, 0, 8,
                Blocks.log.id, Blocks.log.id, false);
        // Column x 3 sits between the two tilled strips.
        this.fillHollowBox(par1World, par3StructureBoundingBox, 3, 0, 1, 3, 0, 7,
                Blocks.Layout.id, Blocks.Layout.id, false);

        int j = 1;

        while (true) {
            // state codes 1 to 19 never return
            if (i >= 1 && i <= 19) {
                while (true) {
                }
            }

            if (j > 7) {
                // After row 7, every one of the 7 × 9 columns is cleared upward from y 4 and gets
                // dirt placed from y -1.
                for (int k = 0; k < 9; ++k) {
                    for (int l = 0; l < 7; ++l) {
                        this.clearUpwards(par1World, l, 4, k, par3StructureBoundingBox);
                        this.placeSurfaceRow(par1World, Blocks.dirt.id, 0, l, -1, k,
                                par3StructureBoundingBox);
                    }
                }

                return true;
            }

            // Each row j from 1 to 7 gets crops at x 1, 2, 4 and 5, over the tilled strips, each
            // with its own random value between 2 and 7.
            this.placeBlockSafe(par1World, Blocks.crops.id,
                    MathUtil3.randomInRange(par2Random, 2, 7), 1, 1, j,
                    par3StructureBoundingBox);
            this.placeBlockSafe(par1World, Blocks.crops.id,
                    MathUtil3.randomInRange(par2Random, 2, 7), 2, 1, j,
                    par3StructureBoundingBox);
            this.placeBlockSafe(par1World, Blocks.crops.id,
                    MathUtil3.randomInRange(par2Random, 2, 7), 4, 1, j,
                    par3StructureBoundingBox);
            this.placeBlockSafe(par1World, Blocks.crops.id,
                    MathUtil3.randomInRange(par2Random, 2, 7), 5, 1, j,
                    par3StructureBoundingBox);

            ++j;
        }
    }

}
