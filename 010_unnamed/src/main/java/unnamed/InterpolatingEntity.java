package unnamed;

public final class InterpolatingEntity extends PlayerEntity {
	private int interpolationSteps;
	private double targetX;
	private double targetY;
	private double targetZ;
	private double targetYaw;
	private double targetPitch;
	private static String[] strings;
	private boolean mounted = false;
	public static boolean disabled;
	public static int obfuscator;

	static {
		initLookupStrings4();
	}

	public InterpolatingEntity(World2 world2, String string1) {
		super(world2);
		this.label = string1;
		this.yOffset = 0.0F;
		this.motionX2 = 0.0F;

		if (string1 != null && string1.length() > 0) {
			this.displayName = strings[0] + string1 + strings[1];
		}

		this.isAlive = true;
		this.heightOffset = 0.25F;
		this.height4 = 10.0D;
	}

	@Override
	protected final void resetEyeHeight() {
		if (!disabled) {
			this.yOffset = 0.0F;
		}

	}

	@Override
	public final boolean hurt(Entity4 source, int amount) {
		return true;
	}

	@Override
	public final float getShadowSize() {
		return disabled ? 0.0F : 0.0F;
	}

	@Override
	public final void updateActions() {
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
				if (itemId >= 0) {
					stack = new ItemStack(itemId, 1, damage);
				}

				// Slot 0 is the held item, the others are stored one index lower.
				if (slot == 0) {
					this.inventory2.mainInventory[this.inventory2.currentItem] = stack;
				} else {
					this.inventory2.armorInventory[slot - 1] = stack;
				}
			}
		}

	}

	@Override
	public final void setInterpolationTarget(double x, double y, double z, float yaw, float pitch, int increments) {
		if (!disabled) {
			this.targetX = x;
			this.targetY = y;
			this.targetZ = z;
			this.targetYaw = (double) yaw;
			this.targetPitch = (double) pitch;
			this.interpolationSteps = 3;
		}
	}

	@Override
	public final void livingUpdate() {
		if (!disabled) {
			super.tickMovement();
			if (obfuscator == 0) {
				// Move a fraction of the remaining way towards the last received target.
				if (this.interpolationSteps > 0) {
					double newX = this.posX + (this.targetX - this.posX) / (double) this.interpolationSteps;
					double newY = this.posY + (this.targetY - this.posY) / (double) this.interpolationSteps;
					double newZ = this.posZ + (this.targetZ - this.posZ) / (double) this.interpolationSteps;

					double yawDelta = this.targetYaw - (double) this.yaw;
					while (yawDelta < -180.0D) {
						yawDelta += 360.0D;
					}

					while (yawDelta >= 180.0D) {
						yawDelta -= 360.0D;
					}

					this.yaw = (float) ((double) this.yaw + yawDelta / (double) this.interpolationSteps);
					this.pitch = (float) ((double) this.pitch + (this.targetPitch - (double) this.pitch) / (double) this.interpolationSteps);
					--this.interpolationSteps;
					this.setPosition(newX, newY, newZ);
					this.setRotation(this.yaw, this.pitch);
				}

				this.rotationPitch = this.walkBob;
				float bob = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
				float tilt = (float) Math.atan(-this.motionY * 0.20000000298023224) * 15.0F;
				if (bob > 0.1F) {
					bob = 0.1F;
				}

				if (!this.onGround || this.getHealth() <= 0) {
					bob = 0.0F;
				}

				if (this.onGround || this.getHealth() <= 0) {
					tilt = 0.0F;
				}

				this.walkBob += (bob - this.walkBob) * 0.4F;
				this.cameraTilt += (tilt - this.cameraTilt) * 0.8F;
			}
		}
	}

	@Override
	public final void onUpdate() {
		if (!disabled) {
			this.heightOffset = 0.0F;
			super.onUpdate();
			this.baseX2 = this.limbSwingAmount;
			double dx = this.posX - this.prevPosX2;
			double dz = this.posZ - this.prevPosZ;
			float swing;
			if ((swing = MathUtil3.sqrt(dx * dx + dz * dz) * 4.0F) > 1.0F) {
				swing = 1.0F;
			}

			this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4F;
			this.limbSwing += this.limbSwingAmount;
			if (!this.mounted && this.isInWater2()) {
				ItemStack held = this.inventory2.mainInventory[this.inventory2.currentItem];
				if (held != null) {
					ItemStack current = this.inventory2.mainInventory[this.inventory2.currentItem];
					this.startUsingItem(this.inventory2.mainInventory[this.inventory2.currentItem], DisplayEntry.entries[current.kind].getMaxUseDuration());
					this.mounted = true;
					return;
				}
			}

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
			strings = new String[]{StringDecoder.decode("", -663493717), StringDecoder.decode("", -1192939115)};
		}

	}
}
