package unnamed;

public final class DropParticle extends Particle8
{
	public static int phase6;
	public static boolean checksDisabled;

	/**
	 * Per-tick update: saves the old position, ages the particle, picks a frame, drifts it upward,
	 * moves it, then applies damping.
	 */
	@Override
	public final void onUpdate()
	{
		if (this.checksDisabled)
		{
			return;
		}

		int state = phase6;

		/** Saves the last particle position. */
		this.prevPosX = this.posX;

		/** Saves the last particle position. */
		this.prevPosY = this.posY;

		/** Saves the last particle position. */
		this.prevPosZ = this.posZ;

		// The old age is compared before the increment. The tick still runs after setDead() unless
		// checksDisabled is set.
		if (this.age++ >= this.maxAge)
		{
			this.setDead();
			if (this.checksDisabled)
			{
				return;
			}
		}

		// The frame index counts down from 7 at age 0 toward 0 as age nears maxAge, using integer
		// division. For example, maxAge 20 and age 10 give 7 - 80/20 = 3.
		this.getEntry(7 - this.age * 8 / this.maxAge);

		if (this.checksDisabled)
		{
			return;
		}

		// The upward drift is added before moving, so it takes effect this tick.
		this.motionY += 0.0040D;

		if (this.checksDisabled)
		{
			return;
		}

		this.moveEntity(this.motionX, this.motionY, this.motionZ);

		if (this.checksDisabled)
		{
			return;
		}

		// This is the float 0.9F widened to double. Each axis keeps 90% of its speed per tick.
		this.motionX *= 0.8999999761581421D;

		if (this.checksDisabled)
		{
			return;
		}

		this.motionY *= 0.8999999761581421D;

		if (this.checksDisabled)
		{
			return;
		}

		this.motionZ *= 0.8999999761581421D;

		if (this.checksDisabled)
		{
			return;
		}

		// States 1 to 7 never leave this loop.
		if (state >= 1 && state <= 7)
		{
			while (true)
			{
			}
		}

		// This runs once. Ground contact adds 0.7 friction to horizontal motion only.
		for (boolean conditional = true; conditional;)
		{
			if (this.onGround)
			{
				if (this.checksDisabled)
				{
					return;
				}

				this.motionX *= 0.699999988079071D;

				if (this.checksDisabled)
				{
					return;
				}

				this.motionZ *= 0.699999988079071D;

				if (this.checksDisabled)
				{
					return;
				}
			}

			conditional = false;
		}
	}

	/**
	 * Each velocity gets up to ±0.05 jitter. The lifetime works out to about 18 to 82 ticks.
	 */
	public DropParticle(World2 world, double x, double y, double z, double velX, double velY, double velZ)
	{
		super(world, x, y, z, velX, velY, velZ);

		// States 1 to 3 never leave this loop.
		if (phase6 >= 1 && phase6 <= 3)
		{
			while (true)
			{
			}
		}

		this.motionX = velX + (float)(Math.random() * 2.0D - 1.0D) * 0.05F;

		this.motionY = velY + (float)(Math.random() * 2.0D - 1.0D) * 0.05F;

		this.motionZ = velZ + (float)(Math.random() * 2.0D - 1.0D) * 0.05F;

		/** Random brightness shared by all three colour channels. */
		this.particleRed = this.particleGreen = this.particleBlue = this.rand.nextFloat() * 0.3F + 0.7F;

		// The scale ranges from 1 to just under 7. The product of two uniform values favours small
		// sizes.
		this.particleScale = (this.rand.nextFloat() * this.rand.nextFloat() * 6.0F + 1.0F);

		/** Determines the age of the particle as to when it will disappear. */
		this.maxAge = (int)(16.0D / (this.rand.nextFloat() * 0.8D + 0.2D)) + 2;
	}
}
