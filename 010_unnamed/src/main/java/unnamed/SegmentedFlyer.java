/*
 * Simulates a large flying creature built from seven hitbox parts. Each update steers toward a
 * target point or entity and records yaw and height into a 64-slot ring buffer. The trailing parts
 * are placed from older samples in that buffer, so they lag behind the head. On the server it also
 * pushes and hurts nearby living entities, breaks blocks its head and body overlap, and mirrors
 * health into data watcher slot 16; on the client it eases toward synced values. A separate tick
 * method runs a 200-tick sequence that spawns SlimeEntity2 batches, builds a bedrock-and-portal
 * structure and removes the entity.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class SegmentedFlyer extends CappedFeature {
	// ring buffer of the last 64 samples: [0] yaw, [1] height
	private final double[][] positionHistory;
	/**
	 * Counted up by tickDrowning. It drives that method's thresholds at 150, 180 and 200.
	 */
	public int ticksAlive;
	/**
	 * Nearest RegisteredType43 within 32 blocks. While it lives, health regenerates by one every
	 * 10 ticks up to spawnLimit. Once it is dead, the server applies 10 damage to the head through
	 * generateAt.
	 */
	public RegisteredType43 target;
	/**
	 * -1 marks the history as unfilled. The first onLivingUpdate fills all 64 rows with the
	 * current yaw and height, so early lookups never read rows still at zero.
	 */
	private int historyIndex;
	private ChildComponent leftWingPart;
	private ChildComponent rightWingPart;
	private ChildComponent leftFinPart;
	private ChildComponent tailPart;
	private ChildComponent headPart;
	private ChildComponent neckPart;
	private ChildComponent bodyPart;
	/**
	 * Returned as is by getParts in the order head, body, neck, left wing, right wing, left fin,
	 * tail.
	 */
	private ChildComponent[] segments;
	public float wingPhase;
	public float prevWingPhase;
	/**
	 * Set on the server when the head or body box touches obsidian, end stone or bedrock. It
	 * halves the wing phase step and scales that tick's movement by 0.8.
	 */
	private boolean hasCollided;
	/**
	 * When non-null, steering tracks its x and z and a height above its box instead of the free
	 * point in targetX/Y/Z.
	 */
	private Entity4 nodeTarget;
	private boolean turning;
	private double targetX;
	private double targetY;
	private double targetZ;
	private static String[] lookupNames;

	public SegmentedFlyer(World2 world) {
		super(world);
		this.historyIndex = -1;
		this.positionHistory = new double[64][3];
		this.prevWingPhase = 0.0F;
		this.wingPhase = 0.0F;
		this.turning = false;
		this.hasCollided = false;
		this.ticksAlive = 0;
		this.target = null;
		// The sizes given here are overwritten by the fixed part sizes set on every
		// onLivingUpdate.
		this.segments = new ChildComponent[]{this.headPart = new ChildComponent(this, lookupNames[0], 6.0F, 6.0F), this.bodyPart = new ChildComponent(this, lookupNames[1], 8.0F, 8.0F), this.neckPart = new ChildComponent(this, lookupNames[2], 4.0F, 4.0F), this.leftWingPart = new ChildComponent(this, lookupNames[3], 4.0F, 4.0F), this.rightWingPart = new ChildComponent(this, lookupNames[4], 4.0F, 4.0F), this.leftFinPart = new ChildComponent(this, lookupNames[5], 4.0F, 4.0F), this.tailPart = new ChildComponent(this, lookupNames[6], 4.0F, 4.0F)};
		// spawnLimit serves as maximum health. Natural regeneration in updateTarget never raises
		// health past it.
		this.spawnLimit = 200;
		this.setEntityHealth(this.spawnLimit);
		this.displayName2 = lookupNames[7];
		this.setSize(16.0F, 8.0F);
		this.ignoreFrustum = true;
		this.noClip = true;
		this.targetY = 100.0D;
		this.isImmuneToFire = true;
	}

	@Override
	public final boolean generateAt(ChildComponent part, Material source, int damage) {
		if(part != this.headPart) {
			damage = damage / 4 + 1;
		}

		// pick a new target point ahead of the current heading
		float yawRad = this.rotationYaw * 3.1415927F / 180.0F;
		float yawSin = MathUtil3.sin(yawRad);
		float yawCos = MathUtil3.cos(yawRad);
		// With yaw 0, sin is 0 and cos is 1, so the point lands 5 blocks toward negative Z.
		this.targetX = this.posX + (double)(yawSin * 5.0F) + (double)((this.rand.nextFloat() - 0.5F) * 2.0F);
		this.targetY = this.posY + (double)(this.rand.nextFloat() * 3.0F) + 1.0D;
		this.targetZ = this.posZ - (double)(yawCos * 5.0F) + (double)((this.rand.nextFloat() - 0.5F) * 2.0F);
		this.nodeTarget = null;
		if(source.getFluid() instanceof PlayerEntity || source == Material.plain) {
			this.checkPlaceable(source, damage);
		}

		return true;
	}

	private void updatePotionEffects() {
		this.turning = false;
		// With players present, there is a 1-in-2 chance to chase a random player; otherwise a
		// free point is picked.
		if(this.rand.nextInt(2) == 0 && this.world.players.size() > 0) {
			this.nodeTarget = (Entity4)this.world.players.get(this.rand.nextInt(this.world.players.size()));
			return;
		}

		// pick random points until one is more than 10 blocks away
		boolean farEnough;
		do {
			// x and z restart at 0 before the random offset, so points fall within 60 blocks of
			// the world origin rather than of the creature, at heights 70 to 120.
			this.targetX = 0.0D;
			this.targetY = (double)(70.0F + this.rand.nextFloat() * 50.0F);
			this.targetZ = 0.0D;
			this.targetX += (double)(this.rand.nextFloat() * 120.0F - 60.0F);
			this.targetZ += (double)(this.rand.nextFloat() * 120.0F - 60.0F);
			double dx = this.posX - this.targetX;
			double dy = this.posY - this.targetY;
			double dz = this.posZ - this.targetZ;
			farEnough = dx * dx + dy * dy + dz * dz > 100.0D;
		} while(!farEnough);

		this.nodeTarget = null;
	}

	private void updateTarget() {
		if(this.target != null) {
			if(this.target.isDead) {
				if(!this.world.isRemote) {
					// Only the server applies the retaliation damage, but both sides clear the
					// reference.
					this.generateAt(this.headPart, Material.plain, 10);
				}

				this.target = null;
			} else if(this.ticksExisted % 10 == 0 && this.health < this.spawnLimit) {
				++this.health;
			}
		}

		// now and then switch to the nearest entity of that type
		if(this.rand.nextInt(10) == 0) {
			List entities = this.world.getEntitiesWithinAABB(RegisteredType43.class, this.boundingBox.expand(32.0D, 32.0D, 32.0D));
			RegisteredType43 nearest = null;
			// Starting at Double.MAX_VALUE lets the first candidate always win. An empty list
			// leaves nearest null, which clears target.
			double nearestDistance = Double.MAX_VALUE;
			Iterator iterator = entities.iterator();

			while(iterator.hasNext()) {
				Entity4 entity = (Entity4)iterator.next();
				double distance = entity.getDistanceSqToEntity(this);
				if(distance < nearestDistance) {
					nearestDistance = distance;
					nearest = (RegisteredType43)entity;
				}
			}

			this.target = nearest;
		}
	}

	// pushes living entities away from the body's center
	private void pushEntities(List entities) {
		double centerX = (this.bodyPart.boundingBox.minX + this.bodyPart.boundingBox.maxX) / 2.0D;
		double centerZ = (this.bodyPart.boundingBox.minZ + this.bodyPart.boundingBox.maxZ) / 2.0D;
		Iterator iterator = entities.iterator();

		while(iterator.hasNext()) {
			Entity4 entity = (Entity4)iterator.next();
			if(entity instanceof LivingEntity3) {
				double dx = entity.posX - centerX;
				double dz = entity.posZ - centerZ;
				double distanceSq = dx * dx + dz * dz;
				// Dividing the offset by the squared distance makes the push fall off as
				// 1/distance. An entity 2 blocks east gets 2/4*4 = 2 on x, plus 0.2 upward.
				entity.addVelocity(dx / distanceSq * 4.0D, 0.20000000298023224D, dz / distanceSq * 4.0D);
			}
		}
	}

	/**
	 * Hits each living entity in the list with 10 damage from a source built by
	 * Material.createBare(this).
	 */
	private void damageCrystals(List entities) {
		int i = 0;

		while(i < entities.size()) {
			Entity4 entity = (Entity4)entities.get(i);
			if(entity instanceof LivingEntity3) {
				entity.canPerform(Material.createBare(this), 10);
			}

			++i;
		}

	}

	/**
	 * Builds the structure in columns within 3.5 blocks of the center. At y 63 there is a bedrock
	 * disc of radius 2.5. At y 64 there is a bedrock ring between radii 2.5 and 3.5 with endPortal
	 * inside it. From y 65 up to 96 every block is set to air. For example, offset (3,0) at
	 * distance 3 becomes ring bedrock, and offset (2,2) at distance 2.83 does too.
	 */
	private void buildExitPortal(int centerX, int centerZ) {
		// fastSpread stays on for all the setBlock calls below and is switched off at the end.
		SpreadBlock.fastSpread = true;

		for(int y = 63; y <= 96; ++y) {
			for(int x = centerX - 4; x <= centerX + 4; ++x) {
				for(int z = centerZ - 4; z <= centerZ + 4; ++z) {
					double dx = (double)(x - centerX);
					double dz = (double)(z - centerZ);
					double distance = MathUtil3.sqrt(dx * dx + dz * dz);
					if(distance <= 3.5D) {
						if(y < 64) {
							if(distance <= 2.5D) {
								this.world.setBlock(x, y, z, Blocks.bedrock.blockID);
							}
						} else if(y > 64) {
							this.world.setBlock(x, y, z, 0);
						} else if(distance > 2.5D) {
							this.world.setBlock(x, y, z, Blocks.bedrock.blockID);
						} else {
							this.world.setBlock(x, y, z, Blocks.endPortal.blockID);
						}
					}
				}
			}
		}

		// center pillar
		this.world.setBlock(centerX, 64, centerZ, Blocks.bedrock.blockID);
		this.world.setBlock(centerX, 65, centerZ, Blocks.bedrock.blockID);
		this.world.setBlock(centerX, 66, centerZ, Blocks.bedrock.blockID);
		// Four torches ring the pillar at y 66, and fire tops it at y 68. The pillar also replaces
		// the center portal block at y 64.
		this.world.setBlock(centerX - 1, 66, centerZ, Blocks.torch.blockID);
		this.world.setBlock(centerX + 1, 66, centerZ, Blocks.torch.blockID);
		this.world.setBlock(centerX, 66, centerZ - 1, Blocks.torch.blockID);
		this.world.setBlock(centerX, 66, centerZ + 1, Blocks.torch.blockID);
		this.world.setBlock(centerX, 67, centerZ, Blocks.bedrock.blockID);
		this.world.setBlock(centerX, 68, centerZ, Blocks.fire.blockID);
		SpreadBlock.fastSpread = false;
	}

	@Override
	protected final void entityInit() {
		super.entityInit();
		// Slot 16 starts at spawnLimit. The server overwrites it with health each update, and
		// getSyncKey reads it back.
		this.dataWatcher.addEntry(16, new Integer(this.spawnLimit));
	}

	@Override
	protected final void tickDrowning() {
		++this.ticksAlive;
		// Particles from lookupNames[10] appear only from tick 180 through 200.
		if(this.ticksAlive >= 180 && this.ticksAlive <= 200) {
			float offsetX = (this.rand.nextFloat() - 0.5F) * 8.0F;
			float offsetY = (this.rand.nextFloat() - 0.5F) * 4.0F;
			float offsetZ = (this.rand.nextFloat() - 0.5F) * 8.0F;
			this.world.spawnParticle(lookupNames[10], this.posX + (double)offsetX, this.posY + 2.0D + (double)offsetY, this.posZ + (double)offsetZ, 0.0D, 0.0D, 0.0D);
		}

		// On the server, from tick 155 and every 5 ticks after, SlimeEntity2s are spawned whose
		// values sum to 1000. Each piece's value comes from SlimeEntity2.getEntry on the
		// remainder, and the loop ends when the remainder reaches zero or below.
		if(!this.world.isRemote && this.ticksAlive > 150 && this.ticksAlive % 5 == 0) {
			int remaining = 1000;

			while(remaining > 0) {
				int value = SlimeEntity2.getEntry(remaining);
				remaining -= value;
				this.world.spawnEntity(new SlimeEntity2(this.world, this.posX, this.posY, this.posZ, value));
			}
		}

		// Rises 0.1 and turns 20 degrees per tick, and baseY follows the new yaw.
		this.moveEntity(0.0D, 0.10000000149011612D, 0.0D);
		this.baseY = this.rotationYaw += 20.0F;
		// On tick 200 it releases a total of 10000 in SlimeEntity2 values, builds the structure at
		// the floored position and removes itself.
		if(this.ticksAlive == 200) {
			int remaining = 10000;

			while(remaining > 0) {
				int value = SlimeEntity2.getEntry(remaining);
				remaining -= value;
				this.world.spawnEntity(new SlimeEntity2(this.world, this.posX, this.posY, this.posZ, value));
			}

			this.buildExitPortal(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posZ));
			this.setDead();
		}
	}

	@Override
	public final void onLivingUpdate() {
		this.prevWingPhase = this.wingPhase;
		if(!this.world.isRemote) {
			this.dataWatcher.setValue(16, Integer.valueOf(this.health));
		}

		// At zero health only particles are spawned, and the early return skips targeting,
		// steering, history and part placement.
		if(this.health <= 0) {
			float offsetX = (this.rand.nextFloat() - 0.5F) * 8.0F;
			float offsetY = (this.rand.nextFloat() - 0.5F) * 4.0F;
			float offsetZ = (this.rand.nextFloat() - 0.5F) * 8.0F;
			this.world.spawnParticle(lookupNames[8], this.posX + (double)offsetX, this.posY + 2.0D + (double)offsetY, this.posZ + (double)offsetZ, 0.0D, 0.0D, 0.0D);
			return;
		}

		this.updateTarget();
		// At rest this is 0.2. At a horizontal speed of 0.5 it is 0.2 / 6, about 0.033. The
		// 2^motionY factor speeds flapping while climbing.
		float speedFactor = 0.2F / (MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) * 10.0F + 1.0F);
		float flap = speedFactor * (float)Math.pow(2.0D, this.motionY);
		if(this.hasCollided) {
			this.wingPhase += flap * 0.5F;
		} else {
			this.wingPhase += flap;
		}

		// Yaw is kept in [-180, 180) before it is stored into history.
		while(this.rotationYaw >= 180.0F) {
			this.rotationYaw -= 360.0F;
		}

		while(this.rotationYaw < -180.0F) {
			this.rotationYaw += 360.0F;
		}

		if(this.historyIndex < 0) {
			for(int i = 0; i < this.positionHistory.length; ++i) {
				this.positionHistory[i][0] = (double)this.rotationYaw;
				this.positionHistory[i][1] = this.posY;
			}
		}

		// The index wraps at 64, so it always points at the newest row.
		if(++this.historyIndex == this.positionHistory.length) {
			this.historyIndex = 0;
		}

		this.positionHistory[this.historyIndex][0] = (double)this.rotationYaw;
		this.positionHistory[this.historyIndex][1] = this.posY;
		if(this.world.isRemote) {
			// interpolate towards the synced position and rotation
			if(this.idleTimer > 0) {
				double newX = this.posX + (this.momentum - this.posX) / this.idleTimer;
				double newY = this.posY + (this.moveSpeed2 - this.posY) / this.idleTimer;
				double newZ = this.posZ + (this.fallSpeed - this.posZ) / this.idleTimer;
				double yawDelta = this.baseSpeed - this.rotationYaw;

				while(yawDelta < -180.0D) {
					yawDelta += 360.0D;
				}

				while(yawDelta >= 180.0D) {
					yawDelta -= 360.0D;
				}

				this.rotationYaw = (float)(this.rotationYaw + yawDelta / this.idleTimer);
				this.rotationPitch = (float)(this.rotationPitch + (this.targetPitch - this.rotationPitch) / this.idleTimer);
				--this.idleTimer;
				this.setPosition(newX, newY, newZ);
				this.setRotation(this.rotationYaw, this.rotationPitch);
			}
		} else {
			// This distance is taken before the target is refreshed below, so the replan check
			// uses last tick's point.
			double dx = this.targetX - this.posX;
			double dy = this.targetY - this.posY;
			double dz = this.targetZ - this.posZ;
			double distanceSq = dx * dx + dy * dy + dz * dz;
			if(this.nodeTarget != null) {
				this.targetX = this.nodeTarget.posX;
				this.targetZ = this.nodeTarget.posZ;
				double toX = this.targetX - this.posX;
				double toZ = this.targetZ - this.posZ;
				double horizontalDistance = Math.sqrt(toX * toX + toZ * toZ);
				// The offset works out to horizontal/80 - 0.6. At 80 blocks the creature aims 0.4
				// above the entity's box bottom, and the cap of 10 applies beyond 848 blocks.
				double heightOffset = 0.4000000059604645D + horizontalDistance / 80.0D - 1.0D;
				if(heightOffset > 10.0D) {
					heightOffset = 10.0D;
				}

				this.targetY = this.nodeTarget.boundingBox.minY + heightOffset;
			} else {
				this.targetX += this.rand.nextGaussian() * 2.0D;
				this.targetZ += this.rand.nextGaussian() * 2.0D;
			}

			// 22500 is 150 squared, so it replans when within 10 blocks, beyond 150 blocks, or
			// after touching blocks.
			if(distanceSq < 100.0D || distanceSq > 22500.0D || this.isCollidedHorizontally || this.isCollidedVertically) {
				this.updatePotionEffects();
			}

			// The climb is the vertical over horizontal distance, clamped to ±0.6, and it adds at
			// most 0.06 to motionY per tick.
			double climb = dy / MathUtil3.sqrt(dx * dx + dz * dz);
			if(climb < -0.6000000238418579D) {
				climb = -0.6000000238418579D;
			}

			if(climb > 0.6000000238418579D) {
				climb = 0.6000000238418579D;
			}

			this.motionY += climb * 0.10000000149011612D;

			while(this.rotationYaw < -180.0F) {
				this.rotationYaw += 360.0F;
			}

			while(this.rotationYaw >= 180.0F) {
				this.rotationYaw -= 360.0F;
			}

			// Turns the heading to the target into the yaw convention used here, then the
			// difference is wrapped and clamped to ±50 degrees.
			double targetYaw = 180.0D - Math.atan2(dx, dz) * 180.0D / 3.141592653589793D;
			double yawDiff = targetYaw - this.rotationYaw;

			while(yawDiff < -180.0D) {
				yawDiff += 360.0D;
			}

			while(yawDiff >= 180.0D) {
				yawDiff -= 360.0D;
			}

			if(yawDiff > 50.0D) {
				yawDiff = 50.0D;
			}

			if(yawDiff < -50.0D) {
				yawDiff = -50.0D;
			}

			Vector3 toTarget = Vector3.create(this.targetX - this.posX, this.targetY - this.posY, this.targetZ - this.posZ).normalize();
			Vector3 facing = Vector3.create(MathUtil3.sin(this.rotationYaw * 3.1415927F / 180.0F), this.motionY, -MathUtil3.cos(this.rotationYaw * 3.1415927F / 180.0F)).normalize();
			// Maps the dot product from [-1, 1] to [-1/3, 1], clamped at 0. Facing the target
			// gives 1, and a perpendicular heading gives 1/3.
			float alignment = (float)(facing.dot(toTarget) + 0.5D) / 1.5F;
			if(alignment < 0.0F) {
				alignment = 0.0F;
			}

			// liquidState acts as yaw velocity. It decays by 0.8, then gains yawDiff times
			// 0.7/(cappedSpeed*speed), which is at most 0.7 because both divisors are at least 1.
			// Yaw then moves by a tenth of it.
			this.liquidState *= 0.8F;
			float speed = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) + 1.0F;
			double cappedSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) + 1.0D;
			if(cappedSpeed > 40.0D) {
				cappedSpeed = 40.0D;
			}

			this.liquidState = (float)(this.liquidState + yawDiff * (0.699999988079071D / cappedSpeed / speed));
			this.rotationYaw += this.liquidState * 0.1F;
			// At rest thrustBlend is 1, so thrust depends fully on alignment. As speed grows it
			// shrinks toward a constant thrust.
			float thrustBlend = (float)(2.0D / (cappedSpeed + 1.0D));
			this.applyMotion(0.0F, -1.0F, 0.06F * (alignment * thrustBlend + (1.0F - thrustBlend)));
			if(this.hasCollided) {
				this.moveEntity(this.motionX * 0.800000011920929D, this.motionY * 0.800000011920929D, this.motionZ * 0.800000011920929D);
			} else {
				this.moveEntity(this.motionX, this.motionY, this.motionZ);
			}

			// less drag while moving along the facing direction
			Vector3 motionDirection = Vector3.create(this.motionX, this.motionY, this.motionZ).normalize();
			// Drag runs from 0.8 when moving opposite the facing to 0.95 when moving along it.
			float drag = 0.8F + 0.15F * ((float)(motionDirection.dot(facing) + 1.0D) / 2.0F);
			this.motionX *= drag;
			this.motionZ *= drag;
			this.motionY *= 0.9100000262260437D;
		}

		this.baseY = this.rotationYaw;
		// Part sizes are set again on each update, on both sides.
		this.headPart.height = 3.0F;
		this.headPart.width = 3.0F;
		this.neckPart.height = 2.0F;
		this.neckPart.width = 2.0F;
		this.leftWingPart.height = 2.0F;
		this.leftWingPart.width = 2.0F;
		this.rightWingPart.height = 2.0F;
		this.rightWingPart.width = 2.0F;
		this.bodyPart.height = 3.0F;
		this.bodyPart.width = 5.0F;
		this.leftFinPart.height = 2.0F;
		this.leftFinPart.width = 4.0F;
		this.tailPart.height = 3.0F;
		this.tailPart.width = 4.0F;
		// Pitch comes from the height change between samples 5 and 10 ticks back, at 10 degrees
		// per block. A 1.5 block difference gives 15 degrees.
		float bodyPitch = (float)(this.getHistoryOffsets(5, 1.0F)[1] - this.getHistoryOffsets(10, 1.0F)[1]) * 10.0F / 180.0F * 3.1415927F;
		float pitchCos = MathUtil3.cos(bodyPitch);
		float pitchSin = -MathUtil3.sin(bodyPitch);
		float yawRad = this.rotationYaw * 3.1415927F / 180.0F;
		float yawSin = MathUtil3.sin(yawRad);
		float yawCos = MathUtil3.cos(yawRad);
		this.bodyPart.onUpdate();
		// The body sits 0.5 ahead, and the two side parts sit 4.5 blocks to either side and 2
		// blocks up.
		this.bodyPart.setLocationAndAngles(this.posX + yawSin * 0.5F, this.posY, this.posZ - yawCos * 0.5F, 0.0F, 0.0F);
		this.leftFinPart.onUpdate();
		this.leftFinPart.setLocationAndAngles(this.posX + yawCos * 4.5F, this.posY + 2.0D, this.posZ + yawSin * 4.5F, 0.0F, 0.0F);
		this.tailPart.onUpdate();
		this.tailPart.setLocationAndAngles(this.posX - yawCos * 4.5F, this.posY + 2.0D, this.posZ - yawSin * 4.5F, 0.0F, 0.0F);
		// Pushing and contact damage are skipped while hurtTime2 is non-zero.
		if(!this.world.isRemote && this.hurtTime2 == 0) {
			// Boxes grow by 4, 2 and 4 and shift down by 2, so entities just below a side part are
			// also reached.
			this.pushEntities(this.world.getEntitiesExcept(this, this.leftFinPart.boundingBox.expand(4.0D, 2.0D, 4.0D).offset(0.0D, -2.0D, 0.0D)));
			this.pushEntities(this.world.getEntitiesExcept(this, this.tailPart.boundingBox.expand(4.0D, 2.0D, 4.0D).offset(0.0D, -2.0D, 0.0D)));
			this.damageCrystals(this.world.getEntitiesExcept(this, this.headPart.boundingBox.expand(1.0D, 1.0D, 1.0D)));
		}

		// Sample 5 is the reference height, so parts only move vertically by the height change
		// relative to it.
		double[] bodyOffsets = this.getHistoryOffsets(5, 1.0F);
		double[] headOffsets = this.getHistoryOffsets(0, 1.0F);
		// Subtracting liquidState*0.01 swings the head slightly into the current turn.
		float headSin = MathUtil3.sin(this.rotationYaw * 3.1415927F / 180.0F - this.liquidState * 0.01F);
		float headCos = MathUtil3.cos(this.rotationYaw * 3.1415927F / 180.0F - this.liquidState * 0.01F);
		this.headPart.onUpdate();
		this.headPart.setLocationAndAngles(this.posX + headSin * 5.5F * pitchCos, this.posY + (headOffsets[1] - bodyOffsets[1]) + pitchSin * 5.5F, this.posZ - headCos * 5.5F * pitchCos, 0.0F, 0.0F);

		// the three trailing segments follow older history samples
		for(int i = 0; i < 3; ++i) {
			ChildComponent segment = null;
			if(i == 0) {
				segment = this.neckPart;
			}

			if(i == 1) {
				segment = this.leftWingPart;
			}

			if(i == 2) {
				segment = this.rightWingPart;
			}

			// The neck and wing parts read samples 12, 14 and 16 back and sit 2, 4 and 6 blocks
			// behind a 1.5 block offset, so each trails further along the path.
			double[] segmentOffsets = this.getHistoryOffsets(12 + (i << 1), 1.0F);
			float baseYaw = this.rotationYaw * 3.1415927F / 180.0F;
			double yawDelta;
			for(yawDelta = segmentOffsets[0] - bodyOffsets[0]; yawDelta >= 180.0D; yawDelta -= 360.0D) {
			}

			while(yawDelta < -180.0D) {
				yawDelta += 360.0D;
			}

			float segmentYaw = baseYaw + (float)yawDelta * 3.1415927F / 180.0F;
			float segmentSin = MathUtil3.sin(segmentYaw);
			float segmentCos = MathUtil3.cos(segmentYaw);
			float distance = (i + 1) * 2.0F;
			segment.onUpdate();
			segment.setLocationAndAngles(this.posX - (yawSin * 1.5F + segmentSin * distance) * pitchCos, this.posY + (segmentOffsets[1] - bodyOffsets[1]) - (distance + 1.5F) * pitchSin + 1.5D, this.posZ + (yawCos * 1.5F + segmentCos * distance) * pitchCos, 0.0F, 0.0F);
		}

		if(!this.world.isRemote) {
			// The non-short-circuit | makes sure both boxes are always cleared, even when the head
			// already hit a resistant block.
			this.hasCollided = this.clearBlocksIn(this.headPart.boundingBox) | this.clearBlocksIn(this.bodyPart.boundingBox);
		}
	}

	// interpolated yaw and height from the history buffer, offset samples back
	public final double[] getHistoryOffsets(int offset, float partialTicks) {
		// Dead creatures read with partialTicks 0, which returns the previous sample unblended.
		if(this.health <= 0) {
			partialTicks = 0.0F;
		}

		float progress = 1.0F - partialTicks;
		// & 0x3f is mod 64 even for negatives. With historyIndex 3 and offset 5, the row is -2 &
		// 63 = 62.
		int current = this.historyIndex - offset & 0x3f;
		int previous = this.historyIndex - offset - 1 & 0x3f;
		double[] result = new double[3];
		double currentYaw = this.positionHistory[current][0];
		// The wrapped delta makes interpolation take the short way, so blending 170 toward -170
		// passes through 180 rather than 0.
		double yawDelta = this.positionHistory[previous][0] - currentYaw;

		while(yawDelta < -180.0D) {
			yawDelta += 360.0D;
		}

		while(yawDelta >= 180.0D) {
			yawDelta -= 360.0D;
		}

		// partialTicks 1 gives progress 0 and returns the current row, while 0 returns the
		// previous row.
		result[0] = currentYaw + yawDelta * progress;
		double currentY = this.positionHistory[current][1];
		double yDelta = this.positionHistory[previous][1] - currentY;
		result[1] = currentY + yDelta * progress;
		result[2] = this.positionHistory[current][2] + (this.positionHistory[previous][2] - this.positionHistory[current][2]) * progress;
		return result;
	}

	/**
	 * Folds an angle into [-180, 180), so 190 becomes -170 and -190 becomes 170.
	 */
	private static float wrapDegrees(double angle) {
		while(angle >= 180.0D) {
			angle -= 360.0D;
		}

		while(angle < -180.0D) {
			angle += 360.0D;
		}

		return (float)angle;
	}

	@Override
	protected final void loadTextures() {
	}

	@Override
	public final Entity4[] getParts() {
		return this.segments;
	}

	public final int getSyncKey() {
		// Reads the health value the server last wrote to slot 16.
		return this.dataWatcher.getInt(16);
	}

	// breaks every block in the box except the three resistant kinds; returns whether one of those was hit
	private boolean clearBlocksIn(BoundingBox box) {
		// Both bounds are floored and the loops are inclusive, so a box from 1.2 to 3.0 covers
		// blocks 1 through 3.
		int minX = MathUtil3.floorDoubleToInt(box.minX);
		int minY = MathUtil3.floorDoubleToInt(box.minY);
		int minZ = MathUtil3.floorDoubleToInt(box.minZ);
		int maxX = MathUtil3.floorDoubleToInt(box.maxX);
		int maxY = MathUtil3.floorDoubleToInt(box.maxY);
		int maxZ = MathUtil3.floorDoubleToInt(box.maxZ);
		boolean blocked = false;
		boolean cleared = false;

		for(int x = minX; x <= maxX; ++x) {
			for(int y = minY; y <= maxY; ++y) {
				for(int z = minZ; z <= maxZ; ++z) {
					int blockId = this.world.getBlockId(x, y, z);
					if(blockId != 0) {
						if(blockId != Blocks.obsidian.blockID && blockId != Blocks.endStone.blockID && blockId != Blocks.bedrock.blockID) {
							cleared = true;
							this.world.setBlock(x, y, z, 0);
						} else {
							blocked = true;
						}
					}
				}
			}
		}

		// At most one particle from lookupNames[9] appears per call, at a random point inside the
		// box.
		if(cleared) {
			double particleX = box.minX + (box.maxX - box.minX) * this.rand.nextFloat();
			double particleY = box.minY + (box.maxY - box.minY) * this.rand.nextFloat();
			double particleZ = box.minZ + (box.maxZ - box.minZ) * this.rand.nextFloat();
			this.world.spawnParticle(lookupNames[9], particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
		}

		return blocked;
	}

	static {
		// Must run before any construction, since the constructor reads lookupNames entries 0
		// through 7.
		initLookupNames();
	}

	@Override
	public final boolean isPushable() {
		return false;
	}

	private static void initLookupNames() {
		// Eleven entries. Indices 0 to 6 name the parts, 7 is the display name, 8 the death
		// particle, 9 the block-clearing particle and 10 the particle used in tickDrowning.
		lookupNames = new String[]{StringDecoder.decode("", 1826283396), StringDecoder.decode("", 2018708768), StringDecoder.decode("", 954949345), StringDecoder.decode("", -296979870), StringDecoder.decode("", -848751670), StringDecoder.decode("", -540664464), StringDecoder.decode("", 410818834), StringDecoder.decode("", 400418120), StringDecoder.decode("", -2140345557), StringDecoder.decode("", -1841898916), StringDecoder.decode("", 547556169)};
	}

	private static void getSoundPitch() {
	}
}
