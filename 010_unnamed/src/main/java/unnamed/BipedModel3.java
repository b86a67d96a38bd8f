/*
 * Builds, poses and draws a four-legged model: a head, a body turned to lie flat, and four limbs
 * of equal length. The constructor places every part relative to the limb height, and drawImage
 * calls drawBox first so each draw uses freshly set rotations.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BipedModel3 extends Renderer2
{
    public ModelPart3 leftLeg;
    public ModelPart3 rightArm;
    public ModelPart3 leftArm;
    protected float childYOffset;
    public static boolean assertionsDisabled;
    public ModelPart3 body;
    public ModelPart3 head;
    public static int mode7;
    public ModelPart3 rightLeg;
    protected float childZOffset;

    @Override
    public final void drawImage(Entity4 entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int mode = mode7;
        drawBox(f, f1, f2, f3, f4, f5);
        // With visible set, the head is drawn alone with its own offset and the other parts at
        // half size; otherwise all six render at full size in place.
        if(visible)
        {
            float f6 = 2.0F;
            GL11.glPushMatrix();
            // The offsets are multiplied by f5, the scale passed to render, so they keep in step
            // with the part sizes.
            GL11.glTranslatef(0.0F, childYOffset * f5, childZOffset * f5);
            head.render(f5);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(1.0F / f6, 1.0F / f6, 1.0F / f6);
            // Coming after the scale, this shift is halved too, moving the parts down by 12 * f5.
            GL11.glTranslatef(0.0F, 24F * f5, 0.0F);
            body.render(f5);
            rightLeg.render(f5);
            leftLeg.render(f5);
            rightArm.render(f5);
            leftArm.render(f5);
            GL11.glPopMatrix();
            return;
        }
        head.render(f5);
        body.render(f5);
        rightLeg.render(f5);
        leftLeg.render(f5);
        rightArm.render(f5);
        leftArm.render(f5);
        // Modes 1 to 11 never leave this loop
        if(mode >= 1 && mode <= 11)
        {
            while(true)
            {
            }
        }
    }

    @Override
    public void drawBox(float f, float f1, float f2, float f3, float f4, float f5)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int mode = mode7;
        // Dividing by 57.295776 (about 180/π) turns the degree inputs into radians.
        head.rotateAngleX = f4 / 57.295776F;
        head.rotateAngleY = f3 / 57.295776F;
        body.rotateAngleX = (float)Math.PI / 2.0F;
        // f sets the swing phase and f1 its size; the added π puts the other leg in opposite
        // phase, so f = 0, f1 = 1 gives 1.4 here and −1.4 on the left leg.
        rightLeg.rotateAngleX = MathUtil3.cos(f * 0.6662F) * 1.4F * f1;
        leftLeg.rotateAngleX = MathUtil3.cos(f * 0.6662F + (float)Math.PI) * 1.4F * f1;
        rightArm.rotateAngleX = MathUtil3.cos(f * 0.6662F + (float)Math.PI) * 1.4F * f1;
        // Modes 1 to 3 never leave this loop
        if(mode >= 1 && mode <= 3)
        {
            while(true)
            {
            }
        }
        // Diagonal limbs move together: this arm shares the right leg's phase.
        leftArm.rotateAngleX = MathUtil3.cos(f * 0.6662F) * 1.4F * f1;
    }
    
    /**
     * i is the limb height and f the inflation passed to every addBox; parts sit at 24 - i, so i =
     * 6 puts the legs at y = 18 and their ends at 24.
     */
    public BipedModel3(int i, float f)
    {
        super();
        int mode = mode7;
        childYOffset = 8F;
        childZOffset = 4F;
        head = new ModelPart3(this, 0, 0);
        head.addBox(-4F, -4F, -8F, 8, 8, 8, f);
        head.setPosition(0.0F, 18 - i, -6F);
        body = new ModelPart3(this, 28, 8);
        body.addBox(-5F, -10F, -7F, 10, 16, 8, f);
        body.setPosition(0.0F, 17 - i, 2.0F);
        rightLeg = new ModelPart3(this, 0, 16);
        rightLeg.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        rightLeg.setPosition(-3F, 24 - i, 7F);
        leftLeg = new ModelPart3(this, 0, 16);
        leftLeg.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        leftLeg.setPosition(3F, 24 - i, 7F);
        rightArm = new ModelPart3(this, 0, 16);
        rightArm.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        // Modes 1 to 10 never leave this loop
        if(mode >= 1 && mode <= 10)
        {
            while(true)
            {
            }
        }
        rightArm.setPosition(-3F, 24 - i, -5F);
        leftArm = new ModelPart3(this, 0, 16);
        leftArm.addBox(-2F, 0.0F, -2F, 4, i, 4, f);
        leftArm.setPosition(3F, 24 - i, -5F);
    }

}
