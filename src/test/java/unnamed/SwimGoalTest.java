/*
 * Lays a stone floor and stands a mob on a rotationOverride block with onGround cleared. Its
 * navigator's moveTo must fail until a RandomStrollGoal is built for the mob, after which the same
 * move gives a path.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The swimming goal lets its creature's navigator start a path off the ground (in water or on a ladder). */
class SwimGoalTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureOnALadderIsSentAlongAPathOnlyOnceItHasTheSwimmingGoal() {
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, ground, 0);
            }
        }
        world.setBlockAndMetadata(4, 64, 4, Blocks.rotationOverride.blockId, 0);
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        // onGround is cleared so the mob counts as off the ground for both moveTo calls.
        mob.onGround = false;
        assertFalse(mob.getInventory3().moveTo(9.5D, 64.0D, 4.5D, 0.3F));

        // The goal is built only for its effect on the mob; the instance itself is not kept.
        new RandomStrollGoal(mob);
        assertTrue(mob.getInventory3().moveTo(9.5D, 64.0D, 4.5D, 0.3F));
        // noPath returning false confirms a path was actually stored, not just reported.
        assertFalse(mob.getInventory3().noPath());
    }
}
