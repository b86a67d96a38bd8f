/*
 * Runs a pathing creature's AI each tick. updateAi counts down the cooldown, gets or drops a
 * target through findTarget, then repaths to the target (range 16) or wanders toward the
 * best-weighted nearby block picked by searchNearby. It then follows the shared path field,
 * turning at most 30 degrees a tick toward the next waypoint and jumping when that waypoint is
 * higher or the creature is blocked. Subclasses supply pathWeight, findTarget and faceTarget. The
 * stuck flag is cleared at the start of each tick, before faceTarget runs; when it is set,
 * repathing is skipped and the creature circles its target.
 */
package unnamed;

public abstract class PathingTask extends LivingEntity3
{
	protected int cooldown = 0;
	protected Entity4 target;
	private WaypointPath path;
	protected boolean stuck = false;
	private static String[] strings;

	static {
		initStrings();
	}

	public PathingTask(World2 par1World)
	{
		super(par1World);
	}

	@Override
	public boolean canJump()
	{
		int i = MathUtil3.floorDoubleToInt(posX);
		int j = MathUtil3.floorDoubleToInt(boundingBox.minY);
		int k = MathUtil3.floorDoubleToInt(posZ);
		// Jumping also needs a non-negative pathWeight at the feet block; the base pathWeight
		// returns 0, so here it never blocks a jump.
		return super.canJump() && pathWeight(i, j, k) >= 0.0F;
	}

	protected void faceTarget(Entity4 entity, float f)
	{
	}

	/** Whether the creature keeps to a home area (a distance limit around its home point). */
	public final boolean hasHome()
	{
		// A radius of -1 marks "no home".
		return getRadius() != -1.0F;
	}

	public final Entity4 getTarget()
	{
		return target;
	}

	public float pathWeight(int par1, int par2, int par3)
	{
		return 0.0F;
	}

	protected void onReset()
	{
	}

	protected Entity4 findTarget()
	{
		return null;
	}

	private static boolean alwaysFalse()
	{
		return false;
	}

	protected final void searchNearby()
	{
		Profiler.beginSection(strings[2]);
		boolean found = false;
		int j = -1;
		int k = -1;
		int l = -1;
		// Starting far below normal weights means the first sample usually wins; found stays false
		// only if every sample weighs -99999 or less.
		float f = -99999.0F;
		// sample random nearby blocks and keep the one with the best weight
		for (int i = 0; i < 10; i++)
		{
			// Offsets span -6..6 horizontally and -3..3 vertically, e.g. nextInt(13)=0 gives
			// posX-6.
			int i1 = MathUtil3.floorDoubleToInt(posX + rand.nextInt(13) - 6.0D);
			int j1 = MathUtil3.floorDoubleToInt(posY + rand.nextInt(7) - 3.0D);
			int k1 = MathUtil3.floorDoubleToInt(posZ + rand.nextInt(13) - 6.0D);
			float f1;
			if ((f1 = pathWeight(i1, j1, k1)) > f)
			{
				f = f1;
				j = i1;
				k = j1;
				l = k1;
				found = true;
			}
		}
		if (found)
		{
			// The path is replaced only when a candidate was found, so a search that finds nothing
			// keeps the old path.
			path = this.world.findPath(this, j, k, l, 10.0F, true, false, false, true);
		}
		Profiler.endSection();
	}

	public final boolean hasPath()
	{
		try
		{
			// Ends with true exactly when path is non-null.
			path.hashCode();
			return true;
		}
		catch (NullPointerException _ex)
		{
		}
		return false;
	}

	@Override
	protected final float getSpeedModifier()
	{
		if (isFlying())
		{
			return 1.0F;
		}
		else
		{
			float f = super.getSpeedModifier();
			// While the cooldown is positive, ground speed is doubled.
			if (cooldown > 0)
			{
				f *= 2.0F;
			}
			return f;
		}
	}

	private static void initStrings()
	{
		strings = new String[3];
		strings[0] = StringDecoder.decode("", -1926612143);
		strings[1] = StringDecoder.decode("", 2034566682);
		strings[2] = StringDecoder.decode("", -1862911254);
	}

	public final void setTarget(Entity4 entity)
	{
		target = entity;
	}

