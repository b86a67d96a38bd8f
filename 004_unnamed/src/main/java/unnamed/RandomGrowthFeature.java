/*
 * Snow-material block that ticks randomly; getSize returns the snowball item id, and getChance
 * returns a constant 4.
 */
package unnamed;

import java.util.Random;

public class RandomGrowthFeature extends Blocks {
	
	protected RandomGrowthFeature(int id) {
		super(id, Material.snow);
		this.setTicksRandomly(true);
		this.setTab(BlockTab.blocks);
	}

	@Override
	public int getSize(final int x, final Random rand, final int y) {
		return Item.snowball.itemId;
	}

	@Override
	public int getChance(final Random rand) {
		return 4;
	}

	@Override
	public void place(final World2 world, final int x, final int y, final int z, final Random rand) {
		
		// A block light of 12 or more drops the block with its current metadata, then sets the
		// spot to air; 11 or less leaves it untouched.
		if (world.getLightLevel(LightType.Block, x, y, z) > 11) {
			// Under strong block light: drop as item and clear the position
			this.dropAsItem(world, x, y, z, world.getMetadata(x, y, z), 0);
			world.setBlockToAir(x, y, z);
		}
		
	}
	
}
