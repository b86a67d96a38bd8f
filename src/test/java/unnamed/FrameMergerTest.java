package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The empty bucket's dispense behaviour: a still liquid in front of the dispenser is scooped up. */
class FrameMergerTest {
    @TempDir
    Path dir;

    @Test
    void aStillLiquidInFrontFillsTheLastBucketAndAFlowingOneIsLeftWhileABucketIsDropped() {
        DisplayEntry empty = DisplayEntry.bucket;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int water = Blocks.water.blockId;
        int lava = Blocks.lava.blockId;
        world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 5);
        Environment2 env = new Environment2(world, 8, 64, 8);

        // the last bucket of the stack becomes the filled one, water or lava
        world.setBlockAndMetadata(9, 64, 8, water, 0);
        ItemStack stack = new ItemStack(empty, 1);
        assertSame(stack, new FrameMerger().resolve(env, stack));
        assertEquals(DisplayEntry.entryDiamondOre.id, stack.kind);
        assertEquals(1, stack.meta);
        assertEquals(0, world.getBlockId(9, 64, 8));

        world.setBlockAndMetadata(9, 64, 8, lava, 0);
        stack = new ItemStack(empty, 1);
        new FrameMerger().resolve(env, stack);
        assertEquals(DisplayEntry.entryGravel.id, stack.kind);

        // a flowing liquid is not taken: one empty bucket is dropped as the default behaviour does
        world.setBlockAndMetadata(9, 64, 8, water, 3);
        stack = new ItemStack(empty, 3);
        int entities = world.loadedEntities.size();
        new FrameMerger().resolve(env, stack);
        assertEquals(2, stack.meta);
        assertEquals(water, world.getBlockId(9, 64, 8));
        assertEquals(entities + 1, world.loadedEntities.size());
    }
}
