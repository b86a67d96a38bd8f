/*
 * Runs ReadyLayoutFilter.resolve with an Environment2 at 8,64,8, whose stone carries metadata 5.
 * Every target is 9,64,8, the cell on its +x side. The world's events are captured by
 * BaseTest.events as "id:data" strings, and the list is cleared before each call it checks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The fire starter's dispense behaviour (ReadyLayoutFilter): fire into air, lit TNT, a failure click. */
class FireDispenseTest {
    @TempDir
    Path dir;

    @Test
    void airTakesFireAndWearsTheStarterTheChargeBlockIsLitAndTakenAnythingElseFails() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        java.util.List<String> events = BaseTest.events(world);
        DisplayEntry starter = DisplayEntry.flintAndSteel;
        world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 5);
        // Stone under 9,64,8 gives the fire placed there something to stand on.
        world.setBlockAndMetadata(9, 63, 8, Blocks.stone.blockId, 0);
        Environment2 env = new Environment2(world, 8, 64, 8);
        ReadyLayoutFilter behaviour = new ReadyLayoutFilter();
        // one use short of worn out
        ItemStack stack = new ItemStack(starter, 1, starter.getMaxDamage() - 1);
        // After the first use the count in meta still reads 1. The fire is then cleared, so the
        // second use finds air again, and that use drops the count to 0.
        behaviour.resolve(env, stack);
        assertEquals(Blocks.fire.blockId, world.getBlockId(9, 64, 8));
        assertEquals(1, stack.meta);
        world.setBlockWithNotify(9, 64, 8, 0);
        behaviour.resolve(env, stack);
        assertEquals(0, stack.meta, "the second use wears it out");

        // With TNT in the cell, resolve removes the block, spawns one DebrisParticle in the box
        // around it and raises event 1000 with data 0.
        world.setBlockWithNotify(9, 64, 8, Blocks.tnt.blockId);
        events.clear();
        behaviour.resolve(env, new ItemStack(starter, 1));
        assertEquals(1, world.getEntitiesWithinAABB(DebrisParticle.class, BoundingBox.of(8, 63, 7, 11, 66, 10)).size(), "the charge is lit");
        assertEquals(0, world.getBlockId(9, 64, 8));
        assertEquals("1000:0", events.get(0));

        // A stone target can be neither lit nor set on fire, so event 1001 is raised instead of
        // 1000.
        world.setBlockWithNotify(9, 64, 8, Blocks.stone.blockId);
        events.clear();
        behaviour.resolve(env, new ItemStack(starter, 1));
        assertEquals("1001:0", events.get(0));

        // The same ReadyLayoutFilter object serves every call here. Getting 1000 again on air
        // shows that the earlier 1001 result is not kept between calls.
        world.setBlockWithNotify(9, 64, 8, 0);
        events.clear();
        behaviour.resolve(env, new ItemStack(starter, 1));
        assertEquals("1000:0", events.get(0), "a failure does not stay for the next dispense");
    }
}
