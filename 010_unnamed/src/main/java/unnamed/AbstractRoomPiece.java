/*
 * Fixes base behaviour for subclasses of PathingTask: despawning and pushing are enabled, maximum
 * health is 120, drown duration is a random 1 to 3, and jumping depends on whether the world
 * reports the bounding box unobstructed.
 */
package unnamed;

public abstract class AbstractRoomPiece extends PathingTask {

	public AbstractRoomPiece(World2 world) {
		super(world);
	}

	@Override
	protected final boolean canDespawn3() {
		return true;
	}

	/**
	 * Returns a random value from 1 to 3.
	 */
	@Override
	protected final int getDrownDuration() {
		return 1 + this.world.random.nextInt(3);
	}

	@Override
	public boolean canJump() {
		return this.world.isUnobstructed(this.boundingBox);
	}

	@Override
	public void applyInput(CompoundTag2 compoundTag2) {
		// Adds nothing of its own; tag reading and writing stay as the base class does them.
		super.applyInput(compoundTag2);
	}

	@Override
	public final boolean isPushable2() {
		return true;
	}

	@Override
	public void writeToTag(CompoundTag2 compoundTag) {
		super.writeToTag(compoundTag);
	}

	@Override
	public final int getMaxHealth() {
		return 120;
	}

}
