package unnamed;

import java.util.Random;

/**
 * The piece that PlantScatterFeature puts on ground other than grass, water or dirt: a bush
 * (Blocks.bushBlock) on the ground of its one column, where it can stay. No file gives what it
 * builds: the program's own reading of its name (README).
 */
class Bush extends SizedStructurePiece {
    Bush(Random random, int x, int z) {
        super(random, x, 64, z, 1, 1, 1);
    }

    @Override
    public boolean generate(World2 world, Random random, BoundingBox3 area) {
        int x = this.boundingBox.minX, z = this.boundingBox.minZ;
        if (this.calculateAverageHeight(world, area, 0) && Blocks.bushBlock.canBlockStay(world, x, this.boundingBox.minY, z)) {
            world.setBlockId(x, this.boundingBox.minY, z, Blocks.bushBlock.blockID);
        }
        return true;
    }
}
