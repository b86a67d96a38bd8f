/*
 * Moves the owning mob toward a point that PathFinder picks in the direction of its nearest
 * target. canUse chooses the target and stores the point, start sends navigation there, and the
 * goal runs until navigation finishes, the target dies or leaves range.
 */
package unnamed;

public class Collider extends Goal
{
	private LivingEntity3 level;
	private LivingEntity3 entity;
	private double targetX, targetY, targetZ;
	private float width, height;
	
	public Collider(LivingEntity3 level, float width, float height)
	{
		this.level = level;
		this.width = width;
		this.height = height;
		setFlags(1);
	}
	
	@Override
	public boolean canUse()
	{
		entity = level.getNearestTarget();
		if(entity == null) return false;
		// Squared distances are compared, so height 8 admits targets up to 8 units away.
		if(entity.distanceToSqr(level) > height*height) return false;
		// Find a position to move to in the direction of the target
		Vec3 path = PathFinder.findPath(level, 16, 7, level.world.getVecPool().create(entity.posX, entity.posY, entity.posZ));
		if(path == null) return false;
		// Kept for the moveTo call in start.
		targetX = path.x;
		targetY = path.y;
		targetZ = path.z;
		return true;
	}
	
	@Override
	public boolean canContinueToUse()
	{
		// Uses the entity stored by canUse; stop clears it.
		return !level.getNavigation().isDone() && entity.isAlive() && entity.distanceToSqr(level) < height*height;
	}
	
	@Override
	public void start()
	{
		level.getNavigation().moveTo(targetX, targetY, targetZ, width);
	}

	@Override
	public void stop()
	{
		this.entity = null;
	}
}
