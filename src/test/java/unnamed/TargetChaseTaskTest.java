/*
 * Two AttackingMobs stand three blocks apart, and a TargetChaseTask watches for that class within
 * 8 blocks. It must be ready to start, stay active after onStart, and stop once the watched mob is
 * dead.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TargetChaseTaskTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureWatchesTheNearestOfTheKindGivenWhileItLives() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob watcher = new AttackingMob(world);
        watcher.setLocationAndAngles(6.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        AttackingMob other = new AttackingMob(world);
        other.setLocationAndAngles(9.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(watcher);
        world.spawnEntity(other);
        // 8.0F is the search range; the other mob, 3 blocks away, lies inside it.
        TargetChaseTask watch = new TargetChaseTask(watcher, AttackingMob.class, 8.0F, 1.0F);
        assertTrue(watch.isComplete());
        watch.onStart();
        assertTrue(watch.isActive());
        other.setDead();
        // setDead alone ends the watch, with no world tick in between.
        assertFalse(watch.isActive());
    }
}
