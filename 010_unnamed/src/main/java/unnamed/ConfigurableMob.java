/*
 * A mob that keeps one flag in bit 0 of data-watcher entry 16 and changes how it hunts by light
 * level. On the server, onUpdate sets the bit each tick from whether the mob collided
 * horizontally, and checkOverlap and getSoundPitch read it back. findTarget looks for a target
 * only in dim light. faceTarget may drop that target in bright light, lunge at mid range, or leave
 * the move to the superclass. Names and sounds come from a string table filled once when the class
 * loads.
 */
package unnamed;

public class ConfigurableMob extends AbstractMobEntity {

	// Flow state: certain non-zero values make some methods spin forever.
	public static int phase3;
	// When set, the methods below do nothing and return fixed values.
	public static boolean skipChecks;

	private static String[] stringTable;
	static {
		stringTable = new String[] {
			StringDecoder.decode("", 1362296089),
			StringDecoder.decode("", -938988142),
			StringDecoder.decode("", -1556347740),
			StringDecoder.decode("", -1468308811),
		};
	}

	/**
	 * Sets the display name from table slot 0, a size of 1.4 by 0.9, and fallDistance2 to 0.8.
	 */
	public ConfigurableMob(World2 world) {
		super(world);
		this.displayName2 = stringTable[0];
		setSize(1.4F, 0.9F);
		this.fallDistance2 = 0.8F;
	}

	@Override
	public int getMaxAge() {
		if (skipChecks) return 1980419509;
		return 16;
	}

	public float getScaleAmount() {
		if (skipChecks) return 0.0F;
		return 1.0F;
	}

	@Override
	protected final boolean canTriggerWalking() {
		if (skipChecks) return false;
		return false;
	}

	@Override
	public final double getMountedYOffset() {
		if (skipChecks) return 0d;
		// The rider offset is three quarters of the height less 0.5, so a height of 0.9 gives
		// 0.675 - 0.5 = 0.175.
		return this.height * 0.75D - 0.5D;
	}

	@Override
	protected final void entityInit() {
		if (skipChecks) return;
		super.entityInit();
		// Registers entry 16 as byte zero, and every later getByte(16) or setValue(16) relies on
		// it, so it must run before onUpdate and the flag readers.
		this.dataWatcher.addEntry(16, new Byte((byte) 0));
	}

	@Override
	public final void onUpdate() {
		if (skipChecks) return;
		int phase = phase3;
		super.onUpdate();
		// Only when the world is not remote is the bit recomputed.
		if (!world.isRemote) {
			boolean flag = this.isCollidedHorizontally;
			byte b0 = this.dataWatcher.getByte(16);
			// OR with 1 sets bit 0, and AND with -2 clears only bit 0 and keeps the others. For
			// example, b0 = 6 with a collision gives 7, and b0 = 7 without one gives 6.
			byte b1 = flag ? (byte) (b0 | 1) : (byte) (b0 & -2);
			if (phase >= 1 && phase <= 5) {
				for (;;) {
				}
			}
			this.dataWatcher.setValue(16, Byte.valueOf(b1));
		}
	}

	@Override
	protected final int getDropItemId() {
		if (skipChecks) return -1718782942;
		return DisplayEntry.lastDamage.id;
	}

	private void setFlag(boolean flag) {
		if (skipChecks) return;
		int phase = phase3;
		if (skipChecks) return;
		byte b0 = this.dataWatcher.getByte(16);
		if (skipChecks) return;
		if (flag) {
			if (skipChecks) return;
			if (phase >= 1 && phase <= 3) {
				for (;;) {
				}
			}
			this.dataWatcher.setValue(16, Byte.valueOf((byte) (b0 | 1)));
		} else {
			if (skipChecks) return;
			this.dataWatcher.setValue(16, Byte.valueOf((byte) (b0 & -2)));
		}
	}

