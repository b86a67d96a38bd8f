package unnamed;

public class InventoryShapeRenderer extends Container {
    public CraftingInventory board;
    public IndexedList handshake = new SingleSlotInventory();

    public InventoryShapeRenderer(Tile[] tiles) {
        board=new CraftingInventory(this, tiles);
        // Sends the pattern once at construction, before any inventory change.
        onInventoryChanged();
    }

    @Override
    public void updateCraftingResult() {
        // The 2x2 board is laid out as the top-left corner of a 3x3 pattern; empty cells are -1.
        int[] pattern = new int[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int id = -1;
                if (i < 2 && j < 2) {
                    // Board cells have row width 2 and pattern cells row width 3, so i=1, j=1
                    // reads child 3 into slot 4.
                    Tile item = board.get(i + j * 2);
                    if (item != null) {
                        id = item.itemId;
                    }
                }
                pattern[i + j * 3] = id;
            }
        }
        handshake.set(0, PacketFactory.getInstance().createStack(pattern));
    }

    @Override
    public void onContainerClosed(MoveTableBuilder holder) {
        super.onContainerClosed(holder);
        for (int i = 0; i < 9; i++) {
            Tile child = board.get(i);
            if (child != null) holder.dropStack(child);
        }
    }
}
