/*
 * Spawns a fireball 10 blocks from a mob, moving along +x, and updates it tick by tick. Each step
 * must be at least as long as the one before, and the fireball must end dead with the mob's health
 * lowered.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OrbEntityTest {
    @TempDir
    Path dir;

    @Test
    void aFireballSpeedsOnUntilItHitsACreatureThenHurtsItAndBursts() {
        // the creature has neither of the effects that shield from fire and soften hits
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(12.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        int health = mob.getHealth();
        OrbEntity fireball = new OrbEntity(world, 2.5D, 64.5D, 8.5D, 1.0D, 0.0D, 0.0D);
        world.spawnEntity(fireball);

        double lastX = fireball.posX;
        double lastStep = 0.0D;
        // The loop stops as soon as the fireball dies, and the 60-tick cap ends a run in which it
        // never hits.
        for (int tick = 0; tick < 60 && !fireball.isDead; ++tick) {
            fireball.onUpdate();
            // The step on the tick it dies isn't measured, because that tick ends in the hit
            // rather than a free move.
            if (!fireball.isDead) {
                assertTrue(fireball.posX - lastX >= lastStep, "speeds up");
                lastStep = fireball.posX - lastX;
                lastX = fireball.posX;
            }
        }
        assertTrue(fireball.isDead);
        assertTrue(mob.getHealth() < health);
    }
}
