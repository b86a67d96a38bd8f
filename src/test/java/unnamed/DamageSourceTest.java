/*
 * Gives a mob the same effect kind several times at different levels and durations. The stronger
 * level must win, and at the same level only a longer duration may replace the one held.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DamageSourceTest {
    @TempDir
    Path dir;

    /**
     * The tile id of waterTile serves as the effect kind for every effect in the test.
     */
    private static final Tile3 KIND = Tile3.waterTile;

    @Test
    void anEffectGivenAgainKeepsTheStrongerLevelAndAtOneLevelTheLongerTime() {
        AttackingMob mob = new AttackingMob(World2Test.savedWorld(dir.toFile()));
        mob.addPotionEffect(new DamageSource(KIND.tileId, 200, 0));
        // Level 1 for 100 ticks replaces level 0 for 200 ticks, because level counts before
        // duration.
        mob.addPotionEffect(new DamageSource(KIND.tileId, 100, 1));
        DamageSource active = mob.getActivePotionEffect(KIND);
        assertEquals(1, active.getLevel());
        assertEquals(100, active.getCount());
        // a weaker one changes nothing, a longer one at the same level lengthens it
        mob.addPotionEffect(new DamageSource(KIND.tileId, 900, 0));
        assertEquals(100, active.getCount());
        mob.addPotionEffect(new DamageSource(KIND.tileId, 300, 1));
        assertEquals(300, active.getCount());
        // 50 ticks is shorter than the held 300 at the same level, so nothing changes.
        mob.addPotionEffect(new DamageSource(KIND.tileId, 50, 1));
        assertEquals(300, active.getCount());
        // active was fetched before the later adds and shows their changes, so the mob still holds
        // that same effect updated in place.
        assertEquals(active, mob.getActivePotionEffect(KIND));
    }
}
