/*
 * Builds a cross-shaped piece in a 19 by 19 local footprint from two 5-wide walkways, one along z
 * at x 7..11 and one along x at z 7..11. A piece comes from the random-orientation constructor or
 * from create, which returns null if its box fails isValidBox or overlaps a listed piece. generate
 * then writes the blocks, and addChildren makes three placement calls with the start piece.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ChamberPiece extends WeightedPieceBuilder {

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 box)
    {
        // Two-block-high decks (y 3..4): this one spans all z 0..18, the next spans all x 0..18,
        // so they overlap in the 5 by 5 centre.
        fillHollowBox(world, box, 7, 3, 0, 11, 4, 18, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 0, 3, 7, 18, 4, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        // Value 0 goes over the inner columns x 8..10 (z 8..10 next) at y 5..7, leaving x 7 and 11
        // for the edge rows below.
        fillHollowBox(world, box, 8, 5, 0, 10, 7, 18, 0, 0, false);
        fillHollowBox(world, box, 0, 5, 8, 18, 7, 10, 0, 0, false);
        fillHollowBox(world, box, 7, 5, 0, 7, 5, 7, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 7, 5, 11, 7, 5, 18, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 11, 5, 0, 11, 5, 7, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 11, 5, 11, 11, 5, 18, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 0, 5, 7, 7, 5, 7, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 11, 5, 7, 18, 5, 7, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 0, 5, 11, 7, 5, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 11, 5, 11, 18, 5, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        // Steps at both ends: y 2 reaches 6 blocks in (z 0..5, 13..18) and y 0..1 reaches 4 (z
        // 0..3, 15..18).
        fillHollowBox(world, box, 7, 2, 0, 11, 2, 5, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 7, 2, 13, 11, 2, 18, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 7, 0, 0, 11, 1, 3, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 7, 0, 15, 11, 1, 18, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);

        // Supports under both ends of the first walkway
        for (int x = 7; x <= 11; ++x)
        {
            for (int z = 0; z <= 2; ++z)
            {
                placeSurfaceRow(world, Blocks.pieceMaterial.primary, 0, x, -1, z, box);
                // For z 0..2, 18 - z gives 18, 17, 16, mirroring the near-end supports at the far
                // end.
                placeSurfaceRow(world, Blocks.pieceMaterial.primary, 0, x, -1, 18 - z, box);
            }
        }

        // Same step pattern at the x ends of the crossing walkway.
        fillHollowBox(world, box, 0, 2, 7, 5, 2, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 13, 2, 7, 18, 2, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 0, 0, 7, 3, 1, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);
        fillHollowBox(world, box, 15, 0, 7, 18, 1, 11, Blocks.pieceMaterial.primary, Blocks.pieceMaterial.primary, false);

        // Supports under both ends of the crossing walkway
        for (int x = 0; x <= 2; ++x)
        {
            for (int z = 7; z <= 11; ++z)
            {
                placeSurfaceRow(world, Blocks.pieceMaterial.primary, 0, x, -1, z, box);
                placeSurfaceRow(world, Blocks.pieceMaterial.primary, 0, 18 - x, -1, z, box);
            }
        }

        // No path returns false.
        return true;
    }


    /**
     * The box spans 19 blocks on x and z (x to x+18), matching local coordinates 0..18 used in
     * generate, and covers y 64 to 73.
     */
    protected ChamberPiece(Random random, int x, int z)
    {
        super(0);
        // orientation is 0..3, but both switch branches build the same box.
        this.orientation = random.nextInt(4);

        switch (this.orientation)
        {
            case 0:
            case 2:
                this.boundingBox = new BoundingBox3(x, 64, z, x + 19 - 1, 73, z + 19 - 1);
                break;
            default:
                this.boundingBox = new BoundingBox3(x, 64, z, x + 19 - 1, 73, z + 19 - 1);
        }
    }

    @Override
    public final void addChildren(StructurePiece2 start, List pieces, Random random)
    {
        // The cast throws ClassCastException if start is not an ItemPool.
        this.placeBelow((ItemPool)start, pieces, random, 8, 3, false);
        this.placeAdjacent((ItemPool)start, pieces, random, 3, 8, false);
        this.placeAbove((ItemPool)start, pieces, random, 3, 8, false);
    }

    private ChamberPiece(int componentType, BoundingBox3 box, int orientation)
    {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = box;
    }

    public static ChamberPiece create(List pieces, Random random, int x, int y, int z, int orientation, int componentType)
    {
        // The 19 x 10 x 19 size matches the constructor's box; offsets -8, -3, 0 go to getSide
        // with orientation.
        BoundingBox3 box = BoundingBox3.getSide(x, y, z, -8, -3, 0, 19, 10, 19, orientation);

        if (isValidBox(box))
        {
            // Any overlap with an existing piece rejects this one, and the caller gets null.
            if (StructurePiece2.findPieceIntersecting(pieces, box) == null)
            {
                return new ChamberPiece(componentType, box, orientation);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }
}
