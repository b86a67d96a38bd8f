/*
 * Defines a thin flat block, one eighth high with no collision box, whose low three metadata bits
 * pick one of six shapes. Shapes 0 and 1 run straight along z and x, while 2 to 5 rise one block
 * and get taller bounds. When a neighbor changes, the block drops itself if its support is gone.
 * The variant whose id is Blocks.poweredRail instead recomputes bit 0x8 from direct power or from
 * a chain of like blocks, walked by searchPowerPath and canConnectTo calling each other. Other
 * variants hand signal changes to a WireScan, and all world changes are skipped while
 * world.isRemote is set.
 */
package unnamed;

import java.util.Random;

public class PowerWireBlock extends Blocks {

    /**
     * Set once by the constructor; isPoweredWire and isPowered return it, and it picks which
     * texture rule applies.
     */
    private final boolean powered;

    protected PowerWireBlock(int blockId, int textureIndex, boolean powered) {
        super(blockId, textureIndex, StateNode.shellNode);
        this.powered = powered;
        setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean canProvidePower() {
        return false;
    }

    /**
     * True for the ids of Blocks.rail, poweredRail and detectorRail; it takes an id, not a world
     * position.
     */
    public static final boolean isWireConnectable(int blockId) {
        return blockId == Blocks.rail.blockId || blockId == Blocks.poweredRail.blockId || blockId == Blocks.detectorRail.blockId;
    }

    // Follows the connected pieces, at most 8 steps away, looking for a powered one
    private boolean searchPowerPath(World2 world, int x, int y, int z, int orientation, boolean cw, int depth) {
        // depth grows by one each time canConnectTo recurses, so the walk ends after eight hops
        // and cannot bounce between two pieces forever.
        if (depth >= 8) return false;

        // The powered bit 0x8 is masked off here; cw picks which of the two ends of the piece to
        // step toward.
        int shape = orientation & 0x7;
        boolean checkBelow = true;
        // For orientation 2 with cw false from (0,64,0), the next cell is (1,65,0) only; with cw
        // true it is (-1,64,0) and then (-1,63,0). Slopes then collapse to their flat axis, 2 and
        // 3 to 1 and 4 and 5 to 0.
        switch (shape) {
            case 0:
                if (cw) z++;
                else z--;
                break;
            case 1:
                if (cw) x--;
                else x++;
                break;
            case 2:
                if (cw) {
                    x--;
                } else {
                    x++;
                    y++;
                    checkBelow = false;
                }
                shape = 1;
                break;
            case 3:
                if (cw) {
                    x--;
                    y++;
                    checkBelow = false;
                } else {
                    x++;
                }
                shape = 1;
                break;
            case 4:
                if (cw) {
                    z++;
                } else {
                    z--;
                    y++;
                    checkBelow = false;
                }
                shape = 0;
                break;
            case 5:
                if (cw) {
                    z++;
                    y++;
                    checkBelow = false;
                } else {
                    z--;
                }
                shape = 0;
                break;
        }

        if (canConnectTo(world, x, y, z, cw, depth, shape)) return true;
        // The cell one lower is also tried, so a neighbor sloping down to this level is found.
        return checkBelow && canConnectTo(world, x, y - 1, z, cw, depth, shape);
    }

    private void notifyNeighbors(World2 world, int x, int y, int z, boolean hasSignal) {
        if (world.isRemote) return;
        // evaluate gets both the direct world power at this cell and the caller's hasSignal flag.
        WireScan wirescan = new WireScan(this, world, x, y, z);
        wirescan.evaluate(world.isBlockIndirectlyPowered(x, y, z), hasSignal);
    }

    @Override
    public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborBlockId) {
        if (world.isRemote) return;
        boolean drop = false;
        int meta = world.getBlockMeta(x, y, z);
        int orientation = meta;
        // Only the powered variant keeps a powered bit, so only its metadata is masked; for the
        // others meta is the shape itself.
        if (isPoweredWire(this)) orientation &= 0x7;
        if (!world.isSolid(x, y-1, z)) {
            drop = true;
        }
        // A slope also needs a solid block beside its raised end, the same end searchPowerPath
        // steps up from.
        if (orientation == 2 && !world.isSolid(x + 1, y   , z)) drop = true;
        if (orientation == 3 && !world.isSolid(x - 1, y   , z)) drop = true;
        if (orientation == 4 && !world.isSolid(x    , y   , z - 1)) drop = true;
        if (orientation == 5 && !world.isSolid(x    , y   , z + 1)) drop = true;
        if (drop) {
            // The item drops while the metadata is still in place, and then the cell is cleared to
            // id 0.
            dropBlockAsItem(world, x, y, z, world.getBlockMeta(x, y, z), 0);
            world.setBlockId(x, y, z, 0);
        } else if (blockId == Blocks.poweredRail.blockId) {
            // Power comes either from the world directly or from a powered piece reached through
            // either end.
            boolean flag = world.isBlockIndirectlyPowered(x, y, z) || searchPowerPath(world, x, y, z, meta, true, 0) || searchPowerPath(world, x, y, z, meta, false, 0);
            boolean changed = false;
            // bit 0x8 of the metadata holds the powered state
            if (flag && (meta & 0x8) == 0) {
                world.setBlockMeta(x, y, z, orientation | 0x8);
                changed = true;
            } else if (!flag && (meta & 0x8) != 0) {
                world.setBlockMeta(x, y, z, orientation);
                changed = true;
            }
            // Neighbors below, and above for slopes, are only notified when bit 0x8 actually
            // flips.
            if (changed) {
                world.notifyNeighbors(x, y - 1, z, blockId);
                if (orientation == 2 || orientation == 3 || orientation == 4 || orientation == 5)
                    world.notifyNeighbors(x, y + 1, z, blockId);
            }
        } else if (neighborBlockId > 0 && Blocks.blocksList[neighborBlockId].providesPower() &&
                   !isPoweredWire(this) && WireScan.connectionCount(new WireScan(this, world, x, y, z)) == 3) {
            // Reached by the non-powered variants when a power-providing neighbor changed and the
            // WireScan counts exactly three connections.
            notifyNeighbors(world, x, y, z, false);
        }
    }

