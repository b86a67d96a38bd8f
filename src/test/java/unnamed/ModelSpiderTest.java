/*
 * Draws the eight-legged model once with a swing amount of 0 to check the head angles and the
 * legs' rest splay. It then draws it at three swing phases with amount 1. At each phase, every
 * left leg's Y and Z rotation must be the negation of its right partner's. The front and
 * middle-front left legs' Z angles must also never drop below their rest values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** The eight-legged model, as SpiderRenderer makes it: legs rest at their splay, and each left leg moves as the mirror of its right one. */
class ModelSpiderTest {
    /**
     * Reflection read of a private part by name, throwing if the field is missing or of another
     * type.
     */
    private static ModelPart3 part(Object model, String name) throws Exception {
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart3) f.get(model);
    }

    @Test
    void legsRestAtTheirSplayAndMoveInMirroredPairsThatLiftButNeverSink() throws Exception {
        ModelSpider model = new ModelSpider();
        // A swing amount of 0 leaves the legs at rest whatever the phase; 90 and 45 degrees give
        // head angles of π/2 and π/4.
        model.drawBox(2.0F, 0.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, part(model, "head").rotateAngleY, 1e-4);
        assertEquals(Math.PI / 4, part(model, "head").rotateAngleX, 1e-4);
        // A tolerance of 0 pins the rest angle to this exact float value, which equals
        // (float)(π/4).
        assertEquals(0.7853982F, part(model, "leftFrontLeg").rotateAngleY, 0.0F);
        assertEquals(-0.58119464F, part(model, "leftMiddleBackLeg").rotateAngleZ, 0.0F);

        // Phases 0.3, 1.0 and 2.5 with amount 1 sample different points of the swing.
        for (float swing : new float[] {0.3F, 1.0F, 2.5F}) {
            model.drawBox(swing, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            for (String pair : new String[] {"FrontLeg", "MiddleFrontLeg", "MiddleBackLeg", "BackLeg"}) {
                ModelPart3 left = part(model, "left" + pair);
                ModelPart3 right = part(model, "right" + pair);
                // A sum of 0 within 1e-5 means the left leg is the mirror of the right one on that
                // axis.
                assertEquals(0.0F, left.rotateAngleY + right.rotateAngleY, 1e-5);
                assertEquals(0.0F, left.rotateAngleZ + right.rotateAngleZ, 1e-5);
            }
            // Only the two front pairs are checked against their rest splay; the legs may lift
            // away from it but must never sink past it.
            assertTrue(part(model, "leftFrontLeg").rotateAngleZ >= -0.7853982F);
            assertTrue(part(model, "leftMiddleFrontLeg").rotateAngleZ >= -0.58119464F);
        }
    }
}
