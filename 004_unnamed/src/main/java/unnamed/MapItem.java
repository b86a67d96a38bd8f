/*
 * Turns the held item into a new map: it caches fresh map data centred near the player, then
 * either replaces the used-up stack with the map or gives the map to the player.
 */
package unnamed;

public class MapItem extends DisplayEntry {

	protected MapItem(int i) {
		super(i);
		setCreativeTab(CreativeTabs.MISC);
	}

	@Override
	public ItemStack processSubject(ItemStack itemStack, World2 level,
			PlayerEntity entityPlayer) {
		ItemStack mapStack = new ItemStack(DisplayEntry.map, 1, level
				.lookupId("map"));

		String mapName = "map_" + mapStack.getCharge2();

		MinimapData map = new MinimapData(mapName);
		level.putCached(mapName, map);
		map.zoom = 0;
		// Snap the map centre to a grid of 128 blocks times the scale
		int i = 128 * (1 << map.zoom);
		// With zoom 0 the grid is 128, so posX 200 gives 200/128 = 1.5625, rounded to 2, so
		// originX is 256.
		map.originX = (int) (Math.round(entityPlayer.posX / i) * i);
		map.originY = (int) (Math.round(entityPlayer.posZ / i) * i);
		map.layer = (byte) level.provider.dimension;
		map.reset();

		itemStack.meta--;

		// When none are left, the map takes the held stack's place.
		if (itemStack.meta <= 0) {
			return mapStack;
		}

		// If the inventory cannot take the copy, the map is dropped instead.
		if (!entityPlayer.inventory.addStack(mapStack.copy())) {
			entityPlayer.dropStack(mapStack, false);
		}

		return itemStack;
	}
}
