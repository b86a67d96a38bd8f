/*
 * Sets a look of 90° yaw and 45° pitch and checks that the head turns by those angles in radians,
 * that the front legs swing 1.4 in opposite directions, and that each back leg matches the front
 * leg diagonal to it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CharacterModelTest {
    @Test
    void headFollowsTheLookAndDiagonalLegsSwingTogether() {
        CharacterModel model = new CharacterModel(6, 0.0F);
        model.setRotationAngles(0.0F, 1.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, model.head.rotateAngleY, 1e-4);
        assertEquals(-Math.PI / 4, model.head.rotateAngleX, 1e-4);
        assertEquals(Math.PI / 2, model.hat.rotateAngleX, 1e-4);
        assertEquals(1.4F, model.rightFrontLeg.rotateAngleX, 1e-3);
        assertEquals(-1.4F, model.leftFrontLeg.rotateAngleX, 1e-3);
        // Left back matches right front, and right back matches left front.
        assertEquals(model.rightFrontLeg.rotateAngleX, model.leftBackLeg.rotateAngleX, 1e-6);
        assertEquals(model.leftFrontLeg.rotateAngleX, model.rightBackLeg.rotateAngleX, 1e-6);
    }
}
