package unnamed;

/**
 * A slot that never accepts items; update (taking the stack out) walks a separate list.
 */
public final class InventorySlot extends ClickableRegion {

    private final IndexedList inventory;
    
    public InventorySlot(ContainerGui2 containerGui2, IndexedList playerInventory, IndexedList playerInventory1, int i, int i1, int i2) {
        // The slot always uses index 0 of playerInventory1, and the i argument goes unused.
        super(containerGui2, playerInventory1, 0, i1, i2);
        inventory = playerInventory;
    }

    @Override
    public final boolean accepts(Tile k) {
        return false;
    }

    @Override
    public final void update() {
        for(int i = 0; i < inventory.handleLavaFire(); i++) {
            if (inventory.get(i) != null) {
                inventory.subList(i, 1);
            }
        }
    }
}
