/*
 * Registers a throwaway biome that records each ChunkBlocks type asked of getSpawnList, with
 * Grazer as its only creature entry. The world's provider gets a TileFillGenerator built on that
 * biome, and the chunk map's parent is replaced by reflection. With a player added, 200 ticks at
 * difficulty 0 must bring grazers without any monster lookup. At difficulty 1, a lookup for
 * MONSTER must come within 200 more ticks. A finally block frees the biome's registry slot again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The world's tick brings the creatures of the biome near a player; monsters are looked for only above difficulty 0. */
class NaturalSpawnTest {
    @TempDir
    Path dir;

    @Test
    void creaturesComeNearAPlayerWhileTheWorldTicksAndMonstersOnlyAboveDifficultyZero() throws Exception {
        Set<ChunkBlocks> asked = new HashSet<>();
        // Takes the last empty slot of Biome.registry as the id; the anonymous subclass captures
        // the asked set.
        Biome plain = new Biome(java.util.Arrays.asList(Biome.registry).lastIndexOf(null)) {
            @Override
            public List getSpawnList(ChunkBlocks type) {
                // Each type asked is recorded before the normal spawn list is returned, so the
                // lookup is seen even when nothing spawns.
                asked.add(type);
                return super.getSpawnList(type);
            }
        };
        plain.creatureSpawns.add(new TypedPieceEntry(MobSpawnPlaceTest.Grazer.class, 1, 2, 2));
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.provider.lightProvider = new TileFillGenerator(plain, 0.5F, 0.5F);
            // Chunks beyond the saved ones are made flat.
            Field parent = ChunkMap.class.getDeclaredField("parent");
            parent.setAccessible(true);
            // The parent generator is built with seed 1 and false for this world.
            parent.set(world.getChunkProvider(), new ChunkGenerator2(world, 1L, false));
            // Natural spawning is driven from the players in world.players, so one player at (8,
            // 4, 8) is added.
            world.players.add(FishHookTest.angler(8.0D, 4.0D, 8.0D));
            world.difficulty = 0;
            for (int i = 0; i < 200; ++i) {
                world.tick();
            }
            assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof MobSpawnPlaceTest.Grazer), "creatures come");
            assertFalse(asked.contains(ChunkBlocks.MONSTER), "no monster is looked for at difficulty 0");
            world.difficulty = 1;
            // Ticking stops as soon as a MONSTER lookup is seen, after at most 200 ticks.
            for (int i = 0; i < 200 && !asked.contains(ChunkBlocks.MONSTER); ++i) {
                world.tick();
            }
            assertTrue(asked.contains(ChunkBlocks.MONSTER));
        } finally {
            // Emptying the slot even when an assertion fails lets the next test's
            // lastIndexOf(null) find the same slot free.
            Biome.registry[plain.id] = null;
        }
    }
}
