/*
 * Mirrors another player from the server. moveWithCollision stores a target position and facing
 * and sets three steps. Each onLivingUpdate then covers a third, then half, then all of the
 * remaining gap, so the entity arrives in three ticks. handleEvent puts the sent item stacks into
 * the held or armor slots. onUpdate smooths the limb-swing speed from the distance moved, and uses
 * the held item while isInWater2 holds. Several methods do nothing while the static disabled flag
 * is set.
 */
package unnamed;

/**
 * Another player (or an entity the server moves like one) in the remote world: it goes to the place
 * and facing the server sends in three steps, wears what the server says, and uses its held item
 * while the server's flags say so.
 */
public final class InterpolatingEntity extends PlayerEntity {
	/**
	 * Ticks left to reach the target pose; zero means no move is pending.
	 */
	private int interpolationSteps;
	private double targetX;
	private double targetY;
	private double targetZ;
	private double targetYaw;
	private double targetPitch;
	private static String[] strings;
	/**
	 * True while onUpdate has started using the held item, so it is started once and cleared once
	 * rather than every tick.
	 */
	private boolean mounted = false;
	/** The bob and tilt its walk gives its view, and the bob a tick ago (nothing in this source draws them). */
	private float walkBob, cameraTilt, prevWalkBob;
	public static boolean disabled;
	public static int obfuscator;

	static {
		initLookupStrings4();
	}

	public InterpolatingEntity(World2 world2, String string1) {
		super(world2);
		this.username = string1;
		this.yOffset = 0.0F;
		this.fallDistance2 = 0.0F;

		// A name is built only for a non-empty username; otherwise displayName keeps whatever the
		// superclass set.
		if (string1 != null && string1.length() > 0) {
			this.displayName = strings[0] + string1 + strings[1];
		}

		this.noClip = true;
		this.ySize = 0.25F;
		this.renderDistanceWeight = 10.0D;
	}

	protected final void resetEyeHeight() {
		if (!disabled) {
			this.yOffset = 0.0F;
		}

	}

	@Override
	public final boolean attackEntityFrom(Material source, int amount) {
		// Reports the hit as taken but changes no health or state here.
		return true;
	}

	@Override
	public final float getShadowSize() {
		return disabled ? 0.0F : 0.0F;
	}

	@Override
	protected final void updateAi() {
	}

	@Override
	public final float getEyeHeight() {
		return disabled ? 0.0F : 1.82F;
	}

	@Override
	public final void handleEvent(int slot, int itemId, int damage) {
		if (!disabled) {
			if (obfuscator == 0) {
				ItemStack stack = null;
				// A negative item id leaves the stack null, which empties the slot.
				if (itemId >= 0) {
					stack = new ItemStack(itemId, 1, damage);
				}

				// Slot 0 is the held item, the others are stored one index lower.
				if (slot == 0) {
					this.inventory.mainSlots[this.inventory.selectedSlot] = stack;
				} else {
					this.inventory.armorSlots[slot - 1] = stack;
				}
			}
		}

	}

	@Override
	public final void moveWithCollision(double x, double y, double z, float yaw, float pitch, int increments) {
		if (!disabled) {
			this.targetX = x;
			this.targetY = y;
			this.targetZ = z;
			this.targetYaw = (double) yaw;
			this.targetPitch = (double) pitch;
			// Every new target restarts the count at three, so a later update arriving mid-move
			// replaces the old target.
			this.interpolationSteps = 3;
		}
	}

	@Override
	public final void onLivingUpdate() {
		if (!disabled) {
			super.updateSwing();
			if (obfuscator == 0) {
				// Move a fraction of the remaining way towards the last received target.
				if (this.interpolationSteps > 0) {
					// For posX 0 and targetX 9, three steps give 3, then 3 + 6/2 = 6, then 6 + 3/1
					// = 9.
					double newX = this.posX + (this.targetX - this.posX) / (double) this.interpolationSteps;
					double newY = this.posY + (this.targetY - this.posY) / (double) this.interpolationSteps;
					double newZ = this.posZ + (this.targetZ - this.posZ) / (double) this.interpolationSteps;

					// The difference is wrapped into [-180, 180) so the entity turns the short
					// way: yaw 170 to target -170 gives -340, which wraps to 20.
					double yawDelta = this.targetYaw - (double) this.rotationYaw;
					while (yawDelta < -180.0D) {
						yawDelta += 360.0D;
					}

					while (yawDelta >= 180.0D) {
						yawDelta -= 360.0D;
					}

					this.rotationYaw = (float) ((double) this.rotationYaw + yawDelta / (double) this.interpolationSteps);
					this.rotationPitch = (float) ((double) this.rotationPitch + (this.targetPitch - (double) this.rotationPitch) / (double) this.interpolationSteps);
					--this.interpolationSteps;
					this.setPosition(newX, newY, newZ);
					this.setRotation(this.rotationYaw, this.rotationPitch);
				}

				this.prevWalkBob = this.walkBob;
				float bob = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
				// Tilt follows vertical speed and is zeroed below while the entity is on the
				// ground or dead.
				float tilt = (float) Math.atan(-this.motionY * 0.20000000298023224) * 15.0F;
				if (bob > 0.1F) {
					bob = 0.1F;
				}

				// Bob, already capped at 0.1, counts only while the entity is alive on the ground.
				if (!this.onGround || this.getHealth() <= 0) {
					bob = 0.0F;
				}

				if (this.onGround || this.getHealth() <= 0) {
					tilt = 0.0F;
				}

				// Each tick closes 40% of the bob gap and 80% of the tilt gap, so both ease rather
				// than jump.
				this.walkBob += (bob - this.walkBob) * 0.4F;
				this.cameraTilt += (tilt - this.cameraTilt) * 0.8F;
			}
		}
	}

	@Override
	public final void onUpdate() {
		if (!disabled) {
			this.ySize = 0.0F;
			super.onUpdate();
			this.lastAngle = this.animationSpeed;
			double dx = this.posX - this.prevPosX;
			double dz = this.posZ - this.prevPosZ;
			float swing;
			// Horizontal distance times four, capped at 1: moving 0.15 blocks gives 0.6.
			if ((swing = MathUtil3.sqrt(dx * dx + dz * dz) * 4.0F) > 1.0F) {
				swing = 1.0F;
			}

			this.animationSpeed += (swing - this.animationSpeed) * 0.4F;
			this.pushSpeed += this.animationSpeed;
			// Starts using the held item once when isInWater2 turns true, and returns so the stop
			// check below is skipped that tick.
			if (!this.mounted && this.isInWater2()) {
				ItemStack held = this.inventory.mainSlots[this.inventory.selectedSlot];
				if (held != null) {
					ItemStack current = this.inventory.mainSlots[this.inventory.selectedSlot];
					this.startUsingItem(this.inventory.mainSlots[this.inventory.selectedSlot], DisplayEntry.itemsList[current.kind].getPriority2());
					this.mounted = true;
					return;
				}
			}

			// Stops the use as soon as isInWater2 turns false.
			if (this.mounted) {
				if (!this.isInWater2()) {
					this.clearItemInUse();
					this.mounted = false;
				}
			}
		}
	}

	private static void initLookupStrings4() {
		if (!disabled) {
			// The two entries are the prefix and suffix the constructor places around the
			// username.
			strings = new String[]{StringDecoder.decode("", -663493717), StringDecoder.decode("", -1192939115)};
		}

	}
}
