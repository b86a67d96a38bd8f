/*
 * Checks that a GameRuleValue made from TRUE reads as true, but after set("1") it reads false
 * while still returning 1 as its value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameRuleValueTest {
    @Test
    void onlyTrueInAnyCaseReadsAsTrue() {
        GameRuleValue rule = new GameRuleValue("TRUE");
        assertTrue(rule.getBooleanValue());
        rule.set("1");
        assertFalse(rule.getBooleanValue());
        assertEquals("1", rule.getValue());
    }
}
