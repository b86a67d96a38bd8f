package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A lightning bolt sets what stands within three blocks of it on fire, lights up the sky, and is gone after its strikes. */
class LightningBoltTest {
    @TempDir
    Path dir;

    @Test
    void aBoltBurnsTheCreatureBesideItButNotOneFurtherOffAndThenEnds() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // no fire is started: the world is easy and the bolt strikes a solid block
        world.difficulty = 1;
        world.setBlockAndMetadata(6, 64, 4, Blocks.stone.blockId, 0);
        AttackingMob near = new AttackingMob(world);
        near.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        AttackingMob far = new AttackingMob(world);
        far.setLocationAndAngles(12.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        world.spawnEntity(near);
        world.spawnEntity(far);
        DamageSource3 bolt = new DamageSource3(world, 6.5D, 64.0D, 4.5D);

        bolt.onUpdate();
        assertEquals(160, near.burnTime);
        assertEquals(0, far.burnTime);
        assertEquals(2, world.countdown);
        for (int tick = 0; tick < 100 && !bolt.isDead; ++tick) {
            bolt.onUpdate();
        }
        assertTrue(bolt.isDead);
    }
}
