package unnamed;

/**
 * Particle that rises from its start point, grows as it ages and brightens toward full light
 * before it dies.
 */
public final class RisingGlowParticle extends Particle14 {

	private float initialScale;

	private double startX;
	private double startY;
	private double startZ;

	public RisingGlowParticle(World3 world, double d, double d1, double d2, double d3, double d4, double d5) {
		super(world, d, d1, d2, d3, d4, d5);

		this.motionX = d3;
		this.motionY = d4;
		this.motionZ = d5;

		this.posX = d;
		this.startX = d;
		this.posY = d1;
		this.startY = d1;
		this.posZ = d2;
		this.startZ = d2;

		// Brightness of 0.4 to 1.0, tinted by scaling green to 0.3 and blue to 0.9 of it.
		float f = (rand.nextFloat() * 0.6F) + 0.4F;
		nextStepDistance = (this.initialScale = (rand.nextFloat() * 0.2F) + 0.5F);
		colorRed = this.hasSplashed = this.deltaRotationPitch = f * 1.0F;
		this.hasSplashed *= 0.3F;
		this.deltaRotationPitch *= 0.9F;

		// Lifetime is 40 to 49 ticks.
		noClip = (int) (Math.random() * 10D) + 40;
		isBoundingBoxStatic = true;
		entityCounter = (int) (Math.random() * 8D);
	}

	@Override
	public final void renderParticle(VertexBatchBuilder tessellator2, float f, float f1, float f2, float f3, float f4,
			float f5) {
		// Scale is 1 - (1 - t)^2 of the initial scale, with t as age over lifetime; t = 0.5 gives
		// 0.75.
		float f6 = 1.0F - ((float) age + f) / (float) noClip;
		f6 = 1.0F - f6 * f6;
		nextStepDistance = this.initialScale * f6;
		super.renderParticle(tessellator2, f, f1, f2, f3, f4, f5);
	}

	@Override
	public final float getBrightness(float f) {
		float f1 = super.getBrightness(f);
		float f2 = (float) age / (float) noClip;
		f2 = f2 * f2;
		f2 = f2 * f2;
		// Blends toward full brightness by t^4, so the fade shows mostly near the end; t = 0.5
		// gives 1/16.
		return f1 * (1.0F - f2) + f2;
	}

	@Override
	public final void onUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		float f = (float) age / (float) noClip;
		// Offset factor is 1 - (2t^2 - t): 1 at t = 0 and t = 0.5, 0 at t = 1.
		float f1 = -f + (f * f) * 2.0F;
		f1 = 1.0F - f1;

		this.posX = this.startX + (this.motionX * f1);
		// Adds 1 - t, so the particle starts one block up and ends at the start height.
		this.posY = this.startY + (this.motionY * f1) + (1F - f);
		this.posZ = this.startZ + (this.motionZ * f1);

		// Post-increment: the particle dies on the tick after its age reaches maxAge.
		if ((age++) >= noClip) {
			this.setDead();
		}
	}
}
