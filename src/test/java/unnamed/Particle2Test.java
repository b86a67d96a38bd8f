/*
 * Steps a Particle2 five times with lifetime 4 and checks position, velocity, scale and removal at
 * each stage.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The screen particle of part 004: it drifts, falls, fades in its second half and ends past its lifetime. */
class Particle2Test {
    @Test
    void itMovesSlowsFallsFadesAndEndsAfterItsLifetime() {
        Particle2 p = new Particle2();
        p.velocityX = 2;
        p.velocityY = -1;
        p.friction = 0.5;
        p.lifetime = 4;
        // After one step the position has moved by the old velocity (2, -1); x velocity 2 to 1 is
        // friction 0.5 alone, while y -1 to -0.4 shows a term beyond friction.
        p.update(null);
        assertEquals(2, p.x, 1e-9);
        assertEquals(-1, p.y, 1e-9);
        assertEquals(1, p.velocityX, 1e-9);
        assertEquals(-0.4, p.velocityY, 1e-9);
        assertEquals(0.5, p.scale, 1e-9);
        p.update(null);
        p.update(null);
        // Scale reads 0.5 after one step, 0.125 after three and 0 after four, and removal waits
        // for the fifth step, one past the lifetime.
        assertEquals(0.125, p.scale, 1e-9);
        assertFalse(p.removed);
        p.update(null);
        assertEquals(0, p.scale, 1e-9);
        assertFalse(p.removed);
        p.update(null);
        assertTrue(p.removed);
    }
}
