/*
 * Checks a ScrollableSlotList with ten slots: which slot lies under a point, how the up and down
 * buttons shift the rows, and that scrolling stops at the top.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A slot list's scroll buttons move it by two thirds of a row, within its content, and the slot under a point follows. */
class ScrollableSlotListScrollTest {
    @Test
    void scrollButtonsMoveTheRowsUnderAPointAndStopAtTheTop() {
        ScrollableSlotList list = new ScrollableSlotList(null, 300, 240, 32, 100, 20) {
            @Override protected int getSlotCount() { return 10; }
            @Override protected boolean isSlotSelected(int slot) { return false; }
            @Override protected void onSlotClicked(int slot, boolean doubleClick) { }
            @Override protected void drawBackground() { }
            @Override protected void drawSlot(int slot, int x, int y, int h, VertexBatchBuilder batch) { }
        };
        // Ids 7 and 8 are bound to scroll up and down; the ButtonWidgets below only carry those
        // ids to onKeyEvent.
        list.setKeyBindings(7, 8);
        ButtonWidget up = new ButtonWidget(7, 0, 0, "");
        ButtonWidget down = new ButtonWidget(8, 0, 0, "");
        assertEquals(0, list.getSlotAt(150, 36));
        // x 10 is outside the list's column, so no slot is found there.
        assertEquals(-1, list.getSlotAt(10, 36));
        // Two presses move the rows up by four thirds of a row in total, which brings row 1 under
        // y 36.
        list.onKeyEvent(down);
        list.onKeyEvent(down);
        assertEquals(1, list.getSlotAt(150, 36));
        // Whether or not the disabled press moves the list, three up presses bring it back to the
        // top, where scrolling clamps, and this leaves y 30 above the first row.
        down.enabled = false;
        list.onKeyEvent(down);
        list.onKeyEvent(up);
        list.onKeyEvent(up);
        list.onKeyEvent(up);
        assertEquals(0, list.getSlotAt(150, 36));
        assertEquals(-1, list.getSlotAt(150, 30));
    }
}
