/*
 * An item with sixteen subtypes, picked by the stack's power clamped to 0..15, that gets its label
 * and icon from that subtype. Applied to a DyeableEntity, it sets the entity's colour from the
 * power and uses one item only when the colour changes. At power 15, canPlace grows the block it
 * is used on: a sapling, either mushroom, either stem, crops, or grass, which scatters plants
 * around it. The static block must build the lookup strings before the subtype names, which are
 * copied out of them.
 */
package unnamed;

import java.util.Random;

public final class TypeNames extends DisplayEntry {

    /**
     * Sixteen subtype names, indexed by the clamped power. They hold lookupStrings 0..15, while
     * entry 16 is kept back as the separator getLabel puts between base name and subtype name.
     */
    public static final String[] leafTypes;
    public static int decayPhase;
    private static String[] lookupStrings;
    public static boolean assertionsDisabled;
    private static int[] scratchInts;

    static {
        // Must come first: the array initializer below reads lookupStrings, which would still be
        // null without this call.
        initLookupStrings();
        leafTypes = new String[]{
            lookupStrings[0],
            lookupStrings[1],
            lookupStrings[2],
            lookupStrings[3],
            lookupStrings[4],
            lookupStrings[5],
            lookupStrings[6],
            lookupStrings[7],
            lookupStrings[8],
            lookupStrings[9],
            lookupStrings[10],
            lookupStrings[11],
            lookupStrings[12],
            lookupStrings[13],
            lookupStrings[14],
            lookupStrings[15]
        };
    }

    @Override
    public final String getLabel(final ItemStack stack) {
        if (assertionsDisabled) {
            return null;
        }
        // Clamping keeps the index inside leafTypes. For example, a power of 20 reads entry 15 and
        // a negative power reads entry 0, instead of throwing.
        final int name = MathUtil3.clamp(stack.getPower(), 0, 15);
        if (!assertionsDisabled) {
            return super.getName() + lookupStrings[16] + leafTypes[name];
        }
        return null;
    }

    @Override
    public final int indexFor(final int name) {
        if (assertionsDisabled) {
            return 1649027158;
        }
        final int name2 = MathUtil3.clamp(name, 0, 15);
        if (!assertionsDisabled) {
            // The subtype sets the row (power mod 8, times 16) and the column (power divided by
            // 8), so 0..7 fill one column and 8..15 the next. For example, 11 gives 3 << 4 = 48,
            // plus 11 / 8 = 1, so iconIndex + 49.
            return this.iconIndex + (name2 % 8 << 4) + name2 / 8;
        }
        return 1649027158;
    }

    @Override
    public final void onAttach(final ItemStack stack, final LivingEntity3 target) {
        if (assertionsDisabled) {
            return;
        }
        final int decayPhase = TypeNames.decayPhase;
        // phases 1 to 3 never return
        if (decayPhase >= 1 && decayPhase <= 3) {
            while (true) {
            }
        }
        if (target instanceof DyeableEntity) {
            if (assertionsDisabled) {
                return;
            }
            final DyeableEntity dyeable = (DyeableEntity) target;
            if (assertionsDisabled) {
                return;
            }
            // The colour to apply comes from ColorBlock.complementLowNibble of the stack's power,
            // not from the power directly.
            final int complementNibble = ColorBlock.complementLowNibble(stack.getPower());
            if (assertionsDisabled) {
                return;
            }
            if (!dyeable.isDyeLocked()) {
                if (assertionsDisabled) {
                    return;
                }
                if (dyeable.getColor() != complementNibble) {
                    if (assertionsDisabled) {
                        return;
                    }
                    dyeable.setColor(complementNibble);
                    if (assertionsDisabled) {
                        return;
                    }
                    --stack.meta;
                }
            }
        }
    }

    /**
     * Fills seventeen entries, all decoded by StringDecoder: indexes 0..15 feed leafTypes and 16
     * is the label separator.
     */
    private static void initLookupStrings() {
        TypeNames.lookupStrings = new String[]{
            StringDecoder.decode("", 1187111311),
            StringDecoder.decode("", 764452829),
            StringDecoder.decode("", 2001847331),
            StringDecoder.decode("", 1328473277),
            StringDecoder.decode("", -346457702),
            StringDecoder.decode("", 604191966),
            StringDecoder.decode("", -2017697920),
            StringDecoder.decode("", -1043697772),
            StringDecoder.decode("", -22141815),
            StringDecoder.decode("", -1010828469),
            StringDecoder.decode("", -204582607),
            StringDecoder.decode("", -1827807632),
            StringDecoder.decode("", -488580801),
            StringDecoder.decode("", 1544834028),
            StringDecoder.decode("", -442233134),
            StringDecoder.decode("", 240235051),
            StringDecoder.decode("", -1357235942)
        };
    }

    public TypeNames(final int name) {
        super(95);
        // With subtypes on and max damage 0, the stack's power tells the subtypes apart instead of
        // counting wear.
        this.setHasSubtypes(true);
        this.setMaxDamage(0);
    }

