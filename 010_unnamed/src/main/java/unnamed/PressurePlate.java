/*
 * Implements a thin floor plate whose metadata records whether entities stand on it, 1 for pressed
 * and 0 for released. On the server, contact with a released plate runs updatePressedState. That
 * method searches a box over the plate, writes the new metadata, notifies the plate's cell and the
 * cell at y - 1, and plays one of the two labels sounds. While anything remains, it schedules
 * another update after 20. updateTick repeats that check on a pressed plate, so it releases once
 * the box is empty. The plate needs a normal cube or fence below and drops when that support goes.
 * It powers every side while pressed, but indirectly powers only side 1.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class PressurePlate extends Blocks
{
    /**
     * Two sound names for playSound: index 0 plays when the plate becomes pressed, index 1 when it
     * is released. initLabels fills them during class initialization.
     */
    private static String[] labels;
    /**
     * Chooses which entities press the plate: everything counts any entity, mobs counts
     * LivingEntity3 instances and players counts PlayerEntity instances. updatePressedState needs
     * one of these three, because its entity list is assigned only for them.
     */
    private TargetType2 sensor;
    /**
     * While false, each method runs its normal path. When true, the guarded steps are skipped and
     * each method falls to its final statement.
     */
    public static boolean assertionsOff;
    // Non-zero values select the alternate branches in the methods below.
    public static int flowSelector;
    
    /**
     * Runs on a scheduled or random tick. On the server, a plate whose metadata is non-zero
     * rechecks its occupants through updatePressedState, which is how a pressed plate is released
     * after everything steps off.
     */
    @Override
    public final void updateTick(final World2 world, final int x, final int y, final int z, final Random random) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            int selector = PressurePlate.flowSelector;
            if (!off) {
                // Both updateTick and onEntityCollidedWithBlock stop on client worlds, so the
                // pressed state changes only on the server.
                if (world.isRemote) {
                    if (!off) {
                        return;
                    }
                } else if (!off) {
                    // A released plate has nothing to release, so it waits for entity contact
                    // rather than searching for entities on every random tick.
                    if (world.getBlockMetadata(x, y, z) == 0) {
                        if (!off) {
                            return;
                        }
                    } else if (!off) {
                        this.updatePressedState(world, x, y, z);
                        if (!off) {
                            flow: {
                                if (selector != 0) {
                                    if (!off && !off) {
                                        alternate: {
                                            switch (selector) {
                                                case 0:
                                                    if (!off) {
                                                        int state = 1;
                                                        if (!off) {
                                                            break;
                                                        }
                                                    }
                                                    return;
                                                case 1:
                                                    while (!off) {
                                                        int state = 0;
                                                        if (off) {
                                                            return;
                                                        }
                                                    }
                                                    return;
                                                case 2:
                                                    break alternate;
                                                case 3:
                                                    break;
                                                default:
                                                    break flow;
                                            }
                                            if (off) {
                                                return;
                                            }
                                            int state = 1;
                                            if (off) {
                                                return;
                                            }
                                        }
                                        while (!off) {
                                            int state = 3;
                                            if (off) {
                                                return;
                                            }
                                        }
                                    }
                                    return;
                                }
                            }
                            if (!off) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final boolean canPassThrough(final BlockAccess2 access, final int x, final int y, final int z) {
        if (!PressurePlate.assertionsOff) {
            return true;
        }
        return true;
    }
    
    /**
     * Returns false on the normal path, because the thin plate does not fill its cell.
     */
    @Override
    public final boolean isOpaqueCube() {
        if (!PressurePlate.assertionsOff) {
            return false;
        }
        return false;
    }
    
    /**
     * When a pressed plate (metadata above 0) is removed, it first notifies the neighbors of its
     * own cell and of the cell at y - 1. This lets blocks fed by its power, or by the block below,
     * update. Only then does it run the inherited removal.
     */
    @Override
    public final void onBlockRemoved(final World2 world, final int x, final int y, final int z) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            int selector = PressurePlate.flowSelector;
            if (!off) {
                if (world.getBlockMetadata(x, y, z) > 0) {
                    if (off) {
                        return;
                    }
                    world.notifyBlocksOfNeighborChange(x, y, z, this.blockId);
                    if (off) {
                        return;
                    }
                    world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockId);
                    if (off) {
                        return;
                    }
                }
                if (!off) {
                    super.onBlockRemoved(world, x, y, z);
                    if (!off) {
                        flow: {
                            if (selector != 0) {
                                if (!off && !off) {
                                    switch (selector) {
                                        case 0:
                                            break;
                                        case 1:
                                            if (!off) {
                                                int state = 0;
                                                if (!off) {
                                                    break;
                                                }
                                            }
                                            return;
                                        case 2:
                                            if (!off) {
                                                int state = 1;
                                                if (!off) {
                                                    break;
                                                }
                                            }
                                            return;
                                        default:
                                            break flow;
                                    }
                                    while (!off) {
                                        int state = 1;
                                        if (off) {
                                            return;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        if (!off) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Marks the plate as a power source on the normal path. Whether it is on at a given moment is
     * decided by isPoweringTo and isIndirectlyPoweringTo.
     */
    @Override
    public final boolean canProvidePower() {
        if (!PressurePlate.assertionsOff) {
            return true;
        }
        return false;
    }
    
    /**
     * A null box gives entities nothing to collide with in this cell.
     */
    @Override
    public final BoundingBox getCollisionBoundingBox(final World2 world, final int x, final int y, final int z) {
        if (!PressurePlate.assertionsOff) {
            return null;
        }
        return null;
    }
    
    @Override
    public final int getMobilityFlag() {
        if (!PressurePlate.assertionsOff) {
            return 1;
        }
        return -1693286318;
    }
    
    /**
     * The 20 returned on the normal path equals the delay updatePressedState passes to
     * scheduleBlockUpdate.
     */
    @Override
    public final int tickRate() {
        if (!PressurePlate.assertionsOff) {
            return 20;
        }
        return -1358918392;
    }
    
    /**
     * Any metadata above 0 counts as on and powers every side. The side argument is not read.
     */
    @Override
    public final boolean isPoweringTo(final BlockAccess2 access, final int x, final int y, final int z, final int side) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            if (access.getBlockMetadata(x, y, z) > 0) {
                if (!off) {
                    return true;
                }
            } else if (!off) {
                return false;
            }
        }
        return false;
    }
    
    /**
     * Recomputes the pressed state from the entities now on the plate and applies a change only on
     * a transition. A plate that stays pressed or stays released therefore gets no metadata write,
     * notification or sound. It is called from updateTick and onEntityCollidedWithBlock, both only
     * on the server side.
     */
    private void updatePressedState(final World2 world, final int x, final int y, final int z) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            boolean wasPressed;
            // Only metadata exactly 1 counts as pressed here, while isPoweringTo and
            // onBlockRemoved treat any value above 0 as on.
            if (world.getBlockMetadata(x, y, z) == 1) {
                if (off) {
                    return;
                }
                wasPressed = true;
            } else {
                wasPressed = false;
            }
            boolean pressed = false;
            List list = null;
            // The query box is inset by 0.125 on each horizontal side and reaches 0.25 up. For the
            // cell at x = 10, z = 4, it covers x 10.125 to 10.875 and z 4.125 to 4.875. The
            // everything sensor passes null as the entity to exclude.
            if (this.sensor == TargetType2.everything) {
                list = world.getEntitiesWithinAABBExcludingEntity(null, BoundingBox.create(x + 0.125f, y, z + 0.125f, x + 1 - 0.125f, y + 0.25, z + 1 - 0.125f));
            }
            if (this.sensor == TargetType2.mobs) {
                list = world.getEntitiesWithinAABB(LivingEntity3.class, BoundingBox.create(x + 0.125f, y, z + 0.125f, x + 1 - 0.125f, y + 0.25, z + 1 - 0.125f));
            }
            if (this.sensor == TargetType2.players) {
                list = world.getEntitiesWithinAABB(PlayerEntity.class, BoundingBox.create(x + 0.125f, y, z + 0.125f, x + 1 - 0.125f, y + 0.25, z + 1 - 0.125f));
            }
            // A single entity in the box is enough to press the plate.
            if (list.size() > 0) {
                pressed = true;
            }
            // Press: set metadata to 1, then notify the plate cell and the cell at y - 1 so power
            // reaches blocks next to both. Then mark the one cell dirty and play labels[0] at
            // pitch 0.6 from the plate's center.
            if (pressed && !wasPressed) {
                world.setBlockMetadataWithNotify(x, y, z, 1);
                world.notifyBlocksOfNeighborChange(x, y, z, this.blockId);
                world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockId);
                world.markBlocksDirty(x, y, z, x, y, z);
                world.playSound(x + 0.5, y + 0.1, z + 0.5, PressurePlate.labels[0], 0.3f, 0.6f);
            }
            // Release mirrors the press path with metadata 0, the same notifications and dirty
            // mark, and labels[1] at the lower pitch of 0.5.
            if (!pressed && wasPressed) {
                world.setBlockMetadataWithNotify(x, y, z, 0);
                world.notifyBlocksOfNeighborChange(x, y, z, this.blockId);
                world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockId);
                world.markBlocksDirty(x, y, z, x, y, z);
                world.playSound(x + 0.5, y + 0.1, z + 0.5, PressurePlate.labels[1], 0.3f, 0.5f);
            }
            // While anything remains on the plate, a new update is scheduled after 20. updateTick
            // therefore keeps polling until the box is empty and the release branch above runs.
            if (pressed) {
                world.scheduleBlockUpdate(x, y, z, this.blockId, 20);
            }
            return;
        }
    }
    
    /**
     * Stores the sensor and turns on random ticks. It also sets initial bounds inset 0.0625 on
     * each horizontal side and 0.03125 tall, the same as the pressed shape in
     * setBlockBoundsBasedOnState.
     */
    protected PressurePlate(final int id, final int texture, final TargetType2 sensor, final StateNode material) {
        super(id, texture, material);
        this.sensor = sensor;
        this.setTickRandomly(true);
        this.setBlockBounds(0.0625f, 0.0f, 0.0625f, 0.9375f, 0.03125f, 0.9375f);
    }
    
    /**
     * Placement needs no work here. In this class, the plate's metadata changes only inside
     * updatePressedState.
     */
    @Override
    public final void onBlockAdded(final World2 world, final int x, final int y, final int z) {
        if (!PressurePlate.assertionsOff) {
            return;
        }
    }
    
    /**
     * Drops the plate when its support is gone. If the cell at y - 1 is neither a normal cube nor
     * a fence, the plate drops as an item with its current metadata and its cell is set to 0.
     * Other neighbor changes, such as a block appearing beside it, leave the plate alone.
     */
    @Override
    public final void onNeighborBlockChange(final World2 world, final int x, final int y, final int z, final int neighborId) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            int selector = PressurePlate.flowSelector;
            if (!off) {
                boolean drop = false;
                if (!off) {
                    if (!world.isBlockNormalCube(x, y - 1, z)) {
                        if (off) {
                            return;
                        }
                        flow: {
                            if (selector != 0) {
                                if (!off && !off) {
                                    int state;
                                    switch (selector) {
                                        case 0:
                                            if (!off) {
                                                int step = 0;
                                                if (!off) {
                                                    state = 0;
                                                    break;
                                                }
                                            }
                                            return;
                                        case 1:
                                            if (!off) {
                                                int step = 0;
                                                if (!off) {
                                                    state = 0;
                                                    break;
                                                }
                                            }
                                            return;
                                        case 2:
                                            state = 0;
                                            break;
                                        case 3:
                                            state = 1;
                                            break;
                                        case 4:
                                            if (!off) {
                                                int step = 1;
                                                if (!off) {
                                                    state = 0;
                                                    break;
                                                }
                                            }
                                            return;
                                        default:
                                            break flow;
                                    }
                                    while (true) {
                                        if (state != 0) {
                                            if (!off) {
                                                int step = 3;
                                                if (!off) {
                                                    state = 0;
                                                    continue;
                                                }
                                            }
                                            return;
                                        }
                                        if (off) {
                                            return;
                                        }
                                        int step = 0;
                                        if (off) {
                                            break;
                                        }
                                        state = 1;
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                        if (off) {
                            return;
                        }
                        // Fences count as support even though they are not normal cubes, matching
                        // canPlaceBlockAt.
                        if (world.getBlockId(x, y - 1, z) != Blocks.fence.blockId) {
                            if (off) {
                                return;
                            }
                            drop = true;
                            if (off) {
                                return;
                            }
                        }
                    }
                    if (!off) {
                        if (drop) {
                            if (off) {
                                return;
                            }
                            // The drop is made while the plate is still in place, so it reads the
                            // plate's own metadata. The cell is cleared only afterwards.
                            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
                            if (off) {
                                return;
                            }
                            world.setBlockWithNotify(x, y, z, 0);
                            if (off) {
                                return;
                            }
                        }
                        if (!off) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Chooses the outline from metadata: pressed (exactly 1) is 0.03125 tall and anything else is
     * 0.0625, both inset 0.0625 horizontally. A pressed plate therefore sits half as high.
     */
    @Override
    public final void setBlockBoundsBasedOnState(final BlockAccess2 access, final int x, final int y, final int z) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            boolean pressed;
            if (access.getBlockMetadata(x, y, z) == 1) {
                if (off) {
                    return;
                }
                pressed = true;
            } else {
                pressed = false;
            }
            if (pressed) {
                this.setBlockBounds(0.0625f, 0.0f, 0.0625f, 0.9375f, 0.03125f, 0.9375f);
                return;
            }
            this.setBlockBounds(0.0625f, 0.0f, 0.0625f, 0.9375f, 0.0625f, 0.9375f);
            return;
        }
    }
    
    /**
     * Placement needs a normal cube or a fence at y - 1, the same support that
     * onNeighborBlockChange later checks. For example, a fence below allows placement, but a
     * non-solid block that is not a fence does not.
     */
    @Override
    public final boolean canPlaceBlockAt(final World2 world, final int x, final int y, final int z) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            if (!world.isBlockNormalCube(x, y - 1, z)) {
                if (off) {
                    return true;
                }
                if (world.getBlockId(x, y - 1, z) != Blocks.fence.blockId) {
                    if (!off) {
                        return false;
                    }
                    return true;
                }
            }
            if (!off) {
                return true;
            }
        }
        return true;
    }
    
    /**
     * Indirect power goes only toward side 1 and only while metadata is non-zero. Every other side
     * gets false.
     */
    @Override
    public final boolean isIndirectlyPoweringTo(final World2 world, final int x, final int y, final int z, final int side) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            int selector = PressurePlate.flowSelector;
            if (!off) {
                if (world.getBlockMetadata(x, y, z) == 0) {
                    if (!off) {
                        return false;
                    }
                } else if (!off) {
                    if (side == 1) {
                        if (!off) {
                            return true;
                        }
                    } else if (!off) {
                        return false;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * The item form uses a full-width slab from 0.375 to 0.625 in height. This is a 0.25-thick
     * piece centered vertically, unlike the thin placed outline.
     */
    @Override
    public final void setBlockBoundsForItemRender() {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            this.setBlockBounds(0.0f, 0.375f, 0.0f, 1.0f, 0.625f, 1.0f);
            if (!off) {
                return;
            }
        }
    }
    
    /**
     * Entity contact on the server presses a released plate by running updatePressedState. A plate
     * whose metadata is already 1 is skipped, since its scheduled updates cover the rest, and
     * client worlds do nothing.
     */
    @Override
    public final void onEntityCollidedWithBlock(final World2 world, final int x, final int y, final int z, final Entity4 entity) {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            int selector = PressurePlate.flowSelector;
            if (!off) {
                flow: {
                    if (selector != 0) {
                        if (!off && !off) {
                            outerStep: {
                                innerStep: {
                                    switch (selector) {
                                        case 0:
                                            break outerStep;
                                        case 1:
                                            break;
                                        case 2:
                                            if (!off) {
                                                int state = 3;
                                                if (!off) {
                                                    break;
                                                }
                                            }
                                            return;
                                        case 3:
                                            break innerStep;
                                        default:
                                            break flow;
                                    }
                                    if (off) {
                                        return;
                                    }
                                    int state = 2;
                                    if (off) {
                                        return;
                                    }
                                }
                                if (off) {
                                    return;
                                }
                                int state = 1;
                                if (off) {
                                    return;
                                }
                            }
                            while (!off) {
                                int state = 0;
                                if (off) {
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }
                if (!off) {
                    if (world.isRemote) {
                        if (!off) {
                            return;
                        }
                    } else if (!off) {
                        if (world.getBlockMetadata(x, y, z) == 1) {
                            if (!off) {
                                return;
                            }
                        } else if (!off) {
                            this.updatePressedState(world, x, y, z);
                            if (!off) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns false on the normal path, matching isOpaqueCube.
     */
    @Override
    public final boolean renderAsNormalBlock() {
        if (!PressurePlate.assertionsOff) {
            return false;
        }
        return true;
    }
    
    static {
        // Fills labels when the class initializes, before any instance can play a sound.
        initLabels();
    }
    
    /**
     * Builds the two sound names through StringDecoder.decode, each with its own integer key.
     * Their order decides which is the press sound and which the release sound.
     */
    private static void initLabels() {
        boolean off = PressurePlate.assertionsOff;
        if (!off) {
            PressurePlate.labels = new String[] { StringDecoder.decode("", 1868060095), StringDecoder.decode("", -499591128) };
            if (!off) {
                return;
            }
        }
    }
}