    static boolean isPoweredWire(PowerWireBlock b) {
        return b.powered;
    }

    private boolean canConnectTo(World2 world, int x, int y, int z, boolean cw, int depth, int handlerIndex) {
        int blockId = world.getBlockId(x, y, z);
        if (blockId == Blocks.poweredRail.blockId) {
            int meta = world.getBlockMeta(x, y, z);
            int orientation = meta & 0x7;
            // handlerIndex is the axis the caller moves along, so a neighbor lying on the crossing
            // axis is rejected. Only a neighbor whose own bit 0x8 is set continues the chain,
            // either by being powered directly or by searching onward from its position with depth
            // + 1.
            if      (handlerIndex == 1 && (orientation == 0 || orientation == 4 || orientation == 5))
                return false;
            else if (handlerIndex == 0 && (orientation == 1 || orientation == 2 || orientation == 3))
                return false;
            else if ((meta & 0x8) != 0) {
                if (world.isBlockIndirectlyPowered(x, y, z))
                    return true;
                else
                    return searchPowerPath(world, x, y, z, meta, cw, depth + 1);
            }
        }
        return false;
    }

    @Override
    public final int getTextureForSideAndMeta(int side, int meta) {
        // For the powered variant, textureIndex - 16 is shown only when the id is poweredRail and
        // bit 0x8 is clear; for the other variant it is shown for metadata 6 and above.
        if (powered) {
            if (blockId == Blocks.poweredRail.blockId && (meta & 0x8) == 0) {
                return textureIndex - 16;
            }
        }
        else if (meta >= 6) return textureIndex - 16;
        return textureIndex;
    }

    public final int getMetaCount() {
        return 0;
    }

    @Override
    public final int getRenderType() {
        return 9;
    }

    @Override
    public final boolean isOpaqueCube() {
        return false;
    }

    @Override
    public final int quantityDropped(Random rand) {
        return 1;
    }

    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 iblockaccess, int x, int y, int z) {
        int meta = iblockaccess.getBlockMetadata(x, y, z);
        // Metadata 2 to 5 get a box 0.625 high so hits reach the raised part of a slope.
        if (meta >= 2 && meta <= 5)
            setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.625f, 1.0f);
        else setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
    }

    @Override
    public final void onBlockAdded(World2 world, int x, int y, int z) {
        if (world.isRemote) return;
        // Neighbors are signalled first. A powered rail then rechecks its support and powered
        // state.
        notifyNeighbors(world, x, y, z, true);
        if (blockId == Blocks.poweredRail.blockId)
            onNeighborBlockChange(world, x, y, z, blockId);
    }

    @Override
    public final boolean canBlockStay(World2 world, int x, int y, int z) {
        // Only the block below is checked here; the side support for slopes is checked in
        // onNeighborBlockChange.
        return world.isSolid(x, y-1, z);
    }

    public final boolean isPowered() {
        return powered;
    }

    @Override
    public final Region2 collisionRayTrace(World2 world, int x, int y, int z, Vector3 start, Vector3 end) {
        // The bounds are reset from this cell's metadata before the ray test, since setBlockBounds
        // changes state that is shared per block type.
        setBlockBoundsBasedOnState((BlockAccess2) world, x, y, z);
        return super.collisionRayTrace(world, x, y, z, start, end);
    }

    /**
     * Same id test as isWireConnectable, but reads the id from the world at a position.
     */
    public static final boolean isSolidSide(World2 world, int x, int y, int z) {
        int blockId = world.getBlockId(x, y, z);
        return blockId == Blocks.rail.blockId || blockId == Blocks.poweredRail.blockId ||
               blockId == Blocks.detectorRail.blockId;
    }
}
