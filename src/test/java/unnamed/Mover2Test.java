/*
 * Drives the walker's Mover2, obtained from getWorld2(). setPosition gives it a target and a
 * speed. Each update() turns the walker's yaw toward the target by at most 30 degrees and passes
 * the speed on. A second update with no new target leaves the speed at 0. A target one block
 * higher and close by makes the walker jump.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mover2Test {
    @TempDir
    Path dir;

    @Test
    void aWalkerTurnsAtMostThirtyDegreesATickTowardItsNextStepMovesOnlyWhenToldAndJumpsUpCloseSteps() {
        PathSearchTest.Walker walker = new PathSearchTest.Walker(World2Test.savedWorld(dir.toFile()));
        walker.rotationYaw = 0.0F;
        Mover2 mover = walker.getWorld2();

        mover.setPosition(110.5D, 64.0D, 100.5D, 0.3F);
        mover.update();
        // The needed turn is larger than 30 degrees, so yaw stops at -30 from its start of 0.
        assertEquals(-30.0F, walker.rotationYaw, 1.0E-4F);
        assertEquals(0.3F, walker.moveSpeed, 1.0E-6F);
        // isJumping is checked only after flush(), which the test calls after each update that
        // matters.
        walker.getModelState().flush();
        assertFalse(walker.isJumping);

        mover.update();
        // With no setPosition since the last update, yaw stays put and moveSpeed drops to 0.
        assertEquals(-30.0F, walker.rotationYaw, 1.0E-4F);
        assertEquals(0.0F, walker.moveSpeed);

        // The target is one block above the walker's level, and this update must turn yaw to
        // exactly 0.
        mover.setPosition(100.5D, 65.0D, 101.0D, 0.3F);
        mover.update();
        assertEquals(0.0F, walker.rotationYaw, 1.0E-4F);
        walker.getModelState().flush();
        assertTrue(walker.isJumping);
    }
}
