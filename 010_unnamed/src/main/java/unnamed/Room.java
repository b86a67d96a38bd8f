package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The first piece of a mine (WorldGenerator): a wide, low room dug out of the ground. The mine's
 * passages (StructureGenerator4.createChild) leave it at random points along its four walls; each
 * passage digs itself. The piece has no orientation, so its blocks are given in world coordinates.
 */
public final class Room extends StructurePiece2 {
    public Room(int componentType, Random random, int x, int z) {
        super(componentType);
        // the height is of no account: WorldGenerator moves the whole mine down afterwards
        this.boundingBox = new BoundingBox3(x, 48, z, x + 8 + random.nextInt(5), 52 + random.nextInt(4), z + 8 + random.nextInt(5));
    }

    @Override
    public void addChildren(StructurePiece2 start, List pieces, Random random) {
        int depth = this.getComponentType();
        // passages leave from the lower part of the room, so they meet its floor
        int spanY = Math.max(1, this.boundingBox.getYSize() - 3);
        // along the +Z and -Z walls, then along the -X and +X walls; a passage is 3 wide, so the
        // next opening starts at least 4 further on
        for (int along = 0; along < this.boundingBox.getXSize(); along += 4) {
            along += random.nextInt(this.boundingBox.getXSize());
            if (along + 3 > this.boundingBox.getXSize()) {
                break;
            }
            StructureGenerator4.createChild(start, pieces, random, this.boundingBox.minX + along,
                    this.boundingBox.minY + random.nextInt(spanY) + 1, this.boundingBox.maxZ + 1, 0, depth);
        }
        for (int along = 0; along < this.boundingBox.getXSize(); along += 4) {
            along += random.nextInt(this.boundingBox.getXSize());
            if (along + 3 > this.boundingBox.getXSize()) {
                break;
            }
            StructureGenerator4.createChild(start, pieces, random, this.boundingBox.minX + along,
                    this.boundingBox.minY + random.nextInt(spanY) + 1, this.boundingBox.minZ - 1, 2, depth);
        }
        for (int along = 0; along < this.boundingBox.getZSize(); along += 4) {
            along += random.nextInt(this.boundingBox.getZSize());
            if (along + 3 > this.boundingBox.getZSize()) {
                break;
            }
            StructureGenerator4.createChild(start, pieces, random, this.boundingBox.minX - 1,
                    this.boundingBox.minY + random.nextInt(spanY) + 1, this.boundingBox.minZ + along, 1, depth);
        }
        for (int along = 0; along < this.boundingBox.getZSize(); along += 4) {
            along += random.nextInt(this.boundingBox.getZSize());
            if (along + 3 > this.boundingBox.getZSize()) {
                break;
            }
            StructureGenerator4.createChild(start, pieces, random, this.boundingBox.maxX + 1,
                    this.boundingBox.minY + random.nextInt(spanY) + 1, this.boundingBox.minZ + along, 3, depth);
        }
    }

    @Override
    public boolean generate(World2 world, Random random, BoundingBox3 bounds) {
        if (this.isEdgeSolid(world, bounds)) {
            return false;
        }
        BoundingBox3 box = this.boundingBox;
        // the floor layer stays; everything above it is dug out
        this.fillHollowBox(world, bounds, box.minX, box.minY + 1, box.minZ, box.maxX, box.maxY, box.maxZ, 0, 0, false);
        return true;
    }
}
