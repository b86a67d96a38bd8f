package unnamed;

import java.util.Random;

/**
 * Crop stem whose metadata is its growth stage from 0 to 7; at stage 7 it can place attachBlock on
 * a free horizontal neighbour, and it reports which side that block is on.
 */
public final class GrowingStemBlock extends FungusBlock {
	/**
	 * Block id looked for on the four horizontal sides and placed as fruit; it also picks which
	 * item is dropped when the stem breaks.
	 */
	private Blocks attachBlock;

	protected GrowingStemBlock(int id, Blocks attachBlock) {
		super(id, 111);
		this.attachBlock = attachBlock;
		this.setTicksRandomly(true);
		float f1 = 0.125F;
		// Starting bounds are a column 0.375 to 0.625 wide in x and z, and 0.25 high.
		this.setBlockBounds(0.5F - f1, 0.0F, 0.5F - f1, 0.5F + f1, 0.25F, 0.5F + f1);
	}

	@Override
	public final void setBlockBoundsBasedOnState(BlockAccess2 blockAccess1, int i2, int i3, int i4) {
		int i5 = blockAccess1.getBlockMetadata(i2, i3, i4);
		// Height grows by two sixteenths per stage: meta 0 gives 2/16 and meta 7 gives 16/16, a
		// full block.
		this.maxY = (float)((i5 << 1) + 2) / 16.0F;
		float f6 = 0.125F;
		this.setBlockBounds(0.5F - f6, 0.0F, 0.5F - f6, 0.5F + f6, (float)this.maxY, 0.5F + f6);
	}

    @Override
    public final int getRenderColor(int i) {
        // The tint moves from green toward orange with the stage: meta 0 gives 0x00FF00, while
        // meta 7 gives red 224, green 199 and blue 28.
        int i2 = i << 5;
        int i3 = 255 - (i << 3);
        int i4 = i << 2;
        return i2 << 16 | i3 << 8 | i4;
    }

	@Override
	public final int getTextureForSideAndMeta(int fortuneLevel, int meta) {
		// Every side and stage use one texture, so growth shows only through the bounds and the
		// tint.
		return this.blockIndexInTexture;
	}

    @Override
    public final void setBlockBoundsForItemRender() {
        float f1 = 0.125F;
        this.setBlockBounds(0.5F - f1, 0.0F, 0.5F - f1, 0.5F + f1, 0.25F, 0.5F + f1);
    }

    public static void generateAt(World2 world1, int i2, int i3, int i4) {
        // Sets the stage straight to fully grown (7) without touching the block id.
        world1.setMetadata(i2, i3, i4, 7);
    }

	// Side (0-3) on which the attached block sits once fully grown, or -1.
	public final int getFruitDirection(BlockAccess2 blockAccess1, int i2, int i3, int i4) {
		int i6;
		// Only a stage-7 stem reports a side; sides are checked in the order -x, +x, -z, +z, and
		// the first match wins.
		if((i6 = blockAccess1.getBlockMetadata(i2, i3, i4)) < 7) {
			return -1;
		} else {
			return blockAccess1.getBlockId(i2 - 1, i3, i4) == this.attachBlock.id ? 0 : (blockAccess1.getBlockId(i2 + 1, i3, i4) == this.attachBlock.id ? 1 : (blockAccess1.getBlockId(i2, i3, i4 - 1) == this.attachBlock.id ? 2 : (blockAccess1.getBlockId(i2, i3, i4 + 1) == this.attachBlock.id ? 3 : -1)));
		}
	}

	@Override
	public final int idDropped(int meta, Random random, int fortuneLevel) {
		// The dropped id is -1; the seed items are spawned by dropBlockAsItemWithChance instead.
		return -1;
	}

    @Override
    public final int getRenderType() {
        return 19;
    }

	// Growth factor from the soil below; halved when crowded by other stems.
	private float getGrowthChance(World2 world1, int i2, int i3, int i4) {
		// Base factor is 1. Tilled field under the stem adds 1, or 3 when its metadata is above 0,
		// and each of the eight soil cells around it adds a quarter of that. With all nine cells
		// moist the factor is 1 + 3 + 8 × 0.75 = 10.
		float f5 = 1.0F;
		int i7 = world1.getBlockId(i2, i3, i4 - 1);
		int i8 = world1.getBlockId(i2, i3, i4 + 1);
		int i9 = world1.getBlockId(i2 - 1, i3, i4);
		int i10 = world1.getBlockId(i2 + 1, i3, i4);
		int i11 = world1.getBlockId(i2 - 1, i3, i4 - 1);
		int i12 = world1.getBlockId(i2 + 1, i3, i4 - 1);
		int i13 = world1.getBlockId(i2 + 1, i3, i4 + 1);
		int i14 = world1.getBlockId(i2 - 1, i3, i4 + 1);
		boolean b15 = i9 == this.id || i10 == this.id;
		boolean b16 = i7 == this.id || i8 == this.id;
		boolean b17 = i11 == this.id || i12 == this.id || i13 == this.id || i14 == this.id;

		for(int i19 = i2 - 1; i19 <= i2 + 1; ++i19) {
			for(int i20 = i4 - 1; i20 <= i4 + 1; ++i20) {
				int i21 = world1.getBlockId(i19, i3 - 1, i20);
				float f22 = 0.0F;
				if(i21 == Blocks.tilledField.id) {
					f22 = 1.0F;
					if(world1.getMetadata(i19, i3 - 1, i20) > 0) {
						f22 = 3.0F;
					}
				}

				if(i19 != i2 || i20 != i4) {
					f22 /= 4.0F;
				}

				f5 += f22;
			}
		}

		// A diagonal stem, or stems on both the x and z axes, halves the factor; a row of stems
		// along one axis keeps it.
		if(b17 || b15 && b16) {
			f5 /= 2.0F;
		}

		return f5;
	}

