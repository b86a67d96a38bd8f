/*
 * A randomly ticking block that turns into Blocks.litReplacement when block light at its position
 * passes a limit set by its own opacity. After harvesting, it may leave Blocks.brokenReplacement
 * depending on the material below it. While the static disabled flag is set, its overrides skip
 * this logic and return fixed values.
 */
package unnamed;

import java.util.Random;

public final class MushroomBlock extends FlaggedPiece {
	public static int sharedMode;
	public static boolean disabled;

	/**
	 * Delegates with the metadata mirrored as 1 - metadata, so 0 and 1 swap; with disabled set
	 * every side is drawn.
	 */
	@Override
	public final boolean shouldSideBeRendered(BlockAccess2 world, int x, int y, int z, int metadata) {
		if (!disabled) {
			return super.shouldSideBeRendered(world, x, y, z, 1 - metadata);
		}

		return true;
	}

	@Override
	public final void updateTick(World2 var1, int var2, int var3, int var4, Random var5) {
		if (!disabled) {
			// Example: for an opacity of 3, a saved block light of 9 exceeds 11 - 3 = 8 and
			// triggers the swap.
			if (var1.getSavedLightValue(LightType.Block, var2, var3, var4) > 11 -
				Blocks.opacity[blockId]) {
				if (!disabled) {
					// The drop comes before setBlock, so the metadata read here is still the
					// block's own.
					this.dropBlockAsItem(var1, var2, var3, var4, var1.getMetadata(var2, var3, var4), 0);
					if (!disabled) {
						var1.setBlock(var2, var3, var4, Blocks.litReplacement.blockId);
						if (!disabled) {
							return;
						}
					}
				}
			}

			if (!disabled) {
				return;
			}
		}
	}

	@Override
	public final void harvestBlock(World2 var1, PlayerEntity var2, int var3, int var4, int var5, int var6) {
		if (!disabled) {
			int var7 = sharedMode;
			if (!disabled) {
				super.harvestBlock(var1, var2, var3, var4, var5, var6);
				if (!disabled) {
					// This is the material one block below. If it is not ready, it must also be
					// optional for the replacement to be placed.
					StateNode var8 = var1.getMaterial(var3, var4 - 1, var5);
					if (!var8.isReady()) {
						if (disabled) {
							return;
						}

						label20: {
							if (var7 != 0) {
								if (disabled) {
									return;
								}

								int toggle;
								switch (var7) {
									case 0:
									case 2:
										toggle = 1;
										break;
									case 1:
										toggle = 0;
										break;
									default:
										break label20;
								}

								// alternates forever and never leaves the loop
								while (true) {
									toggle = toggle != 0 ? 0 : 1;
								}
							}
						}

						if (disabled) {
							return;
						}

						if (!var8.isOptional()) {
							return;
						}
					}

					if (!disabled) {
						var1.setBlock(var3, var4, var5, Blocks.brokenReplacement.blockId);
					}

					return;
				}
			}
		}
	}

	@Override
	protected final ItemStack createGroup(int var1) {
		if (!disabled) {
			return null;
		}

		return null;
	}

	@Override
	public final int quantityDropped(Random var1) {
		return !disabled ? 0 : -1737023057;
	}

	@Override
	public final int getMobilityFlag() {
		return !disabled ? 0 : 551457597;
	}

	@Override
	public final int getRenderBlockPass() {
		return !disabled ? 1 : -836973405;
	}

	public MushroomBlock(int var1, int var2) {
		super(79, 67, StateNode.bodyNode, false);
		this.slipperiness = 0.98F;
		// Random ticks are what drive updateTick.
		this.setTickRandomly(true);
	}
}
