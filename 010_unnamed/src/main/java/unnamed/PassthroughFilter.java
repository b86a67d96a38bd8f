/*
 * A slot built on SlotCursor with the given inventory and the fixed values 0, 25 (0x19) and 47
 * (0x2F); accepts returns true for any stack unless the disabled flag is set.
 */
package unnamed;

final class PassthroughFilter extends SlotCursor {
	public static boolean disabled;
	private ChestContainer host;
	
	@SuppressWarnings("unused")
    PassthroughFilter(final ChestContainer host, final ChunkStore inventory, final int n, final int n2, final int n3) {
		super(inventory, 0, 0x19, 0x2F);
	}
	
	@Override
	public final boolean accepts(final ItemStack itemStack) {
		if (PassthroughFilter.disabled) {
			return false;
		}
		return true;
	}
}
