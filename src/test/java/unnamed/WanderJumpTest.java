/*
 * Builds a goal-less PathingTask standing on stone, with either a water block at its feet or air.
 * It then ticks the task by hand to check that water makes it jump within twenty ticks and that
 * dry ground never sets the jump flag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A mob without goals takes the plain wander step, which asks for a jump on most ticks in water and never on dry ground. */
class WanderJumpTest {
    @TempDir
    Path dir;

    static final class Wanderer extends PathingTask {
        Wanderer(World2 world) { super(world); }
        public int getMaxAge() { return 10; }
    }

    private static Wanderer standing(LocalWorld world, int liquidId) {
        world.setBlockAndMetadata(8, 63, 8, Blocks.stone.blockId, 0);
        if (liquidId != 0) {
            world.setBlockAndMetadata(8, 64, 8, liquidId, 0);
        }
        Wanderer mob = new Wanderer(world);
        // Seeding the random makes the wander rolls repeat, so the twenty-tick bound on the wet
        // loop holds on every run rather than by chance.
        mob.rand.setSeed(1L);
        mob.setLocationAndAngles(8.5D, 64.5D, 8.5D, 0.0F, 0.0F);
        return mob;
    }

    @Test
    void inWaterTheMobJumpsAndOnDryGroundItDoesNotAsk() {
        Wanderer wet = standing(World2Test.savedWorld(dir.resolve("wet").toFile()), Blocks.water.blockId);
        boolean jumped = false;
        for (int i = 0; i < 20 && !jumped; ++i) {
            // Position, ground flag and vertical speed are reset on each pass, so only this tick's
            // decision can make motionY positive.
            wet.setPosition(8.5D, 64.5D, 8.5D);
            wet.onEntityUpdate();
            wet.onGround = true;
            wet.motionY = 0.0D;
            wet.onLivingUpdate();
            jumped = wet.motionY > 0.0D;
        }
        assertTrue(jumped);
        Wanderer dry = standing(World2Test.savedWorld(dir.resolve("dry").toFile()), 0);
        for (int i = 0; i < 20; ++i) {
            dry.onEntityUpdate();
            dry.onGround = true;
            // The dry case calls updateAi directly and checks the isJumping flag after each tick,
            // rather than a velocity.
            dry.updateAi();
            assertFalse(dry.isJumping);
        }
    }
}
