/*
 * Runs GaussianPerturbation.resolve with four DisplayEntry.stick and an Environment2 at 8,64,8
 * whose stone has metadata 3. It takes the last loaded entity as the OrbEntity that was fired.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The fire charge's dispense behaviour (GaussianPerturbation): a fireball out of the face, event 1009. */
class FireballDispenseTest {
    @TempDir
    Path dir;

    @Test
    void aFireballLeavesTheFaceHeadingOutOfItAndOneChargeIsUsed() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        java.util.List<String> events = BaseTest.events(world);
        world.setBlockAndMetadata(8, 64, 8, Blocks.stone.blockId, 3);
        ItemStack stack = new ItemStack(DisplayEntry.stick, 4);
        new GaussianPerturbation().resolve(new Environment2(world, 8, 64, 8), stack);
        OrbEntity ball = (OrbEntity) world.loadedEntities.get(world.loadedEntities.size() - 1);
        // The ball has moved only along z. It starts from the centre, 8.5, plus 0.6 and 0.3, which
        // gives 9.4, so metadata 3 sends it toward +z.
        assertEquals(8.5 + 0.6 + 0.3, ball.posZ, 1e-6);
        assertEquals(8.5, ball.posX, 1e-6);
        // One charge is used, so the count in meta goes from 4 to 3.
        assertEquals(3, stack.meta);
        assertEquals("1009:0", events.get(0));
    }
}
