package unnamed;

import java.util.Random;

public class SeedGenerator extends SizedStructurePiece {
    /**
     * All four entries start false, because Java fills new boolean arrays with false.
     */
    private boolean[] flags = new boolean[4];

    /**
     * Static, so every SeedGenerator shares these same six Organism instances. The first two items
     * are those of the entries alike in StructurePieceBuilder's loot; the other four, which no file
     * gives, are that loot's next four items in its order (the program's own choice).
     */
    private static final Organism[] ORGANISMS = new Organism[] {
            new Organism(DisplayEntry.entryLilyPad.id, 0, 1, 3, 3),
            new Organism(DisplayEntry.entryJukebox.id, 0, 1, 5, 10),
            new Organism(DisplayEntry.entrySign.id, 0, 2, 7, 15),
            new Organism(DisplayEntry.entryStoneBrick.id, 0, 1, 3, 2),
            new Organism(DisplayEntry.entryDirt.id, 0, 4, 6, 20),
            new Organism(DisplayEntry.focused.id, 0, 3, 7, 16)
    };

    public SeedGenerator(Random random, int bodyType, int startAngle) {
        // 8 * 8 passes 64.
        super(random, bodyType, 8 *8, startAngle, 21, 15, 21);
    }

    /**
     * What the piece builds, which no file gives, is the program's own (README): it settles on the
     * ground of its columns, as its base does, and puts a chest in each corner of its floor, each
     * once (flags) and filled with two or three picks of its loot, as StructurePieceBuilder, whose
     * loot shares its first entries, fills its chest.
     */
    @Override
    public boolean generate(World2 world, Random random, BoundingBox3 area) {
        if (!this.calculateAverageHeight(world, area, 0)) {
            return true;
        }
        for (int i = 0; i < this.flags.length; ++i) {
            int x = (i & 1) * (this.width - 1);
            int z = (i >> 1) * (this.depth - 1);
            int worldX = this.transformX(x, z), worldY = this.transformY(0), worldZ = this.transformZ(x, z);
            if (!this.flags[i] && area.contains(worldX, worldY, worldZ)) {
                this.flags[i] = true;
                world.setBlockId(worldX, worldY, worldZ, Blocks.chest.blockID);
                ChunkStore chest = (ChunkStore) world.getTile(worldX, worldY, worldZ);
                if (chest != null) {
                    Organism.distribute(random, ORGANISMS, chest, 2 + random.nextInt(2));
                }
            }
        }
        return true;
    }

}
