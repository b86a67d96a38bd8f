/*
 * Builds the mob through its declared constructor and sets its squish to 0.5. It then draws a
 * TentacleModel for that mob and reads the segments array by reflection to check each slice's
 * pivot.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The fire-proof splitting mob's model: as it squishes, its eight slices spread up and down from the middle one. */
class TentacleModelTest {
    @TempDir
    Path dir;

    @Test
    void aSquishMovesEachSliceByItsPivotInModelUnitsAndTurnsNone() throws Exception {
        // setAccessible lets the test call the constructor whatever its access.
        java.lang.reflect.Constructor<CaveLayerBlock> make = CaveLayerBlock.class.getDeclaredConstructor(World2.class);
        make.setAccessible(true);
        CaveLayerBlock mob = make.newInstance(World2Test.savedWorld(dir.toFile()));
        // prevSquish and smoothedSquish are both 0.5, so the squish seen at partial tick 1 is 0.5,
        // whichever one the model reads.
        mob.prevSquish = mob.smoothedSquish = 0.5F;
        TentacleModel model = new TentacleModel();
        Field f = TentacleModel.class.getDeclaredField("segments");
        f.setAccessible(true);
        ModelPart3[] slices = (ModelPart3[]) f.get(model);

        model.drawItem(mob, 0.0F, 0.0F, 1.0F);
        // Slice 0 moves up to -3.4, slice 4 stays at 0 and slice 7 moves down to 2.55, so the
        // slices spread out from the middle one.
        assertEquals(-3.4F, slices[0].rotationPointY, 1e-4F);
        assertEquals(0.0F, slices[4].rotationPointY, 0.0F);
        assertEquals(2.55F, slices[7].rotationPointY, 1e-4F);
        // No slice turns; its X angle stays at 0.
        assertEquals(0.0F, slices[0].rotateAngleX, 0.0F);
    }
}
