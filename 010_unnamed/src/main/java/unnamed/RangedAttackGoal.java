/*
 * Drives a ranged attacker from the AbstractTimer callbacks. isComplete reads the entity's
 * getVehicle() result and caches it as the target. onTick then chases or halts, aims, counts down
 * a cooldown and fires a projectile chosen by attackType when the target is close and visible.
 * onTick dereferences the cached target, so isComplete must have stored a non-null one first.
 * onStop clears it again.
 */
package unnamed;

public final class RangedAttackGoal extends AbstractTimer {
	public static int stateKey;
	private LivingEntity3 entity;

	/**
	 * Cooldown value restored after each shot, in ticks.
	 */
	private int attackInterval;
	private float maxRange;
	/**
	 * Consecutive ticks with the target visible, reset to 0 on any unseen tick.
	 */
	private int seeTime;
	private int attackCooldown = 0;
	/**
	 * 1 fires an ArrowEntity2 and 2 a SnowballEntity; any other value fires nothing but still
	 * restarts the cooldown.
	 */
	private int attackType;
	private LivingEntity3 target;

	private World2 world;
	/**
	 * Four sound names: indices 0 and 1 are used by onTick, 2 and 3 by performAttack.
	 */
	private static String[] soundEvents;
	public static boolean assertionsDisabled;

	static {
		initSoundEvents();
	}

	public RangedAttackGoal(LivingEntity3 entity, float maxRange, int attackType, int attackInterval) {
		this.seeTime = 0;
		this.entity = entity;
		this.world = entity.world;
		this.maxRange = maxRange;
		this.attackType = attackType;
		this.attackInterval = attackInterval;
		this.setValue(3);
	}

	@Override
	public final boolean isActive() {
		// Returns false only when no target is found and the path is empty; the isComplete call
		// also refreshes the target.
		if (!this.isComplete() && this.entity.getInventory3().noPath()) {
			return false;
		}
		return true;
	}

	@Override
	public final void onTick() {
		// Squared distance to the target's feet; 100 means a radius of 10, e.g. 6 across and 8 up
		// gives exactly 100, still in range.
		double distanceSq = this.entity.getDistanceSq(this.target.posX, this.target.boundingBox.minY,
				this.target.posZ);
		boolean canSee = this.entity.getInventory2().canSee(this.target);
		if (canSee) {
			seeTime++;
		} else {
			this.seeTime = 0;
		}

		// Keep chasing while far away or out of sight for less than 20 ticks
		if (distanceSq > 100) {
			this.entity.getInventory3().moveToEntity(this.target, this.maxRange);
		} else if (seeTime < 20) {
			this.entity.getInventory3().moveToEntity(this.target, this.maxRange);
		} else {
			this.entity.getInventory3().clearPath();
		}
		this.entity.getMovement().setTarget(this.target, 30.0f, 30.0f);
		// With an interval of 20, the cooldown counts 19 down to 0, so the next shot comes 20
		// ticks later.
		this.attackCooldown = Math.max(this.attackCooldown - 1, 0);

		// Out-of-range or hidden targets return without resetting the cooldown, so a shot fires on
		// the first tick both checks pass.
		if (this.attackCooldown <= 0) {
			if (distanceSq > 100)
				return;
			if (!canSee)
				return;
			if (this.attackType == 1) {
				final ArrowEntity2 entityarrow = new ArrowEntity2(this.world, this.entity, this.target,
						1.6f, 12.0f);
				this.world.playSound(this.entity, RangedAttackGoal.soundEvents[0], 1.0f,
						1.0f / (this.entity.getRandom().nextFloat() * 0.4f + 0.8f));
				this.world.spawnEntity(entityarrow);
			} else if (this.attackType == 2) {
				final SnowballEntity entityfallingarrow = new SnowballEntity(this.world, this.entity);
				final double dx = this.target.posX - this.entity.posX;
				final double dy = this.target.posY + this.target.getEyeHeight() - 1.100000023841858
						- entityfallingarrow.posY;
				final double dz = this.target.posZ - this.entity.posZ;
				// Raises the aim by 0.2 per unit of horizontal distance; at 10 away it adds 2.
				final float arc = MathUtil3.sqrt(dx * dx + dz * dz) * 0.2f;
				entityfallingarrow.shoot(dx, dy + arc, dz, 1.6f, 12.0f);
				this.world.playSound(this.entity, RangedAttackGoal.soundEvents[1], 1.0f,
						1.0f / (this.entity.getRandom().nextFloat() * 0.4f + 0.8f));
				this.world.spawnEntity(entityfallingarrow);
			}
			this.attackCooldown = this.attackInterval;
		}
	}

	@Override
	public final void onStop() {
		this.target = null;
	}

	@Override
	public final boolean isComplete() {
		LivingEntity3 attackTarget = this.entity.getVehicle();
		if (attackTarget == null)
			return false;
		this.target = attackTarget;
		return true;
	}

	/**
	 * Fires like onTick but skips the range, sight and cooldown checks and uses sounds 2 and 3.
	 */
	private void performAttack() {
		if (this.attackType == 1) {
			final ArrowEntity2 entityarrow = new ArrowEntity2(this.world, this.entity, this.target,
					1.6f, 12.0f);
			this.world.playSound(this.entity, RangedAttackGoal.soundEvents[2], 1.0f,
					1.0f / (this.entity.getRandom().nextFloat() * 0.4f + 0.8f));
			this.world.spawnEntity(entityarrow);
		} else if (this.attackType == 2) {
			final SnowballEntity entityfallingarrow = new SnowballEntity(this.world, this.entity);
			final double dx = this.target.posX - this.entity.posX;
			final double dy = this.target.posY + this.target.getEyeHeight() - 1.100000023841858
					- entityfallingarrow.posY;
			final double dz = this.target.posZ - this.entity.posZ;
			final float arc = MathUtil3.sqrt(dx * dx + dz * dz) * 0.2f;
			entityfallingarrow.shoot(dx, dy + arc, dz, 1.6f, 12.0f);
			this.world.playSound(this.entity, RangedAttackGoal.soundEvents[3], 1.0f,
					1.0f / (this.entity.getRandom().nextFloat() * 0.4f + 0.8f));
			this.world.spawnEntity(entityfallingarrow);
		}
	}

	private static void initSoundEvents() {
		RangedAttackGoal.soundEvents = new String[]{StringDecoder.decode("", -534030766),
				StringDecoder.decode("", 420670631), StringDecoder.decode("", 1766195759),
				StringDecoder.decode("", -621523095)};
	}
}
