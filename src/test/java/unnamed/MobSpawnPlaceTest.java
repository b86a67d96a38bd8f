/*
 * Checks where MobSpawner lets a creature appear, using a world saved into the JUnit temporary
 * directory. The first test places single blocks and asks canSpawnAt about one spot at a time, for
 * a hostile creature and then a water creature. The second test registers a throwaway biome whose
 * only creature entry is Grazer, floors chunk (0,0) with grass and calls spawnGroupInChunk once. A
 * finally block clears the biome's registry slot so later tests do not find it registered.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Where the spawner lets a creature appear: on a whole block that is not the surface layer, with room for it; a swimmer in water. */
class MobSpawnPlaceTest {
    @TempDir
    Path dir;

    @Test
    void aLandMobNeedsAWholeBlockBelowThatIsNotTheSurfaceLayerAndRoomAtItsFeetAndHead() {
        // The test relies on a freshly saved world being empty at these coordinates, so each block
        // it places is the only thing under or around the spot asked about.
        int ground = Blocks.stone.blockId;
        int water = Blocks.water.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockWithNotify(4, 63, 4, ground);
        // Stone at y 63 is the floor for a creature standing at y 64, with y 64 and y 65 still
        // empty.
        assertTrue(MobSpawner.canSpawnAt(ChunkBlocks.HOSTILE, world, 4, 64, 4));
        // At y 65 the block below is the empty y 64, so there is nothing to stand on.
        assertFalse(MobSpawner.canSpawnAt(ChunkBlocks.HOSTILE, world, 4, 65, 4), "nothing below");
        world.setBlockWithNotify(4, 65, 4, ground);
        // Stone at y 65 fills the head space of a creature standing at y 64, even though the floor
        // at y 63 is still there.
        assertFalse(MobSpawner.canSpawnAt(ChunkBlocks.HOSTILE, world, 4, 64, 4), "no room for the head");
        // A separate column keeps the stone placed at (4, 63, 4) out of this case; only the block
        // type below differs.
        world.setBlockWithNotify(6, 63, 6, Blocks.surfaceLayer.blockId);
        assertFalse(MobSpawner.canSpawnAt(ChunkBlocks.HOSTILE, world, 6, 64, 6));

        world.setBlockWithNotify(8, 64, 8, water);
        // A water creature is asked about the water block itself, not the block above it.
        assertTrue(MobSpawner.canSpawnAt(ChunkBlocks.WATER_CREATURE, world, 8, 64, 8));
        assertFalse(MobSpawner.canSpawnAt(ChunkBlocks.WATER_CREATURE, world, 8, 65, 8), "no water");
        world.setBlockWithNotify(8, 65, 8, ground);
        // The same water spot is refused once a solid block sits directly above it.
        assertFalse(MobSpawner.canSpawnAt(ChunkBlocks.WATER_CREATURE, world, 8, 64, 8), "a whole block above");
    }

    /** A creature of the test's own kind, made by the spawner through its (World2) constructor. */
    static class Grazer extends AbstractCombatMob {
        /**
         * The World2 constructor is the one the spawner uses to build the creature.
         */
        public Grazer(World2 world) {
            super(world);
        }

        @Override
        public AbstractCombatMob pairWith(AbstractCombatMob mate) {
            // Returns no offspring; pairing plays no part in these tests.
            return null;
        }

        @Override
        public int getMaxAge() {
            return 10;
        }
    }

    @Test
    void aNewChunkGetsWholeGroupsOfItsBiomesCreaturesStandingOnItsGroundInsideIt() {
        int ground = Blocks.grass.blockId;
        // Takes the last empty index of Biome.registry as the id. The finally block empties that
        // slot again, so a later test searching with lastIndexOf(null) gets the same slot.
        Biome meadow = new Biome(java.util.Arrays.asList(Biome.registry).lastIndexOf(null)) { };
        meadow.creatureSpawns.add(new TypedPieceEntry(Grazer.class, 1, 3, 3));
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            // Grass under the whole 16 by 16 chunk, so every place the spawner picks inside it has
            // ground at y 63.
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    world.setBlockWithNotify(x, 63, z, ground);
                }
            }
            // Finds the smallest seed whose first nextFloat is below Biome.getDefaultHeight(). The
            // Random handed to spawnGroupInChunk then starts with a draw under that threshold.
            // Seed 0 is kept if it already qualifies.
            long seed = 0L;
            while (new java.util.Random(seed).nextFloat() >= Biome.getDefaultHeight()) {
                ++seed;
            }
            java.util.Random random = new java.util.Random(seed);
            MobSpawner.spawnGroupInChunk(world, meadow, 0, 0, 16, 16, random);
            // The box reaches 32 blocks past each side of the chunk, so a grazer placed outside it
            // is still found and then fails the bounds check below.
            java.util.List grazers = world.getEntitiesWithinAABB(Grazer.class, BoundingBox.of(-32, 0, -32, 48, 128, 48));
            assertFalse(grazers.isEmpty());
            assertEquals(0, grazers.size() % 3, "whole groups of three");
            for (Object each : grazers) {
                Grazer grazer = (Grazer) each;
                // Standing on grass at y 63 puts every grazer at exactly y 64.
                assertEquals(64.0D, grazer.posY);
                // The bounds are strict, so a grazer on the chunk's edge line at 0 or 16 fails as
                // well.
                assertTrue(grazer.posX > 0 && grazer.posX < 16 && grazer.posZ > 0 && grazer.posZ < 16, grazer.posX + " " + grazer.posZ);
            }
        } finally {
            Biome.registry[meadow.id] = null;
        }
    }
}
