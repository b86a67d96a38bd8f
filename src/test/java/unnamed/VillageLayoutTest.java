package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A village laid out from its start: roads and houses in the allowed land, none on top of another, none far from the start. */
class VillageLayoutTest {
    @TempDir
    Path dir;

    @Test
    void aVillageGetsRoadsAndHousesThatDoNotOverlapNearItsStart() throws Throwable {
        String[] loot = {"entryLilyPad", "entryJukebox", "entrySign", "entryDirt", "focused", "emptyInstance", "defaultInstance",
            "entryArmorPiece", "entryLapisOre", "entryStairs", "entryToolPiece"};
        withLootStandIns(loot, new String[] {"SolidMaterial", "defaultInstance"}, () -> {
            List allowed = SpawnChunkRule.allowedTypes;
            Biome land = new Biome(java.util.Arrays.asList(Biome.registry).lastIndexOf(null)) { };
            try {
                SpawnChunkRule.allowedTypes = List.of(land);
                LocalWorld world = World2Test.savedWorld(dir.toFile());
                world.provider.lightProvider = new TileFillGenerator(land, 0.5F, 0.5F);
                for (long seed = 1L; seed <= 5L; ++seed) {
                    StructureBuilder village = new StructureBuilder(world, new Random(seed), 0, 0, 0);
                    List<PieceCollection> pieces = village.children;
                    assertTrue(village.isActive(), "seed " + seed);
                    int roads = 0;
                    for (PieceCollection piece : pieces) {
                        roads += piece instanceof StructureLayoutPiece ? 1 : 0;
                        BoundingBox3 box = piece.getBoundingBox();
                        assertTrue(Math.abs(box.minX - 2) <= 112 + 16 && Math.abs(box.minZ - 2) <= 112 + 16, box.toString());
                        for (PieceCollection other : pieces) {
                            assertTrue(other == piece || !box.intersects(other.getBoundingBox()),
                                piece.getClass().getSimpleName() + " meets " + other.getClass().getSimpleName() + " seed " + seed);
                        }
                    }
                    assertTrue(roads > 0);
                }
                SpawnChunkRule.allowedTypes = List.of();
                assertFalse(new StructureBuilder(world, new Random(1L), 0, 0, 0).isActive(), "no road or house outside the allowed land");
            } finally {
                SpawnChunkRule.allowedTypes = allowed;
                Biome.registry[land.id] = null;
            }
        });
    }

    /**
     * Runs the body with plain stand-ins for the items and blocks named (where no registry filled them), which the pieces'
     * chest loot reads when their classes load, and takes them away after.
     */
    static void withLootStandIns(String[] items, String[] blocks, org.junit.jupiter.api.function.Executable body) throws Throwable {
        List<java.lang.reflect.Field> madeUp = new java.util.ArrayList<>();
        Blocks[] savedBlocks = new Blocks[blocks.length];
        try {
            for (String name : items) {
                java.lang.reflect.Field field = DisplayEntry.class.getField(name);
                if (field.get(null) == null) {
                    field.set(null, new DisplayEntry(java.util.Arrays.asList(DisplayEntry.itemsList).lastIndexOf(null) - 256) { });
                    madeUp.add(field);
                }
            }
            for (int i = 0; i < blocks.length; ++i) {
                java.lang.reflect.Field field = Blocks.class.getField(blocks[i]);
                savedBlocks[i] = (Blocks) field.get(null);
                field.set(null, World2Test.CountingBlock.of(160 + i));
            }
            body.execute();
        } finally {
            for (java.lang.reflect.Field field : madeUp) {
                DisplayEntry.itemsList[((DisplayEntry) field.get(null)).id] = null;
                field.set(null, null);
            }
            for (int i = 0; i < blocks.length; ++i) {
                Blocks.class.getField(blocks[i]).set(null, savedBlocks[i]);
            }
        }
    }
}
