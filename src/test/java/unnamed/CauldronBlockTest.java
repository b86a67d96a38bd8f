/*
 * Places a cauldron (id 118) and counts the collision boxes it hands a mob for several query
 * boxes, then checks that the block's own bounds read as a full cube afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CauldronBlockTest {
    @TempDir
    Path dir;

    @Test
    void itCollidesAsAFloorWithFourWallsAndAnswersAsAFullCubeAfterwards() {
        Blocks cauldron = Blocks.blocksList[118];
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(4, 64, 4, 118);
        AttackingMob mob = new AttackingMob(world);

        // A query over the whole cell meets the floor and all four walls.
        assertEquals(5, world.getCollidingBoundingBoxes(mob, BoundingBox.expand(3.5, 63.5, 3.5, 5.5, 65.5, 5.5)).size());
        // Inside the walls and above 64.4, nothing is hit; since the query from 64.2 does hit, the
        // floor's top lies between 64.2 and 64.4.
        assertTrue(world.getCollidingBoundingBoxes(mob, BoundingBox.expand(4.2, 64.4, 4.2, 4.8, 65.5, 4.8)).isEmpty());
        assertEquals(1, world.getCollidingBoundingBoxes(mob, BoundingBox.expand(4.2, 64.2, 4.2, 4.8, 65.5, 4.8)).size());
        // Reaching just past x 4.0 on the west side touches the one wall there, while 4.2 to 4.8
        // touches none, so the walls are thinner than 0.2.
        assertEquals(1, world.getCollidingBoundingBoxes(mob, BoundingBox.expand(3.5, 64.5, 4.2, 4.05, 65.5, 4.8)).size());
        assertEquals(1.0D, cauldron.maxY);
        assertEquals(1.0D, cauldron.maxX);
        assertEquals(0.0D, cauldron.minZ);
    }
}
