package unnamed;

import java.util.Random;

/**
 * The piece that PlantScatterFeature puts on dirt: a plain tree (the biomes' BigTreeGenerator3)
 * grown on the ground of its one column. No file gives what it builds: the program's own reading
 * of its name (README).
 */
class Oak extends SizedStructurePiece {
    Oak(Random random, int x, int z) {
        super(random, x, 64, z, 1, 1, 1);
    }

    @Override
    public boolean generate(World2 world, Random random, BoundingBox3 area) {
        if (this.calculateAverageHeight(world, area, 0)) {
            new BigTreeGenerator3(true).generate(world, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ);
        }
        return true;
    }
}
