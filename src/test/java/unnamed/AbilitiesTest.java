/*
 * Checks that Abilities saved into a player tag read back the same through load. It also checks
 * that an abilities tag holding only the flying flag leaves the other values at their defaults.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AbilitiesTest {

    @Test
    void abilitiesSurviveSavingToThePlayerTag() {
        Abilities saved = new Abilities();
        saved.flying = true;
        saved.mayBuild = false;
        saved.setFlySpeed(0.2F);
        // The second test shows that load looks for an "abilities" compound inside this player
        // tag.
        CompoundTag2 player = new CompoundTag2();
        saved.save(player);
        Abilities loaded = new Abilities();
        loaded.load(player);
        assertTrue(loaded.flying);
        assertFalse(loaded.mayBuild);
        assertEquals(0.2F, loaded.getFlySpeed());
    }

    @Test
    void olderTagsWithoutSpeedsOrBuildFlagKeepTheDefaults() {
        // Only flying is set, so mayBuild stays true and the fly and walk speeds stay at 0.05 and
        // 0.1.
        CompoundTag2 abilities = new CompoundTag2();
        abilities.putBoolean("flying", true);
        CompoundTag2 player = new CompoundTag2();
        player.putCompound("abilities", abilities);
        Abilities loaded = new Abilities();
        loaded.load(player);
        assertTrue(loaded.flying);
        assertTrue(loaded.mayBuild);
        assertEquals(0.05F, loaded.getFlySpeed());
        assertEquals(0.1F, loaded.getWalkSpeed());
    }
}
