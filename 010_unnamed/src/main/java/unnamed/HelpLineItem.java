/*
 * Used on a jukebox whose metadata is 0, this item sets the block's power to the item id, plays
 * event 1005 and lowers the stack's meta. Its tooltip line is a table prefix followed by label3.
 */
package unnamed;

import java.util.List;

public final class HelpLineItem extends DisplayEntry {

	private static String[] stringTable;
	static {
		initStrings();
	}

	private static void initStrings() {
		stringTable = new String[] { StringDecoder.decode("", 1764201687) };
	}

	@Override
	public final ItemRarity getRarity(ItemStack subject) {
		return ItemRarity.SPECIAL;
	}

	@Override
	public final boolean canPlace(ItemStack subject, PlayerEntity player, World2 world, int x, int y, int z, int face) {
		if (world.getBlockId(x, y, z) == Blocks.jukebox.id && world.getBlockMetadata(x, y, z) == 0) {

			// On a remote world the method reports success without touching the block or the
			// stack.
			if (world.isRemote)
				return true;

			PowerBlock.setPower(world, x, y, z, this.id);
			world.playEvent(null, 1005, x, y, z, this.id);

			--subject.meta;
			return true;
		}

		// Any other target block, or a jukebox with nonzero metadata, leaves everything unchanged.
		return false;
	}

	@Override
	public final void collectInto(ItemStack subject, List list) {
		list.add(new StringBuilder(stringTable[0]).append(this.label3).toString());
	}

	protected HelpLineItem(int id, String label) {
		super(id);
		this.label3 = label;
		this.level = 1;
	}

	public final String label3;

}
