/*
 * Builds a straight run of hollow square sections inside a structure bounding box, and finds where
 * such a run may be placed beside existing pieces. The constructor sets the run length from the
 * box's Z size for orientations 0 and 2, and from its X size for any other orientation. generate
 * then lays one 5 by 5 ring cross-section for each step along that length. The static
 * buildTemplate checks candidate boxes against the pieces in a list and returns a box that fits,
 * or null. Whenever debugDisabled is set, both methods stop at their next check with false or
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class PatternFeature extends RotatingPiece
{
    /**
     * Number of cross-sections generate places, one for each value of the last coordinate argument
     * from 0 to count - 1.
     */
    private final int count;
    public static int mode;
    /**
     * When true, generate returns false and buildTemplate returns null at the next check, even
     * partway through placing blocks, so a run can be left partly built.
     */
    public static boolean debugDisabled;
    
    public PatternFeature(final int n, final BoundingBox3 boundingBox3, final int orientation) {
        super(n);
        this.orientation = orientation;
        this.boundingBox = boundingBox3;
        // Orientations 2 and 0 run along Z and all others run along X; for example, a box 4 wide
        // in X and 9 long in Z with orientation 2 gives count 9.
        this.count = ((orientation == 2 || orientation == "".length()) ? boundingBox3.getZSize() : boundingBox3.getXSize());
    }
    
    @Override
    public final void addChildren(final StructurePiece2 structurePiece2, final List list, final Random random) {
    }
    
    @Override
    public final boolean generate(final World2 world2, final Random random, final BoundingBox3 boundingBox3) {
        if (PatternFeature.debugDisabled) {
            return "".length() != 0;
        }
        // When isEdgeSolid reports true, no block is placed and false is returned.
        if (this.isEdgeSolid(world2, boundingBox3)) {
            return "".length() != 0;
        }
        int n = "".length();
        // Each step n makes 25 placements: five Primary blocks with fourth argument 0, then three
        // middle rows with Primary at both ends and block id 0 in the three cells between, then
        // five Primary blocks at 4. This forms a ring around a 3 by 3 core, so count 3 means 75
        // placements.
        while (n < this.count) {
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "".length(), "".length(), n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), " ".length(), "".length(), n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "  ".length(), "".length(), n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "   ".length(), "".length(), n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), 4, "".length(), n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            int i = " ".length();
            while (i <= 3) {
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
                // The Primary placements at third argument 0 and 4 form the side walls of the
                // ring, and the three id-0 placements between them overwrite the interior cells
                // whatever the world held there.
                this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "".length(), i, n, boundingBox3);
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
                this.placeBlockSafe(world2, "".length(), "".length(), " ".length(), i, n, boundingBox3);
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
                this.placeBlockSafe(world2, "".length(), "".length(), "  ".length(), i, n, boundingBox3);
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
                this.placeBlockSafe(world2, "".length(), "".length(), "   ".length(), i, n, boundingBox3);
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
                this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), 4, i, n, boundingBox3);
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
                ++i;
                if (PatternFeature.debugDisabled) {
                    return "".length() != 0;
                }
            }
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            if (PatternFeature.mode >= 1 && PatternFeature.mode <= 14) {
                // modes 1 to 14 spin here forever
                while (true) {
                }
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "".length(), 4, n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), " ".length(), 4, n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "  ".length(), 4, n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), "   ".length(), 4, n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            this.placeBlockSafe(world2, Blocks.Primary.blockId, "".length(), 4, 4, n, boundingBox3);
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
            ++n;
            if (PatternFeature.debugDisabled) {
                return "".length() != 0;
            }
        }
        if (PatternFeature.debugDisabled) {
            return "".length() != 0;
        }
        // Reached only after every one of the count slices was placed, so the method returns true.
        return " ".length() != 0;
    }
    
    public static BoundingBox3 buildTemplate(final List list, final int n, final int n2, final int n3, final int n4) {
        if (PatternFeature.debugDisabled) {
            return null;
        }
        // The first candidate is offset by -1, -1, 0 from the origin n, n2, n3 in direction n4,
        // with sizes 5, 5 and 4 (0 + 1 - 0 + 4 is 5, six spaces minus 1 is 5, 0 + 1 - 0 + 3 is 4).
        final BoundingBox3 side = BoundingBox3.getSide(n, n2, n3, -" ".length(), -" ".length(), "".length(), 0 + 1 - 0 + 4, "      ".length() - 1, 0 + 1 - 0 + 3, n4);
        if (PatternFeature.debugDisabled) {
            return null;
        }
        final Object intersecting;
        final Object o = intersecting = StructurePiece2.findPieceIntersecting(list, side);
        // hashCode throws when no piece in the list intersects the first candidate, and that case
        // returns null, so a box is only ever returned when the full-size candidate overlaps an
        // existing piece.
        try {
            o.hashCode();
        }
        catch (NullPointerException ex) {
            if (PatternFeature.debugDisabled) {
                return null;
            }
            return null;
        }
        if (PatternFeature.debugDisabled) {
            return null;
        }
        // Only a piece whose bottom matches the candidate's bottom is worked around; a piece
        // starting at any other height leads to null.
        if (((StructurePiece2)intersecting).getBoundingBox().minY == side.minY) {
            if (PatternFeature.debugDisabled) {
                return null;
            }
            // Starts at 3 (0 + 1 - 0 + 2) and shrinks the last size one step at a time down to 1.
            int depth = 0 + 1 - 0 + 2;
            if (PatternFeature.debugDisabled) {
                return null;
            }
            while (depth > 0) {
                if (PatternFeature.debugDisabled) {
                    return null;
                }
                // The probe uses depth - 1 as the last size, and if it misses the piece, the box
                // one longer (size depth) is returned. For example, depth 3 probes size 2; if that
                // is clear a size-3 box comes back, otherwise depth drops to 2 and size 1 is
                // probed, and at depth 1 the probe has size 0.
                final BoundingBox3 side2 = BoundingBox3.getSide(n, n2, n3, -" ".length(), -" ".length(), "".length(), 0 + 1 - 0 + 4, "      ".length() - 1, depth - " ".length(), n4);
                if (PatternFeature.debugDisabled) {
                    return null;
                }
                if (!((StructurePiece2)intersecting).getBoundingBox().intersects(side2)) {
                    if (PatternFeature.debugDisabled) {
                        return null;
                    }
                    return BoundingBox3.getSide(n, n2, n3, -" ".length(), -" ".length(), "".length(), 0 + 1 - 0 + 4, "      ".length() - 1, depth, n4);
                }
                else {
                    if (PatternFeature.debugDisabled) {
                        return null;
                    }
                    --depth;
                    if (PatternFeature.debugDisabled) {
                        return null;
                    }
                    continue;
                }
            }
            if (PatternFeature.debugDisabled) {
                return null;
            }
        }
        // Either every depth still hit the piece or the bottoms differed, so no box fits.
        return null;
    }
}
