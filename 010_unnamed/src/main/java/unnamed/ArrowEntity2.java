package unnamed;

import java.util.List;

/**
 * An arrow: shot from a bow (ShootingItem) or by a creature at its target (RangedAttackGoal), it
 * falls as it flies, hurts the first creature it meets by its speed and damage, and otherwise
 * sticks in the block it hits, where a player may pick it up again (one arrow item,
 * DisplayEntry.selected) if it was shot so.
 */
public class ArrowEntity2 extends Entity4 implements Result2 {
	/** Whether the arrow was shot at full draw: it hits harder. */
	public boolean critical;
	/** Whether a player who walks over the arrow, once it sticks, gets it back. */
	public boolean gravity;
	/** Ticks left of the arrow's quiver after it struck a block. */
	public int arrowShake;
	/** Who shot the arrow, or null. */
	public Entity4 shooter;
	private double damage = 2.0D;
	private int knockback;
	private boolean inGround;
	private int xTile = -1, yTile = -1, zTile = -1, inTile, inData;
	private int ticksInGround, ticksInAir;

	public ArrowEntity2(World2 world) {
		super(world);
		this.setSize(0.5F, 0.5F);
	}

	public ArrowEntity2(World2 world, double x, double y, double z) {
		this(world);
		this.setPosition(x, y, z);
	}

