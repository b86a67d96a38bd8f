/*
 * A block whose faces 0 and 1 share one metrics object loaded as melon_top, while other faces use
 * the inherited fallback loaded as melon_side; it drops a fixed item id in a random count.
 */
package unnamed;

import java.util.Random;

public class ConfirmScreen3 extends Blocks {
	
	private Metrics metrics;
	
	protected ConfirmScreen3(int id) {
		
		super(id, Strings.MELON_NAME);
		configure(BlockRegistry.MELON_REGISTRY);
		
	}
	@Override
	public Metrics configure(int side, int metadata) {
		
		// Faces 0 and 1 use their own metrics, every other face the fallback
		switch(side) {
		
		case 1:
			
			return metrics;
			
		case 0:
			
			return metrics;
			
		default:
			
			return fallbackMetrics;
		
		}
		
	}
	@Override
	public int configure(int metadata, Random random, int fortune) {
		
		return Materials.ITEMS.itemId;
		
	}
	@Override
	public int configure(Random random) {
		
		// Yields 3 to 7, since nextInt(5) gives 0 to 4.
		return 3 + random.nextInt(5);
	
	}
	@Override
	public int configure(int fortune, Random random) {
		
		// Fortune 0 adds nothing, as nextInt(1) is 0; fortune 3 with base 7 can reach 10, which is
		// clamped to 9.
		int count = configure(random) + random.nextInt(1 + fortune);
		
		// never more than 9
		if (count > 9) {
		
			count = 9;
		
		}
		
		return count;
	
	}
	@Override
	public void configure(Registry registry) {
	
		fallbackMetrics = registry.configure("melon_side");
		metrics = registry.configure("melon_top");
	
	}

}
