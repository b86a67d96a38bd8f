/*
 * Creates a Cooldown with arguments 5 and 20 and checks that its starting value lies in [35, 67).
 * Each tick must lower it and move the old value into previousCooldown. After it reaches zero,
 * both values and decay stay at zero.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CooldownTest {
    @Test
    void aCooldownStartsInItsRangeFallsEveryTickAndStaysAtZeroOnceRunOut() {
        Cooldown cooldown = new Cooldown(null, 5, 20);
        assertTrue(cooldown.cooldown >= 35.0D && cooldown.cooldown < 67.0D);
        double before = cooldown.cooldown;
        int ticks = 0;
        while (cooldown.cooldown > 0.0D) {
            cooldown.tick();
            assertTrue(cooldown.cooldown < before);
            assertEquals(before, cooldown.previousCooldown);
            before = cooldown.cooldown;
            // Bounds the loop at 1000 ticks, so the test fails instead of hanging if the value
            // stops falling.
            assertTrue(++ticks < 1000);
        }
        assertEquals(0.0D, cooldown.decay);
        // One more tick at zero must not push the value below zero.
        cooldown.tick();
        assertEquals(0.0D, cooldown.cooldown);
        assertEquals(0.0D, cooldown.previousCooldown);
    }
}
