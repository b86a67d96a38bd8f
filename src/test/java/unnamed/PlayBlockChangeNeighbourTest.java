/*
 * Tests that several changes made in play each notify the block next to them, counted by a
 * CountingBlock with id 202. These are placing seeds, placing a repeater from its item, a falling
 * block leaving and landing, a rail breaking, a generator built with true, and a hoe. A generator
 * built without an argument instead has its whole column redrawn. Each test resets the counter
 * after setup so that only the change under test is counted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Blocks set or cleared in play (not by world generation) tell the blocks beside them. */
class PlayBlockChangeNeighbourTest {
    @TempDir
    Path dir;

    @Test
    void plantedSeedsTellTheBlockBesideTheCrop() {
        World2Test.CountingBlock beside = World2Test.CountingBlock.of(202);
        DisplayEntry seeds = DisplayEntry.fire;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(2, 64, 2, Blocks.tilledField.blockId, 0);
        world.setBlockAndMetadata(3, 65, 2, beside.blockId, 0);
        beside.neighbourChanges = 0;
        // Face 1 puts the crop on top of the tilled field at 2, 65, 2, next to the counter at 3,
        // 65, 2, and no player is passed.
        assertTrue(seeds.canPlace(new ItemStack(seeds, 5), null, world, 2, 64, 2, 1));
        assertEquals(Blocks.crops.blockId, world.getBlockId(2, 65, 2));
        assertEquals(1, beside.neighbourChanges);
    }

    @Test
    void aBlockPlacedFromItsItemTellsTheBlockBesideIt() throws Exception {
        Blocks placed = Blocks.repeater;
        World2Test.CountingBlock beside = World2Test.CountingBlock.of(202);
        DisplayEntry item = DisplayEntry.repeater;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(4, 64, 4, Blocks.stone.blockId, 0);
        world.setBlockAndMetadata(5, 65, 4, beside.blockId, 0);
        beside.neighbourChanges = 0;
        // The repeater goes onto the stone at 4, 65, 4, next to the counter at 5, 65, 4, with an
        // angler standing at 4.5, 65, 8.5 passed as the placing player.
        assertTrue(item.canPlace(new ItemStack(item, 2), FishHookTest.angler(4.5D, 65.0D, 8.5D), world, 4, 64, 4, 1));
        assertEquals(placed.blockId, world.getBlockId(4, 65, 4));
        assertEquals(1, beside.neighbourChanges);
    }

    @Test
    void aFallingBlockTellsItsNeighboursWhereItLeavesAndWhereItLands() {
        Blocks sand = Blocks.sand, floor = Blocks.stone;
        World2Test.CountingBlock beside = World2Test.CountingBlock.of(202);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(6, 60, 6, floor.blockId, 0);
        world.setBlockAndMetadata(6, 66, 6, sand.blockId, 0);
        // Two counters share id 202: one beside the sand's start at y 66 and one beside its
        // landing spot at y 61, just above the stone at y 60.
        world.setBlockAndMetadata(7, 66, 6, beside.blockId, 0);
        world.setBlockAndMetadata(7, 61, 6, beside.blockId, 0);
        beside.neighbourChanges = 0;
        FallingBlockEntity falling = new FallingBlockEntity(world, 6.5D, 66.5D, 6.5D, sand.blockId);
        // The first update clears the sand's old place and tells the upper counter once.
        falling.onUpdate();
        assertEquals(0, world.getBlockId(6, 66, 6));
        assertEquals(1, beside.neighbourChanges);
        // Up to 100 updates let the entity fall until it dies on landing.
        for (int i = 0; i < 100 && !falling.isDead; ++i) {
            falling.onUpdate();
        }
        assertEquals(sand.blockId, world.getBlockId(6, 61, 6));
        // Landing at y 61 tells the lower counter, bringing the total to 2.
        assertEquals(2, beside.neighbourChanges);
    }

