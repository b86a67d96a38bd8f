/*
 * Drops a minimal AbstractMonster subclass from y 70 onto a stone block whose top is at y 64, then
 * checks that it ends on the ground with its health still at its maximum of 10.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AbstractMonsterTest {
    @TempDir
    Path dir;

    static final class Silent extends AbstractMonster {
        Silent(World2 world) { super(world); }
        /**
         * The maximum of 10 is the value the test expects the health to keep after the fall.
         */
        public int getMaxAge() { return 10; }
    }

    @Test
    void aFallThatHurtsOtherCreaturesLeavesItsHealthWhole() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 63, 8, b, 0);
        Silent creature = new Silent(world);
        creature.setLocationAndAngles(8.5D, 70.0D, 8.5D, 0.0F, 0.0F);
        // Eight one-block steps cover more than the six blocks down to the stone's top, so the
        // last steps are cut short by the block and leave the creature standing on it.
        for (int i = 0; i < 8; ++i) {
            creature.moveEntity(0.0D, -1.0D, 0.0D);
        }
        assertTrue(creature.onGround);
        assertEquals(10, creature.getHealth());
    }
}
