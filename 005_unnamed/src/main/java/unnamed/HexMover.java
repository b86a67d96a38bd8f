/*
 * Places a sign on the clicked face of a solid block and opens the sign editor for it, using one
 * item from the stack.
 */
package unnamed;

public class HexMover extends Item {
	
	public HexMover(final int id) {
		super(id);
		
		this.maxDamage = 64;
		this.maxStackSize = 1;
	}
	
	@Override
	public boolean onItemUse(ItemStack counter, EntityPlayer entity, World world, int i, int j, int k, int h) {
		// Face 0 never places a sign.
		if (h == 0) {
			return false;
		} else {
		
			if(!world.getBlockMaterial(i, j, k).isSolid()) {
				return false;
			} 
		
			// Move the target into the cell next to the clicked face.
			if (h == 1) {
			j++;
			}
		
			if (h == 2) {
			k--;
			}
		
			if (h == 3) {
			k++;
			}
		
			if (h == 4) {
			i--;
			}
		
			if (h == 5) {
			i++;
			}
		
			if(!Block.standingSign.canPlaceBlockAt(world, i, j, k))
				return false;
			if (h == 1) 
			{
				// Rotation (0-15) taken from the player's yaw
				world.setBlockAndMetadataWithNotify(i, j, k, Block.standingSign.blockID, MathUtil.floor((entity.rotationYaw + 180.0F) * 16.0F / 360.0F + 0.5) & 15);
			}
			else
			{
				// Side faces 2 to 5 double as the wall sign's metadata.
				world.setBlockAndMetadataWithNotify(i, j, k, Block.wallSign.blockID, h);
			}
		
			counter.stackSize--;
		
		// The editor opens only if the placed block holds a sign tile entity.
		TileEntitySign tile = (TileEntitySign)world.getBlockTileEntity(i, j, k);
		if (tile != null)
		{
			entity.displayGUIEditSign(tile);
		}
		return true;
	}
	}
}
