/*
 * Builds a straight piece five blocks wide and nineteen long. createPiece sizes a box from the
 * origin and orientation, and only builds the piece when that box is valid and overlaps no piece
 * in the list. addChildren attaches follow-on pieces through placeBelow. generate then fills solid
 * slabs, clears the interior and adds fence posts.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class WalledStructurePiece extends WeightedPieceBuilder {

    public static WalledStructurePiece createPiece(List list, Random random, int x, int y, int z, int orientation, int type) {
        // The extents 5, 10 and 19 match the local x 0..4 and z 0..18 ranges that generate fills.
        BoundingBox3 structureboundingbox = BoundingBox3.getSide(x, y, z, -1, -3, 0, 5, 10, 19, orientation);
        // A null result tells the caller nothing was placed here.
        if(!isValidBox(structureboundingbox) || StructurePiece2.findPieceIntersecting(list, structureboundingbox) != null) {
            return null;
        } else {
            return new WalledStructurePiece(type, structureboundingbox, orientation);
        }
    }

    @Override
    public final void addChildren(StructurePiece2 structurecomponent, List list, Random random) {
        // Casts the parent, so this throws ClassCastException if the parent is not an ItemPool.
        placeBelow((ItemPool) structurecomponent, list, random, 1, 3, false);
    }

    private WalledStructurePiece(int type, BoundingBox3 structureboundingbox, int orientation) {
        super(type);
        // The orientation is the same one createPiece used to build the box.
        this.orientation = orientation;
        boundingBox = structureboundingbox;
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 structureboundingbox) {
        // Solid deck at y 3..4 across the full width and length.
        fillHollowBox(world, structureboundingbox, 0, 3, 0, 4, 4, 18, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        // Block id 0 clears x 1..3, y 5..7 above the deck, leaving the edges for the rails below.
        fillHollowBox(world, structureboundingbox, 1, 5, 0, 3, 7, 18, 0, 0, false);
        // Rail along the x=0 edge at y 5.
        fillHollowBox(world, structureboundingbox, 0, 5, 0, 0, 5, 18, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        fillHollowBox(world, structureboundingbox, 4, 5, 0, 4, 5, 18, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        // The y=2 layer covers only z 0..5 and 13..18, so the span between them stays open
        // underneath.
        fillHollowBox(world, structureboundingbox, 0, 2, 0, 4, 2, 5, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        fillHollowBox(world, structureboundingbox, 0, 2, 13, 4, 2, 18, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        // End supports at y 0..1 reach from the ends to z 3 and from z 15.
        fillHollowBox(world, structureboundingbox, 0, 0, 0, 4, 1, 3, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        fillHollowBox(world, structureboundingbox, 0, 0, 15, 4, 1, 18, Blocks.pieceMaterial.id, Blocks.pieceMaterial.id, false);
        // Fill the layer just below both ends of the piece
        for(int i = 0; i <= 4; i++) {
            for(int j = 0; j <= 2; j++) {
                // Mirrors z by 18-j, so j 0..2 fills rows z 0,1,2 and z 18,17,16.
                placeBlockSafe(world, Blocks.pieceMaterial.id, 0, i, -1, j, structureboundingbox);
                placeBlockSafe(world, Blocks.pieceMaterial.id, 0, i, -1, 18 - j, structureboundingbox);
            }

        }

        // Posts at z 1 and 17 run from y 1 to 4. The ones at z 4 and 14 only cover y 3..4 on the
        // deck edge.
        fillHollowBox(world, structureboundingbox, 0, 1, 1, 0, 4, 1, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 0, 3, 4, 0, 4, 4, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 0, 3, 14, 0, 4, 14, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 0, 1, 17, 0, 4, 17, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 4, 1, 1, 4, 4, 1, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 4, 3, 4, 4, 4, 4, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 4, 3, 14, 4, 4, 14, Blocks.netherFence.id, Blocks.netherFence.id, false);
        fillHollowBox(world, structureboundingbox, 4, 1, 17, 4, 4, 17, Blocks.netherFence.id, Blocks.netherFence.id, false);
        // Returns true whatever the clipping box allowed to be placed.
        return true;
    }

}
