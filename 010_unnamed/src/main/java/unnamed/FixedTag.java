/*
 * Fixed item type built with 51, 1 and SHOOTING_ITEM, ignoring both constructor arguments and
 * labeled from one decoded name. Its overrides return 50, 1 and 20 unless assertionsDisabled is
 * set.
 */
package unnamed;

public final class FixedTag extends IdentifiedType {
	
	private static String[] lookupNames;
	
	public FixedTag(int ident, int extra) {
		super(51, 1, Category3.SHOOTING_ITEM);
		
		setLabel(lookupNames[0]);
	}
	
	@Override
	public final int getSizeFor(int value) {
		if (assertionsDisabled) {
			return 319893981;
		} else {
			return 50;
		}
	}
	
	@Override
	public final int getCategory() {
		if (assertionsDisabled) {
			return 1933848927;
		} else {
			return 1;
		}
	}
	
	@Override
	public final int computeSpacing(int someIndex) {
		if (assertionsDisabled) {
			return -982133422;
		} else {
			return 20;
		}
	}

	private static void initLookupNames() {
		if (!assertionsDisabled) {
			lookupNames = new String[] { StringDecoder.decode("", 209228527) };
		}
	}
	
	public static boolean assertionsDisabled;

	static {
		// The flag has no initializer and is still false here, so the array is filled.
		initLookupNames();
	}
}
