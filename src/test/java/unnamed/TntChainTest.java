package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** TNT (OreBlock) caught in a blast is lit with a short fuse, and the lit TNT (DebrisParticle) blows up when it runs out. */
class TntChainTest {
    @TempDir
    Path dir;

    @Test
    void tntInABlastIsLitWithAShortFuseAndGoesOffWhenItRunsOut() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, b, 0);
        world.setBlockAndMetadata(8, 65, 8, Blocks.tnt.blockId, 0);
        world.setBlockAndMetadata(12, 65, 8, b, 0);
        world.createExplosion(null, 9.5D, 65.5D, 8.5D, 1.0F);
        assertEquals(0, world.getBlockId(8, 65, 8));
        List lit = world.getEntitiesWithinAABB(DebrisParticle.class, BoundingBox.of(7, 64, 7, 10, 67, 10));
        assertEquals(1, lit.size());
        DebrisParticle tnt = (DebrisParticle) lit.get(0);
        assertTrue(tnt.fuse >= 10 && tnt.fuse < 30, "fuse " + tnt.fuse);

        for (int fuse = tnt.fuse; fuse > 0; --fuse) {
            tnt.onUpdate();
        }
        assertFalse(tnt.isDead);
        assertEquals(b, world.getBlockId(12, 65, 8));
        // the last tick, beside the other block
        tnt.setPosition(11.5D, 65.5D, 8.5D);
        tnt.motionX = tnt.motionY = tnt.motionZ = 0.0D;
        tnt.onUpdate();
        assertTrue(tnt.isDead);
        assertEquals(0, world.getBlockId(12, 65, 8));
    }
}
