/*
 * Defines a non-opaque block with no collision box that entities can pass through, in one of two
 * variants fixed at construction. The standing variant needs an enabled material below it. The
 * attached variant hangs on the neighbour named by its metadata, 2 to 5. Neighbour changes
 * re-check that support and, when it fails, remove the block and drop DisplayEntry.sign's item.
 * Each instance gets a new block entity made by reflection from the class passed in. The selection
 * outline uses bounds recomputed from metadata on every query.
 */
package unnamed;

import java.util.Random;

public final class FenceBlock3 extends AbstractDirectionalBlock {
    private boolean alwaysConnects;
    private Class tileEntityClass;

    protected FenceBlock3(int id, Class tileEntityClass, boolean alwaysConnects) {
        super(id, StateNode.sideNode);
        this.alwaysConnects = alwaysConnects;
        blockIndexInTexture = 4;
        this.tileEntityClass = tileEntityClass;
        // Default bounds are a full-height column from 0.25 to 0.75 on x and z; the standing
        // variant keeps these because setBlockBoundsBasedOnState returns early for it.
        setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 1.0F, 0.75F);
    }

    @Override
    public final boolean canPassThrough(BlockAccess2 blockAccess, int x, int y, int z) {
        return true;
    }

    // drops the block once the block it rests on or hangs from is no longer solid
    @Override
    public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
        boolean removeSelf = false;

        if (alwaysConnects) {
            if (!world.getMaterial(x, y - 1, z).isEnabled()) {
                removeSelf = true;
            }
        } else {
            // The block's metadata picks the supporting side: 2 needs z+1, 3 needs z-1, 4 needs
            // x+1, 5 needs x-1; any other value always removes.
            int id = world.getBlockMetadata(x, y, z);
            removeSelf = true;

            // Each test matches a single metadata value, so at most one of the four can clear the
            // flag.
            if (id == 2 && world.getMaterial(x, y, z + 1).isEnabled()) removeSelf = false;

            if (id == 3 && world.getMaterial(x, y, z - 1).isEnabled()) removeSelf = false;

            if (id == 4 &&
                    world.getMaterial(x + 1, y, z).isEnabled()) removeSelf = false;

            if (id == 5 &&
                    world.getMaterial(x - 1, y, z).isEnabled()) removeSelf = false;
        }

        if (removeSelf) {
            // Drop first, while the metadata read here is still the block's.
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);

            world.setBlockWithNotify(x, y, z, 0);
        }

        // The base handler runs in both cases, including after the block has just been replaced
        // with id 0.
        super.onNeighborBlockChange(world, x, y, z, neighborId);
    }

    @Override
    public final int idDropped(int metadata, Random random, int level) {
        return DisplayEntry.sign.id;
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        // With no collision box and canPassThrough always true, entities move freely through the
        // block.
        return null;
    }

    @Override
    public final boolean isOpaqueCube() {
        return false;
    }

    @Override
    public final int getRenderType() {
        return -1;
    }

    @Override
    protected final BlockEntity getDefaultState() {
        try {
            // This needs an accessible no-argument constructor; any failure, including a failed
            // cast, is rethrown unchecked.
            return (BlockEntity) tileEntityClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final BoundingBox getSelectedBoundingBox(World2 world, int x, int y, int z) {
        // Bounds are shared instance state, so they must be set for this position before the base
        // class reads them, or the outline of the last queried block would be returned.
        setBlockBoundsBasedOnState((BlockAccess2) world, x, y, z);
        return super.getSelectedBoundingBox(world, x, y, z);
    }

    @Override
    public final boolean renderAsNormalBlock() {
        return false;
    }

    // the attached variant is shaped after the side it hangs on
    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 blockAccess, int x, int y, int z) {
        if (alwaysConnects) {
            return;
        }

        int id = blockAccess.getBlockMetadata(x, y, z);
        // Resetting to a full cube first means metadata outside 2 to 5 gets full bounds rather
        // than leftover ones.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

        if (id == 2) {
            // Metadata 2 gives a plate 0.125 thick against the z+1 face (z 0.875 to 1.0) and half
            // a block tall (y 0.28125 to 0.78125), matching the neighbour it needs.
            setBlockBounds(0.0F, 0.28125F, 0.875F, 1.0F, 0.78125F, 1.0F);
        }
        if (id == 3) {
            setBlockBounds(0.0F, 0.28125F, 0.0F, 1.0F, 0.78125F, 0.125F);
        }
        if (id == 4) {
            setBlockBounds(0.875F, 0.28125F, 0.0F, 1.0F, 0.78125F, 1.0F);
        }
        if (id == 5) {
            setBlockBounds(0.0F, 0.28125F, 0.0F, 0.125F, 0.78125F, 1.0F);
        }
    }
}
