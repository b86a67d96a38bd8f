/*
 * Tests sky light in chunk (0, 0) after its sections are filled. Setting stone at y 64 raises the
 * column's height to 65 and leaves 14 sky light below it. A roof laid straight into the sections
 * leaves the space under it dark after recalculateLight, and clearLighting then spreads light in
 * from the open columns beside.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChunkSkyLightTest {
    @TempDir
    Path dir;

    @Test
    void anOpaqueBlockRaisesItsColumnAndDarkensTheSkyLightBelowIt() {
        int solid = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        BinScheduler chunk = world.getChunk(0, 0);
        for (int i = 0; i < 6; ++i) {
            // Six sections are made, starting at y 0, 16, 32, 48, 64 and 80, before lighting so
            // that the light has cells to be stored in.
            chunk.getSections()[i] = new ChunkLighting(i << 4);
        }
        chunk.recalculateLight();
        world.setBlockWithNotify(8, 64, 8, solid);
        // The height is the first cell above the stone, 64 + 1.
        assertEquals(65, chunk.getHeight(8, 8));
        assertEquals(14, world.getSavedLightValue(LightType.Sky, 8, 63, 8));
    }

    @Test
    void theLightingPassLetsSkyLightInUnderARoofFromTheOpenColumnsBeside() {
        int solid = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        BinScheduler chunk = world.getChunk(0, 0);
        // a roof over the west half at y 70, laid in the sections as a generator lays it (no relighting)
        chunk.getSections()[3] = new ChunkLighting(48);
        // The section at 64 gets the roof cells at its local y 6, which is world y 70, for x 0 to
        // 7.
        chunk.getSections()[4] = new ChunkLighting(64);
        for (int x = 0; x < 8; ++x) {
            for (int z = 0; z < 16; ++z) {
                chunk.getSections()[4].propagateLight(x, 6, z, solid);
            }
        }
        chunk.recalculateLight();
        // recalculateLight alone leaves the cell under the roof at x 7 with no sky light.
        assertEquals(0, world.getSavedLightValue(LightType.Sky, 7, 60, 8));
        chunk.clearLighting();
        // clearLighting lets the light reach x 7 from the open column at x 8, giving 14.
        assertEquals(14, world.getSavedLightValue(LightType.Sky, 7, 60, 8));
    }
}
