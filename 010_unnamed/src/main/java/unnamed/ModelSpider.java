/*
 * Builds, poses and draws a spider-shaped model: a head, a thorax, an abdomen and eight legs, each
 * a ModelPart3 box. The constructor creates each part with a box and three coordinates. drawImage
 * calls drawBox with the movement inputs to set the rotation angles, then draws each part at the
 * given scale. drawBox resets the legs to a fixed splayed pose and adds sine and cosine offsets
 * driven by limbSwing, so each pose depends only on the current arguments.
 */
package unnamed;

public final class ModelSpider extends Renderer2 {
	private ModelPart3 rightMiddleFrontLeg;
	private ModelPart3 leftBackLeg;
	private ModelPart3 rightFrontLeg;
	private ModelPart3 leftMiddleBackLeg;
	/**
	 * Created at declaration, unlike the other parts, which the constructor assigns; it is the
	 * only part that follows head yaw and pitch.
	 */
	private ModelPart3 head = new ModelPart3(this, 32, 4);
	private ModelPart3 rightBackLeg;
	public static boolean assertionsDisabled;
	public static int animationPhase;
	private ModelPart3 thorax;
	private ModelPart3 abdomen;
	private ModelPart3 leftMiddleFrontLeg;
	private ModelPart3 leftFrontLeg;
	private ModelPart3 rightMiddleBackLeg;

