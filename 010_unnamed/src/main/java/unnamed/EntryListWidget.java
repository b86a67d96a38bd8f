/*
 * Shows the resource pack manager's entries as a scrollable list of 36-pixel rows inside a
 * GuiOpenFolder screen. Every callback re-reads getEntries() through the parent screen's mc, so
 * the row count, the selection and the drawing all follow the manager's current list. Clicking a
 * row makes that entry the manager's current state.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

final class EntryListWidget extends ScrollableSlotList {

    @Override
    protected final boolean isSlotSelected(int n) {
        final List entries = parentScreen.mc.resourcePackManager.getEntries();
        // Selection is by reference identity, so only the exact object held as currentState is
        // highlighted.
        return parentScreen.mc.resourcePackManager.currentState == entries.get(n);
    }

    @Override
    protected final void onSlotClicked(int n, boolean mouseButton) {
        final List entries = parentScreen.mc.resourcePackManager.getEntries();
        // Applies the clicked entry and reloads textures; if either step throws, the first entry
        // is applied instead, and that fallback has no catch of its own.
        try {
            parentScreen.mc.resourcePackManager
                .setCurrentState((ModEntryPoint)entries.get(n));
            parentScreen.mc.textureManager.refreshTextures();
        } catch (Exception e) {
            parentScreen.mc.resourcePackManager
                .setCurrentState((ModEntryPoint)entries.get(0));
            parentScreen.mc.textureManager.refreshTextures();
        }
    }

    @Override
    protected final int getSlotCount() {
        return parentScreen.mc.resourcePackManager.getEntries()
            .size();
    }

    @Override
    protected final void drawSlot(final int n, final int n2, int n3, int n4, final VertexBatchBuilder vertexBatchBuilder) {
        final ModEntryPoint modEntryPoint = (ModEntryPoint)parentScreen.mc.resourcePackManager
            .getEntries().get(n);
        // onGameStart runs for the entry on every draw, before the icon quad is emitted.
        modEntryPoint.onGameStart(parentScreen.mc);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        vertexBatchBuilder.beginQuads();
        vertexBatchBuilder.setColor(16777215);
        // The quad is 32 pixels wide and n4 tall from (n2, n3), and its UVs cover the whole
        // texture from 0 to 1.
        vertexBatchBuilder.addVertexWithUv(n2, n3 + n4, 0.0, 0.0, 1.0);
        vertexBatchBuilder.addVertexWithUv(n2 + 32, n3 + n4, 0.0, 1.0, 1.0);
        vertexBatchBuilder.addVertexWithUv(n2 + 32, n3, 0.0, 1.0, 0.0);
        vertexBatchBuilder.addVertexWithUv(n2, n3, 0.0, 0.0, 0.0);
        vertexBatchBuilder.draw();

        // Text starts 34 pixels right of the row edge, at n3+1, n3+12 and n3+22.
        GuiOpenFolder.drawString(parentScreen.fontRenderer, modEntryPoint.version,
            n2 + 32 + 2, n3 + 1, 16777215);
        GuiOpenFolder.drawString(parentScreen.fontRenderer, modEntryPoint.author,
            n2 + 32 + 2, n3 + 12, 8421504);

        GuiOpenFolder.drawString(parentScreen.fontRenderer, modEntryPoint.description,
            n2 + 32 + 2, n3 + 12 + 10, 8421504);
    }

    public EntryListWidget(final GuiOpenFolder guiOpenFolder) {
        // The top edge is 32, the bottom is height - 51 (height 240 gives 189), and the slot
        // height is 36.
        super(guiOpenFolder.mc, guiOpenFolder.width,
            guiOpenFolder.height, 32, guiOpenFolder.height - 55 + 4, 36);
        this.parentScreen = guiOpenFolder;
    }

    @Override
    protected final int getContentHeight() {
        // This must match the slot height of 36 given to the superclass; 5 entries give 180.
        return this.getSlotCount() * 36;
    }

    @Override
    protected final void drawBackground() {
        parentScreen.drawDefaultBackground();
    }

    private GuiOpenFolder parentScreen;
}
