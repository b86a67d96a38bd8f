/*
 * Checks that a SplittingMob of size 2 or more dies within 25 world updates and is replaced by two
 * to four mobs of half its size. A mob left at the world's default difficulty dies on its first
 * update, while one added after difficulty is set to 1 does not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SplittingMobTest {
    @TempDir
    Path dir;

    @Test
    void aBigSlimeThatDiesSplitsIntoTwoToFourOfHalfItsSize() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.difficulty = 1;
        SplittingMob slime = new SplittingMob(world);
        // Sizes vary between new mobs, so construction repeats until one of at least 2 comes up,
        // and halving it then gives 1 or more.
        while (slime.getSize() < 2) {
            slime = new SplittingMob(world);
        }
        int size = slime.getSize();
        slime.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(slime);
        assertTrue(slime.canPerform(Material.fluid, 1000));
        for (int i = 0; i < 25; ++i) {
            world.updateEntities();
        }
        assertTrue(slime.isDead);
        // The dead mob must also have been removed from the loaded list, not just marked dead.
        assertFalse(world.loadedEntities.contains(slime));

        int children = 0;
        for (Object entity : world.loadedEntities) {
            if (entity instanceof SplittingMob && entity != slime) {
                // This is integer division, so a parent of size 3 would give children of size 1.
                assertEquals(size / 2, ((SplittingMob) entity).getSize());
                ++children;
            }
        }
        assertTrue(children >= 2 && children <= 4, "children " + children);
    }

    @Test
    void slimesLeaveAPeacefulWorld() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        SplittingMob slime = new SplittingMob(world);
        slime.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(slime);
        // Difficulty has not been set yet, and at this value a single update is enough to kill the
        // mob.
        world.updateEntities();
        assertTrue(slime.isDead);
        world.difficulty = 1;
        SplittingMob kept = new SplittingMob(world);
        kept.setLocationAndAngles(8.5D, 70.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(kept);
        world.updateEntities();
        assertFalse(kept.isDead);
    }
}
