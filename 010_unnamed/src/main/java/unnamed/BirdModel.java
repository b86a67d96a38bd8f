/*
 * Builds and poses an eight-part box model: the constructor places head, snout, nose, body, two
 * legs and two arms with texture offsets and pivots. drawBox turns the head parts by the angles f3
 * and f4, swings the legs from f and f1 and tilts the arms by f2. drawImage sets the pose through
 * drawBox first, then renders each part at scale f5, in two matrix groups when visible is set.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class BirdModel extends Renderer2 {

	public static int controlFlowState;
	public static boolean assertionsDisabled;
	private ModelPart3 head;
	private ModelPart3 snout;
	private ModelPart3 nose;
	private ModelPart3 body;
	private ModelPart3 leftLeg;
	private ModelPart3 rightLeg;
	private ModelPart3 leftArm;
	private ModelPart3 rightArm;

	public BirdModel() {
		super();
		int state = BirdModel.controlFlowState;

		// Head, snout and nose share the pivot (0, 15, -4), so copying angles between them turns
		// them as one piece.
		head = new ModelPart3(this, 0, 0);
		head.addBox(-2F, -6F, -2F, 4, 6, 3, 0.0F);
		head.setPosition(0F, 15F, -4F);
		snout = new ModelPart3(this, 14, 0);
		snout.addBox(-2F, -4F, -4F, 4, 2, 2, 0.0F);
		snout.setPosition(0F, 15F, -4F);
		// The states 1 to 12 never leave the constructor
		if (state >= 1 && state <= 12) {
			while (true) {
			}
		}
		nose = new ModelPart3(this, 14, 4);
		nose.addBox(-1F, -2F, -3F, 2, 2, 2, 0.0F);
		nose.setPosition(0F, 15F, -4F);
		body = new ModelPart3(this, 0, 9);
		body.addBox(-3F, -4F, -3F, 6, 8, 6, 0.0F);
		body.setPosition(0F, 16F, 0F);
		leftLeg = new ModelPart3(this, 26, 0);
		leftLeg.addBox(-1F, 0F, -3F, 3, 5, 3);
		leftLeg.setPosition(-2F, 19F, 1F);
		rightLeg = new ModelPart3(this, 26, 0);
		rightLeg.addBox(-1F, 0F, -3F, 3, 5, 3);
		rightLeg.setPosition(1F, 19F, 1F);
		leftArm = new ModelPart3(this, 24, 13);
		leftArm.addBox(0F, 0F, -3F, 1, 4, 6);
		leftArm.setPosition(-4F, 13F, 0F);
		rightArm = new ModelPart3(this, 24, 13);
		rightArm.addBox(-1F, 0F, -3F, 1, 4, 6);
		rightArm.setPosition(4F, 13F, 0F);
	}

	@Override
	public final void drawBox(float f, float f1, float f2, float f3, float f4, float f5) {
		if (BirdModel.assertionsDisabled) {
			return;
		}
		int state = BirdModel.controlFlowState;
		// 57.295776 is 180/π, so this turns degrees into radians: 90 gives 1.5708.
		head.rotateAngleX = f4 / 57.295776F;
		head.rotateAngleY = f3 / 57.295776F;
		snout.rotateAngleX = head.rotateAngleX;
		snout.rotateAngleY = head.rotateAngleY;
		nose.rotateAngleX = head.rotateAngleX;
		nose.rotateAngleY = head.rotateAngleY;
		// 1.5707964 is π/2, which lays the upright body box on its side.
		body.rotateAngleX = 1.5707964F;
		// The right leg adds π, so the legs swing in opposite phase: with f 0 and f1 1, left gets
		// 1.4 and right gets -1.4 radians.
		leftLeg.rotateAngleX = MathUtil3.cos(f * 0.6662F) * 1.4F * f1;
		rightLeg.rotateAngleX = MathUtil3.cos((f * 0.6662F) + (float) Math.PI) * 1.4F * f1;
		leftArm.rotateAngleZ = f2;
		// The states 1 to 5 never return from here
		if (state >= 1 && state <= 5) {
			while (true) {
			}
		}
		rightArm.rotateAngleZ = -f2;
	}

	@Override
	public final void drawImage(Entity4 entity, float f, float f1, float f2, float f3, float f4, float f5) {
		if (BirdModel.assertionsDisabled) {
			return;
		}
		int state = BirdModel.controlFlowState;
		// Posing comes before rendering so every part draws with this call's angles.
		drawBox(f, f1, f2, f3, f4, f5);
		if (visible) {
			GL11.glPushMatrix();
			GL11.glTranslatef(0.0F, 5F * f5, f5 * 2.0F);
			head.render(f5);
			snout.render(f5);
			nose.render(f5);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			// Scaling before the translate halves it too, so the body group moves 12*f5 in the
			// outer frame.
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			GL11.glTranslatef(0.0F, 24F * f5, 0.0F);
			body.render(f5);
			leftLeg.render(f5);
			rightLeg.render(f5);
			leftArm.render(f5);
			rightArm.render(f5);
			GL11.glPopMatrix();
		} else {
			head.render(f5);
			snout.render(f5);
			// The states 1 to 13 never return from here
			if (state >= 1 && state <= 13) {
				while (true) {
				}
			}
			nose.render(f5);
			body.render(f5);
			leftLeg.render(f5);
			rightLeg.render(f5);
			leftArm.render(f5);
			rightArm.render(f5);
		}
	}
}
