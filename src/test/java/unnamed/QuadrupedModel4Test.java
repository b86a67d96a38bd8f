/*
 * Drives QuadrupedModel4 with a FlyingPetEntity and reads the private parts' angles by reflection.
 * drawItem sets the leg and tail swing from the swing position and the swing amount. drawBox sets
 * the head's angles from degrees. Once the pet is set visible, fixed folded leg angles replace the
 * swing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The pet's model, as RenderManager gives it: it walks on diagonal leg pairs unless it sits, and turns its head by the angles given. */
class QuadrupedModel4Test {
    @TempDir
    Path dir;

    /**
     * Reads a private ModelPart3 field by its declared name. It throws if the model has no field
     * of that name.
     */
    private static ModelPart3 part(Object model, String name) throws Exception {
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart3) f.get(model);
    }

    @Test
    void aStandingPetSwingsItsDiagonalPairsOppositeFromFullReachAndTurnsItsHead() throws Exception {
        FlyingPetEntity pet = new FlyingPetEntity(World2Test.savedWorld(dir.toFile()));
        QuadrupedModel4 model = new QuadrupedModel4();
        model.drawItem(pet, 0.0F, 1.0F, 0.0F);
        // the same leg lines in the other parts' four-legged models swing by cos: full reach at limbSwing 0
        assertEquals(1.4F, part(model, "frontLeftLeg").rotateAngleX, 1e-3);
        assertEquals(1.4F, part(model, "backRightLeg").rotateAngleX, 1e-3);
        assertEquals(-1.4F, part(model, "frontRightLeg").rotateAngleX, 1e-3);
        assertEquals(-1.4F, part(model, "backLeftLeg").rotateAngleX, 1e-3);
        assertEquals(1.4F, part(model, "tail").rotateAngleY, 1e-3);

        // An amount of 0 zeroes every swing, whatever the swing position; here the position is 3.
        model.drawItem(pet, 3.0F, 0.0F, 0.0F);
        assertEquals(0.0F, part(model, "frontLeftLeg").rotateAngleX, 0.0F);
        assertEquals(0.0F, part(model, "backLeftLeg").rotateAngleX, 0.0F);
        assertEquals(0.0F, part(model, "tail").rotateAngleY, 0.0F);

        // The fourth and fifth arguments are the head's yaw and pitch in degrees. 90 becomes π/2
        // and 45 becomes π/4 radians.
        model.drawBox(0.0F, 0.0F, 0.5F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, part(model, "head").rotateAngleY, 1e-4);
        assertEquals(Math.PI / 4, part(model, "head").rotateAngleX, 1e-4);
    }

    @Test
    void aSittingPetFoldsItsLegs() throws Exception {
        FlyingPetEntity pet = new FlyingPetEntity(World2Test.savedWorld(dir.toFile()));
        pet.setVisible(true);
        QuadrupedModel4 model = new QuadrupedModel4();
        // After setVisible(true), the same swing position 0 and amount 1 give fixed folded angles
        // instead of ±1.4.
        model.drawItem(pet, 0.0F, 1.0F, 0.0F);
        assertEquals(4.712389F, part(model, "frontLeftLeg").rotateAngleX, 1e-4);
        assertEquals(5.811947F, part(model, "backRightLeg").rotateAngleX, 1e-4);
    }
}
