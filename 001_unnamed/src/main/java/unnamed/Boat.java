/*
 * A boat-like entity that floats, carries a rider and breaks after enough damage. Each tick,
 * onUpdate first measures how much of the hull lies in Material2.PLACEHOLDER_A. On the server it
 * then applies buoyancy, the rider's push, speed caps, friction, splash particles and gradual yaw
 * steering. On the client it instead eases toward the position and rotation passed to
 * setPositionAndRotation, or coasts on its own motion. setVelocity also stores the velocity in
 * lastX/Y/Z, which setPositionAndRotation later puts back.
 */
package unnamed;

import java.util.List;

public class Boat extends Entity8 {

	/**
	 * Raised by 10 per damage point in attackEntityFrom and lowered by one each tick; above 40 the
	 * boat breaks, so one hit of 5 (50) breaks it while a hit of 4 (40) does not.
	 */
	public int damageTaken = 0;
	public int hurtTimer = 0;
	public int forwardDirection = 1;

	/**
	 * Client ticks left to reach the interp target.
	 */
	private int positionSteps;
	private double interpX;
	private double interpY;
	private double interpZ;
	private double interpYaw;
	private double interpPitch;
	private double lastX;
	private double lastY;
	private double lastZ;

	@Override
	public final BoundingBox getCollisionBoxAgainst(Entity8 entity) {

		return entity.boundingBox;
	}

	@Override
	public final BoundingBox getBoundingBoxOrNull() {

		return boundingBox;
	}

	@Override
	public final boolean canBePushed() {

		return true;
	}

	/**
	 * With a height of 0.6, yOffset becomes 0.3.
	 */
	private Boat(World3 world) {

		super(world);
		isCollided = true;
		setSize(1.5F, 0.6F);
		yOffset = height / 2.0F;
		canTriggerWalking = false;
	}

	/**
	 * posY is raised by yOffset, but prevPosY keeps the unshifted y.
	 */
	public Boat(World3 world, double x, double y, double z) {

		this(world);
		setPosition(x, y + (double)yOffset, z);
		motionX = 0.0D;
		motionY = 0.0D;
		motionZ = 0.0D;
		prevPosX = x;
		prevPosY = y;
		prevPosZ = z;
	}

	@Override
	public final double getMountedYOffset() {

		// The height term is always zero, so the rider sits about 0.3 below posY.
		return (double)height * 0.0D - 0.30000001192092896D;
	}

	@Override
	public final boolean attackEntityFrom(Entity8 source, int amount) {

		// Clients report the hit as handled without changing any state; damage only accumulates on
		// the server.
		if(worldObj.isRemote) {

			return true;

		} else {

			forwardDirection = -forwardDirection;
			hurtTimer = 10;
			damageTaken += amount * 10;

			if(damageTaken > 40) {

				for(int i = 0; i < 3; i++) {

					dropItemWithOffset(Blocks4.flowerBlock.blockId, 1, 0.0F);
				}

				for(int j = 0; j < 2; j++) {

					dropItemWithOffset(Item.extraItem.blockId, 1, 0.0F);
				}

				setDead();
				return true;
			}

			return true;
		}
	}

	@Override
	public final void resetWalkState() {

		forwardDirection = -forwardDirection;
		hurtTimer = 10;
		damageTaken += damageTaken * 10;
	}

	@Override
	public final boolean isAlive() {

		if(isDead) {

			return false;

		} else {

			return true;
		}
	}

	@Override
	public final void setPositionAndRotation(double x, double y, double z, float yaw, float pitch, int steps) {

		// The steps argument is ignored: interpolation always runs over 7 ticks, and the velocity
		// last given to setVelocity is put back.
		interpX = x;
		interpY = y;
		interpZ = z;
		interpYaw = yaw;
		interpPitch = pitch;
		positionSteps = 7;
		motionX = lastX;
		motionY = lastY;
		motionZ = lastZ;
	}

	@Override
	public final void setVelocity(double x, double y, double z) {

		motionX = x;
		lastX = x;
		motionY = y;
		lastY = y;
		motionZ = z;
		lastZ = z;
	}

