package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Rain puts out a fire that it falls on, or falls beside; a fire under a roof beside a wall burns on. */
class FireInRainTest {
    @TempDir
    Path dir;

    @Test
    void rainPutsOutAFireUnderTheOpenSkyButNotOneUnderARoofBesideAWall() {
        Blocks[] saved = {Blocks.SolidMaterial, Blocks.netherrack};
        Blocks.SolidMaterial = World2Test.CountingBlock.of(195);
        Blocks.netherrack = World2Test.CountingBlock.of(194);
        Blocks held = Blocks.blocksList[51];
        boolean heldOpaque = Blocks.opaqueCubeLookup[51], heldSolid = Blocks.solid[51];
        int heldOpacity = Blocks.lightOpacity[51];
        Blocks.blocksList[51] = null;
        FireBlock2 fire = new FireBlock2(51, 31);
        int stone = World2Test.CountingBlock.of(208).blockId;
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(8, 63, 8, stone, 0);
            world.setBlockAndMetadata(9, 64, 8, stone, 0);
            for (int x = 7; x <= 9; ++x) {
                for (int z = 7; z <= 9; ++z) {
                    world.setBlockAndMetadata(x, 66, z, stone, 0);
                }
            }
            world.setBlockAndMetadata(8, 64, 8, fire.id, 0);
            world.setBlockAndMetadata(4, 63, 4, stone, 0);
            world.setBlockAndMetadata(4, 64, 4, fire.id, 0);
            world.primaryLevel = world.prevPrimaryLevel = 1.0F;

            fire.updateTick(world, 8, 64, 8, new Random(0));
            fire.updateTick(world, 4, 64, 4, new Random(0));
            assertEquals(fire.id, world.getBlockId(8, 64, 8));
            assertEquals(0, world.getBlockId(4, 64, 4));
        } finally {
            Blocks.SolidMaterial = saved[0];
            Blocks.netherrack = saved[1];
            Blocks.blocksList[51] = held;
            Blocks.opaqueCubeLookup[51] = heldOpaque;
            Blocks.solid[51] = heldSolid;
            Blocks.lightOpacity[51] = heldOpacity;
        }
    }
}
