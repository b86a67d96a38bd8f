/*
 * Models a two-part block whose low three metadata bits give a facing direction. The facing side
 * is a quarter-thick plate, and a thin rod runs back to the block behind it. Collision uses both
 * boxes, while the selection bounds use only the plate. The block cannot be placed by normal
 * placement and drops nothing. Its life is tied to the neighbouring block with one of the two
 * result ids: that neighbour must stay present, and it is dropped and cleared when this block is
 * removed. The facing texture can be overridden through a field shared by every use of this
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class ConnectingBlock extends Blocks {

    // Texture used for the facing side; -1 means the default one is chosen from the metadata.
    private int cachedState = -1;

    public ConnectingBlock(int id, int itemId) {
        super(34, 107, StateNode.PLANTS);
        stepSound = stoneSound;
        setHardness(0.5F);
    }

    /**
     * Always refuses, so this block only appears when other code sets it into the world directly.
     */
    @Override
    public boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
        return false;
    }

    @Override
    public void addCollisionBoxes(World2 world, int x, int y, int z, BoundingBox boundingBox, ArrayList collisions) {
        int metadata = world.getMetadata(x, y, z);
        switch(ConnectingBlock.getMetaDirection(metadata)) {
            case 0: {
                setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                setBlockBounds(0.375F, 0.25F, 0.375F, 0.625F, 1.0F, 0.625F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                break;
            }
            case 1: {
                setBlockBounds(0.0F, 0.75F, 0.0F, 1.0F, 1.0F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                setBlockBounds(0.375F, 0.0F, 0.375F, 0.625F, 0.75F, 0.625F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                break;
            }
            case 2: {
                setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.25F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                setBlockBounds(0.25F, 0.375F, 0.25F, 0.75F, 0.625F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                break;
            }
            case 3: {
                setBlockBounds(0.0F, 0.0F, 0.75F, 1.0F, 1.0F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                setBlockBounds(0.25F, 0.375F, 0.0F, 0.75F, 0.625F, 0.75F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                break;
            }
            case 4: {
                setBlockBounds(0.0F, 0.0F, 0.0F, 0.25F, 1.0F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                setBlockBounds(0.375F, 0.25F, 0.25F, 0.625F, 0.75F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                break;
            }
            case 5: {
                setBlockBounds(0.75F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                setBlockBounds(0.0F, 0.375F, 0.25F, 0.75F, 0.625F, 0.75F);
                super.addCollisionBoxes(world, x, y, z, boundingBox, collisions);
                break;
            }
        }
        // Restores full-cube bounds so code that reads the shared bounds afterwards does not see
        // the last rod box.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Masks off bit 8 and above, so meta 13 gives direction 5; results 6 and 7 match no case in
     * the bound switches.
     */
    public static int getMetaDirection(int meta) {
        return meta & 7;
    }

    @Override
    public int getTextureForSideAndMeta(int side, int meta) {
        // The low three bits of the metadata hold the facing direction.
        int direction = meta & 7;
        if(side == direction) {
            if(cachedState >= 0) {
                return cachedState;
            }
            // Bit 8 set gives the texture before this block's own, e.g. meta 9 faces side 1 with it.
            return ((meta & 8) != 0) ? (blockIndexInTexture - 1):blockIndexInTexture;
        }
        // Sides other than the facing one get 107 when opposite the facing, otherwise 108.
        return ((side == DirectionTables.oppositeFaces[direction]) ? 107:108);
    }

    /**
     * Because the override lives on the block object, it applies to every facing side drawn
     * through this instance until cleared.
     */
    public void clearCachedState() {
        cachedState = -1;
    }

    public void setCachedState(int state) {
        cachedState = state;
    }

    @Override
    public void onBlockRemoved(World2 world, int x, int y, int z) {
        // Metadata is read after the superclass call, so the neighbour lookup depends on it still
        // being readable at this point.
        super.onBlockRemoved(world, x, y, z);
        int metadata = world.getMetadata(x, y, z);
        // The neighbour sits one step toward the face opposite the facing direction, using that
        // face's entries from the DirectionTables offset arrays.
        int face = DirectionTables.oppositeFaces[metadata & 7];
        int nx = x + DirectionTables.zOffsets[face];
        int ny = y + DirectionTables.xOffsets[face];
        int nz = z + DirectionTables.yOffsets[face];

        int blockId;
        // Neighbours other than the two result ids are left untouched.
        if((blockId = world.getBlockAt(nx, ny, nz)) != Blocks.ResultSuccess.value && blockId != Blocks.ResultFailure.value) {
            return;
        }
        int blockMeta;
        // A connectable neighbour drops its item, then it is removed.
        if(PistonBaseBlock.isConnectable(blockMeta = world.getMetadata(nx, ny, nz))) {
            Blocks.blocks[blockId].dropBlockAsItem(world, nx, ny, nz, blockMeta, 0);
            world.setBlockWithNotify(nx, ny, nz, 0);
        }
    }

    @Override
    public int getRenderType() {
        return 17;
    }

    @Override
    public boolean isFullCube() {
        // Both report false because the bounds never fill the whole cube.
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public boolean canPlaceBlockOnSide(World2 world, int x, int y, int z, int side) {
        // Refuses every side, matching canPlaceBlockAt.
        return false;
    }

    @Override
    public void onNeighborBlockChange(World2 world, int x, int y, int z, int side) {
        int direction = world.getMetadata(x, y, z) & 7;
        int blockId;
        // The block behind is found by subtracting the facing offset; if it is not one of the two
        // result ids, this block is removed.
        if((blockId = world.getBlockAt(x - DirectionTables.zOffsets[direction], y - DirectionTables.xOffsets[direction], z - DirectionTables.yOffsets[direction])) != Blocks.ResultSuccess.value && blockId != Blocks.ResultFailure.value) {
            world.setBlockWithNotify(x, y, z, 0);
            return;
        }
        // The forwarded call gets the supporting block's own coordinates but keeps the original
        // side argument.
        Blocks.blocks[blockId].onNeighborBlockChange(world, x - DirectionTables.zOffsets[direction], y - DirectionTables.xOffsets[direction], z - DirectionTables.yOffsets[direction], side);
    }

    @Override
    public int quantityDropped(Random rand) {
        // Nothing drops from this block itself; the item comes from the neighbour in
        // onBlockRemoved.
        return 0;
    }

    @Override
    public void setBlockBoundsBasedOnState(BlockAccess2 blockAccess2, int x, int y, int z) {
        switch(ConnectingBlock.getMetaDirection(blockAccess2.getBlockMetadata(x, y, z))) {
            case 0: {
                setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
                break;
            }
            case 1: {
                setBlockBounds(0.0F, 0.75F, 0.0F, 1.0F, 1.0F, 1.0F);
                break;
            }
            case 2: {
                setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.25F);
                break;
            }
            case 3: {
                setBlockBounds(0.0F, 0.0F, 0.75F, 1.0F, 1.0F, 1.0F);
                break;
            }
            case 4: {
                setBlockBounds(0.0F, 0.0F, 0.0F, 0.25F, 1.0F, 1.0F);
                break;
            }
            case 5: {
                setBlockBounds(0.75F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
                break;
            }
        }
    }
}
