/*
 * Shows the store's item and value strings as two text columns in a scrolling list, one font line
 * plus one pixel per row.
 */
package unnamed;

class ItemListPanel extends ScrollableSlotList {
    final ItemStore store;

    public ItemListPanel(ItemStore store) {
        super(store.mc, store.width, store.height, 80, store.height - 40, store.fontRenderer.fontHeight + 1);
        this.store = store;
    }

    @Override
    protected int getSlotCount() {
        return store.items.size();
    }

    @Override
    protected void onSlotClicked(int i, boolean b) {

    }

    @Override
    protected boolean isSlotSelected(int i) {
        return false;
    }

    @Override
    protected void drawBackground() {

    }

    @Override
    protected void drawSlot(int slot, int x, int y, int blockHeight, VertexBatchBuilder t) {
        store.fontRenderer.drawString((String) store.items.get(slot), 10, y, 0xFFFFFF);
        // Reads values at the item's index, so values needs at least as many entries as items.
        store.fontRenderer.drawString((String) store.values.get(slot), 230, y, 0xFFFFFF);
    }

    @Override
    protected int getContentHeight() {
        // For example, 5 items with a font height of 9 give 50 pixels.
        return getSlotCount() * (store.fontRenderer.fontHeight + 1);
    }
}