	/** An arrow that the shooter looses towards the target, aimed a little above it, with the speed and spread given. */
	public ArrowEntity2(World2 world, LivingEntity3 shooter, LivingEntity3 target, float speed, float spread) {
		this(world);
		this.shooter = shooter;
		this.gravity = shooter instanceof PlayerEntity;
		this.posY = shooter.posY + (double) shooter.getEyeHeight() - 0.1D;
		double dx = target.posX - shooter.posX;
		double dy = target.posY + (double) target.getEyeHeight() - 0.7D - this.posY;
		double dz = target.posZ - shooter.posZ;
		double flat = Math.sqrt(dx * dx + dz * dz);
		if (flat >= 1.0E-7D) {
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float) -(Math.atan2(dy, flat) * 180.0D / Math.PI);
			this.setPositionAndRotation(shooter.posX + dx / flat * 0.5D, this.posY, shooter.posZ + dz / flat * 0.5D, yaw, pitch);
			this.shoot(dx, dy + flat * 0.2D, dz, speed, spread);
		}
	}

	/** An arrow loosed where the shooter looks, with the speed given (a full draw of a bow gives 3). */
	public ArrowEntity2(World2 world, LivingEntity3 shooter, float speed) {
		this(world);
		this.shooter = shooter;
		this.gravity = shooter instanceof PlayerEntity;
		this.setPositionAndRotation(shooter.posX, shooter.posY + (double) shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		float yaw = this.rotationYaw / 180.0F * (float) Math.PI;
		float pitch = this.rotationPitch / 180.0F * (float) Math.PI;
		this.posX -= (double) (MathUtil3.cos(yaw) * 0.16F);
		this.posY -= 0.1D;
		this.posZ -= (double) (MathUtil3.sin(yaw) * 0.16F);
		this.setPosition(this.posX, this.posY, this.posZ);
		double dx = -MathUtil3.sin(yaw) * MathUtil3.cos(pitch);
		double dz = MathUtil3.cos(yaw) * MathUtil3.cos(pitch);
		double dy = -MathUtil3.sin(pitch);
		this.shoot(dx, dy, dz, speed * 1.5F, 1.0F);
	}

	/** Sends the arrow along the direction given at the speed given, spread at random by the amount given. */
	public void shoot(double dx, double dy, double dz, float speed, float spread) {
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		dx = dx / length + this.rand.nextGaussian() * 0.0075D * (double) spread;
		dy = dy / length + this.rand.nextGaussian() * 0.0075D * (double) spread;
		dz = dz / length + this.rand.nextGaussian() * 0.0075D * (double) spread;
		this.motionX = dx * (double) speed;
		this.motionY = dy * (double) speed;
		this.motionZ = dz * (double) speed;
		this.faceMotion();
		this.prevRotationYaw = this.rotationYaw;
		this.prevRotationPitch = this.rotationPitch;
		this.ticksInGround = 0;
	}

	private void faceMotion() {
		double flat = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
		this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
		this.rotationPitch = (float) (Math.atan2(this.motionY, flat) * 180.0D / Math.PI);
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return this.damage;
	}

	public void setKnockback(int knockback) {
		this.knockback = knockback;
	}

	@Override
	protected void onUpdate() {
		super.onUpdate();
		if (this.prevRotationPitch == 0.0F && this.prevRotationYaw == 0.0F) {
			this.faceMotion();
			this.prevRotationYaw = this.rotationYaw;
			this.prevRotationPitch = this.rotationPitch;
		}
		if (this.arrowShake > 0) {
			--this.arrowShake;
		}
		if (this.inGround) {
			if (this.world.getBlockId(this.xTile, this.yTile, this.zTile) == this.inTile
					&& this.world.getBlockMetadata(this.xTile, this.yTile, this.zTile) == this.inData) {
				if (++this.ticksInGround >= 1200) {
					this.setDead();
				}
				return;
			}
			// The block it stuck in is gone: the arrow falls again.
			this.inGround = false;
			this.motionX *= (double) (this.rand.nextFloat() * 0.2F);
			this.motionY *= (double) (this.rand.nextFloat() * 0.2F);
			this.motionZ *= (double) (this.rand.nextFloat() * 0.2F);
			this.ticksInGround = 0;
			this.ticksInAir = 0;
		}
		++this.ticksInAir;
		Vector3 from = Vector3.obtain(this.posX, this.posY, this.posZ);
		Vector3 to = Vector3.obtain(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
		Region2 hit = this.world.rayTrace(from, to, false, true);
		from = Vector3.obtain(this.posX, this.posY, this.posZ);
		to = hit != null ? Vector3.obtain(hit.bounds.x, hit.bounds.y, hit.bounds.z)
				: Vector3.obtain(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
		Entity4 struck = null;
		double nearest = 0.0D;
		List list = this.world.getEntitiesWithinAABBExcludingEntity(this,
				this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
		for (int i = 0; i < list.size(); ++i) {
			Entity4 entity = (Entity4) list.get(i);
			if (!entity.isPushable() || entity == this.shooter && this.ticksInAir < 5) {
				continue;
			}
			Region2 meet = entity.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(from, to);
			if (meet != null) {
				double distance = from.distance(meet.bounds);
				if (distance < nearest || nearest == 0.0D) {
					struck = entity;
					nearest = distance;
				}
			}
		}
		if (struck != null) {
			hit = new Region2(struck);
		}
		if (hit != null) {
			if (hit.owner != null) {
				this.strike(hit.owner);
			} else {
				this.stick(hit);
			}
		}
		if (this.isDead) {
			return;
		}
		this.posX += this.motionX;
		this.posY += this.motionY;
		this.posZ += this.motionZ;
		this.faceMotion();
		// The last facing is moved by whole turns to within a half turn of the new one, so the arrow
		// turns the short way round (as ThrownProjectileEntity's projectiles do).
		while (this.rotationPitch - this.prevRotationPitch < -180.0F) {
			this.prevRotationPitch -= 360.0F;
		}
		while (this.rotationPitch - this.prevRotationPitch >= 180.0F) {
			this.prevRotationPitch += 360.0F;
		}
		while (this.rotationYaw - this.prevRotationYaw < -180.0F) {
			this.prevRotationYaw -= 360.0F;
		}
		while (this.rotationYaw - this.prevRotationYaw >= 180.0F) {
			this.prevRotationYaw += 360.0F;
		}
		this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2F;
		this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2F;
		float drag = this.isInWater() ? 0.8F : 0.99F;
		this.motionX *= (double) drag;
		this.motionY *= (double) drag;
		this.motionZ *= (double) drag;
		this.motionY -= 0.05D;
		this.setPosition(this.posX, this.posY, this.posZ);
	}

	/** Hurts the entity met by the arrow's speed times its damage; a burning arrow sets it alight. */
	private void strike(Entity4 target) {
		double speed = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
		int amount = (int) Math.ceil(speed * this.damage);
		if (this.critical) {
			amount += this.rand.nextInt(amount / 2 + 2);
		}
		Material source = Material.createFramed(this, this.shooter == null ? this : this.shooter);
		if (this.isBurning()) {
			target.setOnFire(5);
		}
		if (target.attackEntityFrom(source, amount)) {
			if (this.knockback > 0) {
				double flat = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
				if (flat > 0.0D) {
					target.addVelocity(this.motionX * (double) this.knockback * 0.6D / flat, 0.1D,
							this.motionZ * (double) this.knockback * 0.6D / flat);
				}
			}
			this.setDead();
		} else {
			// The target took no harm: the arrow bounces back off it.
			this.motionX *= -0.1D;
			this.motionY *= -0.1D;
			this.motionZ *= -0.1D;
			this.rotationYaw += 180.0F;
			this.prevRotationYaw += 180.0F;
			this.ticksInAir = 0;
		}
	}

	/** Sticks the arrow where it met the block. */
	private void stick(Region2 hit) {
		this.xTile = hit.x;
		this.yTile = hit.y;
		this.zTile = hit.width;
		this.inTile = this.world.getBlockId(this.xTile, this.yTile, this.zTile);
		this.inData = this.world.getBlockMetadata(this.xTile, this.yTile, this.zTile);
		this.motionX = hit.bounds.x - this.posX;
		this.motionY = hit.bounds.y - this.posY;
		this.motionZ = hit.bounds.z - this.posZ;
		double length = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
		if (length > 0.0D) {
			this.posX -= this.motionX / length * 0.05D;
			this.posY -= this.motionY / length * 0.05D;
			this.posZ -= this.motionZ / length * 0.05D;
		}
		this.inGround = true;
		this.arrowShake = 7;
		this.critical = false;
	}

	/** A player who touches the arrow where it sticks takes it back, if it may be taken. */
	@Override
	public void visit(PlayerEntity player) {
		if (this.world.isRemote || !this.inGround || this.arrowShake > 0 || !this.gravity) {
			return;
		}
		if (player.inventory.addStack(new ItemStack(DisplayEntry.selected, 1))) {
			player.onItemPickup(this);
			this.setDead();
		}
	}

	@Override
	protected boolean canTriggerWalking() {
		return false;
	}

	@Override
	public float getShadowSize() {
		return 0.0F;
	}

	@Override
	protected void applyInput(CompoundTag2 tag) {
		tag.putShort("stuckBlockX", (short) this.xTile);
		tag.putShort("stuckBlockY", (short) this.yTile);
		tag.putShort("stuckBlockZ", (short) this.zTile);
		tag.putByte("stuckBlockId", (byte) this.inTile);
		tag.putByte("stuckBlockData", (byte) this.inData);
		tag.putByte("shakeTicks", (byte) this.arrowShake);
		tag.putByte("stuck", (byte) (this.inGround ? 1 : 0));
		tag.putBoolean("shotByPlayer", this.gravity);
		tag.putDouble("baseDamage", this.damage);
	}

	@Override
	protected void readFromTag(CompoundTag2 tag) {
		this.xTile = tag.getShort("stuckBlockX");
		this.yTile = tag.getShort("stuckBlockY");
		this.zTile = tag.getShort("stuckBlockZ");
		this.inTile = tag.getByte("stuckBlockId") & 255;
		this.inData = tag.getByte("stuckBlockData") & 255;
		this.arrowShake = tag.getByte("shakeTicks") & 255;
		this.inGround = tag.getByte("stuck") == 1;
		this.gravity = tag.getBoolean("shotByPlayer");
		this.damage = tag.getDouble("baseDamage");
	}
}
