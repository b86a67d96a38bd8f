/*
 * A block with two variants that follows redstone power. On the non-remote world, an unlit variant
 * that finds itself powered, when placed or when a neighbour changes, is swapped at once for the
 * lit block. A lit variant that finds itself unpowered does not switch off at once. It schedules a
 * tick four units ahead, and updateTick checks power again before swapping to the unlit block.
 * Both variants drop the unlit block's id.
 */
package unnamed;

import java.util.Random;

public final class BlockCrop extends Blocks {

    public static int stateFlags;
    /**
     * Selects the variant: true is the lit one. The constructor gives it full light and the next
     * texture index, and every power check branches on it.
     */
    private final boolean flagged;
    public static boolean assertionsDisabled;

    @Override
    public final int idDropped(final int metadata, final Random random, final int bonus) {
        if (!assertionsDisabled) {
            return Blocks.unlitLamp.blockId;
        }
        return -704859297;
    }

    @Override
    public final void onBlockAdded(final World2 world, final int x, final int y, final int z) {
        if (assertionsDisabled) {
            return;
        }
        final int stateFlags = BlockCrop.stateFlags;
        if (!world.isRemote) {
            if (assertionsDisabled) {
                return;
            }
            if (this.flagged) {
                if (assertionsDisabled) {
                    return;
                }
                // phases 1 to 4 never return
                if (stateFlags >= 1 && stateFlags <= 4) {
                    while (true) {
                    }
                }
                if (assertionsDisabled) {
                    return;
                }
                if (!world.isPowered(x, y, z)) {
                    if (!assertionsDisabled) {
                        // Switching off is deferred rather than immediate. If power returns before
                        // the tick, updateTick sees it powered and leaves the block lit.
                        world.scheduleUpdate(x, y, z, this.blockId, 4);
                    }
                    return;
                }
            }
            if (assertionsDisabled) {
                return;
            }
            if (!this.flagged) {
                if (assertionsDisabled) {
                    return;
                }
                if (world.isPowered(x, y, z)) {
                    if (assertionsDisabled) {
                        return;
                    }
                    // Switching on has no delay, unlike switching off.
                    world.setBlock(x, y, z, Blocks.litLamp.blockId);
                }
            }
        }
    }

    public BlockCrop(final int id, final boolean flagged) {
        // Both variants pass texture 211. The lit one then adds one, so the two textures sit next
        // to each other.
        super(id, 211, StateNode.basic);
        final int stateFlags = BlockCrop.stateFlags;
        this.flagged = flagged;
        if (flagged) {
            // phases 1 and 2 never return
            if (stateFlags == 1 || stateFlags == 2) {
                while (true) {
                }
            }
            this.setLightValue(1.0f);
            ++this.blockIndexInTexture;
        }
    }

    @Override
    public final void onNeighborBlockChange(final World2 world, final int x, final int y, final int z, final int changedId) {
        if (assertionsDisabled) {
            return;
        }
        if (!world.isRemote) {
            if (assertionsDisabled) {
                return;
            }
            if (this.flagged) {
                if (assertionsDisabled) {
                    return;
                }
                if (!world.isPowered(x, y, z)) {
                    if (!assertionsDisabled) {
                        world.scheduleUpdate(x, y, z, this.blockId, 4);
                    }
                    return;
                }
            }
            if (assertionsDisabled) {
                return;
            }
            if (!this.flagged) {
                if (assertionsDisabled) {
                    return;
                }
                if (world.isPowered(x, y, z)) {
                    if (assertionsDisabled) {
                        return;
                    }
                    world.setBlock(x, y, z, Blocks.litLamp.blockId);
                }
            }
        }
    }

    @Override
    public final void updateTick(final World2 world, final int x, final int y, final int z, final Random random) {
        if (assertionsDisabled) {
            return;
        }
        final int stateFlags = BlockCrop.stateFlags;
        if (!world.isRemote) {
            if (assertionsDisabled) {
                return;
            }
            if (this.flagged) {
                if (assertionsDisabled) {
                    return;
                }
                if (!world.isPowered(x, y, z)) {
                    if (assertionsDisabled) {
                        return;
                    }
                    world.setBlock(x, y, z, Blocks.unlitLamp.blockId);
                    if (assertionsDisabled) {
                        return;
                    }
                }
            }
        }
        // phases 1 and 2 never return
        if (stateFlags == 1 || stateFlags == 2) {
            while (true) {
            }
        }
    }
}
