/*
 * Builds one room piece of a generated structure. createPiece sizes and checks a box, the private
 * constructor stores that box and orientation, addChildren asks for three further pieces, and
 * generate places the blocks. Coordinates in generate are local to the box, with x and z running
 * from 0 to 6 and the floor at y 0 to 1.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class WellRoomPiece extends WeightedPieceBuilder {

    private WellRoomPiece(int componentType, BoundingBox3 boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    /**
     * Returns null instead of a piece when the box from getSide fails isValidBox or overlaps any
     * piece already in the list, so callers must handle null.
     */
    public static WellRoomPiece createPiece(List pieces, Random random, int x, int y, int z, int orientation, int componentType) {
        BoundingBox3 bounds = BoundingBox3.getSide(x, y, z, -2, 0, 0, 7, 9, 7, orientation);
        return isValidBox(bounds) && StructurePiece2.findPieceIntersecting(pieces, bounds) == null ? new WellRoomPiece(componentType, bounds, orientation) : null;
    }

    @Override
    public void addChildren(StructurePiece2 piece, List pieces, Random random) {
        placeBelow((ItemPool)piece, pieces, random, 2, 0, false);
        placeAdjacent((ItemPool)piece, pieces, random, 0, 2, false);
        placeAbove((ItemPool)piece, pieces, random, 0, 2, false);
    }

    @Override
    public boolean generate(World2 world, Random random, BoundingBox3 bounds) {
        // Lays a solid two-layer floor of BlockType; the next call then fills y 2 to 7 with block
        // id 0.
        fillHollowBox(world, bounds, 0, 0, 0, 6, 1, 6, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 0, 2, 0, 6, 7, 6, 0, 0, false);
        // These eight calls raise L-shaped corner posts two blocks wide from y 2 to 6. For
        // example, x 0 to 1 at z 0 and z 0 to 1 at x 0 form one post, which leaves 2 to 4 open
        // along every wall.
        fillHollowBox(world, bounds, 0, 2, 0, 1, 6, 0, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 0, 2, 6, 1, 6, 6, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 5, 2, 0, 6, 6, 0, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 5, 2, 6, 6, 6, 6, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 0, 2, 0, 0, 6, 1, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 0, 2, 5, 0, 6, 6, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 6, 2, 0, 6, 6, 1, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 6, 2, 5, 6, 6, 6, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        // Each wall gap gets a BlockType lintel at y 6 over a BlockVariant row at y 5, so every
        // side keeps an opening three wide and three high, from y 2 to 4.
        fillHollowBox(world, bounds, 2, 6, 0, 4, 6, 0, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 2, 5, 0, 4, 5, 0, Blocks.BlockVariant.blockID, Blocks.BlockVariant.blockID, false);
        fillHollowBox(world, bounds, 2, 6, 6, 4, 6, 6, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 2, 5, 6, 4, 5, 6, Blocks.BlockVariant.blockID, Blocks.BlockVariant.blockID, false);
        fillHollowBox(world, bounds, 0, 6, 2, 0, 6, 4, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 0, 5, 2, 0, 5, 4, Blocks.BlockVariant.blockID, Blocks.BlockVariant.blockID, false);
        fillHollowBox(world, bounds, 6, 6, 2, 6, 6, 4, Blocks.BlockType.blockID, Blocks.BlockType.blockID, false);
        fillHollowBox(world, bounds, 6, 5, 2, 6, 5, 4, Blocks.BlockVariant.blockID, Blocks.BlockVariant.blockID, false);
        // Calls placeSurfaceRow with BlockType at y -1 under each of the 49 floor columns.
        for(int x = 0; x <= 6; x++) {
            for(int z = 0; z <= 6; z++) {
                placeSurfaceRow(world, Blocks.BlockType.blockID, 0, x, -1, z, bounds);
            }
        }

        return true;
    }
}
