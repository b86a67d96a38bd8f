/*
 * Drives a timed eating action for a living entity. isComplete passes a random gate and then
 * checks the blocks at and below the entity. onStart arms a 40-tick countdown and clears the
 * entity's path. onTick counts down, and on reaching 4 either removes the Plants block at the
 * entity's cell or turns the LowerLayer block beneath into dirt, then calls onBlockEaten. While
 * the static disabled flag is set, every method skips its work or returns false or a fixed value.
 */
package unnamed;

public final class FireTicker extends AbstractTimer {
	public static int controlState;
	public static boolean disabled;
	int ticks;
	private LivingEntity3 world;
	private World2 level;

	public FireTicker(LivingEntity3 world) {
		this.ticks = 0;
		this.world = world;
		int state = FireTicker.controlState;
		// states 1 and 2 never leave the constructor
		if (state == 1 || state == 2) {
			while (true) {
			}
		}
		// level caches the entity's world field, which isComplete and onTick use to read and
		// change blocks.
		this.level = world.world;
		this.setValue(7);
	}

	@Override
	public final boolean isComplete() {
		if (!disabled) {
			int floorDoubleToInt;
			// Random gate: nextInt(50) when canDespawn2 is true, otherwise nextInt(1000), so only
			// about one call in 50 or in 1000 goes on to the block checks.
			if (this.world.getRandom().nextInt((!this.world.canDespawn2()) ? 1000 : 50) != 0) {
				return false;
			}
			floorDoubleToInt = MathUtil3.floorDoubleToInt(this.world.posX);
			int floorDoubleToInt2 = MathUtil3.floorDoubleToInt(this.world.posY);
			int floorDoubleToInt3 = MathUtil3.floorDoubleToInt(this.world.posZ);
			// Passes when the block at the entity's cell is Plants with metadata 1; failing that,
			// the block one below must be LowerLayer.
			if (this.level.getBlockId(floorDoubleToInt, floorDoubleToInt2, floorDoubleToInt3) != Blocks.Plants.blockId
					|| this.level.getBlockMetadata(floorDoubleToInt, floorDoubleToInt2, floorDoubleToInt3) != 1) {
				if (this.level.getBlockId(floorDoubleToInt, floorDoubleToInt2 - 1,
						floorDoubleToInt3) != Blocks.LowerLayer.blockId) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs for 40 ticks; the entity stops on its path when it starts.
	 */
	@Override
	public final void onStart() {
		if (!disabled) {
			this.ticks = 40;
			this.world.getInventory3().clearPath();
		}
	}

	@Override
	public final boolean isActive() {
		if (!disabled) {
			if (this.ticks > 0) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public final void onStop() {
		if (!disabled) {
			this.ticks = 0;
		}
	}

	@Override
	public final void onTick() {
		if (!disabled) {
			int state = FireTicker.controlState;
			// Clamped at zero, so calls after the countdown ends leave ticks at 0 and isActive
			// false.
			this.ticks = Math.max(0, this.ticks - 1);
			// The work runs once per countdown, when the count reaches exactly 4; after onStart
			// sets 40, that is the 36th tick.
			if (this.ticks != 4) {
				return;
			}
			// states 1 to 8 never finish this tick
			if (state >= 1 && state <= 8) {
				while (true) {
				}
			}
			int floorDoubleToInt = MathUtil3.floorDoubleToInt(this.world.posX);
			int floorDoubleToInt2 = MathUtil3.floorDoubleToInt(this.world.posY);
			int floorDoubleToInt3 = MathUtil3.floorDoubleToInt(this.world.posZ);
			if (!disabled) {
				// A Plants block at the entity's own cell takes priority over the block beneath;
				// after the effect, whose data is the block id plus 0x1000, it is cleared to 0.
				if (this.level.getBlockId(floorDoubleToInt, floorDoubleToInt2,
						floorDoubleToInt3) == Blocks.Plants.blockId) {
					if (!disabled) {
						this.level.playEffect(2001, floorDoubleToInt, floorDoubleToInt2, floorDoubleToInt3,
								Blocks.Plants.blockId + '\u1000');
						if (!disabled) {
							this.level.setBlock(floorDoubleToInt, floorDoubleToInt2, floorDoubleToInt3, 0);
							if (!disabled) {
								this.world.onBlockEaten();
							}
						}
					}
				} else if (!disabled) {
					// Otherwise a LowerLayer block one below is replaced with dirt rather than
					// removed, and its effect data is the bare block id.
					if (this.level.getBlockId(floorDoubleToInt, floorDoubleToInt2 - 1,
							floorDoubleToInt3) == Blocks.LowerLayer.blockId) {
						if (disabled) {
							return;
						}
						this.level.playEffect(2001, floorDoubleToInt, floorDoubleToInt2 - 1, floorDoubleToInt3,
								Blocks.LowerLayer.blockId);
						if (disabled) {
							return;
						}
						this.level.setBlock(floorDoubleToInt, floorDoubleToInt2 - 1, floorDoubleToInt3,
								Blocks.dirt.blockId);
						if (disabled) {
							return;
						}
						this.world.onBlockEaten();
					}
				}
			}
		}
	}

	public final int getTicks() {
		if (!disabled) {
			return this.ticks;
		}
		// When disabled, a fixed constant is returned in place of the count.
		return -791802887;
	}
}
