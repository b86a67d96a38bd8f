package unnamed;

public class MapItem extends ItemBase {

	protected MapItem(int i) {
		super(i);
		setCreativeTab(CreativeTabs.MISC);
	}

	@Override
	public ItemStack useItem(ItemStack itemStack, World2 level,
			PlayerEntity entityPlayer) {
		ItemStack mapStack = new ItemStack(DisplayEntry.map, 1, level
				.getUniqueDataId("map"));

		String mapName = "map_" + mapStack.getData();

		MapSavedData map = new MapSavedData(mapName);
		level.setData(mapName, map);
		map.scale = 0;
		// Snap the map centre to a grid of 128 blocks times the scale
		int i = 128 * (1 << map.scale);
		// At scale 0 the grid is 128, so posX 200 gives round(1.5625) = 2, centre x 256.
		map.x = (int) (Math.round(entityPlayer.posX / i) * i);
		map.z = (int) (Math.round(entityPlayer.posZ / i) * i);
		map.dimension = (byte) level.provider.dimension;
		map.markDirty();

		itemStack.meta--;

		// When the last item is used up, the map takes its place instead of going to inventory.
		if (itemStack.meta <= 0) {
			return mapStack;
		}

		if (!entityPlayer.inventory.addItem(mapStack.copy())) {
			entityPlayer.dropItem(mapStack);
		}

		return itemStack;
	}
}
