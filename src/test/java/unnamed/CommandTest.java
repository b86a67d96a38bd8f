package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The four-legged model (003's Command, which 007's Model reshapes). */
class CommandTest {
    @Test
    void headFollowsTheLookAndDiagonalLegsSwingTogether() {
        // Calling setRotationAngles through the Command type on a Model, yaw 90 and pitch 45 come
        // out on the head as PI/2 and -PI/4 radians. The body sits at a quarter turn, and the
        // front legs swing by plus and minus 1.4. Each back leg matches its diagonal front leg.
        Command model = new Model();
        model.setRotationAngles(0.0F, 1.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, model.head.rotateAngleY, 1e-4);
        assertEquals(-Math.PI / 4, model.head.rotateAngleX, 1e-4);
        assertEquals(Math.PI / 2, model.body.rotateAngleX, 1e-4);
        assertEquals(1.4F, model.frontLeftLeg.rotateAngleX, 1e-3);
        assertEquals(-1.4F, model.frontRightLeg.rotateAngleX, 1e-3);
        assertEquals(model.frontLeftLeg.rotateAngleX, model.backRightLeg.rotateAngleX, 1e-6);
        assertEquals(model.frontRightLeg.rotateAngleX, model.backLeftLeg.rotateAngleX, 1e-6);
        // With the second argument at 0, the leg angle is 0 even though the first argument is 3,
        // so the swing amplitude comes from the second argument.
        model.setRotationAngles(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(0.0F, model.frontLeftLeg.rotateAngleX, 1e-6);
    }
}
