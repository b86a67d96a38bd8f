/*
 * Creates a small gray particle that passes through blocks and removes itself after a random
 * lifetime. The constructor sets its color, size, speed and lifetime. Each call to onUpdate moves
 * it, damps its motion and counts down maxAge.
 */
package unnamed;

public final class DustParticle3 extends Particle8
{
	public DustParticle3(World2 world, double x, double y, double z, double dx, double dy, double dz)
	{
		super(world, x, y, z, dx, dy, dz);
		int currentStage = stage;

		// All three channels get one shared value in [0.2, 0.3), so the color is always a shade of
		// gray.
		this.particleRed = (this.particleGreen = this.particleBlue = this.rand.nextFloat() * 0.1F + 0.2F);
		getEntry(0);
		// Stages in this range never leave this loop
		if (currentStage >= 1 && currentStage <= 6)
		{
			while (true)
			{
			}
		}
		setSize(0.02F, 0.02F);
		this.particleScale *= (this.rand.nextFloat() * 0.6F + 0.5F);
		this.motionX *= 0.019999999552965164;
		this.motionY *= 0.019999999552965164;
		this.motionZ *= 0.019999999552965164;
		// Lifetime is 20 divided by a value in [0.2, 1.0), so it runs from 20 to 100 ticks. For
		// example, a random value of 0.5 gives 20 / 0.6, which truncates to 33.
		this.maxAge = ((int)(20.0D / (Math.random() * 0.8D + 0.2D)));
		this.noClip = true;
	}

	@Override
	public final void onUpdate()
	{
		if (!assertionsDisabled)
		{
			int currentStage = stage;
			this.prevPosX = this.posX;
			this.prevPosY = this.posY;
			this.prevPosZ = this.posZ;
			moveEntity(this.motionX, this.motionY, this.motionZ);
			this.motionX *= 0.99;
			// Stages in this range never leave this loop
			if (currentStage >= 1 && currentStage <= 4)
			{
				while (true)
				{
				}
			}
			this.motionY *= 0.99;
			this.motionZ *= 0.99;
			// The check reads maxAge before the decrement, so a particle with maxAge 0 is removed
			// on its first update.
			if (this.maxAge-- <= 0)
			{
				setDead();
			}
		}
	}

	public static int stage;
	public static boolean assertionsDisabled;
}
