/*
 * Places a pathing creature on a stone floor six blocks from its prey, with a subclass that marks
 * it stuck whenever it faces the target. After two AI updates, it checks that the creature mostly
 * moves along forwardSpeed and barely along moveSpeed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CreatureCircleTest {
    @TempDir
    Path dir;

    /**
     * getMaxAge, findTarget and faceTarget are overridden. The target is whatever prey holds, and
     * facing it sets stuck, the held state the test is about.
     */
    static final class Circler extends PathingTask {
        Entity4 prey;
        Circler(World2 world) { super(world); }
        public int getMaxAge() { return 10; }
        protected Entity4 findTarget() { return prey; }
        protected void faceTarget(Entity4 entity, float distance) { stuck = true; }
    }

    @Test
    void aCreatureHeldAtItsTargetSidestepsAroundItInsteadOfWalkingIn() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // A 16 by 16 stone floor at y 63 gives the creature ground to stand and move on at y 64.
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, b, 0);
            }
        }
        Circler creature = new Circler(world);
        // A fixed seed makes the creature's random choices the same on every run.
        creature.rand = new Random(1L);
        creature.setLocationAndAngles(4.5D, 64.0D, 4.5D, -90.0F, 0.0F);
        creature.prey = new AttackingMob(world);
        creature.prey.setLocationAndAngles(10.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        creature.updateAi();
        creature.updateAi();
        // forwardSpeed must be below -0.8 times fallDistance3, and moveSpeed within 0.2 times it;
        // the messages label them strafe and forward.
        assertTrue(creature.forwardSpeed < -0.8F * creature.fallDistance3, "strafe " + creature.forwardSpeed);
        assertTrue(Math.abs(creature.moveSpeed) < 0.2F * creature.fallDistance3, "forward " + creature.moveSpeed);
    }
}
