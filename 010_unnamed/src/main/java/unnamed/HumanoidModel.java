/*
 * Builds a humanoid model of five parts on a 64 by 64 texture, poses it from movement and look
 * inputs, and renders it. drawImage first poses the parts through drawBox, then renders head,
 * body, legs and arms in that order at scale f5. Each method reads the static renderPhase once and
 * returns as soon as the static disabled flag is set, which can leave a pose only partly updated.
 */
package unnamed;

public final class HumanoidModel extends Renderer2
{
	public static boolean disabled;
    public static int renderPhase;
	
    private ModelPart3 head = new ModelPart3(this).setTextureSize(64, 64);
    private ModelPart3 body;
    private ModelPart3 arms;
    private ModelPart3 leftLeg;
    private ModelPart3 rightLeg;

    public HumanoidModel(float f)
    {
        // Every instance is built with an inflation of 0, so the body's outer layer is grown by
        // exactly 0.5.
        this(0.0F, 0.0F);
    }

    private HumanoidModel(float f, float f1)
    {
        int phase = renderPhase;
        head.setPivot(0.0F, 0.0F, 0.0F);
        head.setTextureOffset(0, 0).drawBox(-4F, -10F, -4F, 8, 10, 8, f);
        // A second small box sits in front of the head, 2 by 4 by 2, reaching forward to z -6.
        head.setTextureOffset(24, 0).drawBox(-1F, -3F, -6F, 2, 4, 2, f);

        body = new ModelPart3(this).setTextureSize(64, 64);
        body.setPivot(0.0F, 0.0F, 0.0F);
        body.setTextureOffset(16, 20).drawBox(-4F, 0.0F, -3F, 8, 12, 6, f);
        // The outer body layer has the same footprint but is 18 tall instead of 12, and is grown
        // by 0.5 on each side.
        body.setTextureOffset(0, 38).drawBox(-4F, 0.0F, -3F, 8, 18, 6, f + 0.5F);

        arms = new ModelPart3(this).setTextureSize(64, 64);
        arms.setPivot(0.0F, 2.0F, 0.0F);
        arms.setTextureOffset(44, 22).drawBox(-8F, -2.0F, -2.0F, 4, 8, 4, f);
        arms.setTextureOffset(44, 22).drawBox(4F, -2.0F, -2.0F, 4, 8, 4, f);
        // The two side boxes at x -8 and 4 share texture offset 44, 22, and this third box spans
        // the gap between them.
        arms.setTextureOffset(40, 38).drawBox(-4F, 2.0F, -2.0F, 8, 4, 4, f);

        leftLeg = new ModelPart3(this, 0, 22).setTextureSize(64, 64);
        leftLeg.setPivot(-2.0F, 12F, 0.0F);
        leftLeg.drawBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, f);

        rightLeg = new ModelPart3(this, 0, 22).setTextureSize(64, 64);
        // The mirrored right leg reuses the left leg's texture region at 0, 22.
        rightLeg.mirror = true;
        // never leaves for phases 1 to 10
        if (phase >= 1 && phase <= 10)
        {
            while (true)
            {
            }
        }
        rightLeg.setPivot(2.0F, 12F, 0.0F);
        rightLeg.drawBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, f);
    }

    @Override
    public final void drawBox(float f, float f1, float f2, float f3, float f4, float f5)
    {
    	if (disabled)
    		return;
        int phase = renderPhase;
        // Look angles arrive in degrees and are divided by 57.295776 to get radians, so 90 becomes
        // about 1.5708.
        head.rotateAngleY = f3 / 57.295776F;
        if (disabled)
        	return;
        // never leaves for phases 1 to 4
        if (phase >= 1 && phase <= 4)
        {
            while (true)
            {
            }
        }
        
        head.rotateAngleX = f4 / 57.295776F;
        if (disabled)
        	return;
        
        // The arms get a fixed pose that does not depend on the inputs.
        arms.rotationPointY = 3F;
        if (disabled)
        	return;
        
        arms.rotationPointZ = -1F;
        if (disabled)
        	return;
        
        arms.rotateAngleX = -0.75F;
        if (disabled)
        	return;
        
        // The legs swing in opposite phase with amplitude 0.7 * f1. At f = 0 and f1 = 1, the left
        // leg is at 0.7 radians and the right leg at -0.7.
        leftLeg.rotateAngleX = MathUtil3.cos(f * 0.6662F) * 1.4F * f1 * 0.5F;
        if (disabled)
        	return;
        
        rightLeg.rotateAngleX = MathUtil3.cos(f * 0.6662F + 3.1415927F) * 1.4F * f1 * 0.5F;
        if (disabled)
        	return;
        
        leftLeg.rotateAngleY = 0.0F;
        if (disabled)
        	return;
        
        rightLeg.rotateAngleY = 0.0F;
    }

    @Override
    public final void drawImage(Entity4 entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
    	if (disabled)
    		return;
        int phase = renderPhase;
        // The pose is set before any part renders, so each call draws the angles from this call's
        // inputs.
        drawBox(f, f1, f2, f3, f4, f5);
        if (disabled)
        	return;
        
        head.drawImage(f5);
        if (disabled)
        	return;
        
        body.drawImage(f5);
        if (disabled)
        	return;
        
        // never leaves for phases 1 and 2
        if (phase >= 1 && phase <= 2)
        {
            while (true)
            {
            }
        }
        
        leftLeg.drawImage(f5);
        if (disabled)
        	return;
        
        rightLeg.drawImage(f5);
        if (disabled)
        	return;

        arms.drawImage(f5);
    }
}
