package unnamed;

import java.util.Random;

public class OreFeature extends MouseGrabber {

	public OreFeature(int x, int y, Material material) {
		super(x, y, material);
	}

	/**
	 * Always yields rock, whatever x and random are.
	 */
	@Override
	public int nextRandomId(int x, Random random) {
		return Blocks.rock.id;
	}
}
