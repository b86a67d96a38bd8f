/*
 * Debris particle that is launched slightly upward and then, on each update, falls, moves through
 * bounce, loses speed, and removes itself on a countdown, at random once grounded, or when it
 * sinks below the surface of a solid or blocked cell.
 */
package unnamed;

public class Debris extends PhysicsBody
{
	public Debris(World world, double centerX, double centerY, double centerZ)
	{
		super(world, centerX, centerY, centerZ, 0.0, 0.0, 0.0);

		this.vx = (this.vx * 0.3F);
		this.vy = ((float)Math.random() * 0.2F + 0.1F);

		this.vz = (this.vz * 0.3F);
		this.alpha = 1.0F;
		this.scaleX = 1.0F; this.scaleY = 1.0F;
		this.lifetime = (19 + this.random.nextInt(4));
		setDrag(0.01F, 0.01F);
		this.friction = 0.06F;

		// Divisor lies in [0.2, 1.0), so the count runs from 8 up to 40; a random value of 0.5
		// gives 8 / 0.6 = 13.
		this.bounces = ((int)(8.0D / (Math.random() * 0.8D + 0.2D)));
	}

	@Override
	public void moveTo(Renderer fieldWorld, float x, float y, float z, float sizeX, float sizeY, float velocityX)
	{
		super.moveTo(fieldWorld, x, y, z, sizeX, sizeY, velocityX);

	}

	@Override
	public void update()
	{
		this.prevX = this.x; this.prevY = this.y; this.prevZ = this.z;


		// Friction serves here as a per-tick downward pull, taking 0.06 off vy each update.
		this.vy -= this.friction;
		bounce(this.vx, this.vy, this.vz);

		this.vx *= 0.98F;
		this.vy *= 0.98F; this.vz *= 0.98F;
		// Post-decrement tests the old count, so removal comes on the tick it is already zero.
		if (this.bounces-- <= 0)
			remove();

		if (this.onGround)
		{
			// Removal does not end the method, so velocity is still damped afterwards.
			if (Math.random() < 0.5D)
				remove();

			this.vx *= 0.7F;
			this.vz *= 0.7F;
		}

		BlockMaterial material = this.world.getMaterial(MathUtil.floor(this.x), MathUtil.floor(this.y), MathUtil.floor(this.z));
		if (material.isSolid() || material.isBlocked())
		{
			// remove once below the surface of the block it is in
			double depth = MathUtil.floor(this.y) + 1 - Coords.clamp(this.world.getBlockData(MathUtil.floor(this.x), MathUtil.floor(this.y), MathUtil.floor(this.z)));
			// With floor(y) = 4 and a clamped value of 0.5, depth is 4.5.
			if (this.y < depth)
				remove();
		}
	}
}
