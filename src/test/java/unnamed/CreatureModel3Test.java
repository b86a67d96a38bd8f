package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** The wandering creature's model, as LivingEntityRenderer2 makes it: its body turns a quarter as far as its head, and the arms stay on either side of the body, 5 from its middle. */
class CreatureModel3Test {
    private static ModelPart3 part(Object model, String name) throws Exception {
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart3) f.get(model);
    }

    @Test
    void theArmsFollowTheBodyAroundItsMiddle() throws Exception {
        CreatureModel3 model = new CreatureModel3();
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(-5.0F, part(model, "wing2").rotationPointX, 1e-4);
        assertEquals(5.0F, part(model, "wing").rotationPointX, 1e-4);
        assertEquals(0.0F, part(model, "wing2").rotationPointZ, 1e-4);

        model.drawBox(0.0F, 0.0F, 0.0F, 360.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 4, model.head.rotateAngleX, 1e-4);
        assertEquals(Math.PI / 2, part(model, "body").rotateAngleY, 1e-4);
        assertEquals(0.0F, part(model, "wing2").rotationPointX, 1e-3);
        assertEquals(5.0F, part(model, "wing2").rotationPointZ, 1e-3);
        assertEquals(-5.0F, part(model, "wing").rotationPointZ, 1e-3);
    }
}
