/*
 * Defines a WeightedLightRule built with a fixed list of ten ground blocks and the value 1, whose
 * filter accepts the two snow blocks. The block list is a static array filled once at class
 * initialization and passed to the superclass by every constructor call. checkFilter decides per
 * block without reading that list.
 */
package unnamed;

public final class BlockSustainRule extends WeightedLightRule {
    /**
     * Holds grass, dirt, sand, gravel, both snow blocks, clay, tilled field, slow sand and
     * mycelium. The same array reference goes to the superclass for each instance.
     */
    private static Blocks[] effectiveBlocks;
    // Non-zero values select the alternate branches in the methods below.
    public static int flowSelector;
    /**
     * While false, the guarded steps run. When true, checkFilter skips them all and ends on its
     * final false.
     */
    public static boolean assertionsOff;

    static {
        if (!BlockSustainRule.assertionsOff) {
            BlockSustainRule.effectiveBlocks = new Blocks[] { Blocks.grass, Blocks.dirt, Blocks.sand, Blocks.gravel, Blocks.snow, Blocks.blockSnow, Blocks.blockClay, Blocks.tilledField, Blocks.slowSand, Blocks.mycelium };
        }
    }
    
    /**
     * Compares the block by identity against Blocks.snow and Blocks.blockSnow and returns true for
     * either. With flowSelector at 0, any other block, null included, falls to a false return. For
     * example, Blocks.grass yields false even though it is in effectiveBlocks.
     */
    @Override
    public final boolean checkFilter(final Blocks block) {
        boolean off = BlockSustainRule.assertionsOff;
        if (!off) {
            int selector = BlockSustainRule.flowSelector;
            if (!off) {
                if (block == Blocks.snow) {
                    if (!off) {
                        return true;
                    }
                } else if (!off) {
                    if (block == Blocks.blockSnow) {
                        if (!off) {
                            return true;
                        }
                    } else if (!off) {
                        flow: {
                            if (selector != 0) {
                                if (!off && !off) {
                                    switch (selector) {
                                        case 0:
                                            if (!off) {
                                                int state = 1;
                                                if (!off) {
                                                    break;
                                                }
                                            }
                                            return false;
                                        case 1:
                                            break;
                                        case 2:
                                            if (!off) {
                                                int state = 2;
                                                if (!off) {
                                                    break;
                                                }
                                            }
                                            return false;
                                        default:
                                            break flow;
                                    }
                                    while (!off) {
                                        int state = 0;
                                        if (off) {
                                            return false;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                        // Every block that is neither snow block ends here, including the other
                        // eight entries of effectiveBlocks.
                        if (!off) {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Hands id, the constant 1, config and the shared block array to WeightedLightRule. Nothing
     * else is set here.
     */
    public BlockSustainRule(final int id, final FeatureConfig config) {
        super(id, 1, config, BlockSustainRule.effectiveBlocks);
    }
}
