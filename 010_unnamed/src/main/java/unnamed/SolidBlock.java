/*
 * Defines a block type whose face culling depends on a flag set at construction. When that flag is
 * false and the static renderMode is 0 or unrecognised, a face touching a block with the same id
 * is hidden. Otherwise the decision goes to the superclass. The block also reports itself as not
 * full. The static disabledFlag, shared by all instances, makes isFullBlock return true and
 * shouldSideRender return false.
 */
package unnamed;

public class SolidBlock extends Blocks
{
    /**
     * Shared by all instances. Modes 1 and 2 keep shouldSideRender from reaching its same-id
     * check; 0 and any other value let it through.
     */
    public static int renderMode;
    public static boolean disabledFlag;
    
    protected boolean isTransparent;
    
    protected SolidBlock(final int par1, final int par2, final StateNode materialIn, final boolean par4) {
        super(par1, par2, materialIn);
        // Transparency is taken from the constructor argument.
        this.isTransparent = par4;
    }
    
    /**
     * Returns false unless disabledFlag is set.
     */
    @Override
    public boolean isFullBlock() {
        if (!SolidBlock.disabledFlag) {
            return false;
        }
        return true;
    }
    
    /**
     * Example: with isTransparent false and mode 0, a neighbour at the given coordinates with the
     * same blockID gives false. With a different id, or with isTransparent true, the result is
     * whatever the superclass returns.
     */
    @Override
    public final boolean shouldSideRender(final BlockAccess2 iblockaccess, final int x, final int y, final int z, final int side) {
        final boolean disabled = SolidBlock.disabledFlag;
        if (!disabled) {
            final int mode = SolidBlock.renderMode;
            if (!disabled) {
                final int neighbourId = iblockaccess.getBlockId(x, y, z);
                if (!disabled) {
                    if (!this.isTransparent) {
                        if (disabled) {
                            return false;
                        }
                        // A non-zero render mode is dispatched here; only unknown modes fall through
                        guard: {
                            // Modes 1 and 2 never reach the same-id check or the superclass call.
                            if (mode != 0) {
                                if (!disabled && !disabled) {
                                    switch (mode) {
                                        case 0:
                                            if (!disabled) {
                                                int marker = 1;
                                                if (!disabled) {
                                                    break;
                                                }
                                            }
                                            return false;
                                        case 1:
                                            if (!disabled) {
                                                int marker = 0;
                                                if (!disabled) {
                                                    break;
                                                }
                                            }
                                            return false;
                                        case 2:
                                            break;
                                        default:
                                            break guard;
                                    }
                                    while (!disabled) {
                                        int marker = 2;
                                        if (disabled) {
                                            return false;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                        if (disabled) {
                            return false;
                        }
                        // Both branches return false, so a matching id hides the face whenever
                        // this check is reached.
                        if (neighbourId == blockID) {
                            if (!disabled) {
                                return false;
                            }
                            return false;
                        }
                    }
                    if (!disabled) {
                        return super.shouldSideRender(iblockaccess, x, y, z, side);
                    }
                }
            }
        }
        return false;
    }
}
