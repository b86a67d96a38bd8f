/*
 * Shows the server entries of a `ServerSelectScreen` as a scrolling list with 36-pixel rows,
 * reading the entries, the selection and the buttons through that screen's static accessors.
 * Drawing a row starts a `HostPingThread` for that entry if it has not been started yet, while a
 * shared counter is below 5. The check and the increment happen under the screen's sync lock. The
 * row's ping icon and its tooltip come from the entry's `timestamp`, and -2 marks a ping that has
 * not finished.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

final class ServerListSlots extends ScrollableSlotList
{
    /** Reference to the ServerSelectScreen object. */
    final ServerSelectScreen owner;

    private static String[] labels;

    static
    {
        loadLabels();
    }

    /**
     * Gets the content height of this object. (for example the number of
     * slots times the height of an individual slot).
     */
    @Override
    protected final int getContentHeight()
    {
        // Each row is 36 pixels high, so 4 servers give 144.
        return ServerSelectScreen.getServers(owner).size() * 36;
    }

    /** Gets whether or not the slot is selected. */
    @Override
    protected final boolean isSlotSelected(int slotIndex)
    {
        return slotIndex == ServerSelectScreen.getSelectedIndex(owner);
    }

    /**
     * Draws the background behind the slot list.
     */
    @Override
    protected final void drawBackground()
    {
        owner.drawDefaultBackground();
    }

    /**
     * Called when the mouse is clicked on a slot.
     */
    @Override
    protected final void onSlotClicked(int slotIndex, boolean doubleClick)
    {
        ServerSelectScreen.setSelectedIndex(owner, slotIndex);
        // The index is stored first, and the buttons are enabled only when it lies in [0, slot
        // count).
        boolean validSelection = ServerSelectScreen.getSelectedIndex(owner) >= 0 && ServerSelectScreen.getSelectedIndex(owner) < getSlotCount();
        ServerSelectScreen.getJoinButton(owner).enabled = validSelection;
        ServerSelectScreen.getEditButton(owner).enabled = validSelection;
        ServerSelectScreen.getDeleteButton(owner).enabled = validSelection;

        if (doubleClick && validSelection)
        {
            // A double click on a valid row passes its index to the screen.
            ServerSelectScreen.getServerList(owner, slotIndex);
        }
    }

    public static int tickCounter = 0;

    public ServerListSlots(ServerSelectScreen owner)
    {
        // Arguments are the width and height, a top edge of 32, a bottom edge of height minus 64,
        // and a slot height of 36.
        super(owner.mc, owner.width, owner.height, 32, owner.height - 64, 36);
        this.owner = owner;
    }

    /** Gets the size of the current slot list. */
    @Override
    protected final int getSlotCount()
    {
        return ServerSelectScreen.getServers(owner).size();
    }

    /**
     * Draws the slot to the screen. The x and y is essentially the top-left
     * corner of the rectangle drawn.
     */
    @Override
    protected final void drawSlot(int slotIndex, int x, int y, int slotHeight, VertexBatchBuilder tessellator)
    {
        ServerData entry = (ServerData)ServerSelectScreen.getServers(owner).get(slotIndex);

        // Holding the shared lock keeps the counter test and the increment together for all code
        // that uses the same lock.
        synchronized (ServerSelectScreen.getSyncLock())
        {
            // An entry is set to enabled before the thread starts, so it is pinged only once; its
            // timestamp of -2 and the placeholder texts hold until the result arrives.
            if (ServerSelectScreen.getCounter() < 5 && !entry.enabled)
            {
                entry.enabled = true;
                entry.timestamp = -2L;
                entry.description = labels[0];
                entry.label = labels[1];
                ServerSelectScreen.incrementCounter();
                (new HostPingThread(this, entry)).start();
            }
        }

        ServerSelectScreen.drawString(owner.fontRenderer, entry.name, x + 2, y + 1, 16777215);
        ServerSelectScreen.drawString(owner.fontRenderer, entry.description, x + 2, y + 12, 8421504);
        // Right-aligned so the text ends at x + 215; a width of 30 starts it at x + 185.
        ServerSelectScreen.drawString(owner.fontRenderer, entry.label, x + 215 - owner.fontRenderer.measureWidth(entry.label), y + 12, 8421504);
        ServerSelectScreen.drawString(owner.fontRenderer, entry.ip, x + 2, y + 12 + 11, 3158064);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        owner.mc.textureManager.bindTexture(owner.mc.textureManager.loadTextureId(labels[2]));
        byte iconColumn = 0;
        int iconRow;
        String tooltip;

        // Negative finished times use row 5; otherwise the row rises with latency, e.g. 420 gives
        // row 2 and a tooltip of "420" followed by `labels[4]`.
        if (entry.enabled && entry.timestamp != -2L)
        {
            if (entry.timestamp < 0L)
            {
                iconRow = 5;
            }
            else if (entry.timestamp < 150L)
            {
                iconRow = 0;
            }
            else if (entry.timestamp < 300L)
            {
                iconRow = 1;
            }
            else if (entry.timestamp < 600L)
            {
                iconRow = 2;
            }
            else if (entry.timestamp < 1000L)
            {
                iconRow = 3;
            }
            else
            {
                iconRow = 4;
            }

            if (entry.timestamp < 0L)
            {
                tooltip = labels[3];
            }
            else
            {
                tooltip = entry.timestamp + labels[4];
            }
        }
        else
        {
            // Animate the icon back and forth while the ping is pending
            iconColumn = 1;
            // Steps every 100 ms through 0 to 7, offset by twice the slot index so rows differ;
            // e.g. 1234 ticks at slot 1 gives 1236 & 7 = 4.
            iconRow = (int)(System.currentTimeMillis() / 100L + (slotIndex << 1) & 7L);

            // Values 5, 6 and 7 fold to 3, 2 and 1, giving the cycle 0,1,2,3,4,3,2,1.
            if (iconRow > 4)
            {
                iconRow = 8 - iconRow;
            }

            tooltip = labels[5];
        }

        // The icon is a 10x8 tile: the column is chosen by `iconColumn` times 10 and the row by
        // 176 plus `iconRow` times 8.
        owner.drawTexturedModalRect(x + 205, y, 0 + iconColumn * 10, 176 + iconRow * 8, 10, 8);

        // The hover box is the icon grown by 4 pixels on each side.
        if (mouseX >= x + 205 - 4 && mouseY >= y - 4 && mouseX <= x + 205 + 10 + 4 && mouseY <= y + 8 + 4)
        {
            ServerSelectScreen.setHoverText(owner, tooltip);
        }
    }

    private static void loadLabels()
    {
        // Indexes 0 and 1 are placeholder texts, 2 is the icon texture, and 3, 4 and 5 are tooltip
        // texts.
        labels = new String[] {StringDecoder.decode("", -673183734), StringDecoder.decode("", 677801643), StringDecoder.decode("", 772492795), StringDecoder.decode("", 837653809), StringDecoder.decode("", -1682327055), StringDecoder.decode("", -832078966)};
    }
}
