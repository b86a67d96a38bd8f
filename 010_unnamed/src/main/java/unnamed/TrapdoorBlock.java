/*
 * Models a thin hinged block whose metadata keeps a facing in the low two bits and an open flag in
 * the value 4. Placement turns the clicked side into a facing. Later neighbor updates use that
 * facing to find the supporting block, and drop the trapdoor once the support no longer qualifies.
 * Clicks flip the open flag, while redstone power forces it to match the powered state. Ray traces
 * and box queries first rewrite the block's bounds from the metadata at that position, then let
 * the superclass build the result.
 */
package unnamed;

public final class TrapdoorBlock
extends Blocks {

    @Override
    public final void setBlockBoundsForItemRender() {
        // A slab 6/32 (3/16) thick, centred vertically from 13/32 to 19/32, so the item shows
        // mid-height.
        this.setBlockBounds(0.0f, 13.0f / 32.0f, 0.0f, 1.0f, 19.0f / 32.0f, 1.0f);
    }

    // Bit 4 of the metadata marks the trapdoor as open.
    private static boolean isOpenMeta(int meta) {
        if ((meta & 4) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 blockAccess, int x, int y, int z) {
        int meta = blockAccess.getBlockMetadata(x, y, z);
        TrapdoorBlock trapdoorBlock = this;
        // Closed default: a 3/16-high slab on the floor of the cell; an open state replaces it
        // with a full-height panel.
        trapdoorBlock.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.1875f, 1.0f);
        if (TrapdoorBlock.isOpenMeta(meta)) {
            // The low two bits give the side an open trapdoor rests against.
            if ((meta & 3) == 0) {
                // Facing 0 hugs the z+1 face, where onNeighborBlockChange looks for its support.
                trapdoorBlock.setBlockBounds(0.0f, 0.0f, 0.8125f, 1.0f, 1.0f, 1.0f);
            }
            if ((meta & 3) == 1) {
                trapdoorBlock.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.1875f);
            }
            if ((meta & 3) == 2) {
                trapdoorBlock.setBlockBounds(13.0f / 16.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
            }
            if ((meta & 3) == 3) {
                trapdoorBlock.setBlockBounds(0.0f, 0.0f, 0.0f, 3.0f / 16.0f, 1.0f, 1.0f);
            }
        }
    }

    @Override
    public final Region2 collisionRayTrace(World2 world, int x, int y, int z, Vector3 start, Vector3 end) {
        // The bounds are stored on this block object rather than per position, so they must be
        // recomputed from this position's metadata before the superclass reads them.
        this.setBlockBoundsBasedOnState((BlockAccess2)world, x, y, z);
        return super.collisionRayTrace(world, x, y, z, start, end);
    }

    @Override
    public final boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public final boolean isFullBlock() {
        return false;
    }

    @Override
    public final boolean canPassThrough(BlockAccess2 blockAccess, int x, int y, int z) {
        // Passability depends only on the open flag: a closed state reports true, an open one
        // false.
        if (!TrapdoorBlock.isOpenMeta(blockAccess.getBlockMetadata(x, y, z))) {
            return true;
        }
        return false;
    }

    private void setBoundsForMeta(int meta) {
        // Same bounds as setBlockBoundsBasedOnState, but driven by a metadata value passed in
        // rather than read from the world.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 3.0f / 16.0f, 1.0f);
        if (TrapdoorBlock.isOpenMeta(meta)) {
            if ((meta & 3) == 0) {
                this.setBlockBounds(0.0f, 0.0f, 13.0f / 16.0f, 1.0f, 1.0f, 1.0f);
            }
            if ((meta & 3) == 1) {
                this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 3.0f / 16.0f);
            }
            if ((meta & 3) == 2) {
                this.setBlockBounds(13.0f / 16.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
            }
            if ((meta & 3) == 3) {
                this.setBlockBounds(0.0f, 0.0f, 0.0f, 3.0f / 16.0f, 1.0f, 1.0f);
            }
        }
    }

    // Whether the block with this id can hold a trapdoor.
    private static boolean isBlockOpaque(int blockId) {
        if (blockId <= 0) {
            return false;
        }
        Blocks blocks = Blocks.blocksList[blockId];
        // Both tests are needed: a solid material alone is not enough if the block is not full.
        if (blocks != null && blocks.material.isBlocked() && blocks.isFullBlock()) {
            return true;
        }
        // Trapdoors report isFullBlock false, so this explicit check is what lets one trapdoor
        // support another; an empty slot in blocksList also ends here and yields false.
        return blocks == Blocks.trapdoor;
    }

    private static void toggleTrapdoor(World2 world, int x, int y, int z, boolean open) {
        int meta = world.getMetadata(x, y, z);
        boolean isOpen = (meta & 4) > 0;
        // Setting the flag to the state it already has changes nothing and plays no event.
        if (isOpen == open) return;
        world.setMetadata(x, y, z, meta ^ 4);
        world.playEvent(null, 1003, x, y, z, 0);
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        this.setBlockBoundsBasedOnState((BlockAccess2)world, x, y, z);
        return super.getCollisionBoundingBox(world, x, y, z);
    }

    @Override
    public final BoundingBox getSelectedBoundingBox(World2 world, int x, int y, int z) {
        this.setBlockBoundsBasedOnState((BlockAccess2)world, x, y, z);
        return super.getSelectedBoundingBox(world, x, y, z);
    }

    @Override
    public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity entity) {
        // Trapdoors of this material cannot be opened by hand.
        if (this.material == StateNode.slotNode) {
            return true;
        }
        int meta = world.getMetadata(x, y, z);
        // XOR with 4 flips only the open flag and keeps the facing, e.g. meta 2 becomes 6 and back
        // to 2.
        world.setMetadata(x, y, z, meta ^ 4);
        world.playEvent(entity, 1003, x, y, z, 0);
        return true;
    }

    @Override
    public final boolean canPlaceBlockOnSide(World2 world, int x, int y, int z, int side) {
        if (side == 0) {
            return false;
        }
        if (side == 1) {
            return false;
        }
        if (side == 2) {
            // The support lies opposite the clicked side: side 2 checks z+1, matching facing 0
            // from onBlockPlaced.
            ++z;
        }
        if (side == 3) {
            --z;
        }
        if (side == 4) {
            ++x;
        }
        if (side == 5) {
            --x;
        }
        return TrapdoorBlock.isBlockOpaque(world.getBlockId(x, y, z));
    }

    @Override
    public final int getRenderType() {
        return 0;
    }

    @Override
    public final void onBlockPlaced(World2 world, int x, int y, int z, int side) {
        // Sides 0 and 1 keep facing 0, though canPlaceBlockOnSide already rejects them.
        int meta = 0;
        if (side == 2) {
            meta = 0;
        }
        if (side == 3) {
            meta = 1;
        }
        if (side == 4) {
            meta = 2;
        }
        if (side == 5) {
            meta = 3;
        }
        world.setMetadata(x, y, z, meta);
    }

    @Override
    public final void onBlockClicked(World2 world, int x, int y, int z, PlayerEntity entity) {
        // Left clicks toggle just like right clicks.
        this.onBlockActivated(world, x, y, z, entity);
    }

    protected TrapdoorBlock(int id, StateNode stateNode) {
        super(id, stateNode);
        this.blockIndexInTexture = 84;
        if (stateNode == StateNode.slotNode) {
            // The slotNode material uses the next texture index.
            this.blockIndexInTexture += 1;
        }
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
    }

    @Override
    public final void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
        // Support and power checks run only on the non-remote world.
        if (world.isRemote) {
            return;
        }
        int meta = world.getMetadata(x, y, z);
        int supportX = x;
        int supportZ = z;
        if ((meta & 3) == 0) {
            ++supportZ;
        }
        if ((meta & 3) == 1) {
            --supportZ;
        }
        if ((meta & 3) == 2) {
            ++supportX;
        }
        if ((meta & 3) == 3) {
            --supportX;
        }
        // Drop the trapdoor when the block it hangs on can no longer hold it.
        if (!TrapdoorBlock.isBlockOpaque(world.getBlockId(supportX, y, supportZ))) {
            // The metadata is read before removal so the drop receives the trapdoor's last state.
            world.setBlockId(x, y, z, 0);
            this.dropBlockAsItem(world, x, y, z, meta, 0);
            return;
        }
        boolean powered = world.isPowered(x, y, z);
        // Only react to power changes or to a neighbor that was removed.
        if (!powered && neighborId != 0 && !(neighborId > 0 && Blocks.blocksList[neighborId].providesPower())) {
            return;
        }
        World2 world3 = world;
        int currentMeta = world.getMetadata(x, y, z);
        boolean open = (currentMeta & 4) > 0;
        // The open flag is driven to equal the power state, e.g. powered with meta 1 becomes 5,
        // and unpowered with 5 returns to 1.
        if (open != powered) {
            world3.setMetadata(x, y, z, currentMeta ^ 4);
            world3.playEvent(null, 1003, x, y, z, 0);
        }
    }
}
