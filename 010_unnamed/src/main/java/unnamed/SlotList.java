/*
 * Scrollable, non-selectable list with one 10-pixel row per ActionType entry. Each row shows the
 * translated name on the left and, on the right, the parent settings' count formatted by that
 * entry.
 */
package unnamed;

final class SlotList extends ScrollableSlotList {
    private MenuScreen parent;

    @Override
    protected final void drawSlot(int slot, int x, int y, int unused, VertexBatchBuilder vertexBatchBuilder) {
        StatEntry entry = (StatEntry)ActionType.entries.get(slot);
        String name = Translator.lookup(entry.getName());
        // Odd-index rows use the first color and even-index rows the second, giving alternating
        // row shading.
        MenuScreen.drawString(parent.fontRenderer, name, x + 2, y + 1, slot % 2 != 0 ? 9474192 : 16777215);
        String value = entry.formatValue(parent.settings.getCount(entry));
        // Value is right-aligned within the row
        MenuScreen.drawString(parent.fontRenderer, value, x + 2 + 213 - parent.fontRenderer.measureWidth(value), y + 1, slot % 2 != 0 ? 9474192 : 16777215);
    }

    @Override
    protected final void drawBackground() {
        this.parent.drawDefaultBackground();
    }

    @Override
    protected final void onSlotClicked(int slot, boolean doubleClick) {
    }

    @Override
    protected final boolean isSlotSelected(int slot) {
        return false;
    }

    @Override
    protected final int getContentHeight() {
        // With 25 entries the scrollable content is 250 pixels tall.
        return this.getSlotCount() * 10;
    }

    @Override
    protected final int getSlotCount() {
        return ActionType.entries.size();
    }

    public SlotList(MenuScreen parent) {
        // The visible list runs from y 32 down to 64 pixels above the bottom of the parent screen.
        super(parent.mc, parent.width, parent.height, 32, parent.height - 64, 10);
        this.parent = parent;
        this.setSelectable(false);
    }
}
