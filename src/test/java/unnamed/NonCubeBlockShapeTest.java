package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The sign post and the plant (render types -1 and 1, boxes smaller than their cell) answer the
 * full-cube question under the name the world, the block view and the vine ask (renderAsNormalBlock).
 */
class NonCubeBlockShapeTest {
    @Test
    void aSignPostAndAPlantAreNoNormalBlocks() {
        int sign = 250;
        while (Blocks.blocksList[sign] != null) {
            --sign;
        }
        int plant = sign - 1;
        while (Blocks.blocksList[plant] != null) {
            --plant;
        }
        try {
            assertFalse(new FenceBlock3(sign, null, false).renderAsNormalBlock());
            assertFalse(new FungusBlock(plant, 12).renderAsNormalBlock());
        } finally {
            for (int id : new int[] {sign, plant}) {
                Blocks.blocksList[id] = null;
                Blocks.opaqueCubeLookup[id] = Blocks.solid[id] = false;
                Blocks.lightOpacity[id] = 0;
            }
        }
    }
}
