/*
 * Builds one room piece, 9 by 7 by 9, of a generated structure. create offsets the box by -3 on
 * its first local axis and keeps it only if it passes isValidBox and overlaps no piece already in
 * the list. generate then builds the room inside the clipped bound by layering boxes of wall
 * blocks, fences and air (id 0), and fills a grid beneath the floor. addChildren then attaches
 * further pieces next to and above this room.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece9 extends WeightedPieceBuilder {

    public static int mode = 0;
    public static boolean disabled = false;

    /**
     * The depth goes to the superclass, and orientation and the box are stored in inherited fields
     * that later placement calls use.
     */
    private RoomPiece9(int depth, BoundingBox3 boundingBox, int orientation) {
        super(depth);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    public static RoomPiece9 create(List list, Random random, int i, int j, int k, int orientation, int depth) {
        if (disabled) return null;
        BoundingBox3 boundingBox = BoundingBox3.getSide(i, j, k, -3, 0, 0, 9, 7, 9, orientation);

        if (isValidBox(boundingBox)) {
            if (disabled) return null;
            // A null result means no listed piece intersects the box, and only then is a piece
            // built; otherwise the caller gets null.
            PieceCollection pieceChecker = PieceCollection.findPieceIntersecting(list, boundingBox);
            if (pieceChecker == null) {
                return new RoomPiece9(depth, boundingBox, orientation);
            }
        }
        return null;
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 bound) {
        if (disabled) return false;
        // The floor occupies y 0 to 1 across the full 9 by 9 footprint.
        fillHollowBox(world, bound, 0, 0, 0, 8, 1, 8, Blocks.wallBlock.id, Blocks.wallBlock.id, false);

        // Air clears y 2 to 5 over the whole interior before walls are added. The roof at y 6
        // spans z 0 to 5 only.
        fillHollowBox(world, bound, 0, 2, 0, 8, 5, 8, 0, 0, false);
        fillHollowBox(world, bound, 0, 6, 0, 8, 6, 5, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
        fillHollowBox(world, bound, 0, 2, 0, 2, 5, 0, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
        fillHollowBox(world, bound, 6, 2, 0, 8, 5, 0, Blocks.wallBlock.id, Blocks.wallBlock.id, false);

        // Fences at x 1 and x 7 sit in the front wall at z 0, between the wall blocks placed just
        // before.
        fillHollowBox(world, bound, 1, 3, 0, 1, 4, 0, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, bound, 7, 3, 0, 7, 4, 0, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, bound, 0, 2, 4, 8, 2, 8, Blocks.wallBlock.id, Blocks.wallBlock.id, false);

        // These air boxes cut openings at y 1 to 2 in row z 4, below the wall-block layer at y 2.
        fillHollowBox(world, bound, 1, 1, 4, 2, 2, 4, 0, 0, false);
        fillHollowBox(world, bound, 6, 1, 4, 7, 2, 4, 0, 0, false);
        fillHollowBox(world, bound, 0, 3, 8, 8, 3, 8, Blocks.netherFence.id, Blocks.netherFence.id, false);

        // modes 1 to 15 never leave this point
        if (mode >= 1 && mode <= 15) {
            while (true) {
            }
        }

        fillHollowBox(world, bound, 0, 3, 6, 0, 3, 7, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, bound, 8, 3, 6, 8, 3, 7, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, bound, 0, 3, 4, 0, 5, 5, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
        fillHollowBox(world, bound, 8, 3, 4, 8, 5, 5, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
        fillHollowBox(world, bound, 1, 3, 5, 2, 5, 5, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
        fillHollowBox(world, bound, 6, 3, 5, 7, 5, 5, Blocks.wallBlock.id, Blocks.wallBlock.id, false);
        fillHollowBox(world, bound, 1, 4, 5, 1, 5, 5, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, bound, 7, 4, 5, 7, 5, 5, Blocks.netherFence.id, Blocks.netherFence.id, false);

        if (disabled) return false;
        // This loop covers i from 0 to 5 and j from 0 to 8, 54 calls in all, each passing -1 and
        // the pair (j, i). It returns true once i passes 5.
        for (int i = 0; ; i++) {
            if (i > 5) {
                if (disabled) return false;
                return true;
            }
            if (disabled) return false;
            int j = 0;
            if (disabled) return false;
            while (true) {
                if (j > 8) {
                    if (disabled) return false;
                    break;
                }

                placeSurfaceRow(world, Blocks.wallBlock.id, 0, j, -1, i, bound);
                if (disabled) return false;
                j++;
                if (disabled) return false;
            }
            if (disabled) return false;
        }
    }

    @Override
    public final void addChildren(StructurePiece2 start, List list, Random random) {
        if (disabled) return;
        // modes 1 and 2 never leave this point
        if (mode == 1 || mode == 2) {
            while (true) {
            }
        }
        // The offset passed to both child placements is 1, or 5 when orientation is 1 or 2.
        int i = 1;
        if (orientation == 1 || orientation == 2) {
            if (disabled) return;
            i = 5;
            if (disabled) return;
        }
        if (disabled) return;
        // start must be an ItemPool or the cast throws. Each call draws its own nextInt(8), true 7
        // times in 8, and this order fixes the random sequence for a given seed.
        placeAdjacent((ItemPool) start, list, random, 0, i, random.nextInt(8) > 0);
        placeAbove((ItemPool) start, list, random, 0, i, random.nextInt(8) > 0);
    }
}
