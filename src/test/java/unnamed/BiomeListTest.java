/*
 * Checks the registered biomes from several sides. It covers what a new world's layer generator
 * hands out, where a new world puts its spawn, what two decorators set on a flat floor, and which
 * tree generators the forest draws. A last test reads water's colour multiplier in a wetland and
 * in the plains. Worlds are saved under the temporary directory, in subfolders where a test needs
 * more than one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The registered biomes, as the biome layers pick them, a new world finds its spawn among them and their decorators dress a chunk. */
class BiomeListTest {
    @TempDir
    Path dir;

    @Test
    void theLayersOfANewWorldPickRegisteredBiomesOfLandSeaAndIsland() {
        WorldLayerGenerator layers = new WorldLayerGenerator(42L, ValueKind.NONE);
        Set<Biome> seen = new HashSet<>();
        for (int x = -20; x < 20; ++x) {
            for (int z = -20; z < 20; ++z) {
                // Each call samples a 16-by-16 patch at points 1024 blocks apart, so the 40-by-40
                // grid spans about 40,000 blocks each way.
                for (Biome biome : layers.getBlocks(null, x << 10, z << 10, 16, 16, false)) {
                    // Every biome returned must be the very instance registered under its own id.
                    assertSame(biome, Biome.registry[biome.id]);
                    seen.add(biome);
                }
            }
        }
        assertTrue(seen.containsAll(java.util.List.of(Biome.ocean, Biome.plains, Biome.desert, Biome.beach, Biome.island)), seen.toString());
        // At least ten distinct biomes must turn up, not only the five named ones.
        assertTrue(seen.size() >= 10, seen.toString());
    }

    @Test
    void aNewWorldSpawnsOnGrassInABiomeItsSourceNamesAndElseWalksFromTheOrigin() {
        FileStorage save = World2Test.store(dir.toFile());
        save.setCurrentEntry(null);
        LocalWorld world = new LocalWorld(save, "w", new SnapshotData(7L, 0, false, false, ValueKind.SINGLE));
        BlockPos spawn = world.getSpawnPoint();
        // The spawn is expected at y 4, standing on the block at y 3, within 112 blocks of the
        // origin on each axis but not at the origin itself.
        assertEquals(4, spawn.y);
        assertEquals(Blocks.LowerLayer.blockId, world.getBlockId(spawn.x, 3, spawn.z));
        assertTrue(Math.abs(spawn.x) <= 112 && Math.abs(spawn.z) <= 112 && (spawn.x != 0 || spawn.z != 0), spawn.x + "," + spawn.z);

        // With the light provider's palette emptied, the spawn is expected back at x 0, z 0.
        world.provider.lightProvider.getPalette().clear();
        world.addBorder();
        assertEquals(0, world.getSpawnPoint().x);
        assertEquals(0, world.getSpawnPoint().z);
    }

    @Test
    void thePlainsGrowFlowersAndTheSandBiomeItsOwnPlantsButNoFlowers() {
        assertTrue(flowersAndOthers(Biome.plains)[0] > 0);
        int[] sand = flowersAndOthers(Biome.desert);
        assertEquals(0, sand[0]);
        assertTrue(sand[1] > 0);
    }

    @Test
    void theForestPicksItsTreesAmongTheSharedBigOneBushesTallAndPlainTrees() {
        Set<Class<?>> kinds = new HashSet<>();
        Random random = new Random(1L);
        for (int i = 0; i < 200; ++i) {
            WorldGenerator2 tree = Biome.forest.createRandomBiomeGroup(random);
            // The forest's shared generator is recorded as Biome.class, apart from the others,
            // which are keyed by their own class; 200 draws from seed 1 must give exactly these
            // four kinds.
            kinds.add(tree == Biome.forest.lightColorSpawn ? Biome.class : tree.getClass());
        }
        assertEquals(Set.of(Biome.class, PatchFeature.class, BigTreeGenerator.class, BigTreeGenerator3.class), kinds);
    }

    @Test
    void waterInTheWetlandIsTintedWithItsColourAndElsewhereLeftWhite() {
        Blocks water = Blocks.water;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.provider.lightProvider = new TileFillGenerator(Biome.swampHills, 0.5F, 0.5F);
        assertEquals(0xE0FFAE, water.colorMultiplier(world, 4, 62, 4));
        // A second world under subfolder b keeps its save apart from the first.
        LocalWorld elsewhere = World2Test.savedWorld(dir.resolve("b").toFile());
        elsewhere.provider.lightProvider = new TileFillGenerator(Biome.plains, 0.5F, 0.5F);
        assertEquals(0xFFFFFF, water.colorMultiplier(elsewhere, 4, 62, 4));
    }

    /** The flowers and the other blocks that eight runs of the biome's decorator put on a floor of its top block at 63. */
    private int[] flowersAndOthers(Biome biome) {
        // Each biome's world goes in a folder named by its id, so two calls in one test don't
        // share a save.
        LocalWorld world = World2Test.savedWorld(dir.resolve(biome.id + "").toFile());
        for (int x = -16; x < 32; ++x) {
            for (int z = -16; z < 32; ++z) {
                // The mask keeps the low eight bits of the top block id, 0 to 255.
                world.setBlock(x, 63, z, biome.topBlockId & 0xFF);
            }
        }
        // Seeds 1 to 8 decorate the same chunk 0,0 again and again, so what they set piles up.
        for (long seed = 1L; seed <= 8L; ++seed) {
            biome.decorate(world, new Random(seed), 0, 0);
        }
        int flowers = 0, others = 0;
        for (int x = -16; x < 32; ++x) {
            for (int z = -16; z < 32; ++z) {
                // Only the four layers 64 to 67 above the floor at 63 are counted.
                for (int y = 64; y < 68; ++y) {
                    int id = world.getBlockId(x, y, z);
                    boolean flower = id == Blocks.commonFlower.blockId || id == Blocks.rareFlower.blockId;
                    flowers += flower ? 1 : 0;
                    others += id != 0 && !flower ? 1 : 0;
                }
            }
        }
        return new int[] {flowers, others};
    }
}
