/*
 * Stone block with a shrunken box: on the server, a player holding wool loses one item from
 * Items.STACKS[SLOT_INDEX] and a slab item drops.
 */
package unnamed;

import java.util.Random;

public class CustomSlab extends BaseSlab{
	
	protected CustomSlab(int i) {
		super(i, Materials.STONE);
		float f = 0.4F;
		// With f = 0.4 the box spans 0.1 to 0.9 horizontally and 0 to 0.8 high.
		this.setBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.8F, 0.5F + f);
	}

	@Override
	protected boolean matchesId(int i) {
		return i == Blocks.SLAB_TYPE.VALUE;
	}

	@Override
	public int quantityDropped(int i, Random random, int meta) {
		return -1;
	}
	@Override
	public void tickBlock(World2 level, PlayerEntity player, int x, int y, int z, int side) {
		// Client side, an empty hand or any non-wool item keeps the inherited behaviour.
		if(level.isClientSide||player.getHeldItem()==null||player.getHeldItem().itemId!=Blocks.wool.ITEM) {
			super.tickBlock(level, player, x, y, z, side);
			return;
		}
		player.consumeItem(Items.STACKS[SLOT_INDEX], 1);
		// The clicked side becomes the dropped stack's metadata.
		spawnItem(level, x, y, z, new ItemStack(Blocks.SLAB_ITEM,1,side));
		
	}
}
