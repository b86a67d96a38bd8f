package unnamed;

/**
 * A container the player works with (the crafting grid): its inventories tell it when a slot
 * changes, and it is told when the player closes it.
 */
public class Container {

	/**
	 * A slot of one of its inventories changed: the result is worked out again.
	 */
	public void onInventoryChanged() {
		updateCraftingResult();
	}

	/**
	 * Works out what the container's inputs make; a container without a result does nothing.
	 */
	public void updateCraftingResult() {
	}

	/**
	 * The player closed the container: the stack the player held on the cursor is dropped.
	 */
	public void onContainerClosed(MoveTableBuilder player) {
		PlayerInventory2 inventory = player.inventory;
		if (inventory.cursorStack != null) {
			player.dropStack(inventory.cursorStack);
			inventory.cursorStack = null;
		}
	}
}
