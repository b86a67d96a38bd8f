/*
 * Defines a structure piece that fills a 5 by 7 by 5 box. buildPiece places that box from a start
 * point and orientation, and rejects it if it is invalid or overlaps a listed piece. addChildren
 * hands the parent to placeAdjacent with fixed arguments. generate draws the floor, walls,
 * openings and roof with fillHollowBox in a fixed order, then runs a 5 by 5 pass of
 * placeSurfaceRow at y = -1. Each step is guarded by assertionsDisabled, which makes the methods
 * return null or false when it is set.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructurePiece extends WeightedPieceBuilder {

    public static boolean assertionsDisabled;
    public static int flowState = 0;

    private StructurePiece(int componentType, BoundingBox3 box, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = box;
    }

    public static StructurePiece buildPiece(List pieces, Random random, int x, int y, int z, int orientation, int componentType) {
        if (!assertionsDisabled) {
            int startState = flowState;
            // getSide gets the start point, offsets -1, 0, 0 and sizes 5, 7, 5, with orientation
            // passed through. The coordinates used in generate stay within 0..4 horizontally and
            // 0..6 vertically, matching those sizes.
            BoundingBox3 box = BoundingBox3.getSide(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
            // Returns null when the box fails isValidBox or when findPieceIntersecting finds a
            // piece in pieces that overlaps it.
            if (!StructurePiece.isValidBox(box) || null != StructurePiece2.findPieceIntersecting(pieces, box)) {
                return null;
            }

            // flow states 1 and 2 never leave this loop
            if (startState == 1 || startState == 2) {
                while (!assertionsDisabled) {
                }
                return null;
            }

            // The new piece is not added to pieces here; the caller must add it for it to count in
            // later overlap checks.
            return new StructurePiece(componentType, box, orientation);
        }

        return null;
    }

    @Override
    public final void addChildren(StructurePiece2 parent, List pieces, Random random) {
        if (!assertionsDisabled) {
            // The parent is cast to ItemPool, so a parent of any other StructurePiece2 type throws
            // ClassCastException.
            this.placeAdjacent((ItemPool)parent, pieces, random, 0, 1, true);
        }
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box) {
        if (!assertionsDisabled) {
            int startState = flowState;
            if (!assertionsDisabled) {
                // Floor: layers y 0 and 1 over x 0..4 and z 0..4, filled with wallBlock.
                this.fillHollowBox(world, box, 0, 0, 0, 4, 1, 4, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
                if (!assertionsDisabled) {
                    // Writes block id 0 over the whole interior, y 2..5. It must come before the
                    // wall calls, which overwrite parts of this region.
                    this.fillHollowBox(world, box, 0, 2, 0, 4, 5, 4, 0, 0, false);
                    if (!assertionsDisabled) {
                        // Wall along x = 4 for z 0..4 and y 2..5; the next two calls replace y
                        // 3..4 at z = 1 and z = 3 with openingBlock.
                        this.fillHollowBox(world, box, 4, 2, 0, 4, 5, 4, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
                        if (!assertionsDisabled) {
                            this.fillHollowBox(world, box, 4, 3, 1, 4, 4, 1, Blocks.openingBlock.id, Blocks.openingBlock.id, false);
                            if (!assertionsDisabled) {
                                this.fillHollowBox(world, box, 4, 3, 3, 4, 4, 3, Blocks.openingBlock.id, Blocks.openingBlock.id, false);
                                if (!assertionsDisabled) {
                                    // Only the corner column at x = 0, z = 0 is walled here. So
                                    // from y 2 to 5, the x = 0 face at z 1..3 and the z = 0 face
                                    // at x 1..3 keep id 0.
                                    this.fillHollowBox(world, box, 0, 2, 0, 0, 5, 0, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
                                    if (!assertionsDisabled) {
                                        this.fillHollowBox(world, box, 0, 2, 4, 3, 5, 4, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
                                        if (!assertionsDisabled) {
                                            // Openings at x = 1 and x = 3 on the z = 4 wall, y
                                            // 3..4. These pass wallBlock as the second id, whereas
                                            // the x = 4 openings pass openingBlock twice.
                                            this.fillHollowBox(world, box, 1, 3, 4, 1, 4, 4, Blocks.openingBlock.id, Blocks.wallBlock.id, false);
                                            if (!assertionsDisabled) {
                                                this.fillHollowBox(world, box, 3, 3, 4, 3, 4, 4, Blocks.openingBlock.id, Blocks.wallBlock.id, false);
                                                if (!assertionsDisabled) {
                                                    this.fillHollowBox(world, box, 0, 6, 0, 4, 6, 4, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
                                                    if (!assertionsDisabled) {
                                                        // x and z each run 0..4, calling placeSurfaceRow
                                                        // once per column at y = -1, one below the floor: 25
                                                        // calls in all.
                                                        int x = 0;

                                                        columns:
                                                        while (!assertionsDisabled) {
                                                            // Once x passes 4, all five columns are done and the
                                                            // method returns true; every early exit below
                                                            // returns false.
                                                            if (x > 4) {
                                                                if (!assertionsDisabled) {
                                                                    return true;
                                                                }

                                                                return false;
                                                            }

                                                            if (assertionsDisabled) {
                                                                return false;
                                                            }

                                                            int z = 0;
                                                            while (!assertionsDisabled) {
                                                                if (z > 4) {
                                                                    ++x;

                                                                    // flow states 1 to 11 never leave this loop
                                                                    if (startState >= 1 && startState <= 11) {
                                                                        while (!assertionsDisabled) {
                                                                        }
                                                                        return false;
                                                                    }

                                                                    continue columns;
                                                                }

                                                                if (assertionsDisabled) {
                                                                    return false;
                                                                }

                                                                this.placeSurfaceRow(world, Blocks.wallBlock.id, 0, x, -1, z, box);
                                                                if (assertionsDisabled) {
                                                                    return false;
                                                                }

                                                                ++z;
                                                                if (assertionsDisabled) {
                                                                    return false;
                                                                }
                                                            }

                                                            return false;
                                                        }

                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
