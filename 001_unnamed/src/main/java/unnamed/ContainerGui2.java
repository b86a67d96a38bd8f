/*
 * Draws a window centred on the screen with numbered item slots, the stack held on the cursor and
 * the subclass's background and foreground layers. It also turns left clicks (state 0) and right
 * clicks (state 1) into moves between those slots and the player inventory's cursorStack.
 * drawScreen translates by the window's top-left corner, so slot and foreground coordinates are
 * relative to the window. mouseClicked finds the slot under the pointer, or drops the held stack
 * when the click lands outside the window. Closing the screen drops any stack still held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public abstract class ContainerGui2 extends GuiScreenBase {

    /**
     * Static, so one renderer is shared by every container screen.
     */
    private static ItemEntityRenderer itemRenderer = new ItemEntityRenderer();
    protected int guiWidth = 176;
    protected int guiHeight = 166;
    /**
     * Raw list whose entries are cast to ActionSlot both when drawing and when hit-testing, so
     * only ActionSlot instances may be added.
     */
    protected List slots = new ArrayList();

    @Override
    public void drawScreen(int mouseX, int mouseY, float unused) {
        drawDefaultBackground();
        // Centres the window, for example a width of 320 with guiWidth 176 gives left = 72.
        int left = (width - guiWidth) / 2;
        int top = (height - guiHeight) / 2;
        drawBackground();
        // The 180-degree rotation is in effect only while lighting is enabled and is popped
        // straight after, so only that lighting setup sees it.
        GL11.glPushMatrix();
        GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
        LightingUtil.enableLighting();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(left, top, 0.0F);
        GL11.glColor4f(1.0F, 1.0f, 1.0f, 1.0F);
        GL11.glEnable(32826);

        for (int i = 0; i < slots.size(); i++) {
            ActionSlot slot = (ActionSlot)slots.get(i);
            String number = Integer.toString(i);
            // Indices above 9 are shifted by half the label width minus 4, and single-digit labels
            // sit 5 pixels in, both measured from the slot's x.
            fontRenderer.drawString(number, 
                    slot.xPos + (i > 9 ? fontRenderer.getStringWidth(Integer.toString(i)) / 2 - 4 : 5), slot.yPos + 5, 0xe0e0e0);
            drawSlot(slot);
            // The hover highlight is a 16x16 translucent white rectangle drawn with two GL states
            // switched off and then switched back on.
            if(slot.isMouseOver(mouseX, mouseY))
            {
                GL11.glDisable(2896);
                GL11.glDisable(2929);
                int j = slot.xPos;
                int k = slot.yPos;
                drawGradientRect(j, k, j + 16, k + 16, 0x80ffffff, 0x80ffffff);
                GL11.glEnable(2896);
                GL11.glEnable(2929);
            }
        }

        PlayerInventory2 playerinventory = mc.thePlayer.inventory;
        if(playerinventory.cursorStack != null)
        {
            // Pushes the cursor stack 32 units along z before drawing it, after all slots have
            // been drawn.
            GL11.glTranslatef(0.0F, 0.0F, 32F);
            // Subtracting left and top undoes the translation, and the extra 8 centres the
            // 16-pixel icon on the pointer, for example mouseX 100 with left 72 draws at x 20.
            itemRenderer.renderItemIcon(mc.renderEngine, playerinventory.cursorStack, mouseX - left - 8, mouseY - top - 8);
            itemRenderer.renderStackOverlay(fontRenderer, playerinventory.cursorStack, mouseX - left - 8, mouseY - top - 8);
        }

        GL11.glDisable(32826);
        LightingUtil.disableLighting();
        GL11.glDisable(2896);
        GL11.glDisable(2929);
        // The foreground is drawn with the same two GL states off and inside the translated
        // matrix, so it uses window-relative coordinates.
        drawForeground();
        GL11.glEnable(2896);
        GL11.glEnable(2929);
        GL11.glPopMatrix();
    }

    protected void drawForeground() {
    }

    protected abstract void drawBackground();

    private void drawSlot(ActionSlot slot) {
        
        IndexedList list = slot.target;
        int idx = slot.delay;
        int x = slot.xPos;
        int y = slot.yPos;
        Tile itemstack;
        int icon;
        // icon is only read when the slot is empty, because the && short-circuits. The empty-slot
        // background comes from a 16x16-cell atlas, for example icon 35 gives column 3, row 2,
        // which is source (48, 32).
        if((itemstack = list.get(idx)) == null && (icon = slot.getBackgroundIconIndex()) >= 0) {
            GL11.glDisable(2896);
            TextureManager3.bindTexture(mc.renderEngine.loadTexture("/gui/items.png"));
            drawTexturedModalRect(x, y, icon % 16 << 4, icon / 16 << 4, 16, 16);
            GL11.glEnable(2896);
            return;
        } else {
            itemRenderer.renderItemIcon(mc.renderEngine, itemstack, x, y);
            itemRenderer.renderStackOverlay(fontRenderer, itemstack, x, y);
            return;
        }
    }
    
    /**
     * Returns the first slot in list order that reports the pointer over it, or null if none does.
     */
    private Slot getSlotAt(int mouseX, int mouseY) {
        for (int i = 0; i < slots.size(); i++)
        {
            ActionSlot slot = (ActionSlot)slots.get(i);
            if (slot.isMouseOver(mouseX, mouseY))
            {
                return slot;
            }
        }
        return null;
    }

    @Override
    protected final void mouseClicked(int mouseX, int mouseY, int state) {
        // Only states 0 and 1 are handled, and every other button is ignored.
        if (state != 0 && state != 1) {
            return;
        }
        Slot slot = getSlotAt(mouseX, mouseY);
        PlayerInventory2 playerinventory = mc.thePlayer.inventory;
        if (slot != null) {
            Tile stack = slot.lookup();
            if (stack != null || playerinventory.cursorStack != null) {
                if (stack != null && playerinventory.cursorStack == null) {

                    // A left click lifts the whole slot stack, and a right click lifts half
                    // rounded up, for example a count of 5 gives 3.
                    int amt = state == 0 ? stack.count : (stack.count + 1) / 2;
                    playerinventory.cursorStack = slot.target.subList(slot.delay, amt);
                    // Clears the slot when the stack read before the split is left at zero.
                    if (stack.count == 0) {
                        slot.dispatch(null);
                    }
                    slot.update();
                } else if (stack == null && playerinventory.cursorStack != null && slot.accepts(playerinventory.cursorStack)) {
                    // Places the whole cursor stack or a single item, capped by the slot's limit.
                    int amt = state == 0 ? playerinventory.cursorStack.count : 1;
                    if (amt > slot.getLimit())
                    {
                        amt = slot.getLimit();
                    }

                    slot.dispatch(playerinventory.cursorStack.splitStack(amt));
                    if (playerinventory.cursorStack.count == 0)
                    {
                        playerinventory.cursorStack = null;
                    }
                } else if (stack != null && playerinventory.cursorStack != null) {
                    if (slot.accepts(playerinventory.cursorStack)) {
                        if (stack.itemId != playerinventory.cursorStack.itemId) {
                            // Stacks of different items are swapped only when the whole cursor
                            // stack fits within the slot's limit, otherwise nothing changes.
                            if (playerinventory.cursorStack.count <= slot.getLimit()) {
                                Tile stack2 = stack;
                                slot.dispatch(playerinventory.cursorStack);
                                playerinventory.cursorStack = stack2;
                            }
                        } else if (stack.itemId == playerinventory.cursorStack.itemId) {
                            if (state == 0) {
                                int amt = playerinventory.cursorStack.count;
                                // Adding is capped by both the slot limit and the item's stack
                                // limit, for example cursor 40, slot 50, both limits 64 gives amt
                                // 14 and leaves 26 on the cursor.
                                if (amt > slot.getLimit() - stack.count) {
                                    amt = slot.getLimit() - stack.count;
                                }
                                if (amt > playerinventory.cursorStack.getItemStackLimit() - stack.count) {
                                    amt = playerinventory.cursorStack.getItemStackLimit() - stack.count;
                                }
                                playerinventory.cursorStack.splitStack(amt);
                                if (playerinventory.cursorStack.count == 0) {
                                    playerinventory.cursorStack = null;
                                }
                                stack.count += amt;
                            } else if (state == 1) {
                                int amt = 1;
                                if (amt > slot.getLimit() - stack.count) {
                                    amt = slot.getLimit() - stack.count;
                                }
                                if (amt > playerinventory.cursorStack.getItemStackLimit() - stack.count) {
                                    amt = playerinventory.cursorStack.getItemStackLimit() - stack.count;
                                }
                                playerinventory.cursorStack.splitStack(amt);
                                if (playerinventory.cursorStack.count == 0) {
                                    playerinventory.cursorStack = null;
                                }
                                stack.count += amt;
                            }
                        }
                    } else {
                        // When the slot refuses the cursor stack, a stackable item of the same id
                        // is pulled from the slot onto the cursor instead. This only happens when
                        // everything fits, for example slot 10 and cursor 20 under limit 64 gives
                        // 30 on the cursor and an emptied slot.
                        if (stack.itemId == playerinventory.cursorStack.itemId && playerinventory.cursorStack.getItemStackLimit() > 1) {
                            int amt;
                            if ((amt = stack.count) > 0 && amt + playerinventory.cursorStack.count <= playerinventory.cursorStack.getItemStackLimit()) {
                                playerinventory.cursorStack.count += amt;
                                stack.splitStack(amt);
                                if (stack.count == 0) {
                                    slot.dispatch(null);
                                }
                                slot.update();
                            }
                        }
                    }
                }
            }
            // Runs after every click on a slot, whether or not anything moved.
            slot.fire();
        } else if (playerinventory.cursorStack != null) {
            int left = (width - guiWidth) / 2;
            int top = (height - guiHeight) / 2;
            // Clicking outside the window drops the held stack
            if (mouseX < left || mouseY < top || mouseX >= left + guiWidth || mouseY >= top + guiHeight) {
                FlyingSkinPlayer entityplayersp = mc.thePlayer;
                if (state == 0) {
                    entityplayersp.dropStack(playerinventory.cursorStack);
                    playerinventory.cursorStack = null;
                }
                if (state == 1) {
                    entityplayersp.dropStack(playerinventory.cursorStack.splitStack(1));
                    if (playerinventory.cursorStack.count == 0) {
                        playerinventory.cursorStack = null;
                    }
                }
            }
        }
    }

    @Override
    protected final void mouseReleased(int mouseX, int mouseY, int state) {
    }

    @Override
    protected final void keyTyped(char character, int key) {
        // Key code 1 or the inventory key binding closes the screen, which also calls onGuiClosed.
        if (key == 1 || key == mc.settings.keyBindInventory.keyCode) {
            mc.displayGuiScreen(null);
        }
    }

    @Override
    public void onGuiClosed() {
        // With no player there is no inventory to read, so nothing is dropped.
        if (mc.thePlayer == null) {
            return;
        }
        PlayerInventory2 playerinventory = mc.thePlayer.inventory;
        if (playerinventory.cursorStack != null) {
            // A stack still held when the screen closes is dropped and the cursor is cleared.
            mc.thePlayer.dropStack(playerinventory.cursorStack);
            playerinventory.cursorStack = null;
        }
    }

    @Override
    public final boolean doesGuiPauseGame() {
        // Final, so no container screen built on this class pauses the game.
        return false;
    }
}
