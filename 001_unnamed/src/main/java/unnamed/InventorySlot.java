package unnamed;

/**
 * A slot that never accepts items; trimInventory walks a separate list.
 */
public final class InventorySlot extends Slot {

    private final IndexedList inventory;
    
    public InventorySlot(ContainerGui2 containerGui2, IndexedList playerInventory, IndexedList playerInventory1, int i, int i1, int i2) {
        // The slot always uses index 0 of playerInventory1, and the i argument goes unused.
        super(containerGui2, playerInventory1, 0, i1, i2);
        inventory = playerInventory;
    }

    @Override
    public final boolean isItemValid(Tile k) {
        return false;
    }

    @Override
    public final void trimInventory() {
        for(int i = 0; i < inventory.size(); i++) {
            if (inventory.get(i) != null) {
                inventory.subList(i, 1);
            }
        }
    }
}
