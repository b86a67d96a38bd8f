/*
 * A block type whose idDropped always returns the id of Blocks.rock, whatever the arguments.
 */
package unnamed;

import java.util.Random;

public class OreFeature extends Blocks {

	public OreFeature(int x, int y, StateNode material) {
		super(x, y, material);
	}

	@Override
	public int idDropped(int x, Random random) {
		return Blocks.rock.id;
	}
}
