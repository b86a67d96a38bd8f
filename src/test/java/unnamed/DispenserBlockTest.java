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
        ParticleSpawningBlock dispenser = (ParticleSpawningBlock) Blocks.dispenser;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // the dispenser's block entity can't load here (its class names are hidden text): a plain block holds its cell
        world.setBlock(2, 64, 2, Blocks.stone.id);
        PlayerEntity placer = FishHookTest.angler(2.5D, 64.0D, 6.5D);
        placer.rotationYaw = 90.0F;
        dispenser.onBlockPlacedBy(world, 2, 64, 2, placer);
        assertEquals(5, world.getBlockMetadata(2, 64, 2));
        assertEquals(46, dispenser.getFlowDirection(world, 2, 64, 2, 5));
        assertEquals(45, dispenser.getFlowDirection(world, 2, 64, 2, 3));
        assertEquals(62, dispenser.getFlowDirection(world, 2, 64, 2, 1));
    }
}
