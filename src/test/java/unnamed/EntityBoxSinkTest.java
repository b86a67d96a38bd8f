/*
 * Checks that an entity whose ySize sets its drawn position apart from its box keeps the same box
 * bottom when setPosition is called again with its own position after a move.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EntityBoxSinkTest {
    @TempDir
    Path dir;

    @Test
    void anEntityDrawnLowerThanItsBoxIsPutBackWhereItsMoveLeftTheBox() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(8.5D, 70.0D, 8.5D);
        mob.ySize = 0.5F;
        mob.moveEntity(0.0D, -0.25D, 0.0D);
        double bottom = mob.boundingBox.minY;
        // Rebuilding the box from the same position must give back the bottom the move left, so
        // setPosition has to allow for ySize rather than put the box at posY.
        mob.setPosition(mob.posX, mob.posY, mob.posZ);
        assertEquals(bottom, mob.boundingBox.minY, 1.0E-6D);
    }
}
