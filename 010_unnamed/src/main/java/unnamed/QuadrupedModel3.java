/*
 * Builds a four-legged model on the biped part layout, with the arm slots used as front legs, and
 * tilts and lowers the head from the animal's state each frame. drawItem reads the wobble and head
 * pitch for the partial tick and keeps the pitch in armSwing. drawBox then applies that pitch, so
 * drawItem must run first for the same entity.
 */
package unnamed;

public final class QuadrupedModel3 extends BipedModel3 {

	private float armSwing;
	public static int mode22;
	public static boolean assertionsDisabled;

	@Override
	public final void drawItem(final LivingEntity3 entity, final float limbAngle, final float limbDistance, final float damage) {
		if(!assertionsDisabled) {
			super.drawItem(entity, limbAngle, limbDistance, damage);
			if(!assertionsDisabled) {
				// Head height grows from 6 at zero wobble; for example, a wobble of 0.5 gives 6 +
				// 4.5 = 10.5. The cast requires entity to be an Animal.
				head.rotationPointY = 6.0F + ((Animal)entity).getWobble(damage) * 9.0F;
				if(!assertionsDisabled) {
					armSwing = ((Animal)entity).getHeadPitch(damage);
				}
			}
		}
	}

	@Override
	public final void drawBox(final float angle, final float x, final float y, final float width, final float height, final float scale) {
		if(!assertionsDisabled) {
			super.drawBox(angle, x, y, width, height, scale);
			if(!assertionsDisabled) {
				// Replaces any X rotation super.drawBox gave the head with the pitch stored by the
				// last drawItem call.
				head.rotateAngleX = armSwing;
			}
		}
	}

	public QuadrupedModel3() {
		super(12, 0.0F);
		head = new ModelPart3(this, 0, 0);
		head.drawBox(-3F, -4F, -4F, 6, 6, 6, 0.6F);
		head.setPosition(0.0F, 6F, -8F);
		body = new ModelPart3(this, 28, 8);
		body.drawBox(-4F, -10F, -7F, 8, 16, 6, 1.75F);
		body.setPosition(0.0F, 5F, 2.0F);
		rightLeg = new ModelPart3(this, 0, 16);
		rightLeg.drawBox(-2F, 0.0F, -2F, 4, 6, 4, 0.5F);
		rightLeg.setPosition(-3F, 12F, 7F);
		leftLeg = new ModelPart3(this, 0, 16);
		leftLeg.drawBox(-2F, 0.0F, -2F, 4, 6, 4, 0.5F);
		leftLeg.setPosition(3F, 12F, 7F);
		rightArm = new ModelPart3(this, 0, 16);
		rightArm.drawBox(-2F, 0.0F, -2F, 4, 6, 4, 0.5F);
		int mode = QuadrupedModel3.mode22;
		// Guard states 1..9 never leave this loop.
		if(mode >= 1 && mode <= 9) {
			while(true) {
			}
		}
		rightArm.setPosition(-3F, 12F, -5F);
		leftArm = new ModelPart3(this, 0, 16);
		leftArm.drawBox(-2F, 0.0F, -2F, 4, 6, 4, 0.5F);
		leftArm.setPosition(3F, 12F, -5F);
	}
}
