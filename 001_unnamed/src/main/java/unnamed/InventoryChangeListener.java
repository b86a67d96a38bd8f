package unnamed;

/**
 * The block entity of a furnace (FurnaceBlock2, ids 61 and 62): the three slots the player's
 * furnace screen shows (0 what is cooked, 1 the fuel, 2 the result), at most 64 items each, kept as
 * a chest keeps its slots.
 * FurnaceBlock2 makes it for each furnace and hands it to the player who uses the furnace.
 */
public class InventoryChangeListener extends ChestEntity {
	public InventoryChangeListener() {
		super(3, "Furnace");
	}
}
