/*
 * Traces lines through a world holding two stone blocks and sweeps one box toward another to find
 * how far it may move on each axis. It also checks where a block may be placed around a live
 * creature. A line that strikes nothing gives null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BoundingBoxTest {
    @TempDir
    Path dir;

    @Test
    void aLineThroughTheWorldMeetsTheFirstBlockOnItAtTheFaceItEnters() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, b, 0);
        world.setBlockAndMetadata(11, 64, 8, b, 0);

        // Going straight down at x 8.5, z 8.25, the line first meets the block at 8, 64, 8 on its
        // top, at y 65.
        Region2 down = world.rayTrace(Vector3.obtain(8.5D, 70.5D, 8.25D), Vector3.obtain(8.5D, 60.0D, 8.25D));
        assertEquals(8, down.x);
        assertEquals(64, down.y);
        assertEquals(8, down.width);
        assertEquals(1, down.height);
        assertEquals(65.0D, down.bounds.y, 1.0E-9D);

        // Heading toward smaller x from 14.5, the line meets the block at x 11 first, entering
        // through its face at x 12; height reads 5 here and 4 in the opposite direction below.
        Region2 east = world.rayTrace(Vector3.obtain(14.5D, 64.5D, 8.5D), Vector3.obtain(3.5D, 64.5D, 8.5D));
        assertEquals(11, east.x);
        assertEquals(5, east.height);
        assertEquals(12.0D, east.bounds.x, 1.0E-9D);

        Region2 west = world.rayTrace(Vector3.obtain(3.5D, 64.5D, 8.5D), Vector3.obtain(14.5D, 64.5D, 8.5D));
        assertEquals(8, west.x);
        assertEquals(4, west.height);

        // The first line ends at 7.9, short of the block at x 8, and the second runs at y 66.5,
        // above both blocks.
        assertNull(world.rayTrace(Vector3.obtain(3.5D, 64.5D, 8.5D), Vector3.obtain(7.9D, 64.5D, 8.5D)));
        assertNull(world.rayTrace(Vector3.obtain(3.5D, 66.5D, 8.5D), Vector3.obtain(14.5D, 66.5D, 8.5D)));
    }

    @Test
    void aMoveIsCutAtTheFaceOfABoxInItsWayOnlyWhereTheBoxesOverlapAcross() {
        BoundingBox wall = BoundingBox.of(2.0D, 0.0D, 0.0D, 3.0D, 1.0D, 1.0D);
        BoundingBox mover = BoundingBox.of(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        // The wall starts at x 2 and the mover ends at x 1, so a move of 5 is cut to the gap of 1;
        // 0.5 fits, and a move away is kept whole.
        assertEquals(1.0D, wall.calculateXOffset(mover, 5.0D), 1.0E-9D);
        assertEquals(0.5D, wall.calculateXOffset(mover, 0.5D), 1.0E-9D);
        assertEquals(-5.0D, wall.calculateXOffset(mover, -5.0D), 1.0E-9D);
        // Raised by 1, the mover spans y 1 to 2 and only touches the wall's top at y 1, so nothing
        // is cut.
        assertEquals(5.0D, wall.calculateXOffset(mover.copy().offset(0.0D, 1.0D, 0.0D), 5.0D), 1.0E-9D);
        // Here the mover is the obstacle: the box at y 2 falling by 4 stops on its top at y 1, a
        // move of −1.
        assertEquals(-1.0D, mover.calculateYOffset(BoundingBox.of(0.5D, 2.0D, 0.5D, 1.5D, 3.0D, 1.5D), -4.0D), 1.0E-9D);
        // The box ending at z −2 and moving +4 stops at the mover's z 0, after 2.
        assertEquals(2.0D, mover.calculateZOffset(BoundingBox.of(0.5D, 0.5D, -3.0D, 1.5D, 1.5D, -2.0D), 4.0D), 1.0E-9D);
        assertFalse(mover.intersects(wall));
        // Stretched by 1.5 along x, the mover reaches 2.5 and overlaps the wall.
        assertTrue(mover.addCoord(1.5D, 0.0D, 0.0D).intersects(wall));
    }

    @Test
    void aBlockIsNotPlacedWhereACreaturesBoxStandsNorOverAnotherSolidBlock() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        // The creature at 8.5, 64, 8.5 fills cell 8, 64, 8; with true as the flag the same cell is
        // allowed.
        assertFalse(world.canPlaceBlock(b, 8, 64, 8, false, 1));
        assertTrue(world.canPlaceBlock(b, 8, 64, 8, true, 1));
        assertTrue(world.canPlaceBlock(b, 10, 64, 8, false, 1));
        world.setBlockAndMetadata(10, 64, 8, b, 0);
        // Once stone fills 10, 64, 8, the block can't be placed there again.
        assertFalse(world.canPlaceBlock(b, 10, 64, 8, false, 1));
        mob.setDead();
        // After setDead the creature no longer blocks the cell.
        assertTrue(world.canPlaceBlock(b, 8, 64, 8, false, 1));
    }
}
