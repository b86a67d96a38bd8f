package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Where a mine's passages cross (made by StructureGenerator4): a 5 by 5 space, one floor (3 high)
 * or two (7 high), dug out in the shape of a plus. New passages leave from the middle of each side
 * but the one the crossing was entered by, on each of its floors. The piece has no orientation, so
 * its blocks are given in world coordinates.
 */
public final class CrossingPiece extends StructurePiece2 {
    /** The way the passage that made the crossing was heading (0 +Z, 1 -X, 2 -Z, 3 +X). */
    private final int direction;

    public CrossingPiece(int componentType, BoundingBox3 box, int direction) {
        super(componentType);
        this.boundingBox = box;
        this.direction = direction;
    }

    @Override
    public void addChildren(StructurePiece2 start, List pieces, Random random) {
        int depth = this.getComponentType();
        BoundingBox3 box = this.boundingBox;
        for (int y = box.minY; y + 2 <= box.maxY; y += 4) {
            // the side opposite the heading is the one the crossing was entered by
            if (this.direction != 2) {
                StructureGenerator4.createChild(start, pieces, random, box.minX + 1, y, box.maxZ + 1, 0, depth);
            }
            if (this.direction != 3) {
                StructureGenerator4.createChild(start, pieces, random, box.minX - 1, y, box.minZ + 1, 1, depth);
            }
            if (this.direction != 0) {
                StructureGenerator4.createChild(start, pieces, random, box.minX + 1, y, box.minZ - 1, 2, depth);
            }
            if (this.direction != 1) {
                StructureGenerator4.createChild(start, pieces, random, box.maxX + 1, y, box.minZ + 1, 3, depth);
            }
        }
    }

    @Override
    public boolean generate(World2 world, Random random, BoundingBox3 bounds) {
        if (this.isEdgeSolid(world, bounds)) {
            return false;
        }
        BoundingBox3 box = this.boundingBox;
        this.fillHollowBox(world, bounds, box.minX + 1, box.minY, box.minZ, box.maxX - 1, box.maxY, box.maxZ, 0, 0, false);
        this.fillHollowBox(world, bounds, box.minX, box.minY, box.minZ + 1, box.maxX, box.maxY, box.maxZ - 1, 0, 0, false);
        return true;
    }
}
