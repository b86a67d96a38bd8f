/*
 * Runs snowballs tick by tick in a saved world by calling onUpdate directly. One hits a mob, one
 * is stopped by a stone block, and one is seen falling under gravity. A separate test checks that
 * a snowball made from a thrower starts beside its eyes and flies the way it faces.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThrownProjectileEntityTest {
    @TempDir
    Path dir;

    @Test
    void aThrownSnowballFliesFallsAndStopsAtTheFirstCreatureOrBlockOnItsWay() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(12.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        SnowballEntity ball = new SnowballEntity(world, 8.5D, 64.3D, 8.5D);
        world.spawnEntity(ball);
        ball.shoot(1.0D, 0.0D, 0.0D, 1.0F, 0.0F);
        // Twenty ticks bound the loop, so a snowball that never dies ends the loop and then fails
        // the assertion.
        for (int i = 0; i < 20 && !ball.isDead; ++i) {
            ball.onUpdate();
        }
        assertTrue(ball.isDead);
        // The mob stands at x 12.5, so stopping between 10 and 12.5 means the ball died on
        // reaching the mob rather than passing through it.
        assertTrue(ball.posX > 10.0D && ball.posX < 12.5D);
        assertEquals(10, mob.invulnerableTime, "the creature was hit");

        world.setBlockAndMetadata(6, 64, 2, b, 0);
        SnowballEntity second = new SnowballEntity(world, 2.5D, 64.5D, 2.5D);
        second.shoot(1.0D, 0.0D, 0.0D, 1.0F, 0.0F);
        for (int i = 0; i < 20 && !second.isDead; ++i) {
            second.onUpdate();
        }
        assertTrue(second.isDead);
        // The stone sits at x 6, so dying below x 7 means that block stopped the ball.
        assertTrue(second.posX < 7.0D);

        SnowballEntity third = new SnowballEntity(world, 2.5D, 70.5D, 12.5D);
        // A speed of 0.5 keeps the third ball in open air for both ticks, so only gravity acts on
        // it.
        third.shoot(1.0D, 0.0D, 0.0D, 0.5F, 0.0F);
        third.onUpdate();
        third.onUpdate();
        assertTrue(third.posY < 70.5D && third.motionY < 0.0D && !third.isDead);
    }

    @Test
    void aThrowFliesTheWayTheThrowerFacesFromBesideItsEyes() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob thrower = new AttackingMob(world);
        thrower.setLocationAndAngles(8.5D, 64.0D, 8.5D, 90.0F, 0.0F);
        SnowballEntity ball = new SnowballEntity(world, thrower);
        assertTrue(ball.motionX < -1.0D, "x " + ball.motionX);
        assertEquals(0.0D, ball.motionZ, 0.1D);
        assertTrue(Math.abs(ball.motionY) < 0.2D, "y " + ball.motionY);
        assertEquals(8.5D, ball.posX, 0.01D);
        // With yaw 90 the ball starts 0.16 off the thrower's z, to its side, while x stays at the
        // thrower's.
        assertEquals(8.5D - 0.16D, ball.posZ, 0.01D);
    }
}
