/*
 * Biome subtype that adds nothing beyond passing its id to Biome.
 */
package unnamed;

public final class IntHolder2 extends Biome {

	public IntHolder2(final int id) {
		super(id);
	}
}
