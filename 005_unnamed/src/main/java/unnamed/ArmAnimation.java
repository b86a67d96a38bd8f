package unnamed;

public class ArmAnimation extends AnimatedModel {
	
	@Override
	public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		super.setAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
		float swingSin = MathUtil.sin(swing * 3.1415926535F);
		// Ease-out of swing, 1 - (1 - s)^2, so swing 0.5 becomes 0.75 before the sine.
		float easedSwingSin = MathUtil.sin((1.0F - (1.0F - swing) * (1.0F - swing)) * 3.1415926535F);
		
		// Reset every call, because the vertical offsets added below would otherwise accumulate
		// across frames.
		leftArm.positionY = 0.0F;
		rightArm.positionY = 0.0F;
		
		// The left arm mirrors the right by negating its value.
		leftArm.rotateX = -(0.1F - swingSin * 0.6F);
		rightArm.rotateX = 0.1F - swingSin * 0.6F;
		
		// -PI / 2
		leftArm.rotateZ = -1.5707964F;
		rightArm.rotateZ = -1.5707964F;
		
		leftArm.rotateZ -= swingSin * 1.2F - easedSwingSin * 0.4F;
		rightArm.rotateZ -= swingSin * 1.2F - easedSwingSin * 0.4F;
		
		leftArm.positionY += MathUtil.floor(ageInTicks * 0.09F) * 0.05F + 0.05F;
		rightArm.positionY -= MathUtil.floor(ageInTicks * 0.09F) * 0.05F + 0.05F;
		
		leftArm.rotateZ += MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
		rightArm.rotateZ -= MathUtil.sin(ageInTicks * 0.067F) * 0.05F;
		
	}
	
}