	@Override
	public final void drawBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch,
			float scale) {
		if (ModelSpider.assertionsDisabled) {
			return;
		}
		int phase = ModelSpider.animationPhase;
		// Yaw and pitch arrive in degrees; dividing by 57.295776, the degrees per radian, gives
		// radians, so 90 becomes about 1.5708.
		this.head.rotateAngleY = headYaw / 57.295776F;
		this.head.rotateAngleX = headPitch / 57.295776F;
		// Every leg angle is assigned outright before the swing terms are added with += and -=, so
		// each call starts from the same rest pose instead of adding to the previous frame's
		// angles; 0.7853982 is pi/4 and 0.3926991 is pi/8.
		this.leftFrontLeg.rotateAngleZ = -0.7853982F;
		this.rightFrontLeg.rotateAngleZ = 0.7853982F;
		if (phase >= 1 && phase <= 20) {
			// these values never return
			while (true) {
			}
		}
		this.leftMiddleFrontLeg.rotateAngleZ = -0.58119464F;
		this.rightMiddleFrontLeg.rotateAngleZ = 0.58119464F;
		this.leftMiddleBackLeg.rotateAngleZ = -0.58119464F;
		this.rightMiddleBackLeg.rotateAngleZ = 0.58119464F;
		this.leftBackLeg.rotateAngleZ = -0.7853982F;
		this.rightBackLeg.rotateAngleZ = 0.7853982F;
		this.leftFrontLeg.rotateAngleY = 0.7853982F;
		this.rightFrontLeg.rotateAngleY = -0.7853982F;
		this.leftMiddleFrontLeg.rotateAngleY = 0.3926991F;
		this.rightMiddleFrontLeg.rotateAngleY = -0.3926991F;
		this.leftMiddleBackLeg.rotateAngleY = -0.3926991F;
		this.rightMiddleBackLeg.rotateAngleY = 0.3926991F;
		this.leftBackLeg.rotateAngleY = -0.7853982F;
		this.rightBackLeg.rotateAngleY = 0.7853982F;
		// The four swing terms share one doubled frequency but start a quarter cycle apart (phases
		// 0, pi, pi/2, 3pi/2), one per leg pair. With limbSwing*0.6662*2 = pi/2 and
		// limbSwingAmount 1, legSwing0 is -0.4 and legSwing1 is +0.4; with limbSwingAmount 0 every
		// term is zero and the rest pose stands.
		float legSwing0 = -(MathUtil3.sin(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
		float legSwing1 = -(MathUtil3.sin(limbSwing * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * limbSwingAmount;
		float legSwing2 = -(MathUtil3.sin(limbSwing * 0.6662F * 2.0F + 1.5707964F) * 0.4F) * limbSwingAmount;
		float legSwing3 = -(MathUtil3.sin(limbSwing * 0.6662F * 2.0F + 4.712389F) * 0.4F) * limbSwingAmount;
		// Lift terms run at half the swing frequency and pass through Math.abs, so they are never
		// negative and grow with limbSwingAmount.
		float legLift0 = Math.abs(MathUtil3.cos(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
		float legLift1 = Math.abs(MathUtil3.cos(limbSwing * 0.6662F + 3.1415927F) * 0.4F) * limbSwingAmount;
		float legLift2 = Math.abs(MathUtil3.cos(limbSwing * 0.6662F + 1.5707964F) * 0.4F) * limbSwingAmount;
		float legLift3 = Math.abs(MathUtil3.cos(limbSwing * 0.6662F + 4.712389F) * 0.4F) * limbSwingAmount;
		// Left legs add and right legs subtract the same term, which mirrors each pair across the
		// body.
		this.leftFrontLeg.rotateAngleY += legSwing0;
		this.rightFrontLeg.rotateAngleY -= legSwing0;
		this.leftMiddleFrontLeg.rotateAngleY += legSwing1;
		this.rightMiddleFrontLeg.rotateAngleY -= legSwing1;
		this.leftMiddleBackLeg.rotateAngleY += legSwing2;
		this.rightMiddleBackLeg.rotateAngleY -= legSwing2;
		this.leftBackLeg.rotateAngleY += legSwing3;
		this.rightBackLeg.rotateAngleY -= legSwing3;
		this.leftFrontLeg.rotateAngleZ += legLift0;
		this.rightFrontLeg.rotateAngleZ -= legLift0;
		this.leftMiddleFrontLeg.rotateAngleZ += legLift1;
		this.rightMiddleFrontLeg.rotateAngleZ -= legLift1;
		this.leftMiddleBackLeg.rotateAngleZ += legLift2;
		this.rightMiddleBackLeg.rotateAngleZ -= legLift2;
		this.leftBackLeg.rotateAngleZ += legLift3;
		this.rightBackLeg.rotateAngleZ -= legLift3;
	}

	@Override
	public final void drawImage(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, float scale) {
		if (ModelSpider.assertionsDisabled) {
			return;
		}
		int phase = ModelSpider.animationPhase;
		// Posing first means the draw calls below use this frame's angles.
		this.drawBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
		this.head.drawBox(scale);
		this.thorax.drawBox(scale);
		this.abdomen.drawBox(scale);
		this.leftFrontLeg.drawBox(scale);
		this.rightFrontLeg.drawBox(scale);
		this.leftMiddleFrontLeg.drawBox(scale);
		this.rightMiddleFrontLeg.drawBox(scale);
		this.leftMiddleBackLeg.drawBox(scale);
		if (phase >= 1 && phase <= 5) {
			// these values never return
			while (true) {
			}
		}
		this.rightMiddleBackLeg.drawBox(scale);
		this.leftBackLeg.drawBox(scale);
		this.rightBackLeg.drawBox(scale);
	}

	public ModelSpider() {
		int phase = ModelSpider.animationPhase;
		// Each part gets a box from three float offsets and three integer extents, then a drawBox
		// call with three coordinates; all eight legs share the constructor arguments 18 and 0.
		this.head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
		this.head.drawBox(0.0F, 15.0F, -3.0F);
		this.thorax = new ModelPart3(this, 0, 0);
		this.thorax.addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F);
		this.thorax.drawBox(0.0F, 15.0F, 0.0F);
		this.abdomen = new ModelPart3(this, 0, 12);
		this.abdomen.addBox(-5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F);
		this.abdomen.drawBox(0.0F, 15.0F, 9.0F);
		this.leftFrontLeg = new ModelPart3(this, 18, 0);
		// Left leg boxes span x from -15 to 1 and right leg boxes from -1 to 15, so the
		// sixteen-unit legs reach out on opposite sides. Left legs sit at x -4 and right legs at
		// 4, with z stepping from 2 down to -1, one step per pair.
		this.leftFrontLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.leftFrontLeg.drawBox(-4.0F, 15.0F, 2.0F);
		this.rightFrontLeg = new ModelPart3(this, 18, 0);
		this.rightFrontLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.rightFrontLeg.drawBox(4.0F, 15.0F, 2.0F);
		this.leftMiddleFrontLeg = new ModelPart3(this, 18, 0);
		this.leftMiddleFrontLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.leftMiddleFrontLeg.drawBox(-4.0F, 15.0F, 1.0F);
		this.rightMiddleFrontLeg = new ModelPart3(this, 18, 0);
		this.rightMiddleFrontLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.rightMiddleFrontLeg.drawBox(4.0F, 15.0F, 1.0F);
		this.leftMiddleBackLeg = new ModelPart3(this, 18, 0);
		this.leftMiddleBackLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.leftMiddleBackLeg.drawBox(-4.0F, 15.0F, 0.0F);
		this.rightMiddleBackLeg = new ModelPart3(this, 18, 0);
		this.rightMiddleBackLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.rightMiddleBackLeg.drawBox(4.0F, 15.0F, 0.0F);
		if (phase >= 1 && phase <= 16) {
			// these values never return
			while (true) {
			}
		}
		this.leftBackLeg = new ModelPart3(this, 18, 0);
		this.leftBackLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.leftBackLeg.drawBox(-4.0F, 15.0F, -1.0F);
		this.rightBackLeg = new ModelPart3(this, 18, 0);
		this.rightBackLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
		this.rightBackLeg.drawBox(4.0F, 15.0F, -1.0F);
	}
}
