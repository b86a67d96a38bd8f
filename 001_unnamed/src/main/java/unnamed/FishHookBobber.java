/*
 * A player-driven entity that reshapes movement, damage and portal timing, and relays game events
 * to its owning player as packets. Horizontal moves are scaled by cobweb and left-control state.
 * Incoming damage is soaked up by the held item first, and a flying mode replaces normal travel
 * with key-driven vertical motion and its own friction. Each tick, interpolatePosition advances
 * portal progress and the shared motionState before the superclass update runs. The constructor
 * never assigns motionState, so it must be set before updateAnimation, interpolatePosition or
 * isOnLadder run.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class FishHookBobber extends MoveTableBuilder {
	private boolean flying = false;
	private double speedMultiplier = 1;
	public MotionState motionState;
	private PlayerEntity owner;
	/**
	 * Portal cooldown in ticks: while it is above zero, triggerPortal only restarts it at 10
	 * instead of starting a teleport.
	 */
	private int travelTimer = 20;
	private boolean teleporting = false;
	public float portalProgress;
	public float prevPortalProgress;

	public FishHookBobber(PlayerEntity player, World3 world, ItemRegistry registry, int dimension) {
		super(world);
		owner = player;
		this.dimension = dimension;
		if (registry != null && registry.registryName != null && registry.registryName.length() > 0) {
			customNameTag = "http://www.minecraft.net/skin/" + registry.registryName + ".png";
		}
		if (registry != null) {
			username = registry.registryName;
		}
	}

	@Override
	public final void moveEntity(double dx, double dy, double dz) {
		// Only the horizontal axes are scaled; for example, in a web with left-control held, speed
		// is 1 × 0.5 × 1.5 = 0.75.
		double speed = speedMultiplier;
		if (isInWeb()) {
			speed *= 0.5;
		}

		if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
			speed *= 1.5;
		}

		super.moveEntity(dx * speed, dy, dz * speed);
	}

	@Override
	public boolean attackEntityFrom(Entity8 entity, int damage) {
		if (isInWeb() && game.player.controller.getHeldItem() != null) {
			// The held item takes the damage first; only what it cannot absorb is passed on
			Tile stack;
			// If the item's remaining durability plus one covers the hit, the item takes all of it
			// and false is returned. For example, maxDamage 10, damage 4 and a hit of 5 gives 7 >=
			// 5.
			if ((stack = game.player.controller.getHeldItem()).getItem().maxDamage - stack.damage + 1 >= damage) {
				stack.damageItem(damage);
				if (entity != null) {
					entity.attackEntityFrom(this, damage);
				}
				return false;
			}

			// Otherwise the item is pinned at maxDamage and only the excess goes on: a hit of 9
			// gives absorbed 6, so 3 reaches the superclass and 6 is sent back to the attacker.
			int absorbed = stack.getItem().maxDamage - stack.damage;
			stack.damageItem(damage);
			stack.damage = stack.getItem().maxDamage;
			damage -= absorbed;
			if (entity != null) {
				entity.attackEntityFrom(this, absorbed);
			}
		}
		return super.attackEntityFrom(entity, damage);
	}

	@Override
	public final void updateAnimation() {
		super.updateAnimation();
		// Movement inputs are copied from motionState after the superclass update, so they
		// override whatever it set.
		moveForwardSpeed = motionState.speedX;
		moveStrafeSpeed = motionState.speedY;
		isJumping = motionState.moving;
	}

	@Override
	protected final void onLanded(float distance) {
		// While flying, landing is ignored, so no fall handling runs.
		if (!flying) {
			super.onLanded(distance);
		}
	}

	@Override
	public final void travel(float strafe, float forward) {
		if (!flying) {
			super.travel(strafe, forward);
			return;
		}

		// While flying, the forward and back keys move up and down
		if (game.riding == null && Keyboard.isKeyDown(game.gameSettings.keyBindForward.keyCode)) {
			motionY += 0.05;
		}

		if (game.riding == null && Keyboard.isKeyDown(game.gameSettings.keyBindBack.keyCode)) {
			motionY -= 0.05;
		}

		// In water or lava the damping also applies to motionY, so the vertical speed added by the
		// keys decays too.
		if (isInWater()) {
			moveFlying(strafe, forward, 0.02F);
			moveEntity(motionX, motionY, motionZ);
			motionX *= 0.800000011920929;
			motionY *= 0.800000011920929;
			motionZ *= 0.800000011920929;
		}
		else if (isInLava()) {
			moveFlying(strafe, forward, 0.02F);
			moveEntity(motionX, motionY, motionZ);
			motionX *= 0.5;
			motionY *= 0.5;
			motionZ *= 0.5;
		}
		else {
			// On the ground, friction comes from the block below at 0.91 × its threshold.
			// Acceleration scales by 0.1627714 / friction³, so the default 0.546 gives about 0.1.
			float friction = 0.91F;
			if (onGround) {
				friction = 0.5460001F;
				int blockId;
				if ((blockId = worldObj.getBlockId(MathUtil4.floorInt(posX), MathUtil4.floorInt(boundingBox.minY) - 1, MathUtil4
						.floorInt(posZ))) > 0) {
					friction = Blocks4.blocksById[blockId].threshold * 0.91F;
				}
			}

			moveFlying(strafe, forward, onGround ? 0.1F * (0.1627714F / (friction * friction * friction)) : 0.02F);
			// Friction is looked up again after moveFlying, the same way, and then applied to all
			// three axes after the move.
			float nextFriction = 0.91F;
			if (onGround) {
				nextFriction = 0.5460001F;
				int blockId;
				if ((blockId = worldObj.getBlockId(MathUtil4.floorInt(posX), MathUtil4.floorInt(boundingBox.minY) - 1, MathUtil4
						.floorInt(posZ))) > 0) {
					nextFriction = Blocks4.blocksById[blockId].threshold * 0.91F;
				}
			}

			moveEntity(motionX, motionY, motionZ);
			motionX *= nextFriction;
			motionY *= nextFriction;
			motionZ *= nextFriction;
		}

		prevStrideAmount = strideAmount;
		double dx = posX - prevPosX;
		double dz = posZ - prevPosZ;
		float animSpeed;
		// Horizontal distance × 4, capped at 1, is the stride target; for example, 0.1 blocks
		// moved gives 0.4, and the stride eases 40% of the way toward it.
		if ((animSpeed = MathUtil4.sqrt(dx * dx + dz * dz) * 4) > 1) {
			animSpeed = 1;
		}

		strideAmount += (animSpeed - strideAmount) * 0.4F;
		walkedDistance += strideAmount;
	}

	@Override
	public final boolean isSafeToSpawn() {
		return false;
	}

	@Override
	public final void interpolatePosition() {
		prevPortalProgress = portalProgress;
		// triggerPortal must set teleporting every tick. Progress climbs by 0.0125 per tick, so it
		// takes 80 ticks to reach 1, and falls by 0.05 per tick otherwise.
		if (teleporting) {
			if (portalProgress == 0) {
				owner.soundHandler.playSound("portal.trigger", 1, rand.nextFloat() * 0.4F + 0.8F);
			}
			portalProgress += 0.0125F;
			if (portalProgress >= 1) {
				portalProgress = 1;
				travelTimer = 10;
				owner.soundHandler.playSound("portal.travel", 1, rand.nextFloat() * 0.4F + 0.8F);
				owner.onOutOfWorld();
			}
			teleporting = false;
		}
		else {
			if (portalProgress > 0) {
				portalProgress -= 0.05F;
			}
			if (portalProgress < 0) {
				portalProgress = 0;
			}
		}
		if (travelTimer > 0) {
			travelTimer -= 1;
		}
		motionState.update();
		// While sneaking, updateAnimation is kept at no less than 0.2.
		if (motionState.sneaking && updateAnimation < 0.2f) {
			updateAnimation = 0.2f;
		}
		super.interpolatePosition();
	}

	public final void tickMotionState() {
		motionState.tick();
	}

	public final void setMotionMode(int mode, boolean enabled) {
		motionState.setMode(mode, enabled);
	}

	@Override
	public final void writeEntityToNBT(CompoundTag tag) {
		super.writeEntityToNBT(tag);
		tag.setInteger("Score", health2);
		tag.setBoolean("Fly", flying);
		tag.setBoolean("NoClip", isBoundingBoxStatic);
	}

	@Override
	public final void readEntityFromNBT(CompoundTag tag) {
		super.readEntityFromNBT(tag);
		health2 = tag.getInteger("Score");
		flying = tag.getBoolean("Fly");
		isBoundingBoxStatic = tag.getBoolean("NoClip");
	}

	@Override
	public final void onInventoryChanged(InventoryChangeListener listener) {
		owner.sendPacket(new InventoryPacket(controller, listener));
	}

	@Override
	public final void onEvent(IndexedList list) {
		owner.sendPacket(new IndexedListPacket(controller, list));
	}

	@Override
	public final void onCraftingEvent(CraftingEvent event) {
		owner.sendPacket(new CraftingPacket(event));
	}

	@Override
	public final void onDeath() {
		owner.sendPacket(new DeathPacket(controller));
	}

	@Override
	public final void onEntityCollision(Entity8 entity) {
		owner.connection.sendPacket(new BlockAnimationRenderer(owner.motionY, entity, this, -0.5F));
	}

	public final int getControllerId() {
		return controller.getEntityId();
	}

	@Override
	public final void acceptVisitor(Entity8 entity) {
		// Entities owned by this one are skipped.
		if (entity.isOwnedBy(this)) {
			return;
		}

		FishHookBobber bobber = this;
		Tile stack;
		if ((stack = controller.getHeldItem()) != null && entity instanceof Creature3) {
			stack.onUpdate((Creature3)entity);
			// A used-up stack is dropped from the hand.
			if (stack.count <= 0) {
				dropHeldItem();
			}
		}
	}

	public void info(String message) {
		Log.info(message);
	}

	public void onRelease() {

	}

	@Override
	public final boolean isOnLadder() {
		return motionState.sneaking;
	}

	@Override
	public final void triggerPortal() {
		if (travelTimer > 0) {
			travelTimer = 10;
			return;
		}
		teleporting = true;
	}

	public final void damageHook(int amount) {
		int remaining;
		// For example, health 20 and amount 5 gives remaining 15, which is the value passed to
		// applyDamage.
		if ((remaining = health - amount) <= 0) {
			health = amount;
			return;
		}

		lastAttackAmount = remaining;
		healthBeforeHit = health;
		portalCounter = maxHealth;
		applyDamage(remaining);
		maxHurtTime = hurtTime = 10;
	}

	@Override
	public void onTick() {
		// Each tick is handed to the owner to retract its hook.
		owner.retractHook();
	}
}
