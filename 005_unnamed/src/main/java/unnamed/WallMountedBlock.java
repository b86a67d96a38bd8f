/*
 * A block with four facings: on placement it stores the placer's rotation as a facing value from 0
 * to 3 in its block data. When textures are looked up, that value picks which side shows the front
 * texture. Top and bottom always use the base index.
 */
package unnamed;

public class WallMountedBlock extends Blocks {

    private boolean attached;

    protected WallMountedBlock(int id, int textureIndex, boolean isAttached) {
        // No file gives the material; a plain solid one, as Material2.PLAIN_F that 001 gave it is.
        super(id, textureIndex, StateNode.edgeNode);
        this.setTickRandomly(true);
        this.attached = isAttached;
    }

    @Override
    public int getTextureForSideAndMeta(int side, int meta) {
        if (side == 1) {
            return blockIndexInTexture;
        } else if (side == 0) {
            return blockIndexInTexture;
        } else {
            // Front-face index: for example, blockIndexInTexture 10 gives 27, or 28 when attached.
            int tex = blockIndexInTexture + 1 + 16;
            if (this.attached) {
                ++tex;
            }

            // Data 0 faces side 2, 1 faces 5, 2 faces 3 and 3 faces 4; other sides use
            // blockIndexInTexture + 16.
            if (meta == 0 && side == 2) {
                return tex;
            } else if (meta == 1 && side == 5) {
                return tex;
            } else if (meta == 2 && side == 3) {
                return tex;
            } else if (meta == 3 && side == 4) {
                return tex;
            } else {
                return blockIndexInTexture + 16;
            }
        }
    }

    @Override
    public int getTextureForSide(int side) {
        if (side == 1) {
            return blockIndexInTexture;
        } else if (side == 0) {
            return blockIndexInTexture;
        } else {
            // Without block data, side 3 is treated as the unattached front.
            return side == 3 ? blockIndexInTexture + 1 + 16 : blockIndexInTexture + 16;
        }
    }

    @Override
    public void onBlockAdded(World2 level, int x, int y, int z) {
        super.onBlockAdded(level, x, y, z);
    }

    @Override
    public boolean canPlaceBlockAt(World2 level, int x, int y, int z) {
        int id = level.getBlockId(x, y, z);
        // The cell must be empty or replaceable and rest on a solid face below.
        return (id == 0 || Blocks.blocksList[id].material.isRequired()) && level.isSolid(x, y - 1, z);
    }

    @Override
    public void onBlockPlacedBy(World2 level, int x, int y, int z, LivingEntity3 entity) {
        // Map the placer's yaw onto one of four facings
        level.setBlockMetadata(x, y, z, MathUtil.floor((double)(entity.rotationYaw * 4.0F / 360.0F) + 0.5) & 3);
    }
}
