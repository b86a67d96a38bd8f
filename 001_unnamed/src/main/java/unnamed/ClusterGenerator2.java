package unnamed;

import java.util.Random;

public final class ClusterGenerator2 extends WorldGenerator3
{
	/**
	 * Makes 20 tries at a random spot near (x, y, z); each empty spot gets a short column of blocks.
	 */
	@Override
	public final boolean canPlace(World3 world, Random random, int x, int y, int z) {
	    for (int attempt = 0; attempt < 20; ++attempt)
	    {
	        // Each horizontal offset spans -7..7 and the vertical one -3..3.
	        int px = x + random.nextInt(8) - random.nextInt(8);
	        int py = y + random.nextInt(4) - random.nextInt(4);
	        int pz = z + random.nextInt(8) - random.nextInt(8);

	        if (world.getBlockId(px, py, pz) == 0)
	        {
	            // The inner bound is 1..3, so the height is 1..3 and usually 1.
	            int height = 1 + random.nextInt(random.nextInt(3) + 1);

	            for (int dy = 0; dy < height; ++dy)
	            {
	                // Only the base spot was checked for id 0, so higher blocks overwrite whatever
	                // is there.
	                world.setBlock(px, py + dy, pz, Blocks4.block81.blockId);
	            }
	        }
	        
	    }

	    return true;
	}

}
