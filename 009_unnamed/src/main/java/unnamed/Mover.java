/*
 * Places a sign-post or wall-sign beside a clicked solid block, orients it, consumes one item,
 * then opens the editor on its tile entity.
 */
package unnamed;

public class Mover extends Item {

    public Mover(int blockID) {
        super(blockID);
        attackPower = 64;
        maxAttackDistance = 1;
    }

    @Override
    public boolean onItemUse(ItemStack remaining, EntityPlayer owner, World level, int x, int y, int z, int direction) {
        // Face 0 is rejected, so nothing is ever placed from it.
        if (direction == 0) {
            return false;
        }
        if (!level.getMaterial(x, y, z).isSolid()) {
            return false;
        }
        // Faces 1 to 5 shift the target one block outward from the clicked block; face 1 places
        // above it.
        if (direction == 1) {
            y++;
        }
        if (direction == 2) {
            z--;
        }
        if (direction == 3) {
            z++;
        }
        if (direction == 4) {
            x--;
        }
        if (direction == 5) {
            x++;
        }
        if (!Block.signPost.canPlaceBlockAt(level, x, y, z)) {
            return false;
        }
        if (direction == 1) {
            // Standing block: turn it toward the player in 16 steps of rotation
            level.setBlockWithMetadata(x, y, z, Block.signPost.blockID, MathHelper.floor((owner.rotationYaw + 180.0F) * 16.0F / 360.0F + 0.5) & 0xf);
        } else {
            // The clicked face, 2 to 5 here, becomes the wall sign's metadata.
            level.setBlockWithMetadata(x, y, z, Block.wallSign.blockID, direction);
        }
        // Reached only after placement succeeds, since every failure check returns earlier.
        remaining.stackSize--;
        ProjectileEntity2 projectile = (ProjectileEntity2) level.getTileEntity(x, y, z);
        // A null tile entity skips the editor, but the item is still spent and true returned.
        if (projectile != null) {
            owner.displayEditor(projectile);
        }
        return true;
    }
}
