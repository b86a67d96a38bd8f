package unnamed;

public final class BurstParticle extends Particle8
{
	/**
	 * Base scale of this particle, grown into over the first part of its life.
	 */
	private float baseAlpha;

	// Guard state: while DEBUG_disabled is set, updating and rendering do nothing;
	// certain non-zero DEBUG_mode values make construction, updating or rendering never return.
	public static boolean DEBUG_disabled = false;
	public static int DEBUG_mode = 0;

	/**
	 * Creates a new BurstParticle.
	 *
	 * @param world the world instance in which this particle is being created
	 * @param posX the x position of this particle
	 * @param posY the y position of this particle
	 * @param posZ the z position of this particle
	 * @param moX the motion along the x axis for this particle
	 * @param moY the motion along the y axis for this particle
	 * @param moZ the motion along the z axis for this particle
	 * @param scale the scale of this particle
	 */
	private BurstParticle(World2 world, double posX, double posY, double posZ, double moX, double moY, double moZ,
			float scale)
	{
		super(world, posX, posY, posZ, moX, moY, moZ);
		int mode = DEBUG_mode;
		if (mode >= 1 && mode <= 6) {
			while (true) {
			}
		}
		// Keeps a tenth of the superclass motion and adds the given motion on top.
		this.motionX *= 0.1f;
		this.motionY *= 0.1f;
		this.motionZ *= 0.1f;
		this.motionX += moX;
		this.motionY += moY;
		this.motionZ += moZ;
		float f = 1.0f - (float)(Math.random() * 0.3f);
		this.particleRed = this.particleGreen = this.particleBlue = f;
		this.particleScale *= 0.75f;
		this.particleScale *= scale;
		this.baseAlpha = particleScale;
		// Random r in [0,1) gives a divisor in [0.2,1.0), so lifetime runs from 8 ticks (r near 1)
		// up to 40 (r = 0) before scaling.
		this.maxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2));
		// Truncated after scaling; a scale small enough to reach 0 makes the integer division in
		// onUpdate throw.
		this.maxAge = (int)(this.maxAge *= scale);
		this.noClip = false;
	}

	public BurstParticle(World2 world, double posX, double posY, double posZ, double moX, double moY, double moZ)
	{
		this(world, posX, posY, posZ, moX, moY, moZ, 1.0F);
	}

	/**
	 * Renders this particle.
	 *
	 * @param tessellator the vertex batch builder to use during rendering
	 * @param float1 the partial tick time
	 * @param float2 passed on to the superclass renderer
	 * @param float3 passed on to the superclass renderer
	 * @param float4 passed on to the superclass renderer
	 * @param float5 passed on to the superclass renderer
	 * @param float6 passed on to the superclass renderer
	 */
	@Override
	public final void renderParticle(VertexBatchBuilder tessellator, float float1, float float2, float float3, float float4,
			float float5, float float6)
	{
		boolean disabled = DEBUG_disabled;
		if (disabled) {
			return;
		}
		int mode = DEBUG_mode;
		// Scale ramps in over the first 1/32 of the lifetime, then stays full; e.g. maxAge 32, age
		// 0, partial tick 0.5 gives 0.5.
		float alphaFactor = ((this.age + float1) / (float)this.maxAge) * 32f;
		if (alphaFactor < 0.0f) {
			if (disabled) {
				return;
			}
			alphaFactor = 0.0f;
			if (disabled) {
				return;
			}
		}
		if (alphaFactor > 1.0f) {
			if (disabled) {
				return;
			}
			alphaFactor = 1.0f;
			if (disabled) {
				return;
			}
		}
		this.particleScale = this.baseAlpha * alphaFactor;
		super.renderParticle(tessellator, float1, float2, float3, float4, float5, float6);
		if (mode >= 1 && mode <= 3) {
			while (true) {
			}
		}
	}

	@Override
	public final void onUpdate()
	{
		boolean disabled = DEBUG_disabled;
		if (disabled) {
			return;
		}
		int mode = DEBUG_mode;
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;

		// Compares the age before incrementing; the rest of the update still runs after setDead.
		if (this.age++ >= this.maxAge) {
			this.setDead();
			if (disabled) {
				return;
			}
		}

		// Steps the texture index from 7 down toward 0 as age approaches maxAge.
		this.getEntry(7 - (this.age << 3) / this.maxAge);
		this.motionY -= 0.03;
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.99f;
		this.motionY *= 0.99f;
		this.motionZ *= 0.99f;
		if (mode >= 1 && mode <= 7) {
			while (true) {
			}
		}
		// Ground friction slows only horizontal motion.
		if (this.onGround) {
			if (disabled) {
				return;
			}
			this.motionX *= 0.7f;
			if (disabled) {
				return;
			}
			this.motionZ *= 0.7f;
			if (disabled) {
				return;
			}
		}
	}
}
