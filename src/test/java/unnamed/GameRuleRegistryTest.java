/*
 * Round-trips a GameRuleRegistry through save and load, and checks lookups of names that were
 * never set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameRuleRegistryTest {

    @Test
    void rulesSurviveSavingAndLoading() {
        GameRuleRegistry saved = new GameRuleRegistry();
        saved.set("keepInventory", "true");
        saved.set("customRule", "7");
        GameRuleRegistry loaded = new GameRuleRegistry();
        // The loaded registry holds both values set before saving, and it also reads doFireTick as
        // true though that was never set.
        loaded.load(saved.save());
        assertTrue(loaded.getBoolean("keepInventory"));
        assertEquals("7", loaded.getString("customRule"));
        assertTrue(loaded.getBoolean("doFireTick"));
    }

    @Test
    void unknownRulesReadAsEmptyAndFalse() {
        GameRuleRegistry rules = new GameRuleRegistry();
        // An unknown name reads as an empty string and as false, and hasRule reports it absent.
        assertEquals("", rules.getString("nope"));
        assertFalse(rules.getBoolean("nope"));
        assertFalse(rules.hasRule("nope"));
    }
}
