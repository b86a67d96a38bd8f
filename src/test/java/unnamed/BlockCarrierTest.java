package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The tall creature that carries blocks picks one of the kinds it may carry from beside it, with its data, and leaves air in its place. */
class BlockCarrierTest {
    @TempDir
    Path dir;

    static final String[] CARRIABLE = {"LowerLayer", "Air", "Placement", "carriableBlock4", "carriableBlock5", "carriableBlock6",
        "carriableBlock7", "carriableBlock8", "carriableBlock9", "carriableBlock10", "carriableBlock11", "disguiseBlock",
        "carriableBlock13", "carriableBlock14"};

    @Test
    void itPicksUpACarriableBlockBesideItKeepingItsDataAndLeavesAirThere() throws Exception {
        Blocks[] saved = new Blocks[CARRIABLE.length];
        for (int i = 0; i < CARRIABLE.length; ++i) {
            Field field = Blocks.class.getField(CARRIABLE[i]);
            saved[i] = (Blocks) field.get(null);
            field.set(null, World2Test.CountingBlock.of(i == 1 ? 191 : 160 + i));
        }
        // The creature keeps the block it carries in one byte, as the ids of the blocks it may carry are below 128.
        for (int key = 127; Blocks.LowerLayer.blockId >= 128; --key) {
            Blocks.LowerLayer = World2Test.CountingBlock.of(key);
        }
        try {
            int carriable = Blocks.LowerLayer.blockId;
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            HostileCreature carrier = new HostileCreature(world);
            carrier.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
            world.spawnEntity(carrier);
            for (int x = 6; x <= 10; ++x) {
                for (int y = 63; y <= 66; ++y) {
                    for (int z = 6; z <= 10; ++z) {
                        world.setBlockAndMetadata(x, y, z, carriable, 3);
                    }
                }
            }
            for (int tick = 0; tick < 2000 && carrier.getSoundPitch() == 0; ++tick) {
                carrier.onLivingUpdate();
            }
            assertEquals(carriable, carrier.getSoundPitch(), "it carries the block");
            assertEquals(3, carrier.getVariant());
            int air = 0;
            for (int x = 6; x <= 10; ++x) {
                for (int y = 64; y <= 66; ++y) {
                    for (int z = 6; z <= 10; ++z) {
                        air += world.getBlockId(x, y, z) == 0 ? 1 : 0;
                    }
                }
            }
            assertEquals(1, air);
        } finally {
            for (int i = 0; i < CARRIABLE.length; ++i) {
                Blocks.class.getField(CARRIABLE[i]).set(null, saved[i]);
            }
        }
    }
}
