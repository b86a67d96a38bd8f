/*
 * An item whose icon is the source block's texture for side 2 and the given meta, and whose
 * getCount returns its argument unchanged; it is built with no durability and with subtypes.
 */
package unnamed;

public final class FixedLightLevel extends EntityMover {
	private Blocks source;
	public static boolean disabled;

	public FixedLightLevel(final int n, final Blocks source) {
		super(n);
		this.source = source;
		this.setMaxDamage(0);
		this.setHasSubtypes(true);
	}
	
	@Override
	public final int indexFor(final int n) {
		if (FixedLightLevel.disabled) {
			return 1420577603;
		}
		return this.source.getTextureForSideAndMeta(2, n);
	}
	
	@Override
	public final int getCount(final int n) {
		if (FixedLightLevel.disabled) {
			return -1066207441;
		}
		return n;
	}
}