	@Override
	public final void onUpdate() {

		super.onUpdate();

		if(hurtTimer > 0) {

			hurtTimer--;
		}

		if(damageTaken > 0) {

			damageTaken--;
		}

		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		// The 0.6-tall box is split into 5 slices of 0.12, each lowered by 0.125; every slice that
		// touches the material adds 0.2, so waterFraction runs from 0 to 1.
		byte sliceCount = 5;
		double waterFraction = 0.0D;

		// Sample the hull in slices and sum the share of slices that touch water
		for(int i = 0; i < sliceCount; i++) {

			double sliceMin = (boundingBox.minY + ((boundingBox.maxY - boundingBox.minY) * (double)(i + 0)) / (double)sliceCount) - 0.125D;
			double sliceMax = (boundingBox.minY + ((boundingBox.maxY - boundingBox.minY) * (double)(i + 1)) / (double)sliceCount) - 0.125D;
			BoundingBox sliceBox = BoundingBox.createBox(boundingBox.minX, sliceMin, boundingBox.minZ, boundingBox.maxX, sliceMax, boundingBox.maxZ);

			if(worldObj.isMaterialInBox(sliceBox, Material2.PLACEHOLDER_A)) {

				waterFraction += 1.0D / (double)sliceCount;
			}
		}

		if(worldObj.isRemote) {

			if(positionSteps > 0) {

				// Step towards the position and rotation received from the server
				double newX = posX + (interpX - posX) / (double)positionSteps;
				double newY = posY + (interpY - posY) / (double)positionSteps;
				double newZ = posZ + (interpZ - posZ) / (double)positionSteps;

				double yawDelta;

				// Wraps the yaw difference into [-180, 180) so the turn takes the short way; for
				// example, a difference of 340 becomes -20.
				for(yawDelta = interpYaw - (double)rotationYaw; yawDelta < -180D; yawDelta += 360D) {}

				while(yawDelta >= 180D) {

					yawDelta -= 360D;
				}

				rotationYaw = (float)((double)rotationYaw + yawDelta / (double)positionSteps);
				rotationPitch = (float)((double)rotationPitch + (interpPitch - (double)rotationPitch) / (double)positionSteps);
				positionSteps--;
				setPosition(newX, newY, newZ);
				setRotation(rotationYaw, rotationPitch);

			} else {

				// With no pending target, the client moves by its own motion using the server's
				// friction factors.
				double nextX = posX + motionX;
				double nextY = posY + motionY;
				double nextZ = posZ + motionZ;
				setPosition(nextX, nextY, nextZ);

				if(onGround) {

					motionX *= 0.5D;
					motionY *= 0.5D;
					motionZ *= 0.5D;
				}

				motionX *= 0.99000000953674316D;
				motionY *= 0.94999998807907104D;
				motionZ *= 0.99000000953674316D;
			}

			// Buoyancy, steering, breaking and collisions below happen only on the server.
			return;
		}

		// A waterFraction of 1 adds 0.04 upward, 0 adds 0.04 downward, and 0.5 adds nothing, so
		// the boat settles half submerged.
		motionY += (waterFraction * 2D - 1.0D) * 0.03999999910593033D;

		if(riddenByEntity != null) {

			motionX += riddenByEntity.motionX * 0.2D;
			motionZ += riddenByEntity.motionZ * 0.2D;
		}

		// Each horizontal axis is clamped to ±0.4 per tick.
		if(motionX < -0.4D) {

			motionX = -0.4D;
		}

		if(motionX > 0.4D) {

			motionX = 0.4D;
		}

		if(motionZ < -0.4D) {

			motionZ = -0.4D;
		}

		if(motionZ > 0.4D) {

			motionZ = 0.4D;
		}

		if(onGround) {

			motionX *= 0.5D;
			motionY *= 0.5D;
			motionZ *= 0.5D;
		}

		moveEntity(motionX, motionY, motionZ);
		double speed;

		// The particle loop runs ceil(1 + speed·60) times; at a speed of 0.2 the bound is 13.0,
		// giving 13 splashes.
		if((speed = Math.sqrt((motionX * motionX) + (motionZ * motionZ))) > 0.15D) {

			double yawCos = Math.cos(((double)rotationYaw * 3.1415926535897931D) / 180D);
			double yawSin = Math.sin(((double)rotationYaw * 3.1415926535897931D) / 180D);

			for(int j = 0; (double)j < 1.0D + speed * 60D; j++) {

				double along = rand.nextFloat() * 2.0F - 1.0F;
				// nextInt(2) << 1 gives 0 or 2, so side is -0.7 or 0.7.
				double side = ((rand.nextInt(2) << 1) - 1) * 0.7D;

				if(rand.nextBoolean()) {

					double particleX = (posX - (yawCos * along * 0.8D) + (yawSin * side));
					double particleZ = (posZ - (yawSin * along * 0.8D) - (yawCos * side));
					worldObj.spawnParticle("splash", particleX, posY - 0.125D, particleZ, motionX, motionY, motionZ);

				} else {

					double particleX = (posX + yawCos + (yawSin * along * 0.7D));
					double particleZ = (posZ + yawSin - (yawCos * along * 0.7D));
					worldObj.spawnParticle("splash", particleX, posY - 0.125D, particleZ, motionX, motionY, motionZ);
				}
			}
		}

		// Moving faster than 0.15 while isAirBorne is set breaks the boat, with the same drops as
		// attackEntityFrom.
		if(isAirBorne && speed > 0.15D) {

			if(!worldObj.isRemote) {

				setDead();

				for(int i = 0; i < 3; i++) {

					dropItemWithOffset(Blocks4.flowerBlock.blockId, 1, 0.0F);
				}

				for(int i = 0; i < 2; i++) {

					dropItemWithOffset(Item.extraItem.blockId, 1, 0.0F);
				}
			}

		} else {

			motionX *= 0.99000000953674316D;
			motionY *= 0.94999998807907104D;
			motionZ *= 0.99000000953674316D;
		}

		rotationPitch = 0.0F;
		// The target yaw is the angle of the vector from the new position back to the previous
		// one, which was saved at the start of onUpdate. It only changes when the squared move
		// exceeds 0.001, that is, a move longer than about 0.032.
		double targetYaw = rotationYaw;
		double dx = prevPosX - posX;
		double dz = prevPosZ - posZ;

		if((dx * dx) + (dz * dz) > 0.001D) {

			targetYaw = (float)((Math.atan2(dz, dx) * 180D) / 3.1415926535897931D);
		}

		double yawDelta;

		// The difference is wrapped into [-180, 180) before clamping, so the boat turns the short
		// way.
		for(yawDelta = targetYaw - (double)rotationYaw; yawDelta >= 180D; yawDelta -= 360D) {}

		while(yawDelta < -180D) {

			yawDelta += 360D;
		}

		// Turn at most 20 degrees per tick
		if(yawDelta > 20D) {

			yawDelta = 20D;
		}

		if(yawDelta < -20D) {

			yawDelta = -20D;
		}

		rotationYaw = (float)((double)rotationYaw + yawDelta);
		setRotation(rotationYaw, rotationPitch);

		List list;

		// The box is widened by 0.2 horizontally. Only pushable Boats other than the rider get
		// applyEntityCollision.
		if((list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D))) != null && list.size() > 0) {

			for(int j = 0; j < list.size(); j++) {

				Entity8 entity;

				if((entity = (Entity8)list.get(j)) != riddenByEntity && entity.canBePushed() && (entity instanceof Boat)) {

					entity.applyEntityCollision(this);
				}
			}
		}

		// A dead rider is released so that updateRiderPosition stops placing it.
		if(riddenByEntity != null && riddenByEntity.isDead) {

			riddenByEntity = null;
		}
	}

	@Override
	public final void updateRiderPosition() {

		if(riddenByEntity == null) {

			return;
		}

		// The rider sits 0.4 along the yaw direction, at the mounted offset plus its own yOffset.
		double offsetX = Math.cos(((double)rotationYaw * 3.1415926535897931D) / 180D) * 0.4D;
		double offsetZ = Math.sin(((double)rotationYaw * 3.1415926535897931D) / 180D) * 0.4D;
		riddenByEntity.setPosition(posX + offsetX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ + offsetZ);
	}

	@Override
	protected final void readEntityFromNBT(CompoundTag tag) {

	}

	@Override
	protected final void writeEntityToNBT(CompoundTag tag) {

	}

	@Override
	public final float getEyeHeightHalf() {

		return 0.0F;
	}

	@Override
	public final boolean interact(MoveTableBuilder player) {

		// A boat already ridden by another MoveTableBuilder is left alone. Every path returns
		// true, and only the server mounts the player.
		if(((riddenByEntity != null) && (riddenByEntity instanceof MoveTableBuilder)) && (riddenByEntity != player)) {

			return true;
		}

		if(!worldObj.isRemote) {

			player.mountEntity(this);
		}

		return true;
	}
}
