/*
 * Sets dirt and obsidian around an explosion of strength 3 centred at 8.5, 65.5, 8.5, with a mob
 * two blocks to the +z side. It then checks which blocks were removed and what the blast did to
 * the mob.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExplosionSimulatorTest {
    @TempDir
    Path dir;

    @Test
    void anExplosionBreaksNearBlocksSparesFarAndHardOnesAndHurtsAndPushesCreatures() {
        int b = Blocks.dirt.blockId;
        int hard = Blocks.obsidian.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // 9,65,8 is dirt beside the centre. 7,65,8 is obsidian on the other side, with dirt behind
        // it at 6,65,8. 8,65,20 is dirt 12 blocks off along z.
        world.setBlockAndMetadata(9, 65, 8, b, 0);
        world.setBlockAndMetadata(7, 65, 8, hard, 0);
        world.setBlockAndMetadata(6, 65, 8, b, 0);
        world.setBlockAndMetadata(8, 65, 20, b, 0);
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 65.0D, 10.5D);
        world.spawnEntity(mob);
        int health = mob.getHealth();

        ExplosionSimulator explosion = world.createExplosion(null, 8.5D, 65.5D, 8.5D, 3.0F);
        assertEquals(0, world.getBlockId(9, 65, 8));
        assertEquals(hard, world.getBlockId(7, 65, 8));
        // The dirt behind the obsidian, two blocks out, survives along with the obsidian.
        assertEquals(b, world.getBlockId(6, 65, 8));
        assertEquals(b, world.getBlockId(8, 65, 20));
        // The far block is not even listed in affectedBlocks, so the blast never reached it.
        assertFalse(explosion.affectedBlocks.contains(new GridCoordinate2(8, 65, 20)));
        assertTrue(mob.getHealth() < health);
        // The mob stands at z 10.5, two blocks on the +z side of the centre, so it is pushed
        // toward +z.
        assertTrue(mob.motionZ > 0.0D);
    }
}
