/*
 * A block with four facings: on placement it stores the placer's rotation as a facing value from 0
 * to 3 in its block data. When textures are looked up, that value picks which side shows the front
 * texture. Top and bottom always use the base index.
 */
package unnamed;

public class WallMountedBlock extends Tile {

    private boolean attached;

    protected WallMountedBlock(int id, int textureIndex, boolean isAttached) {
        super(id, Blocks.WALL_MATERIAL);
        this.textureIndex = textureIndex;
        this.initialize(true);
        this.attached = isAttached;
    }

    @Override
    public int getTexture(int side, int meta) {
        if (side == 1) {
            return textureIndex;
        } else if (side == 0) {
            return textureIndex;
        } else {
            // Front-face index: for example, textureIndex 10 gives 27, or 28 when attached.
            int tex = textureIndex + 1 + 16;
            if (this.attached) {
                ++tex;
            }

            // Data 0 faces side 2, 1 faces 5, 2 faces 3 and 3 faces 4; other sides use
            // textureIndex + 16.
            if (meta == 0 && side == 2) {
                return tex;
            } else if (meta == 1 && side == 5) {
                return tex;
            } else if (meta == 2 && side == 3) {
                return tex;
            } else if (meta == 3 && side == 4) {
                return tex;
            } else {
                return textureIndex + 16;
            }
        }
    }

    @Override
    public int getTexture(int side) {
        if (side == 1) {
            return textureIndex;
        } else if (side == 0) {
            return textureIndex;
        } else {
            // Without block data, side 3 is treated as the unattached front.
            return side == 3 ? textureIndex + 1 + 16 : textureIndex + 16;
        }
    }

    @Override
    public void onNeighborChanged(Level2 level, int x, int y, int z) {
        super.onNeighborChanged(level, x, y, z);
    }

    @Override
    public boolean canSurvive(Level2 level, int x, int y, int z) {
        int id = level.getBlockId(x, y, z);
        // The cell must be empty or replaceable and rest on a solid face below.
        return (id == 0 || Tile.tiles[id].material.isReplaceable()) && level.isSolidFace(x, y - 1, z);
    }

    @Override
    public void setPlacedBy(Level2 level, int x, int y, int z, LivingEntity entity) {
        // Map the placer's yaw onto one of four facings
        level.setBlockData(x, y, z, MathUtil.floor((double)(entity.yRot * 4.0F / 360.0F) + 0.5) & 3);
    }
}
