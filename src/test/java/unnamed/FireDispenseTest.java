package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The fire starter's dispense behaviour (ReadyLayoutFilter): fire into air, a lit charge block, a failure click. */
class FireDispenseTest {
    @TempDir
    Path dir;

    static final class Charge extends Blocks {
        int litWith = -1;

        Charge(int id) {
            super(id, StateNode.edgeNode);
        }

        @Override
        public void onBlockDestroyedByPlayer(World2 world, int x, int y, int z, int meta) {
            this.litWith = meta;
        }
    }

    @Test
    void airTakesFireAndWearsTheStarterTheChargeBlockIsLitAndTakenAnythingElseFailsFromThenOn() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        java.util.List<String> events = BaseTest.events(world);
        Blocks.fire = World2Test.CountingBlock.of(251);
        int free = 250;
        while (Blocks.blocksList[free] != null) --free;
        Charge charge = new Charge(free);
        Blocks.tnt = charge;
        DisplayEntry starter = new DisplayEntry(31030 - 256) { { setMaxDamage(1); } };
        world.setBlockAndMetadata(8, 64, 8, World2Test.CountingBlock.of(208).blockId, 5);
        Environment2 env = new Environment2(world, 8, 64, 8);
        ReadyLayoutFilter behaviour = new ReadyLayoutFilter();
        try {
            ItemStack stack = new ItemStack(starter, 1);
            behaviour.resolve(env, stack);
            assertEquals(Blocks.fire.blockId, world.getBlockId(9, 64, 8));
            assertEquals(1, stack.meta);
            world.setBlockWithNotify(9, 64, 8, 0);
            behaviour.resolve(env, stack);
            assertEquals(0, stack.meta, "the second use wears it out");

            world.setBlockWithNotify(9, 64, 8, charge.blockId);
            events.clear();
            behaviour.resolve(env, new ItemStack(starter, 1));
            assertEquals(1, charge.litWith);
            assertEquals(0, world.getBlockId(9, 64, 8));
            assertEquals("1000:0", events.get(0));

            world.setBlockWithNotify(9, 64, 8, World2Test.CountingBlock.of(252).blockId);
            events.clear();
            behaviour.resolve(env, new ItemStack(starter, 1));
            assertEquals("1001:0", events.get(0));
        } finally {
            Blocks.fire = null;
            Blocks.tnt = null;
            Blocks.blocksList[free] = null;
        }
    }
}
