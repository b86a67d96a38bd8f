/*
 * Ignores both index arguments and returns what Blocks.INSTANCE gives for side 1.
 */
package unnamed;

public class CounterFactory extends LineTextComponent {

	protected CounterFactory(int id) {

		super(id, true);

	}

	@Override
	public int adjustIndex(int first, int second) {

		return Blocks.INSTANCE.getBlockTextureFromSide(1);

	}

}
