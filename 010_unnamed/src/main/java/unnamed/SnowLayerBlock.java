/*
 * Defines a thin snow layer whose height follows the low three bits of its metadata. Harvesting
 * spawns one snowball item and removes the block. Neighbor changes remove it when canPlaceAt
 * fails, and random ticks melt it when block light exceeds 11. canPlaceBlockAt needs a leaves or
 * opaque-cube block below whose material reports isEnabled. Collision exists only from metadata 3
 * up, and each method skips its work or returns a fixed value while the static disabled flag is
 * set.
 */
package unnamed;

import java.util.Random;

public final class SnowLayerBlock extends Blocks {
	public static boolean disabled;
	public static int extraMeta;

	protected SnowLayerBlock(int n, int n2) {
		super(78, 66, StateNode.endNode);
		// Default bounds are one eighth of a block tall, matching a single layer;
		// setBlockBoundsBasedOnState resizes them for each block.
		this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
		// Random ticks are what let randomTick melt the layer.
		this.setTicksRandomly(true);
	}

	@Override
	public final int quantityDropped(Random random) {
		if (!disabled) {
			// Reports zero items; harvestBlock spawns the snowball itself.
			return 0;
		}
		return -1942467194;
	}

	@Override
	public final void harvestBlock(World2 world2, PlayerEntity movingEntity, int n, int n2, int n3, int n4) {
		if (!disabled) {
			int state = extraMeta;
			// states 1 to 3 never finish the harvest
			if (state >= 1 && state <= 3) {
				while (true) {
				}
			}
			final int itemId = DisplayEntry.snowball.id;
			if (!disabled) {
				// Each offset is 0.15 + 0.7 × nextFloat, in [0.15, 0.85), so the item appears
				// inside the harvested block away from its edges; e.g. nextFloat 0.5 gives 0.5,
				// the centre.
				final double n5 = world2.random.nextFloat() * 0.7f + 0.15000000596046448;
				if (!disabled) {
					final double n6 = world2.random.nextFloat() * 0.7f + 0.15000000596046448;
					if (!disabled) {
						final double n7 = world2.random.nextFloat() * 0.7f + 0.15000000596046448;
						if (!disabled) {
							final DroppedItem droppedItem = new DroppedItem(world2, n + n5, n2 + n6, n3 + n7,
									new ItemStack(itemId, 1, 0));
							droppedItem.pickupDelay = 10;
							if (!disabled) {
								world2.spawnEntity(droppedItem);
								if (disabled) {
									return;
								}
								// The block is cleared only after the item is spawned, and then
								// the stat for this block id is increased by one.
								world2.setBlock(n, n2, n3, 0);
								if (disabled) {
									return;
								}
								movingEntity.addStat(ActionType.sharedSlots[this.blockId], 1);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final boolean isOpaque() {
		if (!disabled) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean shouldSideBeRendered(BlockAccess2 blockAccess, int n, int n2, int n3, int n4) {
		if (!disabled) {
			// the top face is always drawn
			if (n4 == 1) {
				return true;
			}
			// Other faces follow the base class rule.
			return super.shouldSideBeRendered(blockAccess, n, n2, n3, n4);
		}
		return false;
	}

	@Override
	public final void onNeighborBlockChange(World2 world2, int n, int n2, int n3, int n4) {
		if (!disabled) {
			// When canPlaceAt rejects the spot after a neighbor changes, the block drops with its
			// current metadata and is cleared to 0.
			if (!this.canPlaceAt(world2, n, n2, n3)) {
				if (disabled) {
					return;
				}
				this.dropBlockAsItem(world2, n, n2, n3, world2.getBlockMetadata(n, n2, n3), 0);
				if (disabled) {
					return;
				}
				world2.setBlock(n, n2, n3, 0);
				if (disabled) {
					return;
				}
			}
		}
	}

	@Override
	public final boolean canPlaceBlockAt(World2 world2, int n, int n2, int n3) {
		if (!disabled) {
			final int blockBelow = world2.getBlockId(n, n2 - 1, n3);
			// Nothing below (id 0) always fails.
			if (blockBelow != 0) {
				if (!disabled) {
					// Leaves below skip the opaque-cube test, while any other block must be an
					// opaque cube; either way, the material below must then report isEnabled.
					if (blockBelow != Blocks.Leaves.blockId) {
						if (disabled) {
							return false;
						}
						if (!Blocks.blocksList[blockBelow].isOpaqueCube()) {
							return false;
						}
					}
					if (!disabled) {
						return world2.getMaterial(n, n2 - 1, n3).isEnabled();
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int idDropped(final int n, final Random random, final int n2) {
		if (!disabled) {
			// The snowball item id is reported whatever the metadata or random source.
			return DisplayEntry.snowball.id;
		}
		return -2109979671;
	}

	@Override
	public final boolean isFullCube() {
		if (!disabled) {
			return false;
		}
		return true;
	}

	@Override
	public final void setBlockBoundsBasedOnState(BlockAccess2 blockAccess, int n, int n2, int n3) {
		if (!disabled) {
			// Only the low three bits count, giving 0 to 7.
			final int layers = (blockAccess.getBlockMetadata(n, n2, n3) & 0x7);
			if (!disabled) {
				// Height is (layers + 1) eighths: meta 0 gives 2/16 = 0.125, meta 3 gives 0.5, and
				// meta 7 gives a full 1.0.
				final float n4 = 2 * (layers + 1) / 16.0f;
				if (!disabled) {
					this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, n4, 1.0f);
				}
			}
		}
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(final World2 world2, final int n, final int n2, final int n3) {
		if (!disabled) {
			final int meta;
			if (!disabled) {
				// Layers 0 to 2 return null and have no collision; from 3 up the box top is fixed
				// at half a block, e.g. meta 7 is full height but collides only to 0.5.
				if ((meta = (world2.getBlockMetadata(n, n2, n3) & 0x7)) >= 3) {
					if (!disabled) {
						return BoundingBox.create(n + minX, n2 + minY,
								n3 + minZ, n + maxX, n2 + 0.5f, n3 + maxZ);
					}
					if (!disabled) {
						return null;
					}
				}
			}
		}
		return null;
	}

	@Override
	public final void randomTick(final World2 world2, final int n, final int n2, final int n3, final Random random) {
		if (!disabled) {
			if (!disabled) {
				// Melts only when the saved block light exceeds 11; at 11 or below, the layer
				// stays.
				if (world2.getSavedLightValue(LightType.Block, n, n2, n3) <= 11) {
					return;
				}
				if (!disabled) {
					this.dropBlockAsItem(world2, n, n2, n3, world2.getBlockMetadata(n, n2, n3), 0);
					if (disabled) {
						return;
					}
					world2.setBlock(n, n2, n3, 0);
				}
			}
		}
	}

	/**
	 * Returns true when canPlaceAt accepts the spot; otherwise it drops and clears the block and
	 * returns false.
	 */
	private boolean canPlaceSnow(final World2 world2, final int n, final int n2, final int n3) {
		if (!disabled) {
			final int state = extraMeta;
			if (this.canPlaceAt(world2, n, n2, n3)) {
				return true;
			}
			// states 1 and 2 never return
			if (state == 1 || state == 2) {
				while (true) {
				}
			}
			if (!disabled) {
				this.dropBlockAsItem(world2, n, n2, n3, world2.getBlockMetadata(n, n2, n3), 0);
				if (!disabled) {
					world2.setBlock(n, n2, n3, 0);
				}
			}
		}
		return false;
	}
}