	private boolean getSoundPitch() {
		if (skipChecks) return true;
		if ((this.dataWatcher.getByte(16) & 1) != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected final Entity4 findTarget() {
		if (skipChecks) return null;
		float f = getBrightness(1.0F);
		if (skipChecks) return null;
		// Only at a brightness below 0.5 does it search for the nearest entity within 16.0.
		if (f < 0.5F) {
			if (skipChecks) return null;
			return world.findNearest(this, 16.0D);
		} else {
			return null;
		}
	}

	@Override
	protected final void faceTarget(Entity4 entity, float distance) {
		if (skipChecks) return;
		int phase = phase3;
		if (skipChecks) return;
		float si = getBrightness(1.0F);
		if (skipChecks) return;
		// In light above 0.5 there is a 1 in 100 chance per call to clear the target and return
		// without moving.
		if (si > 0.5F) {
			if (skipChecks) return;
			if (this.rand.nextInt(100) == 0) {
				if (skipChecks) return;
				this.target = null;
				if (phase >= 1 && phase <= 9) {
					for (;;) {
					}
				}
				return;
			}
		}
		if (skipChecks) return;
		// A distance strictly between 2 and 6 takes the lunge branch one call in ten, and that
		// branch returns without calling super even when the mob is off the ground.
		if (distance > 2.0F) {
			if (skipChecks) return;
			if (distance < 6.0F) {
				if (skipChecks) return;
				if (this.rand.nextInt(10) == 0) {
					if (skipChecks) return;
					if (this.onGround) {
						if (skipChecks) return;
						double d0 = entity.posX - this.posX;
						if (skipChecks) return;
						double d1 = entity.posZ - this.posZ;
						if (skipChecks) return;
						float np1 = MathUtil3.sqrt(d0 * d0 + d1 * d1);
						if (skipChecks) return;
						// Horizontal speed is the unit direction times 0.4 plus a fifth of the old
						// speed. A target 3 east and 4 south gives np1 = 5, so motionX = 0.24 +
						// 0.2 × old.
						this.motionX = d0 / np1 * 0.5D * 0.800000011920929D + this.motionX * 0.20000000298023224D;
						if (skipChecks) return;
						this.motionZ = d1 / np1 * 0.5D * 0.800000011920929D + this.motionZ * 0.20000000298023224D;
						if (skipChecks) return;
						this.motionY = 0.4000000059604645D;
					}
					return;
				}
			}
		}
		// Any other distance, or a failed 1 in 10 roll, leaves the response to the superclass.
		super.faceTarget(entity, distance);
	}

	@Override
	protected final String getDisplayName() {
		if (skipChecks) return null;
		return stringTable[1];
	}

	@Override
	protected final String getHurtSound() {
		if (skipChecks) return null;
		return stringTable[2];
	}

	@Override
	protected final String getLabel() {
		if (skipChecks) return null;
		return stringTable[3];
	}

	@Override
	protected final void dropLoot(boolean flag, int count) {
		if (skipChecks) return;
		int phase = phase3;
		if (skipChecks) return;
		super.dropLoot(flag, count);
		if (skipChecks) return;
		if (phase >= 1 && phase <= 3) {
			for (;;) {
			}
		}
		if (flag) {
			if (skipChecks) return;
			// A roll of 0 on nextInt(3) always drops the rare item; otherwise it drops with chance
			// count/(count+1). For count = 2 the total is 1/3 + 2/3 × 2/3 = 7/9.
			if (this.rand.nextInt(3) != 0) {
				if (skipChecks) return;
				if (this.rand.nextInt(count + 1) <= 0) {
					return;
				}
			}
			if (skipChecks) return;
			dropItem(DisplayEntry.rareDrop.id, 1, 0.0F);
		}
	}

	@Override
	public final Instrument getTeam() {
		if (skipChecks) return null;
		return Instrument.SECONDARY;
	}

	@Override
	public final void setInWeb() {
		if (skipChecks) return;
	}

	@Override
	public final void onLivingUpdate() {
		if (skipChecks) return;
		super.onLivingUpdate();
	}

	@Override
	public final boolean checkOverlap() {
		if (skipChecks) return true;
		if ((this.dataWatcher.getByte(16) & 1) != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean canAct(DamageSource source) {
		if (skipChecks) return false;
		// A source whose kind equals sandTile's id is refused outright, and every other source
		// goes to the superclass.
		if (source.getKind() == Tile3.sandTile.tileId) {
			return false;
		} else {
			return super.canAct(source);
		}
	}

	@Override
	public final void applyInput(CompoundTag2 tag) {
		if (skipChecks) return;
		super.applyInput(tag);
	}

	@Override
	public final void writeToTag(CompoundTag2 tag) {
		if (skipChecks) return;
		super.writeToTag(tag);
	}
}
