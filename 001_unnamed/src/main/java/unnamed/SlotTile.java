/*
 * Places a block from a held stack against the clicked face, plays its step sound and uses up one
 * item.
 */
package unnamed;

public final class SlotTile extends Block {

	private int slotIndex;

	public SlotTile(int slotIndex) {
		super(slotIndex);
		// Placement and metadata both use the argument plus 256 as the block id, and that registry
		// entry must exist or construction fails.
		this.slotIndex = slotIndex + 256;
		setMetadata(Blocks4.blocksById[slotIndex + 256].getDamageDropped(2));
	}

	@Override
	public final boolean onBlockActivated(Tile itemstack, MoveTableBuilder entityplayer, World3 world, int x, int y, int z, int i) {
		if(world.getBlockId(x, y, z) == Blocks4.block78.blockId) {
			i = 0;
		} else {
			// Faces 0-5 step to y-1, y+1, z-1, z+1, x-1 and x+1, so clicking the top (1) of
			// (10,64,3) targets (10,65,3).
			if(i == 0)
				y--;
			if(i == 1)
				y++;
			if(i == 2)
				z--;
			if(i == 3)
				z++;
			if(i == 4)
				x--;
			if(i == 5)
				x++;
		}
		if(itemstack.count == 0)
			return false;
		if(world.canPlaceBlock(slotIndex, x, y, z, false)) {
			Blocks4 block = Blocks4.blocksById[slotIndex];
			if(world.setBlock(x, y, z, slotIndex)) {
				Blocks4.blocksById[slotIndex].onBlockPlaced(world, x, y, z, i);
				Blocks4.blocksById[slotIndex].onBlockPlacedBy(world, x, y, z, (Creature3)entityplayer);
				// Volume is averaged with 1, so 0.5 becomes 0.75.
				world.playSoundEffect(x + 0.5f, y + 0.5f, z + 0.5f, block.defaultTint.getStepSoundName(), (block.defaultTint.getVolume() + 1.0F) / 2.0F, block.defaultTint.getPitch() * 0.8F);
				itemstack.count--;
			}
		}
		return true;
	}
}
