/*
 * Walks an entity into a ledge: its box rises at once while posY catches up over later moves, no
 * second step happens before that, and setLocationAndAngles places the box where it is told.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A step up moves the box at once but the position follows it over the next moves (001's Entity8), and no second step is taken meanwhile. */
class SmoothStepTest {
    @TempDir
    Path dir;

    @Test
    void aStepUpLiftsTheBoxAtOnceAndThePositionInStepsAndWaitsBeforeTheNext() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int block = Blocks.stone.blockId;
        for (int x = 0; x < 16; ++x) {
            world.setBlockAndMetadata(x, 63, 4, block, 0);
        }
        // The first step is at x 5, y 64 and a second at x 6, y 65, on a floor row at y 63.
        world.setBlockAndMetadata(5, 64, 4, block, 0);
        world.setBlockAndMetadata(6, 65, 4, block, 0);
        Entity4 walker = new Entity4(world) { };
        walker.fallDistance2 = 1.0F;
        walker.setPosition(4.5D, 64.0D + walker.yOffset, 4.5D);
        walker.onGround = true;

        walker.moveEntity(0.5D, -0.1D, 0.0D);
        assertEquals(65.0D, walker.boundingBox.minY, 1.0E-6D);
        // The box is lifted the full block to 65, but posY rises only half of it.
        assertEquals(64.5D + walker.yOffset, walker.posY, 1.0E-6D);
        walker.moveEntity(0.0D, -0.1D, 0.0D);
        // The next move raises posY by another 0.3.
        assertEquals(64.8D + walker.yOffset, walker.posY, 1.0E-6D);

        walker.moveEntity(1.0D, -0.1D, 0.0D);
        assertEquals(65.0D, walker.boundingBox.minY, 1.0E-6D, "no second step yet");
        for (int i = 0; i < 3; ++i) {
            walker.moveEntity(0.0D, -0.1D, 0.0D);
        }
        walker.moveEntity(1.0D, -0.1D, 0.0D);
        assertEquals(66.0D, walker.boundingBox.minY, 1.0E-6D);
        walker.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        assertEquals(64.0D, walker.boundingBox.minY, 1.0E-6D, "put down where it is put");
    }
}
