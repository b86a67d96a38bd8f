package unnamed;

public final class CreatureModel3 extends Renderer2
{
	/** The head part. */
	public ModelPart3 head = (new ModelPart3(this, 0, 0)).setTextureSize(64, 64);

	/** The lower, largest body part. */
	private ModelPart3 lowerBody;

	/** The middle body part. */
	private ModelPart3 body;

	/** One of the two wing parts. */
	private ModelPart3 wing2;

	/** The other of the two wing parts. */
	private ModelPart3 wing;

	public static int phase = 0;

	/** When set, the rotation and render methods do nothing. */
	public static boolean assertionsDisabled;

	public CreatureModel3() {
		int state = phase;

		// The -0.5 inflation shrinks every box by half a unit on each side, and all parts map onto
		// one 64x64 texture.
		this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F);
		this.head.setRotationPoint(0.0F, 4.0F, 0.0F);

		this.wing2 = (new ModelPart3(this, 32, 0)).setTextureSize(64, 64);
		this.wing2.addBox(-1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F);
		this.wing2.setRotationPoint(0.0F, 6.0F, 0.0F);

		// This uses the same texture offset as wing2, so both wings draw the same texture region.
		this.wing = (new ModelPart3(this, 32, 0)).setTextureSize(64, 64);
		this.wing.addBox(-1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F);
		this.wing.setRotationPoint(0.0F, 6.0F, 0.0F);

		// Phases 1 to 7 never get past this point.
		if (state >= 1 && state <= 7) {
			for (;;) {
			}
		}

		this.body = (new ModelPart3(this, 0, 16)).setTextureSize(64, 64);
		this.body.addBox(-5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F);
		this.body.setRotationPoint(0.0F, 13.0F, 0.0F);

		this.lowerBody = (new ModelPart3(this, 0, 36)).setTextureSize(64, 64);
		this.lowerBody.addBox(-6.0F, -12.0F, -6.0F, 12, 12, 12, -0.5F);
		// The box spans y 12 to 24 here, under the body at 3 to 13 and the head at -4 to 4.
		this.lowerBody.setRotationPoint(0.0F, 24.0F, 0.0F);
	}

	/**
	 * Sets the model's rotation angles and places the wings around the body.
	 */
	@Override
	public final void drawBox(float p1, float p2, float p3, float p4, float p5, float p6) {
		if (assertionsDisabled) {
			return;
		}
		int state = phase;
		super.drawBox(p1, p2, p3, p4, p5, p6);
		// Converts degrees to radians, as 90 / 57.295776 gives about 1.5708.
		head.rotateAngleX = p5 / 57.295776F;
		head.rotateAngleY = p4 / 57.295776F;
		// The body turns a quarter as far as the head.
		body.rotateAngleY = p4 / 57.295776F * 0.25F;
		float f6 = MathUtil3.cos(body.rotateAngleY);
		float f7 = MathUtil3.sin(body.rotateAngleY);
		wing2.rotateAngleZ = 1.0F;
		wing.rotateAngleZ = -1.0F;
		wing2.rotateAngleY = 0.0F + body.rotateAngleY;
		// The extra pi turns this wing to face the opposite side of the body.
		wing.rotateAngleY = ((float)Math.PI) + body.rotateAngleY;
		wing2.rotationPointZ = f7 * 5.0F;

		// Phases 1 to 6 never get past this point.
		if (state >= 1 && state <= 6) {
			for (;;) {
			}
		}

		// The wings take opposite sides; at body yaw 0 they sit at z 0 and x -5 and 5.
		wing2.rotationPointX = -f6 * 5.0F;
		wing.rotationPointZ = -f7 * 5.0F;
		wing.rotationPointX = f6 * 5.0F;
	}

	/**
	 * Sets the rotation angles and renders all parts at the given scale.
	 */
	@Override
	public final void drawImage(Entity4 p1, float p2, float p3, float p4, float p5, float p6, float f6)
	{
		if (assertionsDisabled) {
			return;
		}
		int state = phase;
		// Angles must be set before any part is rendered.
		this.drawBox(p2, p3, p4, p5, p6, f6);
		this.body.render(f6);

		// Phases 1 and 2 never get past this point.
		if (state == 1 || state == 2) {
			for (;;) {
			}
		}

		this.lowerBody.render(f6);
		this.head.render(f6);
		this.wing2.render(f6);
		this.wing.render(f6);
	}
}
