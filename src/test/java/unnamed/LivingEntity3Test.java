/*
 * Exercises a test mob's living behaviour in a saved world: fall damage on landing, the hurt
 * window and death, a squid falling under the world's own updates, and the per-call limit on
 * turning to face another creature.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LivingEntity3Test {
    @TempDir
    Path dir;

    @Test
    void aFallOfMoreThanThreeBlocksHurtsByWhatItExceedsOnLanding() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // Stone at y = 63 has its top at 64, so the mobs land there.
        world.setBlockAndMetadata(8, 63, 8, b, 0);
        world.setBlockAndMetadata(12, 63, 8, b, 0);
        AttackingMob high = new AttackingMob(world);
        high.setLocationAndAngles(8.5D, 70.0D, 8.5D, 0.0F, 0.0F);
        AttackingMob low = new AttackingMob(world);
        low.setLocationAndAngles(12.5D, 67.0D, 8.5D, 0.0F, 0.0F);
        // One block per step: high falls from 70 to 64, six blocks, losing 6 - 3 = 3; low falls
        // from 67 to 64, three blocks, losing nothing.
        for (int i = 0; i < 8; ++i) {
            high.moveEntity(0.0D, -1.0D, 0.0D);
            low.moveEntity(0.0D, -1.0D, 0.0D);
        }
        assertTrue(high.onGround);
        assertEquals(high.getMaxAge() - 3, high.getHealth());
        assertEquals(low.getMaxAge(), low.getHealth());
    }

    @Test
    void aHitHurtsOnceInItsWindowAStrongerOneTheDifferenceAndHealthRunningOutKills() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 70.0D, 8.5D);
        int full = mob.getHealth();
        assertEquals(mob.getMaxAge(), full);

        // canPerform deals damage here: 2 hurts, then within the hurt window 1 is refused and 5
        // takes only the 3 by which it exceeds the earlier hit.
        assertTrue(mob.canPerform(Material.fluid, 2));
        assertEquals(full - 2, mob.getHealth());
        assertFalse(mob.canPerform(Material.fluid, 1));
        assertEquals(full - 2, mob.getHealth());
        assertTrue(mob.canPerform(Material.fluid, 5));
        assertEquals(full - 5, mob.getHealth());

        // Healing stops at full health.
        mob.heal(100);
        assertEquals(mob.getMaxAge(), mob.getHealth());
        assertTrue(mob.isEntityAlive());
        // Damage of 1000 kills; a dead mob refuses further damage and healing does not bring its
        // health above zero.
        mob.canPerform(Material.fluid, 1000);
        assertFalse(mob.isEntityAlive());
        assertFalse(mob.canPerform(Material.fluid, 2000));
        mob.heal(5);
        assertTrue(mob.getHealth() <= 0);
    }

    @Test
    void aSquidTickedByTheWorldOnDryLandFallsAndComesToRestOnTheGround() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, b, 0);
            }
        }
        Squid mob = new Squid(world);
        mob.setLocationAndAngles(8.5D, 66.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        // Two world updates are enough for the squid, out of water, to start falling.
        world.updateEntities();
        world.updateEntities();
        assertTrue(mob.motionY < 0.0D);
        assertTrue(mob.boundingBox.minY < 66.0D);
        for (int i = 0; i < 40; ++i) {
            world.updateEntities();
        }
        assertTrue(mob.onGround);
        // The squid's box rests on the stone top at y = 64.
        assertEquals(64.0D, mob.boundingBox.minY, 1.0E-6D);
    }

    @Test
    void facingAHigherCreatureTurnsThePitchUpByAtMostTheLimitEachCall() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        AttackingMob target = new AttackingMob(world);
        target.setLocationAndAngles(8.5D, 70.0D, 14.5D, 0.0F, 0.0F);
        // The target is 6 above and 6 ahead, so the full pitch is -45 degrees, and each call turns
        // at most 10.
        mob.faceEntity(target, 90.0F, 10.0F);
        assertEquals(-10.0F, mob.rotationPitch, 1e-3F);
        for (int i = 0; i < 4; ++i) {
            mob.faceEntity(target, 90.0F, 10.0F);
        }
        // Five calls could turn 50 degrees, but the pitch stops at -45.
        assertEquals(-45.0F, mob.rotationPitch, 1e-3F);
    }
}
