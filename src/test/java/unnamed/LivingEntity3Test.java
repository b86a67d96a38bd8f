package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LivingEntity3Test {
    @TempDir
    Path dir;

    @Test
    void aHitHurtsOnceInItsWindowAStrongerOneTheDifferenceAndHealthRunningOutKills() {
        if (Tile3.tntTile == null) {
            // No file registers the effect kinds; damage asks for the resistance kind, so it gets one here.
            Tile3.tntTile = new Tile3(31, false, 0) { };
        }
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 70.0D, 8.5D);
        int full = mob.getHealth();
        assertEquals(mob.getMaxAge(), full);

        assertTrue(mob.canPerform(Material.fluid, 2));
        assertEquals(full - 2, mob.getHealth());
        assertFalse(mob.canPerform(Material.fluid, 1));
        assertEquals(full - 2, mob.getHealth());
        assertTrue(mob.canPerform(Material.fluid, 5));
        assertEquals(full - 5, mob.getHealth());

        mob.heal(100);
        assertEquals(mob.getMaxAge(), mob.getHealth());
        assertTrue(mob.isEntityAlive());
        mob.canPerform(Material.fluid, 1000);
        assertFalse(mob.isEntityAlive());
        assertFalse(mob.canPerform(Material.fluid, 2000));
        mob.heal(5);
        assertTrue(mob.getHealth() <= 0);
    }
}
