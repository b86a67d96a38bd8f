/*
 * Builds ArmModel for a HostileFlyer and reads the limbs' X angles through reflection after
 * drawBox calls with different swing positions and amounts. The checks cover the opposite pairs, a
 * period of 13 in the swing position and still limbs when the amount is 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The big guard's model, as ArmRenderer makes it: legs and arms swing on a triangle wave, each leg opposite the other and each arm opposite its leg. */
class ArmModelTest {
    @TempDir
    Path dir;

    /**
     * Reads a private ModelPart3 field of the model by name and returns its X rotation.
     */
    private static float x(Object model, String name) throws Exception {
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return ((ModelPart3) f.get(model)).rotateAngleX;
    }

    @Test
    void aWalkingGuardSwingsItsLimbsInOppositePairsThatRepeatEveryThirteen() throws Exception {
        HostileFlyer guard = new HostileFlyer(World2Test.savedWorld(dir.toFile()));
        ArmModel model = new ArmModel();
        // drawItem runs with the guard before any drawBox, in the order the test keeps for every
        // call.
        model.drawItem(guard, 0.0F, 1.0F, 0.0F);
        model.drawBox(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(-1.5F, x(model, "leftLeg"), 1e-5);
        assertEquals(1.5F, x(model, "rightLeg"), 1e-5);
        // Each arm is its own side's leg negated minus 0.2: 1.5 - 0.2 = 1.3 on the left and -1.5 -
        // 0.2 = -1.7 on the right.
        assertEquals(1.3F, x(model, "leftArm"), 1e-5);
        assertEquals(-1.7F, x(model, "rightArm"), 1e-5);

        // A swing position of 16 is 3 plus one period of 13, so the left leg must match its angle
        // at 3.
        model.drawBox(13.0F + 3.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        float leftLeg = x(model, "leftLeg");
        model.drawBox(3.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(leftLeg, x(model, "leftLeg"), 1e-4);

        // With an amount of 0 both legs stay at exactly 0 whatever the swing position.
        model.drawBox(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.0F, x(model, "leftLeg"), 0.0F);
        assertEquals(0.0F, x(model, "rightLeg"), 0.0F);
    }
}
