/*
 * Builds a figure from box parts, then poses and draws it. The constructor gives each part a
 * texture offset, a box and a pivot. drawBox turns the head toward given angles and swings the
 * four limb parts by cosine. drawImage calls drawBox first, so each part is drawn in the current
 * pose.
 */
package unnamed;

public final class BipedModel extends Renderer2 {

	private ModelPart3 head, hat, body, rightLeg, leftLeg2, rightArm, hat2;

	public static boolean assertionsDisabled;
	public static int state;

	public BipedModel() {
		this(0.0F);
	}

	/**
	 * expandAmount grows every box by the same amount; the no-argument constructor passes 0.
	 */
	public BipedModel(float expandAmount) {
		int flag = state;
		this.head = new ModelPart3(this, 0, 0);
		this.head.drawBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, expandAmount);
		this.head.setPosition(0.0F, 4.0F, 0.0F);
		this.hat = new ModelPart3(this, 32, 0);
		// The extra 0.5 makes this box slightly larger than the head, which shares its pivot.
		this.hat.drawBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, (expandAmount + 0.5F));
		this.hat.setPosition(0.0F, 4.0F, 0.0F);
		this.body = new ModelPart3(this, 16, 16);
		this.body.drawBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, expandAmount);
		this.body.setPosition(0.0F, 4.0F, 0.0F);
		this.rightLeg = new ModelPart3(this, 0, 16);
		this.rightLeg.drawBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, expandAmount);
		// Limb pivots sit at x ±2 and z ±4, and each box hangs 6 units down from its pivot.
		this.rightLeg.setPosition(-2.0F, 16.0F, 4.0F);
		this.leftLeg2 = new ModelPart3(this, 0, 16);
		this.leftLeg2.drawBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, expandAmount);
		this.leftLeg2.setPosition(2.0F, 16.0F, 4.0F);
		this.rightArm = new ModelPart3(this, 0, 16);
		this.rightArm.drawBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, expandAmount);
		this.rightArm.setPosition(-2.0F, 16.0F, -4.0F);
		this.hat2 = new ModelPart3(this, 0, 16);
		this.hat2.drawBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, expandAmount);
		this.hat2.setPosition(2.0F, 16.0F, -4.0F);
		// a state from 1 to 10 keeps the constructor from ever returning
		if (flag >= 1 && flag <= 10) {
			while (true) {
			}
		}
	}

	@Override
	public final void drawBox(float time, float swing, float z, float rotX, float rotY, float scale) {
		if (assertionsDisabled)
			return;
		int flag = state;
		// states 1 and 2 never return
		if (flag == 1 || flag == 2) {
			while (true) {
			}
		}

		// Dividing by 57.295776, the degrees in a radian, converts degrees to radians; 90 gives
		// about 1.571.
		this.head.rotateAngleY = rotX / 57.295776F;
		this.head.rotateAngleX = rotY / 57.295776F;
		// 0.6662 sets the swing rate and 1.4 × swing the peak angle; a swing of 0 leaves the limbs
		// at rest.
		this.rightLeg.rotateAngleX = MathUtil3.cos(time * 0.6662F)
				* 1.4F * swing;
		// Adding π negates the cosine, so this part swings opposite rightLeg. With swing 1 and a
		// cosine of 0.5, rightLeg gets 0.7 and this part gets -0.7.
		this.leftLeg2.rotateAngleX = MathUtil3
				.cos(time * 0.6662F + 3.1415927F) * 1.4F
				* swing;
		// Diagonal limbs move together: this part matches leftLeg2, and hat2 matches rightLeg.
		this.rightArm.rotateAngleX = MathUtil3
				.cos(time * 0.6662F + 3.1415927F)
				* 1.4F * swing;
		this.hat2.rotateAngleX = MathUtil3
				.cos(time * 0.6662F) * 1.4F * swing;
	}

	@Override
	public final void drawImage(Entity4 entity, float x, float y, float z,
			float rotX, float rotY, float scale) {
		if (assertionsDisabled)
			return;
		int flag = state;
		// x and y reach drawBox as its time and swing values.
		this.drawBox(x, y, z, rotX, rotY, scale);
		// states 1 to 3 never return
		if (flag >= 1 && flag <= 3) {
			while (true) {
			}
		}

		this.head.render(scale);
		this.body.render(scale);
		this.rightLeg.render(scale);
		this.leftLeg2.render(scale);
		this.rightArm.render(scale);
		this.hat2.render(scale);
	}
}
