/*
 * Supplies the fixtures other tests build on: an in-memory save handler over a folder, a saved
 * world whose nine chunks around the origin are written empty and then loaded, and a block that
 * counts what the world hands it. Its own tests cover blocks kept across a save and reload, booked
 * ticks, entity lookup by box, block light spreading, and a cart stopped by a mob. Each test gets
 * a fresh temporary folder. CountingBlock instances, though, live in a static map shared by every
 * test in the run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class World2Test {
    @TempDir
    Path dir;

    /** A saved world's folder as the save handler joins it: its information, and its chunks in the region store. */
    static FileStorage store(File folder) {
        // A one-element array holds the current world information so the anonymous handler can
        // replace it; saveEntries and setCurrentEntry write it and getCurrentEntry reads it.
        GameSnapshot[] info = {new GameSnapshot(new SnapshotData(42L, 0, true, false, ValueKind.NONE), "w")};
        return new FileStorage() {
            // Each session opens a new ChunkConverter on the same folder, which is how a second
            // world on that folder finds the chunks the first one wrote.
            public TagVisitor openSession(DimensionProvider dimension) { return new ChunkConverter(folder); }
            // Named files are placed in the folder with a d before the name.
            public File resolveFile(String name) { return new File(folder, "d" + name); }
            public String getLabel() { return "w"; }
            public void saveEntries(GameSnapshot snapshot, List entries) { info[0] = snapshot; }
            public void flush() { }
            public GameSnapshot getCurrentEntry() { return info[0]; }
            public void setCurrentEntry(GameSnapshot snapshot) { info[0] = snapshot; }
        };
    }

    /** A saved world whose chunks around the origin were stored empty and populated (none is generated). */
    static LocalWorld savedWorld(File folder) {
        FileStorage save = store(folder);
        LocalWorld world = new LocalWorld(save, "w", null);
        ChunkConverter chunks = new ChunkConverter(folder);
        // Chunks -1 to 1 on both axes are built, marked opaque and written straight to the region
        // store, and finish is called once after all nine.
        for (int cx = -1; cx <= 1; ++cx) {
            for (int cz = -1; cz <= 1; ++cz) {
                BinScheduler chunk = new BinScheduler(world, cx, cz);
                chunk.opaque = true;
                chunks.visitRoot(world, chunk);
            }
        }
        chunks.finish();
        ((ChunkMap) world.getChunkProvider()).setCenter(0, 0);
        // The chunk map is centred on chunk 0, 0 and each stored chunk is loaded through the
        // world, so tests can read and set blocks from x and z -16 to 31 without generation.
        for (int cx = -1; cx <= 1; ++cx) {
            for (int cz = -1; cz <= 1; ++cz) {
                world.getChunk(cx, cz);
            }
        }
        return world;
    }

    /** A test block that counts the ticks and neighbour changes the world hands it, at a free id. */
    static final class CountingBlock extends Blocks {
        int ticks;
        int neighbourChanges;

        /**
         * Blocks are cached by the key a test asks for, so every call with that key returns one
         * instance whose counters carry over unless a test resets them.
         */
        private static final java.util.Map<Integer, CountingBlock> BY_KEY = new java.util.HashMap<>();

        CountingBlock(int id, StateNode material) {
            super(id, material);
        }

        /** The block a test names by the key given, made once at that id, or at a free one where a part or another test took it. */
        static synchronized CountingBlock of(int key) {
            CountingBlock block = BY_KEY.get(key);
            if (block == null) {
                // A free key is used as the id; otherwise the search starts at 255 and walks down
                // to the first empty slot in blocksList. For example, with 203 taken and 255 free
                // the block gets 255.
                int id = Blocks.blocksList[key] == null ? key : 255;
                while (Blocks.blocksList[id] != null) {
                    --id;
                }
                block = new CountingBlock(id, StateNode.edgeNode);
                BY_KEY.put(key, block);
            }
            return block;
        }

        @Override
        public void updateTick(World2 world, int x, int y, int z, java.util.Random random) {
            ++this.ticks;
        }

        @Override
        public void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
            ++this.neighbourChanges;
        }
    }

    @Test
    void blocksSetInTheWorldComeBackFromItsSave() {
        int b = Blocks.stone.blockId;
        LocalWorld world = savedWorld(dir.toFile());
        // The first set reports a change and the identical second set reports none.
        assertTrue(world.setBlockAndMetadata(3, 70, -4, b, 5));
        assertFalse(world.setBlockAndMetadata(3, 70, -4, b, 5));
        assertEquals(b, world.getBlockId(3, 70, -4));
        assertEquals(5, world.getBlockMetadata(3, 70, -4));
        // A read above the top returns 0, and a set below height 0 fails.
        assertEquals(0, world.getBlockId(3, 256, -4));
        assertFalse(world.setBlockAndMetadata(3, -1, -4, b, 0));
        // quickSave is repeated until it returns true, then the chunk provider's setBlock(true,
        // null) is called, before a second world is opened on the same folder.
        while (!world.quickSave(0)) { }
        world.getChunkProvider().setBlock(true, null);

        // The second world has its own store and chunk map, so the values it reads must come from
        // what the first world wrote to the folder.
        LocalWorld again = new LocalWorld(store(dir.toFile()), "w", null);
        ((ChunkMap) again.getChunkProvider()).setCenter(0, 0);
        assertEquals(b, again.getBlockId(3, 70, -4));
        assertEquals(5, again.getBlockMetadata(3, 70, -4));
    }

    @Test
    void aBookedTickRunsWhenDueOnlyWhileTheBlockStaysAndNeighboursHearOfChanges() {
        CountingBlock block = CountingBlock.of(202);
        int b = block.blockId;
        // The counters are zeroed because the block from key 202 is shared between tests.
        block.ticks = block.neighbourChanges = 0;
        LocalWorld world = savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, b, 0);
        world.setBlockAndMetadata(9, 64, 9, b, 0);
        // The same position and block is booked twice, yet with a delay of 3 there is no tick
        // after two world ticks and exactly one after four. The booking at 9, 64, 9 never runs,
        // because air replaces that block before it falls due.
        world.scheduleBlockUpdate(8, 64, 8, b, 3);
        world.scheduleBlockUpdate(8, 64, 8, b, 3);
        world.scheduleBlockUpdate(9, 64, 9, b, 3);
        world.setBlockAndMetadata(9, 64, 9, 0, 0);
        world.tick();
        world.tick();
        assertEquals(0, block.ticks);
        world.tick();
        world.tick();
        assertEquals(1, block.ticks);
        // tickUpdates returns false once no booking is left.
        assertFalse(world.tickUpdates(false));
        // While generating is set, the scheduled tick runs at once despite a delay of 50: ticks
        // rises to 2 and nothing is left pending.
        world.generating = true;
        world.scheduleBlockUpdate(8, 64, 8, b, 50);
        assertEquals(2, block.ticks);
        assertFalse(world.tickUpdates(true));
        world.generating = false;

        // Setting a block directly above notifies the counting block below it once; with
        // editingBlocks set, the next set at 8, 63, 8 adds no notice.
        assertTrue(world.setBlockWithNotify(8, 65, 8, b));
        assertEquals(1, block.neighbourChanges);
        world.editingBlocks = true;
        world.setBlockWithNotify(8, 63, 8, b);
        assertEquals(1, block.neighbourChanges);
    }

    @Test
    void entitiesAreFoundByTheBoxTheyStandInAtAnyHeightAndLeaveWhenDead() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Two falling blocks at heights 10 and 200 in one column check that lookup works at any
        // height; one at x 300 lies outside the loaded chunks from -16 to 31 and is refused.
        FallingBlockEntity low = new FallingBlockEntity(world, 3.5D, 10.0D, 3.5D, 1);
        FallingBlockEntity high = new FallingBlockEntity(world, 3.5D, 200.0D, 3.5D, 1);
        assertTrue(world.spawnEntity(low));
        assertTrue(world.spawnEntity(high));
        assertFalse(world.spawnEntity(new FallingBlockEntity(world, 300.5D, 10.0D, 3.5D, 1)));

        // Each box covers the column at x 3 to 4, z 3 to 4 around one entity's height. A box one
        // step east finds nothing, and passing low as the excluded entity drops it from its own
        // box.
        assertEquals(List.of(high), world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(3, 199, 3, 4, 201, 4)));
        assertEquals(List.of(low), world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(3, 9, 3, 4, 11, 4)));
        assertEquals(List.of(), world.getEntitiesWithinAABBExcludingEntity(low, BoundingBox.of(3, 9, 3, 4, 11, 4)));
        assertEquals(List.of(), world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(6, 9, 3, 7, 11, 4)));

        // A dead entity stays listed until updateEntities runs, which removes it from
        // loadedEntities and from box lookups.
        low.setDead();
        world.updateEntities();
        assertFalse(world.loadedEntities.contains(low));
        assertEquals(List.of(), world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.of(3, 9, 3, 4, 11, 4)));
    }

    @Test
    void aBlockSetInTheWorldIsRelitOneLevelLessEachStepAndLightStopsAtOpaqueBlocks() {
        int glowing = Blocks.glowstone.blockId;
        int solid = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Glowstone gives 15 at its own block and one less for each step away. That makes 14 one
        // step east, 12 three steps east, and 10 at 10, 66, 9, which is five steps away (2 + 2 +
        // 1).
        world.setBlockWithNotify(8, 64, 8, glowing);
        world.setBlockWithNotify(7, 64, 8, solid);
        assertEquals(15, world.getSavedLightValue(LightType.Block, 8, 64, 8));
        assertEquals(14, world.getSavedLightValue(LightType.Block, 9, 64, 8));
        assertEquals(12, world.getSavedLightValue(LightType.Block, 11, 64, 8));
        assertEquals(10, world.getSavedLightValue(LightType.Block, 10, 66, 9));
        // The stone at 7, 64, 8 holds 0. Light reaches 6, 64, 8 around it in four steps, for
        // example up, west, west, down, so it reads 11.
        assertEquals(0, world.getSavedLightValue(LightType.Block, 7, 64, 8));
        assertEquals(11, world.getSavedLightValue(LightType.Block, 6, 64, 8));
    }
    @Test
    void aCartRunningIntoACreatureStopsAtIt() {
        LocalWorld world = savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        // The mob stands at x 6.5 and the cart starts at 3.5 asking to move 3 east; the move is
        // cut so that the cart's east face meets the mob's west face.
        mob.setLocationAndAngles(6.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        RailCart cart = new RailCart(world, 3.5D, 64.0D, 8.5D, 0);
        cart.moveEntity(3.0D, 0.0D, 0.0D);
        assertEquals(mob.boundingBox.minX, cart.boundingBox.maxX, 1.0E-6D);
    }
}
