/*
 * Calls PortalStructure.generate twice with a Random seeded 3. The first site is open air over
 * grass, so generate must return true and fill six cells with the base block's kind. The second
 * site has stone placed in one arm cell, so generate must return false and leave the base cell at
 * (20,70,8) as air.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 001's cross generator on 010's world: a cross of one of its three blocks on clear ground, nothing where a cell is taken. */
class PortalStructureTest {
    @TempDir
    Path dir;

    @Test
    void aCrossOfOneBlockStandsOnClearGroundAndNothingIsBuiltWhereACellIsTaken() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlock(8, 69, 8, Blocks.grass.blockId);
        assertTrue(new PortalStructure().generate(world, new Random(3L), 8, 70, 8));
        int block = world.getBlockId(8, 70, 8);
        assertTrue(block == Blocks.obsidian.blockId || block == Blocks.cobblestone.blockId || block == Blocks.netherrack.blockId);
        // The cross sits in the plane z=8. Its column rises from the base through y=71 to 73, and
        // its arms sit at x=7 and x=9 on y=72.
        int[][] cells = {{8, 71}, {8, 72}, {8, 73}, {7, 72}, {9, 72}};
        for (int[] cell : cells) {
            assertEquals(block, world.getBlockId(cell[0], cell[1], 8));
        }

        world.setBlock(20, 69, 8, Blocks.stone.blockId);
        // (21,72,8) is the +x arm cell of a cross based at (20,70,8), so this site counts as
        // taken.
        world.setBlock(21, 72, 8, Blocks.stone.blockId);
        assertFalse(new PortalStructure().generate(world, new Random(3L), 20, 70, 8));
        assertEquals(0, world.getBlockId(20, 70, 8));
    }
}
