/*
 * Builds a 7 by 11 by 7 room piece in a world and links a further piece to it. createPiece
 * computes an oriented box from a start point and rejects it if it fails the validity check or
 * overlaps an existing piece; only then is the private constructor used. generate fills and clears
 * blocks in local coordinates, clipped to the given bounding box. addChildren asks the parent pool
 * to place a follow-on piece.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece10 extends WeightedPieceBuilder
{
    public static boolean assertionsDisabled;
    public static int switchPhase;

    @Override
    public final boolean generate(World2 level, Random random, BoundingBox3 boundingbox)
    {
        boolean disabled = assertionsDisabled;
        if (disabled)
        {
            return true;
        }

        int phase = switchPhase;
        // Local x and z run from 0 to 6 and y from 0 to 10; this lays a two-layer wall-block floor
        // before the space above it is emptied with block id 0.
        fillHollowBox(level, boundingbox, 0, 0, 0, 6, 1, 6, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 0, 2, 0, 6, 10, 6, 0, 0, false);
        // The front wall at z 0 is made of this side column, the one at x 5 to 6 and a lintel at y
        // 6 to 8. That leaves a 3-wide, 3-tall opening at x 2 to 4, y 2 to 4.
        fillHollowBox(level, boundingbox, 0, 2, 0, 1, 8, 0, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);

        if (phase >= 1 && phase <= 15)
        {
            // Phases 1 to 15 never finish
            while (true)
            {
            }
        }

        fillHollowBox(level, boundingbox, 5, 2, 0, 6, 8, 0, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 0, 2, 1, 0, 8, 6, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 6, 2, 1, 6, 8, 6, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 1, 2, 6, 5, 8, 6, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        // Fences come after the walls so they overwrite wall blocks; the east wall gets fences
        // only at z 2 and z 4, so z 3 stays wall.
        fillHollowBox(level, boundingbox, 0, 3, 2, 0, 5, 4, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        fillHollowBox(level, boundingbox, 6, 3, 2, 6, 5, 2, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        fillHollowBox(level, boundingbox, 6, 3, 4, 6, 5, 4, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        placeBlockSafe(level, Blocks.wallBlock.blockId, 0, 5, 2, 5, boundingbox);
        // With the single block at x 5, these columns step up one block each toward x 1 (tops at y
        // 2 to 6), forming a stair along z 5.
        fillHollowBox(level, boundingbox, 4, 2, 5, 4, 3, 5, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 3, 2, 5, 3, 4, 5, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 2, 2, 5, 2, 5, 5, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 1, 2, 5, 1, 6, 5, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 1, 7, 1, 5, 7, 4, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        // Runs after the east wall is built, cutting a three-block gap at its top.
        fillHollowBox(level, boundingbox, 6, 8, 2, 6, 8, 4, 0, 0, false);
        fillHollowBox(level, boundingbox, 2, 6, 0, 4, 8, 0, Blocks.wallBlock.blockId, Blocks.wallBlock.blockId, false);
        fillHollowBox(level, boundingbox, 2, 5, 0, 4, 5, 0, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);

        // Covers all 49 columns of the 7 by 7 footprint, starting one layer below the floor at y
        // -1.
        for (int x = 0; x <= 6; x++)
        {
            for (int z = 0; z <= 6; z++)
            {
                placeSurfaceRow(level, Blocks.wallBlock.blockId, 0, x, -1, z, boundingbox);
            }
        }

        return true;
    }

    @Override
    public final void addChildren(StructurePiece2 piece, List children, Random random)
    {
        boolean disabled = assertionsDisabled;
        if (!disabled)
        {
            // The cast throws ClassCastException if the parent is not an ItemPool.
            placeAbove((ItemPool)piece, children, random, 6, 2, false);
        }
    }

    private RoomPiece10(int componentType, BoundingBox3 boundingbox, int orientation)
    {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingbox;
    }

    public static RoomPiece10 createPiece(List pieces, Random random, int x, int y, int z, int orientation, int componentType)
    {
        boolean disabled = assertionsDisabled;
        if (disabled)
        {
            return null;
        }

        int phase = switchPhase;
        if (phase >= 1 && phase <= 2)
        {
            // Phases 1 and 2 never finish
            while (true)
            {
            }
        }

        // The box is 7 wide, 11 tall and 7 deep, with a -2 offset on the first axis, and is turned
        // by orientation.
        BoundingBox3 boundingbox = BoundingBox3.getSide(x, y, z, -2, 0, 0, 7, 11, 7, orientation);

        // Null comes back either when the box fails isValidBox or when a listed piece already
        // intersects it, so callers must check for null.
        if (isValidBox(boundingbox))
        {
            if (StructurePiece2.findPieceIntersecting(pieces, boundingbox) == null)
            {
                return new RoomPiece10(componentType, boundingbox, orientation);
            }
        }

        return null;
    }
}
