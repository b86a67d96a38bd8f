/*
 * Holds a 3x3 crafting grid and a one-slot result inventory. Each recompute turns the grid's item
 * ids into a stack placed in slot 0, and closing the container drops every non-empty grid stack to
 * the player.
 */
package unnamed;

public final class CraftingContainer2 extends Container {


    public CraftingInventory craftingGrid = new CraftingInventory(this, 3, 3);

    public IndexedList inventory = new SingleSlotInventory();
    @Override
    public final void updateCraftingResult() {
        int[] ids = new int[9];

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                // Cells are indexed column-major, so row 1, column 2 gives 1 + 2 * 3 = 7.
                int index = row + col * 3;
                Tile stack;

                if ((stack = craftingGrid.get(index)) == null) {
                    // An empty cell is recorded as -1 in the id array.
                    ids[index] = -1;
                } else {
                    ids[index] = stack.itemId;
                }
            }
        }

        inventory.set(0, PacketFactory.getInstance().createStack(ids));
    }

    @Override
    public final void onContainerClosed(MoveTableBuilder player) {
        super.onContainerClosed(player);

        for (int i = 0; i < 9; ++i) {
            Tile stack;

            if ((stack = craftingGrid.get(i)) != null) {
                player.dropStack(stack);
            }
        }
    }
}
