package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * A list of slots in a box of the screen (left to right, from top down by the height given, no
 * lower than bottom), slotHeight apart: it draws the slots in view with the selected one boxed,
 * a click on a slot selects it (a second one within 250 ms counts as a double click), and the
 * mouse wheel scrolls it as far as its content reaches.
 */
abstract class AbstractPanel {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final int slotHeight;
    private int scroll;
    private int lastClicked = -1;
    private long lastClickTime;

    AbstractPanel(int left, int right, int top, int bottom, int height, int slotHeight) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = Math.min(top + height, bottom);
        this.slotHeight = slotHeight;
    }

    protected abstract int getItemCount();

    protected abstract void setSelectedIndex(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected abstract int getContentHeight();

    /** Called before the slots are drawn. */
    protected abstract void updateScrollBar();

    protected abstract void drawSlot(int index, int x, int y, int height, VertexBatchBuilder batch);

    void draw() {
        this.updateScrollBar();
        for (int i = 0; i < this.getItemCount(); ++i) {
            int y = this.top + i * this.slotHeight - this.scroll;
            if (y >= this.top && y + this.slotHeight <= this.bottom) {
                if (this.isSelected(i)) {
                    GuiScreenBase.drawRect(this.left, y - 1, this.right, y + this.slotHeight - 1, 0xFF808080);
                }
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                this.drawSlot(i, this.left, y, this.slotHeight, VertexBatchBuilder.SHARED);
            }
        }
    }

    void mouseClicked(int mouseX, int mouseY) {
        int index = (mouseY - this.top + this.scroll) / this.slotHeight;
        if (mouseX >= this.left && mouseX < this.right && mouseY >= this.top && mouseY < this.bottom && index < this.getItemCount()) {
            boolean doubleClick = index == this.lastClicked && System.currentTimeMillis() - this.lastClickTime < 250L;
            this.setSelectedIndex(index, doubleClick);
            this.lastClicked = index;
            this.lastClickTime = System.currentTimeMillis();
        }
    }

    void scrollBy(int amount) {
        this.scroll = Math.max(0, Math.min(this.scroll + amount, this.getContentHeight() - (this.bottom - this.top)));
    }
}
