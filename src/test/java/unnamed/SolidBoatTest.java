/*
 * Checks that a PendingMove entity acts as a solid body. Another entity falling onto it stops on
 * its top face, and a second PendingMove moving into it stops against its side. A block cannot be
 * placed where it stands.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A boat is solid as 001's Boat is: what falls on it lands on its top, and it stops at what it runs into. */
class SolidBoatTest {
    @TempDir
    Path dir;

    @Test
    void anEntityFallingOnABoatLandsOnItsTopAndABoatStopsAtAnother() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PendingMove boat = new PendingMove(world, 8.5D, 70.0D, 8.5D);
        world.spawnEntity(boat);
        Entity4 faller = new Entity4(world) { };
        faller.setPosition(8.5D, 72.0D, 8.5D);
        // A three-block drop from 72 would pass below 70, so stopping on the top face shows that
        // the spawned entity's box takes part in collisions.
        faller.moveEntity(0.0D, -3.0D, 0.0D);
        assertTrue(faller.onGround);
        assertEquals(boat.boundingBox.maxY, faller.boundingBox.minY, 1.0E-6D);

        PendingMove other = new PendingMove(world, 5.5D, 70.0D, 8.5D);
        // Moving three blocks from 5.5 would carry this box into the first one at 8.5, so the move
        // is cut short to touch its near face.
        other.moveEntity(3.0D, 0.0D, 0.0D);
        assertTrue(other.isCollidedHorizontally);
        assertEquals(boat.boundingBox.minX, other.boundingBox.maxX, 1.0E-6D);
    }

    @Test
    void noBlockIsPlacedIntoTheSpaceOfABoat() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        int block = Blocks.stone.blockID;
        assertTrue(world.canPlaceBlock(block, 8, 70, 8, false, 1));
        world.spawnEntity(new PendingMove(world, 8.5D, 70.0D, 8.5D));
        assertFalse(world.canPlaceBlock(block, 8, 70, 8, false, 1));
        // Two blocks up is clear of the entity's box, so placement there is still allowed.
        assertTrue(world.canPlaceBlock(block, 8, 72, 8, false, 1));
    }
}
