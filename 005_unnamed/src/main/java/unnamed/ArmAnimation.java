/*
 * Holds both arms straight forward, then layers a swing-driven lift and a small, mirrored idle
 * sway over that pose.
 */
package unnamed;

public class ArmAnimation extends BaseModel {
	
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
		// Peaks at swing 0.5, where sin(PI/2) gives 1, and is 0 at swing 0 and 1.
		float swingSin = MathUtil.sin(swing * 3.1415926535F);
		// Eases swing first, so swing 0.5 maps to 0.75 and gives about 0.71.
		float easedSwingSin = MathUtil.sin((1.0F - (1.0F - swing) * (1.0F - swing)) * 3.1415926535F);
		
		// Reset every call, because the sway added below would otherwise accumulate
		// across frames.
		bipedLeftArm.rotateAngleY = 0.0F;
		bipedRightArm.rotateAngleY = 0.0F;
		
		bipedLeftArm.rotateAngleZ = -(0.1F - swingSin * 0.6F);
		bipedRightArm.rotateAngleZ = 0.1F - swingSin * 0.6F;
		
		// -PI / 2
		bipedLeftArm.rotateAngleX = -1.5707964F;
		bipedRightArm.rotateAngleX = -1.5707964F;
		
		bipedLeftArm.rotateAngleX -= swingSin * 1.2F - easedSwingSin * 0.4F;
		bipedRightArm.rotateAngleX -= swingSin * 1.2F - easedSwingSin * 0.4F;
		
		// The cos term spans 0 to 0.1; it is added on the left and subtracted on the right, so the
		// arms sway as mirror images.
		bipedLeftArm.rotateAngleY += MathUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		bipedRightArm.rotateAngleY -= MathUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		
		bipedLeftArm.rotateAngleX += MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
		bipedRightArm.rotateAngleX -= MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
		
	}
	
}