    @Override
    public final void randomTick(World2 world1, int i2, int i3, int i4, Random random5) {
        super.randomTick(world1, i2, i3, i4, random5);
		// Growth needs a light level of at least 9 in the cell above.
		if(world1.getLightValue(i2, i3 + 1, i4) >= 9) {
			float f6 = this.getGrowthChance(world1, i2, i3, i4);
			// The odds per tick are 1 in (int)(25/f)+1: f = 1 gives 1/26 and f = 10 gives 1/3.
			if(random5.nextInt((int)(25.0F / f6) + 1) == 0) {
                int meta;
                // Stages 0 to 6 only advance by one; only stage 7 goes on to try fruiting.
                if((meta = world1.getMetadata(i2, i3, i4)) < 7) {
                    ++meta;
					world1.setMetadata(i2, i3, i4, meta);
					return;
				}
                // A fruit already beside the stem stops any new one.
                if(world1.getBlockId(i2 - 1, i3, i4) == this.attachBlock.id) {
                    return;
                }

                if(world1.getBlockId(i2 + 1, i3, i4) == this.attachBlock.id) {
                    return;
                }

                if(world1.getBlockId(i2, i3, i4 - 1) == this.attachBlock.id) {
                    return;
                }

                if(world1.getBlockId(i2, i3, i4 + 1) == this.attachBlock.id) {
                    return;
                }

                // One random side is tried; it is skipped this tick unless the cell is air (id 0)
                // over tilled field, dirt or LowerLayer.
                int i7 = random5.nextInt(4);
                int i8 = i2;
                int i9 = i4;
                if(i7 == 0) {
                    i8 = i2 - 1;
                }

                if(i7 == 1) {
                    ++i8;
                }

                if(i7 == 2) {
                    i9 = i4 - 1;
                }

                if(i7 == 3) {
                    ++i9;
                }

                int i10 = world1.getBlockId(i8, i3 - 1, i9);
                if(world1.getBlockId(i8, i3, i9) == 0 && (i10 == Blocks.tilledField.id || i10 == Blocks.dirt.id || i10 == Blocks.LowerLayer.id)) {
                    world1.setBlockId(i8, i3, i9, this.attachBlock.id);
                }
			}
		}
	}

	@Override
	public final void dropBlockAsItemWithChance(World2 world1, int i2, int i3, int i4, int meta, float f6, int fortuneLevel) {
		super.dropBlockAsItemWithChance(world1, i2, i3, i4, meta, f6, fortuneLevel);
		// Items spawn only on the non-remote side. Each of the three tries succeeds when
		// nextInt(15) <= meta, so meta 7 gives 8/15 and meta 0 gives 1/15. Offsets of 0.15 to 0.85
		// keep items inside the block.
		if(!world1.isRemote) {
			DisplayEntry item8 = null;
			if(this.attachBlock == Blocks.pumpkin) {
				item8 = DisplayEntry.entryReed;
			}
			
            if(this.attachBlock == Blocks.melonBlock) {
            	item8 = DisplayEntry.entryRedstone;
            }

            for(int i7 = 0; i7 < 3; ++i7) {
                if(world1.random.nextInt(15) <= meta) {
                    float f13 = world1.random.nextFloat() * 0.7F + 0.15F;
                    float f9 = world1.random.nextFloat() * 0.7F + 0.15F;
                    float f10 = world1.random.nextFloat() * 0.7F + 0.15F;
                    DroppedItem entityItem11 = new DroppedItem(world1, (float)i2 + f13, (float)i3 + f9, (float)i4 + f10, new ItemStack(item8));
                    entityItem11.pickupDelay = 10;
                    world1.spawnEntity(entityItem11);
                }
            }
		}
	}

    @Override
    protected final boolean isSafeNeighbor(int i1) {
        // Only tilled field counts as suitable ground.
        return i1 == Blocks.tilledField.id;
    }

    @Override
    public final int getColorMultiplier(BlockAccess2 ba, int x, int y, int z) {
        // The tint in the world follows the stored stage through getRenderColor.
        return this.getRenderColor(ba.getBlockMetadata(x, y, z));
    }

    @Override
    public final int quantityDropped(Random random) {
        return 1;
    }

}
