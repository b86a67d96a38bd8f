/*
 * Checks the look-around task: it starts on a small share of checks, and once running turns the
 * head at most ten degrees a tick for 21 to 40 ticks and leaves it turned.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SmokeEmitterTaskTest {
    @TempDir
    Path dir;

    @Test
    void nowAndThenACreatureLooksAroundOneWayForTwentyToFortyTicksTurningItsHeadTenDegreesATick() {
        PathSearchTest.Walker walker = new PathSearchTest.Walker(World2Test.savedWorld(dir.toFile()));
        SmokeEmitterTask look = new SmokeEmitterTask(walker);
        int starts = 0;
        for (int i = 0; i < 5000; ++i) {
            starts += look.isComplete() ? 1 : 0;
        }
        // 50 to 150 starts in 5000 checks expect a start chance near one in fifty (100 / 5000).
        assertTrue(starts > 50 && starts < 150, "starts " + starts);

        look.onStart();
        // Both head angles start at 0 so the turn can be measured from there.
        walker.baseScale = walker.baseY = 0.0F;
        int ticks = 0;
        float before = walker.baseScale;
        while (look.isActive()) {
            look.onTick();
            walker.getMovement().updateAim();
            assertTrue(Math.abs(walker.baseScale - before) <= 10.0F + 1.0E-4F);
            before = walker.baseScale;
            ++ticks;
        }
        assertTrue(ticks >= 21 && ticks <= 40, "ticks " + ticks);
        assertNotEquals(0.0F, walker.baseScale);
    }
}
