/*
 * Builds a two-part model: a head box in front of a body box, which drawItem and drawBox then
 * animate from the drawn entity. drawItem reads the entity's wobble and head pitch, moves the head
 * pivot at once and caches the pitch. drawBox applies that cached pitch after the superclass pose,
 * so drawItem must run first for the current frame. The static modelVariant picks a branch, but
 * every branch builds the same body.
 */
package unnamed;

public final class HeadModel2 extends BipedModel3 {

	public static boolean assertionsDisabled;

	public static int modelVariant;

	public HeadModel2() {
		super(12, 0.0F);
		int variant = modelVariant;
		this.head = new ModelPart3(this, 0, 0);
		this.head.addBox(-3.0F, -4.0F, -6.0F, 6, 6, 8, 0.0F);
		// The pivot Y of 23 - 17 = 6 matches the rest height that drawItem sets when the wobble is
		// 0.
		this.head.setPosition(0.0F, (float) (23 - 17), -8.0F);
		this.body = new ModelPart3(this, 28, 8);
		switch (variant) {
		case 2:
			this.body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
			this.body.setPosition(0.0F, (float) (18 - 13), 2.0F);
			break;
		case 3:
			this.body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
			this.body.setPosition(0.0F, (float) (18 - 13), 2.0F);
			break;
		case 1:
			this.body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
			this.body.setPosition(0.0F, (float) (18 - 13), 2.0F);
			break;
		case 0:
			this.body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
			this.body.setPosition(0.0F, (float) (18 - 13), 2.0F);
			break;
		default:
			this.body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
			this.body.setPosition(0.0F, (float) (18 - 13), 2.0F);
		}

	}

	/**
	 * Head pitch saved by drawItem for drawBox; it is 0 until drawItem has run.
	 */
	private float cachedPartialValue;

	@Override
	public final void drawItem(LivingEntity3 textRenderer, float posX, float posY, float posZ) {
		super.drawItem(textRenderer, posX, posY, posZ);
		// The entity is cast to Animal, so any other LivingEntity3 throws ClassCastException. The
		// pivot drops 9 units per unit of wobble: 6 at wobble 0, 15 at wobble 1.
		this.head.rotationPointY = 6.0F + ((Animal) textRenderer).getWobble(posZ) * 9.0F;
		this.cachedPartialValue = ((Animal) textRenderer).getHeadPitch(posZ);
	}

	@Override
	public final void drawBox(float light, float partialTicks, float w, float f, float j, float green) {
		super.drawBox(light, partialTicks, w, f, j, green);
		// Set after the super call so the pitch from drawItem replaces whatever rotation the
		// superclass gave the head.
		this.head.rotateAngleX = cachedPartialValue;
	}

}
