package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GrowthBlockTickTest {
    @TempDir
    Path dir;

    @Test
    void aCropOnItsSoilGrowsOneStageInPlace() {
        Blocks oldCrop = Blocks.blocksList[59], oldSoil = Blocks.blocksList[231], planks = Blocks.planks;
        boolean[] opaque = {Blocks.opaqueCubeLookup[59], Blocks.opaqueCubeLookup[231]};
        boolean[] solid = {Blocks.solid[59], Blocks.solid[231]};
        int[] opacity = {Blocks.lightOpacity[59], Blocks.lightOpacity[231]};
        try {
            Blocks.blocksList[59] = Blocks.blocksList[231] = null;
            GrowthBlock crop = new GrowthBlock(59, 88);
            Blocks.planks = new TrapdoorBlockTest.SwitchBlock(231);
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockAndMetadata(4, 63, 4, 231, 0);
            world.setBlockAndMetadata(4, 64, 4, 59, 0);
            world.setLightValue(LightType.Block, 4, 64, 4, 15);
            world.setLightValue(LightType.Block, 4, 65, 4, 15);
            crop.randomTick(world, 4, 64, 4, new Random() {
                @Override
                public int nextInt(int bound) {
                    return 0;
                }
            });
            assertEquals(59, world.getBlockId(4, 64, 4));
            assertEquals(1, world.getBlockMetadata(4, 64, 4));
        } finally {
            Blocks.blocksList[59] = oldCrop;
            Blocks.blocksList[231] = oldSoil;
            Blocks.planks = planks;
            Blocks.opaqueCubeLookup[59] = opaque[0];
            Blocks.opaqueCubeLookup[231] = opaque[1];
            Blocks.solid[59] = solid[0];
            Blocks.solid[231] = solid[1];
            Blocks.lightOpacity[59] = opacity[0];
            Blocks.lightOpacity[231] = opacity[1];
        }
    }

    @Test
    void aPlantThatLostItsSoilIsDroppedAndGone() {
        Blocks old = Blocks.blocksList[232];
        boolean opaque = Blocks.opaqueCubeLookup[232], solid = Blocks.solid[232];
        int opacity = Blocks.lightOpacity[232];
        try {
            Blocks.blocksList[232] = null;
            FungusBlock plant = new FungusBlock(232, 0) {
                @Override
                protected boolean isSafeNeighbor(int id) {
                    return id == 231;
                }
            };
            World2 world = World2Test.savedWorld(this.dir.toFile());
            world.setBlockAndMetadata(4, 80, 4, 232, 0);
            plant.randomTick(world, 4, 80, 4, new Random());
            assertEquals(0, world.getBlockId(4, 80, 4));
        } finally {
            Blocks.blocksList[232] = old;
            Blocks.opaqueCubeLookup[232] = opaque;
            Blocks.solid[232] = solid;
            Blocks.lightOpacity[232] = opacity;
        }
    }
}
