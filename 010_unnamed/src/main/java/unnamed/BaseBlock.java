package unnamed;

/**
 * The torch that the signal torches (BurnoutTorchBlock) build on: it stands on the floor or hangs
 * on the normal cube beside it, with no collision box, and drops off when that block goes. Its
 * metadata is the block it hangs on, as BurnoutTorchBlock reads it: 1 at x - 1, 2 at x + 1, 3 at
 * z - 1, 4 at z + 1, 5 below; 0 until it is set.
 */
public class BaseBlock extends Blocks {
    /** The offsets of the block that metadata m hangs on, at index m - 1. */
    private static final int[] HOLD_X = {-1, 1, 0, 0, 0};
    private static final int[] HOLD_Y = {0, 0, 0, 0, -1};
    private static final int[] HOLD_Z = {0, 0, -1, 1, 0};

    protected BaseBlock(int id, int texture) {
        super(id, texture, StateNode.torchNode);
    }

    /** Whether the block that metadata meta hangs on is a normal cube. */
    private static boolean isHeld(World2 world, int x, int y, int z, int meta) {
        return meta >= 1 && meta <= 5 && world.isBlockNormalCube(x + HOLD_X[meta - 1], y + HOLD_Y[meta - 1], z + HOLD_Z[meta - 1]);
    }

    @Override
    public BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
        for (int meta = 1; meta <= 5; meta++) {
            if (isHeld(world, x, y, z, meta)) {
                return true;
            }
        }
        return false;
    }

    /** Placed against face side of the block beside it (1 its top, 2 to 5 its sides): hang on that block. */
    @Override
    public void onBlockPlaced(World2 world, int x, int y, int z, int side) {
        int meta = side == 1 ? 5 : side == 2 ? 4 : side == 3 ? 3 : side == 4 ? 2 : side == 5 ? 1 : 0;
        if (isHeld(world, x, y, z, meta)) {
            world.setBlockMetadata(x, y, z, meta);
        }
    }

    /** Without a side yet, it hangs on the first normal cube around; with none it drops. */
    @Override
    public void onBlockAdded(World2 world, int x, int y, int z) {
        if (world.getBlockMetadata(x, y, z) == 0) {
            for (int meta = 1; meta <= 5; meta++) {
                if (isHeld(world, x, y, z, meta)) {
                    world.setBlockMetadata(x, y, z, meta);
                    return;
                }
            }
            this.dropOff(world, x, y, z);
        }
    }

    @Override
    public void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
        if (!isHeld(world, x, y, z, world.getBlockMetadata(x, y, z))) {
            this.dropOff(world, x, y, z);
        }
    }

    private void dropOff(World2 world, int x, int y, int z) {
        this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
        world.setBlockWithNotify(x, y, z, 0);
    }

    /** A thin post leaning out from the block it hangs on, or standing on the floor. */
    @Override
    public void setBlockBoundsBasedOnState(BlockAccess2 access, int x, int y, int z) {
        int meta = access.getBlockMetadata(x, y, z);
        float w = 0.15F;
        if (meta >= 1 && meta <= 4) {
            float cx = 0.5F + HOLD_X[meta - 1] * (0.5F - w);
            float cz = 0.5F + HOLD_Z[meta - 1] * (0.5F - w);
            this.setBlockBounds(cx - w, 0.2F, cz - w, cx + w, 0.8F, cz + w);
        } else {
            w = 0.1F;
            this.setBlockBounds(0.5F - w, 0.0F, 0.5F - w, 0.5F + w, 0.6F, 0.5F + w);
        }
    }
}