    @Override
    public final boolean canPlace(final ItemStack stack, final PlayerEntity player, final World2 world, final int x, final int y, final int z, final int side) {
        if (assertionsDisabled) {
            return false;
        }
        if (stack.getPower() != 15) {
            return false;
        }
        if (assertionsDisabled) {
            return false;
        }
        final int block;
        if ((block = world.getBlock(x, y, z)) == Blocks.sapling.blockId) {
            if (assertionsDisabled) {
                return false;
            }
            if (!world.isRemote) {
                if (assertionsDisabled) {
                    return false;
                }
                ((TerrainFeatureGenerator) Blocks.sapling).placeVariant(world, x, y, z, world.random);
                if (assertionsDisabled) {
                    return false;
                }
                --stack.meta;
                if (assertionsDisabled) {
                    return false;
                }
            }
            return !assertionsDisabled;
        }
        if (assertionsDisabled) {
            return false;
        }
        if (block == Blocks.firstMushroom.blockId || block == Blocks.secondMushroom.blockId) {
            if (assertionsDisabled) {
                return false;
            }
            if (!world.isRemote) {
                if (assertionsDisabled) {
                    return false;
                }
                final PatchFeature3 patchFeature3 = (PatchFeature3) Blocks.blocksById[block];
                final Random worldRandom = world.random;
                if (assertionsDisabled) {
                    return false;
                }
                // The metadata is saved and the spot cleared before generation, so a failed or
                // missing feature can put the original block back exactly.
                final int metadata = world.getMetadata(x, y, z);
                if (assertionsDisabled) {
                    return false;
                }
                world.setBlock(x, y, z, 0);
                if (assertionsDisabled) {
                    return false;
                }
                BigTreeFeature feature = null;
                if (assertionsDisabled) {
                    return false;
                }
                if (patchFeature3.blockId == Blocks.firstMushroom.blockId) {
                    if (assertionsDisabled) {
                        return false;
                    }
                    // The first mushroom grows as BigTreeFeature variant 0 and the second as
                    // variant 1. A matching id always sets one of them here.
                    feature = new BigTreeFeature(0);
                    if (assertionsDisabled) {
                        return false;
                    }
                }
                else {
                    if (assertionsDisabled) {
                        return false;
                    }
                    if (patchFeature3.blockId == Blocks.secondMushroom.blockId) {
                        if (assertionsDisabled) {
                            return false;
                        }
                        feature = new BigTreeFeature(1);
                        if (assertionsDisabled) {
                            return false;
                        }
                    }
                }
                if (assertionsDisabled) {
                    return false;
                }
                int grown;
                // without a feature, or when it fails, the block is put back as it was
                if (feature != null && feature.generate(world, worldRandom, x, y, z)) {
                    grown = 1;
                }
                else {
                    if (assertionsDisabled) {
                        return false;
                    }
                    world.setBlockAndMetadata(x, y, z, patchFeature3.blockId, metadata);
                    if (assertionsDisabled) {
                        return false;
                    }
                    grown = 0;
                }
                // The item is used only if the feature generated, yet the method still returns
                // true when growth failed.
                if (grown != 0) {
                    --stack.meta;
                }
            }
            return true;
        }
        if (block == Blocks.firstStem.blockId || block == Blocks.secondStem.blockId) {
            if (!world.isRemote) {
                final Blocks[] allBlocks = Blocks.blocksById;
                GrowingStemBlock.generateAt(world, x, y, z);
                // Stems and crops use one item each time, with growth left to the generateAt
                // helpers.
                --stack.meta;
            }
            return true;
        }
        if (block == Blocks.crops.blockId) {
            if (!world.isRemote) {
                final Blocks cropBlock = Blocks.crops;
                GrowthBlock.generateAt(world, x, y, z);
                --stack.meta;
            }
            return true;
        }
        if (block == Blocks.grass.blockId) {
            if (!world.isRemote) {
                // One item is used up front for the whole burst. Attempt i takes i / 16 random
                // steps (0 to 7), so the first 16 attempts aim straight above the clicked block
                // and later ones spread further out.
                --stack.meta;
                attempts:
                for (int i = 0; i < 128; ++i) {
                    int plantX = x;
                    int plantY = y + 1;
                    int plantZ = z;
                    for (int j = 0; j < i / 16; ++j) {
                        plantX += TypeNames.random.nextInt(3) - 1;
                        // The vertical step is (-1..1) times (0..2), divided by 2 with truncation.
                        // It is non-zero only when the second roll is 2, so it moves by -1, 0 or
                        // +1 and is mostly 0.
                        plantY += (TypeNames.random.nextInt(3) - 1) * TypeNames.random.nextInt(3) / 2;
                        plantZ += TypeNames.random.nextInt(3) - 1;
                        // An attempt is dropped as soon as a step lands off grass or on a solid
                        // spot, so plants stay on connected grass.
                        if (world.getBlock(plantX, plantY - 1, plantZ) != Blocks.grass.blockId || world.isSolid(plantX, plantY, plantZ)) {
                            continue attempts;
                        }
                    }
                    // Only air spots are filled. Nine in ten get tall grass with metadata 1. The
                    // remaining tenth splits two to one between the common and the rare flower,
                    // which is 1/15 and 1/30 overall.
                    if (world.getBlock(plantX, plantY, plantZ) == 0) {
                        if (TypeNames.random.nextInt(10) != 0) {
                            world.setBlockAndMetadataNotify(plantX, plantY, plantZ, Blocks.tallGrass.blockId, 1);
                        }
                        else if (TypeNames.random.nextInt(3) != 0) {
                            world.setBlock(plantX, plantY, plantZ, Blocks.commonFlower.blockId);
                        }
                        else {
                            world.setBlock(plantX, plantY, plantZ, Blocks.rareFlower.blockId);
                        }
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
