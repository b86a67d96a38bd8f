package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The horned four-legged models stand on level feet: their leg pivots move sideways, as in the copies in parts 004 and 005. */
class HornedModelLegsTest {
    @Test
    void part001ModelKeepsItsFeetLevel() {
        CreatureModel4 model = new CreatureModel4();
        CharacterModel plain = new CharacterModel(12, 0.0F);
        assertEquals(plain.leftFrontLeg.rotationPointY, model.leftFrontLeg.rotationPointY, 0.0F);
        assertEquals(plain.rightBackLeg.rotationPointY, model.rightBackLeg.rotationPointY, 0.0F);
        assertEquals(plain.leftFrontLeg.rotationPointX - 1.0F, model.leftFrontLeg.rotationPointX, 0.0F);
        assertEquals(plain.rightBackLeg.rotationPointX + 1.0F, model.rightBackLeg.rotationPointX, 0.0F);
    }

    @Test
    void part010ModelKeepsItsFeetLevel() {
        HeadModel model = new HeadModel();
        BipedModel3 plain = new BipedModel3(12, 0.0F);
        assertEquals(plain.rightLeg.rotationPointY, model.rightLeg.rotationPointY, 0.0F);
        assertEquals(plain.leftArm.rotationPointY, model.leftArm.rotationPointY, 0.0F);
        assertEquals(plain.rightLeg.rotationPointX - 1.0F, model.rightLeg.rotationPointX, 0.0F);
        assertEquals(plain.leftArm.rotationPointX + 1.0F, model.leftArm.rotationPointX, 0.0F);
    }
}
