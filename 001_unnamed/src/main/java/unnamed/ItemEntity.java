package unnamed;

/**
 * The block entity of a mob spawner in 001's world (SpawnerBlock makes it, HeldItemRenderer4 draws
 * the mob turning inside it): while a player is within 16 blocks it turns, and when its countdown
 * runs out it puts up to four mobs of its kind around itself, unless six of them are near already.
 * The kind is an entity name (AngleEncoder); no file gives the kind a new spawner starts with, so
 * it starts with none and spawns nothing until one is set.
 */
public class ItemEntity extends TileEntity {
	/** The entity name of the mobs it makes (AngleEncoder.create), null for none. */
	public String mobName;
	/** The turn of the mob drawn inside, this tick and the last, in units of ten degrees. */
	public double rotation;
	public double prevRotation;
	private int delay = 20;

	/** Whether a player is within 16 blocks of the spawner's centre. */
	private boolean isPlayerNear() {
		return this.worldObj.getClosestPlayer(this.xCoord + 0.5D, this.yCoord + 0.5D, this.zCoord + 0.5D, 16.0D) != null;
	}

	/** The next countdown: 200 to 799 ticks. */
	private void resetDelay() {
		this.delay = 200 + this.worldObj.random.nextInt(600);
	}

	@Override
	public void updateEntity() {
		this.prevRotation = this.rotation;
		if (!this.isPlayerNear()) {
			return;
		}
		// Turns faster the nearer the countdown is to its end.
		this.rotation += 1000.0F / (this.delay + 200.0F);
		while (this.rotation > 360.0D) {
			this.rotation -= 360.0D;
			this.prevRotation -= 360.0D;
		}
		if (this.worldObj.isRemote) {
			return;
		}
		if (this.delay > 0) {
			this.delay--;
			return;
		}
		for (int i = 0; i < 4; i++) {
			Entity8 entity = AngleEncoder.create(this.mobName, this.worldObj);
			if (!(entity instanceof Creature3)) {
				return;
			}
			Creature3 mob = (Creature3) entity;
			BoundingBox area = BoundingBox.create(this.xCoord, this.yCoord, this.zCoord, this.xCoord + 1, this.yCoord + 1, this.zCoord + 1).expand(8.0D, 4.0D, 8.0D);
			if (this.worldObj.getEntitiesWithinAABB(mob.getClass(), area).size() >= 6) {
				this.resetDelay();
				return;
			}
			double x = this.xCoord + (this.worldObj.random.nextDouble() - this.worldObj.random.nextDouble()) * 4.0D;
			double y = this.yCoord + this.worldObj.random.nextInt(3) - 1;
			double z = this.zCoord + (this.worldObj.random.nextDouble() - this.worldObj.random.nextDouble()) * 4.0D;
			mob.setLocationAndAngles(x, y, z, this.worldObj.random.nextFloat() * 360.0F, 0.0F);
			if (mob.handleLavaFire()) {
				this.worldObj.addTile(mob);
				this.resetDelay();
			}
		}
	}
}
