package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The dispenser (ParticleSpawningBlock): it faces its placer, and its front shows on the side its metadata names. */
class DispenserBlockTest {
    @TempDir
    Path dir;

    @Test
    void thePlacedDispenserFacesItsPlacerAndShowsItsFrontOnThatSideOnly() throws Exception {
        Blocks held = Blocks.blocksList[23];
        ParticleSpawningBlock dispenser;
        if (held instanceof ParticleSpawningBlock) {
            dispenser = (ParticleSpawningBlock) held;
        } else {
            Blocks.blocksList[23] = null;
            dispenser = new ParticleSpawningBlock(23);
        }
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlock(2, 64, 2, World2Test.CountingBlock.of(201).id);
            PlayerEntity placer = FishHookTest.angler(2.5D, 64.0D, 6.5D);
            placer.rotationYaw = 90.0F;
            dispenser.onBlockPlacedBy(world, 2, 64, 2, placer);
            assertEquals(5, world.getBlockMetadata(2, 64, 2));
            assertEquals(46, dispenser.getFlowDirection(world, 2, 64, 2, 5));
            assertEquals(45, dispenser.getFlowDirection(world, 2, 64, 2, 3));
            assertEquals(62, dispenser.getFlowDirection(world, 2, 64, 2, 1));
        } finally {
            Blocks.blocksList[23] = held;
        }
    }
}
