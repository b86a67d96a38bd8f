package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** The villager-like model, as ScaledMobRenderer makes it: folded arms, legs that hang at rest and swing opposite each other, half as far as a beast's. */
class HumanoidModelTest {
    private static ModelPart3 part(Object model, String name) throws Exception {
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart3) f.get(model);
    }

    @Test
    void legsHangAtRestAndSwingOppositeFromFullReachWhileTheHeadTurns() throws Exception {
        HumanoidModel model = new HumanoidModel(0.0F);
        model.drawBox(2.0F, 0.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, part(model, "head").rotateAngleY, 1e-4);
        assertEquals(Math.PI / 4, part(model, "head").rotateAngleX, 1e-4);
        assertEquals(0.0F, part(model, "leftLeg").rotateAngleX, 0.0F);
        assertEquals(0.0F, part(model, "rightLeg").rotateAngleX, 0.0F);

        // the same lines in the other parts' copy of this model swing by cos: full reach at limbSwing 0
        model.drawBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.7F, part(model, "leftLeg").rotateAngleX, 1e-3);
        assertEquals(-0.7F, part(model, "rightLeg").rotateAngleX, 1e-3);
    }
}
