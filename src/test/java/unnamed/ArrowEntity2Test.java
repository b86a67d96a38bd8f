/*
 * Flies ArrowEntity2 instances through a saved world tick by tick: an arrow hitting a creature, a
 * heading that crosses the half turn, and an arrow that sticks in stone, survives a save and load,
 * and falls once the stone is gone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArrowEntity2Test {
    @TempDir
    Path dir;

    /**
     * Updates the arrow up to the given number of ticks and stops early once it is dead.
     */
    private static void fly(ArrowEntity2 arrow, int ticks) {
        for (int i = 0; i < ticks && !arrow.isDead; ++i) {
            arrow.onUpdate();
        }
    }

    @Test
    void anArrowHurtsTheCreatureItMeetsByItsSpeedAndIsGone() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = FishHookTest.creature(world);
        ArrowEntity2 arrow = new ArrowEntity2(world, 3.5D, 64.2D, 8.5D);
        // At 1.5 blocks a tick the arrow covers at most 7.5 blocks along x in five ticks, enough
        // to reach the creature and leave its health 3 below its maximum.
        arrow.motionX = 1.5D;
        fly(arrow, 5);
        assertTrue(arrow.isDead);
        assertEquals(mob.getMaxAge() - 3, mob.getHealth());
    }

    @Test
    void anArrowTurnsTheShortWayRoundWhenItsHeadingCrossesTheHalfTurn() {
        ArrowEntity2 arrow = new ArrowEntity2(World2Test.savedWorld(dir.toFile()), 8.5D, 80.0D, 8.5D);
        arrow.motionX = -0.03D;
        arrow.motionZ = -1.5D;
        // The motion points almost along -z, which puts the yaw near 180; a slight drift can push
        // it across to the other sign.
        arrow.rotationYaw = (float) Math.toDegrees(Math.atan2(0.03D, -1.5D));
        arrow.onUpdate();
        // the heading stays about a half turn, in this tick and in what is drawn between ticks
        assertEquals(-1.0D, Math.cos(Math.toRadians(arrow.rotationYaw)), 0.01D);
        // Yaw and previous yaw stay within 2 degrees of each other, so nothing drawn between ticks
        // swings through a whole turn.
        assertEquals(0.0F, arrow.rotationYaw - arrow.prevRotationYaw, 2.0F);
    }

    @Test
    void anArrowSticksInABlockStaysThereAcrossASaveAndFallsWhenTheBlockGoes() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The stone lies at x 8, four blocks ahead of the arrow on its +x path.
        world.setBlockAndMetadata(8, 64, 4, b, 0);
        ArrowEntity2 arrow = new ArrowEntity2(world, 4.5D, 64.5D, 4.5D);
        arrow.shoot(1.0D, 0.0D, 0.0D, 1.5F, 0.0F);
        fly(arrow, 10);
        assertFalse(arrow.isDead);
        // The arrow stops at the stone's face, x 8, and is still alive.
        assertEquals(8.0D, arrow.posX, 0.1D);
        CompoundTag2 tag = new CompoundTag2();
        arrow.saveTo(tag);

        // An arrow built only from the saved tag and flown on must stay on the same spot as the
        // original.
        ArrowEntity2 loaded = new ArrowEntity2(world);
        loaded.loadFrom(tag);
        fly(loaded, 10);
        assertEquals(arrow.posX, loaded.posX, 1.0E-9D);
        assertEquals(arrow.posY, loaded.posY, 1.0E-9D);

        // With the stone removed, three ticks are enough for the loaded arrow to drop below where
        // it stuck.
        world.setBlockAndMetadata(8, 64, 4, 0, 0);
        fly(loaded, 3);
        assertTrue(loaded.posY < arrow.posY);
    }
}
