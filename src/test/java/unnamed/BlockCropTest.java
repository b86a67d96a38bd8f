/*
 * Builds a small circuit of a stone block, block 69 beside it and a lamp. It throws block 69 on
 * and off and moves the world clock to see when the lamp changes. The second test sets lamps down
 * with and without power already present.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The lamp (BlockCrop): lit while a neighbour powers it, put out a little after the power goes. */
class BlockCropTest {
    @TempDir
    Path dir;
    @Test
    void aLampLightsWhenItsLeverIsThrownAndGoesOutFourTicksAfterTheLeverIsThrownBack() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(6, 64, 5, Blocks.stone.blockID);
        world.setBlockWithNotify(5, 64, 5, 69);
        // Block 69 is set up as placed with side value 4, next to the stone at x 6.
        Blocks.blocksList[69].onBlockPlaced(world, 5, 64, 5, 4);
        world.setBlockWithNotify(5, 64, 4, Blocks.unlitLamp.blockId);

        Blocks.blocksList[69].onBlockActivated(world, 5, 64, 5, null);
        assertEquals(Blocks.litLamp.blockId, world.getBlockId(5, 64, 4));
        // Breaking a lit lamp gives back the unlit one.
        assertEquals(Blocks.unlitLamp.blockId, Blocks.litLamp.idDropped(0, new Random(1L), 0));

        Blocks.blocksList[69].onBlockActivated(world, 5, 64, 5, null);
        // Throwing it back leaves the lamp lit at first: 3 clock ticks later it is still lit, and
        // the fourth tick puts it out.
        assertEquals(Blocks.litLamp.blockId, world.getBlockId(5, 64, 4));
        world.setTime(world.getWorldTime() + 3);
        world.tickUpdates(false);
        assertEquals(Blocks.litLamp.blockId, world.getBlockId(5, 64, 4));
        world.setTime(world.getWorldTime() + 1);
        world.tickUpdates(false);
        assertEquals(Blocks.unlitLamp.blockId, world.getBlockId(5, 64, 4));
    }

    @Test
    void aLitLampSetDownWithoutPowerGoesOutAndAnUnlitOneSetDownBesidePowerLights() {
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(9, 64, 9, Blocks.litLamp.blockId);
        // With nothing powering it, the lit lamp goes out on the next pass of tick updates.
        world.tickUpdates(true);
        assertEquals(Blocks.unlitLamp.blockId, world.getBlockId(9, 64, 9));

        world.setBlockWithNotify(6, 64, 5, Blocks.stone.blockID);
        world.setBlockWithNotify(5, 64, 5, 69);
        Blocks.blocksList[69].onBlockPlaced(world, 5, 64, 5, 4);
        Blocks.blocksList[69].onBlockActivated(world, 5, 64, 5, null);
        // Here block 69 is already on before the lamp is set, and the unlit lamp lights at once.
        world.setBlockWithNotify(5, 64, 4, Blocks.unlitLamp.blockId);
        assertEquals(Blocks.litLamp.blockId, world.getBlockId(5, 64, 4));
    }
}
