/*
 * Runs DiceScorer's enchantment choice with many seeded Random objects, so each outcome can be
 * repeated. pickCandidates returns NodeRef entries, each pairing an archetype with a referent
 * value, or null for an item that takes no enchanting. randomBound gives the level for a table
 * slot, and fillRandom writes the same picks into a stack's list tag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

/** The enchanting table's choice of enchantments (DiceScorer.pickCandidates over IdentifiedType's registry). */
class DiceScorerTest {

    /** A registered sword. */
    private static final DisplayEntry SWORD = DisplayEntry.defaultInstance;

    @Test
    void aSwordGetsOnlyEnchantmentsForWeaponsOrAnyItemAndNeverTwoThatExcludeEachOther() {
        boolean sawMore = false;
        // The loop runs 300 seeds at power 30, and sawMore proves that at least one seed picked
        // more than one entry, so the pairwise checks below actually run.
        for (long seed = 0; seed < 300; seed++) {
            List picked = DiceScorer.pickCandidates(new Random(seed), new ItemStack(SWORD), 30);
            assertNotNull(picked);
            sawMore |= picked.size() > 1;
            for (int i = 0; i < picked.size(); i++) {
                NodeRef a = (NodeRef) picked.get(i);
                assertTrue(a.archetype.owner == Category3.EFFECT_DEFINITION || a.archetype.owner == Category3.ALL, "type " + a.archetype.typeId);
                assertTrue(a.referent >= 1 && a.referent <= a.archetype.getCategory());
                for (int j = i + 1; j < picked.size(); j++) {
                    NodeRef b = (NodeRef) picked.get(j);
                    // matches is the compatibility test between archetypes, and every pair in one
                    // result must pass it.
                    assertTrue(a.archetype.matches(b.archetype), a.archetype.typeId + " with " + b.archetype.typeId);
                    assertFalse(a.archetype instanceof ItemTier && b.archetype instanceof ItemTier);
                }
            }
        }
        assertTrue(sawMore);
    }

    @Test
    void anItemThatTakesNoEnchantingGetsNoneAndTheTablesPowerStopsAtThirty() {
        DisplayEntry stick = DisplayEntry.stick;
        assertNull(DiceScorer.pickCandidates(new Random(1L), new ItemStack(stick), 30));
        // With seed 1, the top slot for a stick is level 0.
        assertEquals(0, DiceScorer.randomBound(new Random(1L), 2, 30, new ItemStack(stick)));
        // The same seed gives the same level at power 30 and at power 90 in every slot, so power
        // above 30 changes nothing.
        for (int slot = 0; slot < 3; slot++)
            assertEquals(DiceScorer.randomBound(new Random(5L), slot, 30, new ItemStack(SWORD)),
                    DiceScorer.randomBound(new Random(5L), slot, 90, new ItemStack(SWORD)));
        // the top slot's level lies between 16 and 50 at the most power
        for (long seed = 0; seed < 50; seed++) {
            int top = DiceScorer.randomBound(new Random(seed), 2, 30, new ItemStack(SWORD));
            assertTrue(top >= 16 && top <= 50, "level " + top);
        }
    }

    @Test
    void enchantingAStackRandomlyAppliesTheLevelsPickedForTheRequestedPower() {
        for (long seed = 0; seed < 20; seed++) {
            ItemStack stack = new ItemStack(SWORD);
            // Both calls get a Random with the same seed, so they draw the same sequence. The
            // stack must then hold one tag per pick, in order, each with its short value equal to
            // that pick's referent.
            DiceScorer.fillRandom(new Random(seed), stack, 30);
            List picked = DiceScorer.pickCandidates(new Random(seed), new ItemStack(SWORD), 30);
            assertEquals(picked.size(), stack.getListTag().size());
            for (int i = 0; i < picked.size(); i++)
                assertEquals(((NodeRef) picked.get(i)).referent, ((CompoundTag2) stack.getListTag().get(i)).getShort(""));
        }
    }
}