	@Override
	protected void updateAi()
	{
		Profiler.beginSection(strings[0]);
		if (cooldown > 0)
		{
			--cooldown;
		}
		stuck = false;
		if (target == null)
		{
			target = findTarget();
			if (target != null)
			{
				path = this.world.findPathToEntity(this, target, 16.0F, true, false, false, true);
			}
		}
		else if (!target.isEntityAlive())
		{
			target = null;
		}
		else
		{
			float f = target.distanceTo(this);
			if (collidesWith(target))
				faceTarget(target, f);
		}
		Profiler.endSection();
		// With a target, it repaths when there is no path, and otherwise on about one tick in
		// twenty.
		if (!stuck && target != null && (path == null || rand.nextInt(20) == 0))
		{
			path = this.world.findPathToEntity(this, target, 16.0F, true, false, false, true);
		}
		else if (!stuck && ((path == null && rand.nextInt(180) == 0) || rand.nextInt(120) == 0 || cooldown > 0))
		{
			// Wandering happens only while idleTicks is under 100.
			if (idleTicks < 100)
				searchNearby();
		}
		int j = MathUtil3.floorDoubleToInt(boundingBox.minY + 0.5D);
		boolean flag = isInWater();
		boolean flag1 = isInsideBlock();
		rotationPitch = 0.0F;
		// With no path, or on about one tick in a hundred, control passes to the parent AI and the
		// path is dropped.
		if (path == null || rand.nextInt(100) == 0)
		{
			super.updateAi();
			path = null;
			return;
		}
		Profiler.beginSection(strings[1]);
		Vector3 vec = path.pointAtIndex(this);
		// Waypoints within two widths horizontally count as reached.
		double d = width * 2.0F;
		// skip waypoints that are already reached; the point's own height is used, so only horizontal distance counts
		while (vec != null)
		{
			double dx = posX - vec.x;
			double dy = vec.y - vec.y;
			double dz = posZ - vec.z;
			if (dx * dx + dy * dy + dz * dz >= d * d)
				break;
			path.advance();
			if (path.isDone())
			{
				vec = null;
				path = null;
			}
			else
			{
				vec = path.pointAtIndex(this);
			}
		}
		isJumping = false;
		if (vec != null)
		{
			double d1 = vec.x - posX;
			double d2 = vec.z - posZ;
			double d3 = vec.y - j;
			float f3 = (float)(Math.atan2(d2, d1) * 180.0D / 3.141592653589793D) - 90.0F;
			float d4 = f3 - rotationYaw;
			// Brings the yaw difference into [-180, 180), e.g. 350 becomes -10, before clamping it
			// to plus or minus 30.
			for (moveSpeed = fallDistance3; d4 < -180.0F; d4 += 360.0F)
				;
			for (; d4 >= 180.0F; d4 -= 360.0F)
				;
			if (d4 > 30.0F)
				d4 = 30.0F;
			if (d4 < -30.0F)
				d4 = -30.0F;
			rotationYaw += d4;
			if (stuck && target != null)
			{
				double d5 = target.posX - posX;
				double d6 = target.posZ - posZ;
				float f4 = rotationYaw;
				rotationYaw = (float)(Math.atan2(d6, d5) * 180.0D / 3.141592653589793D) - 90.0F;
				// The angle between the old heading and the direction to the target, in radians,
				// splits moveSpeed into two perpendicular parts, so a stuck creature circles the
				// target.
				float f2 = (f4 - rotationYaw + 90.0F) * 3.1415927F / 180.0F;
				forwardSpeed = -MathUtil3.sin(f2) * moveSpeed;
				moveSpeed = MathUtil3.cos(f2) * moveSpeed;
			}
			// j is the floored feet height plus 0.5, so any higher waypoint triggers a jump.
			if (d3 > 0.0D)
				isJumping = true;
		}
		if (target != null)
			faceEntity(target, 30.0F, 30.0F);
		if (isCollidedHorizontally && !hasPath())
			isJumping = true;
		// In water or inside a block there is an 80% chance each tick to jump.
		if (rand.nextFloat() < 0.8F && (flag || flag1))
			isJumping = true;
		Profiler.endSection();
	}

	public final void setPath(WaypointPath newPath)
	{
		// The next updateAi follows this path unless it repaths first or drops it.
		this.path = newPath;
	}
}
