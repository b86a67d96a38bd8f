package unnamed;

/**
 * Creature that picks a target, follows a path toward it, and otherwise wanders toward the
 * best-scored nearby block; subclasses supply findTarget, scorePosition and onPathTarget.
 */
public class PathingCreature extends Creature3 {
	/**
	 * Current route; set to null when exhausted or when the base update runs, which forces a new
	 * search on a later tick.
	 */
	private ArrayCursor pathCursor;
	protected Entity8 target;
	/**
	 * Reset to false at the start of every update, so only onPathTarget in a subclass can set it;
	 * when set, it stops repathing and turns movement into strafing while facing the target.
	 */
	protected boolean pathing;

	public PathingCreature(World3 world) {
		super(world);

		this.pathing = false;
	}

	@Override
	protected void updateAnimation() {
		this.pathing = false;
		float range = 16.0F;

		// A dead target is dropped here, and a new one is sought only on the following tick.
		if (this.target == null) {
			this.target = this.findTarget();

			if (this.target != null) {
				this.pathCursor = this.worldObj.findPath(this, this.target, range);
			}
		} else if (!this.target.isEntityAlive()) {
			this.target = null;
		} else {
			float distance = this.target.getDistanceToEntity(this);

			if (this.isPathClear(this.target)) {
				this.onPathTarget(this.target, distance);
			}
		}

		// Repaths when no path exists, or on about one tick in twenty, so the route keeps up with
		// a moving target.
		if (!this.pathing && this.target != null && (this.pathCursor == null || this.rand.nextInt(20) == 0)) {
			this.pathCursor = this.worldObj.findPath(this, this.target, range);
		} else if (this.pathCursor == null && this.rand.nextInt(80) == 0 || this.rand.nextInt(80) == 0) {
			// Wander: pick the best scored of ten random nearby positions
			int[] bestPos = new int[] {-1, -1, -1};
			boolean validPos = false;
			float bestScore = -99999.0F;

			for (int i = 0; i < 10; ++i) {
				// Offsets span -6 to +6 horizontally and -3 to +3 vertically before flooring.
				int blockX = MathUtil4.floorInt(this.posX + (double)this.rand.nextInt(13) - 6.0D);
				int blockY = MathUtil4.floorInt(this.posY + (double)this.rand.nextInt(7) - 3.0D);
				int blockZ = MathUtil4.floorInt(this.posZ + (double)this.rand.nextInt(13) - 6.0D);
				float score = this.scorePosition(blockX, blockY, blockZ);

				// The strict comparison keeps the first of equal scores; with the default score of
				// 0 the first sample always wins.
				if (score > bestScore) {
					bestScore = score;
					bestPos = new int[] {blockX, blockY, blockZ};
					validPos = true;
				}
			}

			if (validPos) {
				int centerX = MathUtil4.floorInt(this.posX);
				MathUtil4.floorInt(this.posY);
				int centerZ = MathUtil4.floorInt(this.posZ);
				// The finder sees only a square reaching 18 blocks on each side of the creature,
				// which holds every candidate because they are at most 6 blocks away.
				RegionCache2 region = new RegionCache2(this.worldObj, centerX - 18, centerZ - 18, centerX + 18, centerZ + 18);
				this.pathCursor = (new NodePathFinder(region)).findPath(this, bestPos[0], bestPos[1], bestPos[2], 10.0F);
			}
		}

		int floorY = MathUtil4.floorInt(this.boundingBox.minY);
		boolean inWater = this.isInWater();
		boolean inLava = this.isInLava();
		this.rotationPitch = 0.0F;

		// On about one tick in a hundred the path is dropped and the base behaviour runs instead.
		if (this.pathCursor != null && this.rand.nextInt(100) != 0) {
			Vec3 point = this.pathCursor.positionFor(this);
			// Points closer than twice the width count as reached.
			double maxDist = (double)(this.width * 2.0F);

			// Skip path points already within reach; the point's own height is used, so only horizontal distance counts
			while (point != null) {
				double pointDx = this.posX - point.x;
				double pointDy = point.y - point.y;
				double pointDz = this.posZ - point.z;

				if (!(pointDx * pointDx + pointDy * pointDy + pointDz * pointDz < maxDist * maxDist)) {
					break;
				}

				this.pathCursor.next();

				if (this.pathCursor.isDone()) {
					point = null;
					this.pathCursor = null;
					continue;
				}

				point = this.pathCursor.positionFor(this);
			}

			this.isJumping = false;

			if (point != null) {
				double dx = point.x - this.posX;
				double dz = point.z - this.posZ;
				// Measured from the bottom of the bounding box, so any point above it triggers a
				// jump.
				double dy = point.y - (double)floorY;
				// The heading is converted to degrees and offset by 90 to match rotationYaw. The
				// loops below wrap the difference into [-180, 180), and the clamp limits a turn to
				// 30 degrees per tick. Example: 200 wraps to -160, which is then clamped to -30.
				float yawDelta = (float)(Math.atan2(dz, dx) * 180.0D / 3.1415927410125732D) - 90.0F - this.rotationYaw;

				// The loop header also sets the forward speed to slipperiness.
				for (this.moveForwardSpeed = this.slipperiness; yawDelta < -180.0F; yawDelta += 360.0F) {
				}

				while (yawDelta >= 180.0F) {
					yawDelta -= 360.0F;
				}

				if (yawDelta > 30.0F) {
					yawDelta = 30.0F;
				}

				if (yawDelta < -30.0F) {
					yawDelta = -30.0F;
				}

				this.rotationYaw += yawDelta;

				if (this.pathing && this.target != null) {
					double targetDx = this.target.posX - this.posX;
					double targetDz = this.target.posZ - this.posZ;
					float oldYaw = this.rotationYaw;
					// Faces the target directly and splits the forward speed into strafe and
					// forward parts by the angle between the path heading and the target heading.
					this.rotationYaw = (float)(Math.atan2(targetDz, targetDx) * 180.0D / 3.1415927410125732D) - 90.0F;
					float angle = (oldYaw - this.rotationYaw + 90.0F) * 3.141593F / 180.0F;
					this.moveStrafeSpeed = -MathUtil4.sin(angle) * this.moveForwardSpeed;
					this.moveForwardSpeed = MathUtil4.cos(angle) * this.moveForwardSpeed;
				}

				if (dy > 0.0D) {
					this.isJumping = true;
				}
			}

			if (this.target != null) {
				this.faceEntity(this.target, 30.0F);
			}

			if (this.isAirBorne) {
				this.isJumping = true;
			}

			// In water or lava it jumps on about 80% of ticks.
			if ((this.rand.nextFloat() < 0.8F) && (inWater || inLava)) {
				this.isJumping = true;
			}
		} else {
			super.updateAnimation();
			this.pathCursor = null;
		}
	}

	/**
	 * Called each tick the target is reachable in a clear line; the default does nothing.
	 */
	protected void onPathTarget(Entity8 entity, float dist) {
	}

	/**
	 * Higher scores attract wandering; the default gives every block 0.
	 */
	protected float scorePosition(int blockX, int blockY, int blockZ) {
		return 0.0F;
	}

	protected Entity8 findTarget() {
		return null;
	}

	@Override
	public boolean handleLavaFire() {
		int blockX = MathUtil4.floorInt(this.posX);
		int blockY = MathUtil4.floorInt(this.boundingBox.minY);
		int blockZ = MathUtil4.floorInt(this.posZ);
		// Succeeds only if the base check passes and the block at the feet scores zero or more.
		return super.handleLavaFire() && this.scorePosition(blockX, blockY, blockZ) >= 0.0F;
	}
}