    @Test
    void aRailWithNothingBelowItBreaksAndTellsTheBlockBesideIt() {
        World2Test.CountingBlock beside = World2Test.CountingBlock.of(202);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(8, 65, 8, Blocks.rail.blockId, 0);
        world.setBlockAndMetadata(9, 65, 8, beside.blockId, 0);
        beside.neighbourChanges = 0;
        assertEquals(Blocks.rail.blockId, world.getBlockId(8, 65, 8));
        // With air below, a neighbour change removes the rail, and its removal reaches the counter
        // at 9, 65, 8.
        Blocks.rail.onNeighborBlockChange(world, 8, 65, 8, 0);
        assertEquals(0, world.getBlockId(8, 65, 8));
        assertEquals(1, beside.neighbourChanges);
    }

    @Test
    void aTreeGrownFromASaplingTellsTheBlocksBesideItsTrunk() {
        Blocks wood = Blocks.log;
        World2Test.CountingBlock beside = World2Test.CountingBlock.of(202);
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(11, 70, 10, beside.blockId, 0);
        beside.neighbourChanges = 0;
        // Built with true, the generator's setBlock is expected to reach the counter at 11, 70, 10
        // beside the trunk at 10, 70, 10.
        WorldGenerator2 grown = new WorldGenerator2(true) {
            @Override
            public boolean generate(World2 w, Random random, int x, int y, int z) {
                this.setBlock(w, x, y, z, wood.blockId);
                return true;
            }
        };
        grown.generate(world, new Random(1L), 10, 70, 10);
        assertEquals(wood.blockId, world.getBlockId(10, 70, 10));
        assertEquals(1, beside.neighbourChanges);
    }

    @Test
    void aGeneratorReplacingABlockHasItsWholeColumnDrawnAnewUpToTheTopOfTheWorld() {
        Blocks stone = Blocks.stone;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(3, 200, 3, stone.blockId, 0);
        int[] top = {-1};
        // Only drawBox records anything: it keeps the highest top y of the boxes that span x 3 and
        // start at y 0 or lower, and the other callbacks do nothing.
        world.addWorldAccess(new Renderer() {
            public void drawRect(int x, int y, int w, int h, int c) { }
            public void drawBox(int x, int y, int z, int mx, int my, int mz) { if (x <= 3 && mx >= 3 && y <= 0) top[0] = Math.max(top[0], my); }
            public void addEntity(Entity4 e) { }
            public void drawPoint(int x, int y, int c) { }
            public void drawText(String n, double x, double y, double z, double mx, double my, double mz) { }
            public void drawLabel(String t, double x, double y, double z, float v, float p) { }
            public void flush() { }
            public void removeEntity(Entity4 e) { }
            public void drawSprite(String n, int a, int b, int c) { }
            public void setPixel(int x, int y, int c) { }
        });
        // A generator built with no argument clears the stone at 3, 200, 3.
        new WorldGenerator2() {
            @Override
            public boolean generate(World2 w, Random random, int x, int y, int z) {
                this.setBlock(w, x, y, z, 0);
                return true;
            }
        }.generate(world, new Random(1L), 3, 200, 3);
        assertEquals(0, world.getBlockId(3, 200, 3));
        // 255 shows the redrawn box runs from the bottom of column x 3 up to y 255, though only y
        // 200 changed.
        assertEquals(255, top[0]);
    }

    @Test
    void aHoeTurningTheGroundTellsTheBlockBesideIt() {
        Blocks ground = Blocks.grass, tilled = Blocks.tilledField;
        World2Test.CountingBlock beside = World2Test.CountingBlock.of(202);
        DisplayEntry hoe = DisplayEntry.woodenHoe;
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(4, 64, 6, ground.blockId, 0);
        world.setBlockAndMetadata(5, 64, 6, beside.blockId, 0);
        beside.neighbourChanges = 0;
        // The hoe used on the top of the grass turns it into tilled field, and the counter at 5,
        // 64, 6 hears of it once.
        assertTrue(hoe.canPlace(new ItemStack(hoe, 1), null, world, 4, 64, 6, 1));
        assertEquals(tilled.blockId, world.getBlockId(4, 64, 6));
        assertEquals(1, beside.neighbourChanges);
    }
}
