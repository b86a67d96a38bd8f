package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ModelPigTest {
    @Test
    void bothArmsHoldStraightAheadLiftedAndSpreadByTheAttackSwing() {
        ModelPig model = new ModelPig();
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(-Math.PI / 2, model.rightArm.rotateAngleX, 1e-4);
        assertEquals(-Math.PI / 2, model.leftArm.rotateAngleX, 1e-4);
        assertEquals(0.1F, model.rightArm.rotateAngleZ, 1e-4);
        assertEquals(-0.1F, model.leftArm.rotateAngleZ, 1e-4);
        assertEquals(-0.1F, model.rightArm.rotateAngleY, 1e-4);
        assertEquals(0.1F, model.leftArm.rotateAngleY, 1e-4);

        model.opacity = 0.5F;
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        float lift = 1.2F - (float) Math.sin(0.75 * Math.PI) * 0.4F;
        assertEquals(-Math.PI / 2 - lift, model.rightArm.rotateAngleX, 1e-3);
        assertEquals(-0.5F, model.rightArm.rotateAngleZ, 1e-3);
        assertEquals(0.5F, model.leftArm.rotateAngleZ, 1e-3);
    }

    @Test
    void everyPartReadsTheSkinSheetOfItsLayout() {
        ModelPig tall = new ModelPig(0.0F, 0.0F, false);
        assertEquals(64.0F, tall.head.textureHeight);
        assertEquals(64.0F, tall.rightArm.textureHeight);
        ModelPig flat = new ModelPig(0.0F, 0.0F, true);
        assertEquals(32.0F, flat.head.textureHeight);
        assertEquals(32.0F, flat.leftLeg.textureHeight);
        assertEquals(64.0F, flat.leftLeg.textureWidth);
    }
}
