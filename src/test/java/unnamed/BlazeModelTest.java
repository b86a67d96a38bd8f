package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** The hovering attacker's model: its nine rods bob out of step with each other as the ticks go by. */
class BlazeModelTest {
    @Test
    void eachRodBobsOutOfStepWithTheNextOverATurn() throws Exception {
        BlazeModel model = new BlazeModel();
        Field f = BlazeModel.class.getDeclaredField("segments");
        f.setAccessible(true);
        ModelPart3[] rods = (ModelPart3[]) f.get(model);

        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.6F, rods[0].offsetY, 1e-4F);
        assertEquals(0.2F * (float) Math.cos(1.0D) + 0.4F, rods[1].offsetY, 1e-4F);
        // a whole turn later (0.3 per tick) the rods stand as before
        float turn = (float) (2.0D * Math.PI / 0.3D);
        model.drawBox(0.0F, 0.0F, turn, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.6F, rods[0].offsetY, 1e-3F);
    }
}
