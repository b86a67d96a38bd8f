/*
 * A StateNode built from a palette color that never reports itself ready.
 */
package unnamed;

final class EmptyTile extends StateNode {
	public static boolean disabled;

	EmptyTile(PaletteColor var1) {
		super(var1);
	}

	@Override
	public final boolean isReady() {
		if (!disabled) {
			return false;
		}

		return false;
	}
}
