package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExplosionSimulatorTest {
    @TempDir
    Path dir;

    /** A block that stands any explosion (no registry fills the block table). */
    static final class HardBlock extends Blocks {
        HardBlock(int id) {
            super(id, StateNode.edgeNode);
            this.setResistance(6000.0F);
        }
    }

    @Test
    void anExplosionBreaksNearBlocksSparesFarAndHardOnesAndHurtsAndPushesCreatures() {
        World2Test.CountingBlock.of(205);
        if (!(Blocks.blocksList[206] instanceof HardBlock)) {
            new HardBlock(206);
        }
        if (Tile3.tntTile == null) {
            Tile3.tntTile = new Tile3(31, false, 0) { };
        }
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(9, 65, 8, 205, 0);
        world.setBlockAndMetadata(7, 65, 8, 206, 0);
        world.setBlockAndMetadata(6, 65, 8, 205, 0);
        world.setBlockAndMetadata(8, 65, 20, 205, 0);
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 65.0D, 10.5D);
        world.spawnEntity(mob);
        int health = mob.getHealth();

        ExplosionSimulator explosion = world.createExplosion(null, 8.5D, 65.5D, 8.5D, 3.0F);
        assertEquals(0, world.getBlockId(9, 65, 8));
        assertEquals(206, world.getBlockId(7, 65, 8));
        assertEquals(205, world.getBlockId(6, 65, 8));
        assertEquals(205, world.getBlockId(8, 65, 20));
        assertFalse(explosion.affectedBlocks.contains(new GridCoordinate2(8, 65, 20)));
        assertTrue(mob.getHealth() < health);
        assertTrue(mob.motionZ > 0.0D);
    }
}
