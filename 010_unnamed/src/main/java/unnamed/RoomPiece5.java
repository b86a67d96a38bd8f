/*
 * Builds a room piece in two stages. createRoom checks the space and returns a piece or null.
 * generate then fills the blocks, and addChildren connects three more pieces through the helpers
 * it inherits.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A 5x7x5 room piece with a solid floor, a pillar in each corner and a ceiling.
 */
public class RoomPiece5 extends WeightedPieceBuilder
{
    /**
     * Creates a new room piece. Returns null if its box is invalid or intersects a piece already in the list.
     */
    public static RoomPiece5 createRoom(List componentList, Random random, int i, int j, int k, int l, int i1)
    {
        // The 5x7x5 box starts one block to the side of the entry point and is rotated by
        // orientation l.
        BoundingBox3 boundingbox = BoundingBox3.getSide(i, j, k, -1, 0, 0, 5, 7, 5, l);

        // A null return lets the caller skip this piece when it would overlap existing pieces or
        // its box is invalid.
        if (isValidBox(boundingbox) && StructurePiece2.findPieceIntersecting(componentList, boundingbox) == null)
        {
            return new RoomPiece5(i1, boundingbox, l);
        }
        else
        {
            return null;
        }
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box)
    {
        fillHollowBox(world, box, 0, 0, 0, 4, 1, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        // The inner space from y 2 to 5 is filled with id 0 before the pillars are placed. The
        // corner columns that follow then overwrite it, so the order matters.
        fillHollowBox(world, box, 0, 2, 0, 4, 5, 4, 0, 0, false);
        fillHollowBox(world, box, 0, 2, 0, 0, 5, 0, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        fillHollowBox(world, box, 4, 2, 0, 4, 5, 0, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        fillHollowBox(world, box, 0, 2, 4, 0, 5, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        fillHollowBox(world, box, 4, 2, 4, 4, 5, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        // A single ceiling layer sits at y 6, the top row of the 7-high box.
        fillHollowBox(world, box, 0, 6, 0, 4, 6, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);

        for (int i = 0; i <= 4; i++)
        {
            for (int j = 0; j <= 4; j++)
            {
                // Runs for each of the 25 columns at y -1, just below the floor.
                placeSurfaceRow(world, Blocks.pieceMaterial.blockId, 0, i, -1, j, box);
            }
        }

        return true;
    }

    private RoomPiece5(int i, BoundingBox3 boundingbox, int l)
    {
        super(i);
        orientation = l;
        boundingBox = boundingbox;
    }

    @Override
    public final void addChildren(StructurePiece2 componentstairs, List list, Random random)
    {
        // The cast fails unless the starting piece is an ItemPool. Each helper receives its own
        // pair of offsets.
        placeBelow((ItemPool)componentstairs, list, random, 1, 0, true);
        placeAdjacent((ItemPool)componentstairs, list, random, 0, 1, true);
        placeAbove((ItemPool)componentstairs, list, random, 0, 1, true);
    }
}
