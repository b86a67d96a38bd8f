/*
 * Reads each model's private part array by reflection and checks that drawing leaves part
 * positions in the rotationPoint fields while the offset fields stay 0. The serpent's first
 * segment must sit at pivot X -2, Z 9. The third float argument of PartedModel.drawImage must move
 * part 5's Y pivot down from 4.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The ring model and the cart model place their parts by pivot, in model units, as their own constructors do. */
class ModelRingPivotTest {
    /**
     * Reflection read of an array field. It fails with NoSuchFieldException if the name changes
     * and with ClassCastException if the field is not a ModelPart3 array.
     */
    private static ModelPart3[] parts(Object model, String name) throws Exception {
        java.lang.reflect.Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart3[]) f.get(model);
    }

    @Test
    void ringSegmentsSitOnTheirRingsByPivot() throws Exception {
        ModelSerpent model = new ModelSerpent();
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        ModelPart3 first = parts(model, "segments")[0];
        // A tolerance of 1e-3 allows float rounding in the pivot, while the offsets below must be
        // exactly 0.
        assertEquals(9.0F, first.rotationPointZ, 1e-3);
        assertEquals(-2.0F, first.rotationPointX, 1e-3);
        assertEquals(0.0F, first.offsetZ, 0.0F);
        assertEquals(0.0F, first.offsetX, 0.0F);
    }

    @Test
    void cartFloorMovesItsPivotFromFourByTheThirdArgument() throws Exception {
        PartedModel model = new PartedModel();
        ModelPart3[] parts = parts(model, "parts");
        // Hides parts 0 to 5, part 5 among them. The test relies on drawImage still setting the
        // pivot of a hidden part.
        for (int i = 0; i < 6; i++) {
            parts[i].visible = false;
        }
        // The third float is 3, so the expected pivot is 4 - 3 = 1.
        model.drawImage(null, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(1.0F, parts[5].rotationPointY, 0.0F);
        assertEquals(0.0F, parts[5].offsetY, 0.0F);
    }
}
