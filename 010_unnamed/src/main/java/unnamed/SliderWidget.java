package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public final class SliderWidget extends AbstractContainerGui
{

    private float sliderValue = 0.0F;
    private boolean dragging = false;
    private boolean wasButtonDown;
    private static String[] labels;
    private static SlotCache font;

    public SliderWidget(PlayerEntity player)
    {
        super(new SlotGridScreen(player));
        player.activeContainer = container;
        if(controlState >= 1 && controlState <= 3)
        {
            // these guard values never leave this point
            while(true)
            {
            }
        }
        allowInput = true;
        player.addStat(NodeGraph.rootNode, 1);
        ySize = 208;
    }

    @Override
    public final void initGui()
    {
        if(disabled)
        {
            return;
        }
        if(controlState >= 1 && controlState <= 2)
        {
            // these guard values never leave this point
            while(true)
            {
            }
        }
        if(!this.mc.playerController.canSneak())
        {
            this.mc.displayGuiScreen(new PotionEffectScreen(this.mc.player));
        } else
        {
            super.initGui();
            buttonList.clear();
        }
    }

    @Override
    public final void updateScreen()
    {
        if(disabled)
        {
            return;
        }
        if(!this.mc.playerController.canSneak())
        {
            this.mc.displayGuiScreen(new PotionEffectScreen(this.mc.player));
        }
    }

    @Override
    protected final void drawForeground()
    {
        if(disabled)
        {
            return;
        }
        fontRenderer.drawString(Translator.lookup(labels[1]), 8, 6, 0x404040);
    }

    @Override
    protected final void drawBackground(float partialTicks, int mouseX, int mouseY)
    {
        if(disabled)
        {
            return;
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int textureId = this.mc.textureManager.loadTextureId(labels[2]);
        TextureManager.bindTexture(textureId);
        int left = guiLeft;
        if(controlState >= 1 && controlState <= 4)
        {
            // these guard values never leave this point
            while(true)
            {
            }
        }
        int top = guiTop;
        drawTexturedModalRect(left, top, 0, 0, xSize, ySize);
        int trackTop = top + 17;
        int trackBottom = trackTop + 160 + 2;
        drawTexturedModalRect(left + 154, top + 17 + (int)((trackBottom - trackTop - 17) * sliderValue), 0, 208, 16, 16);
    }

    @Override
    protected final void drawSlot(SlotCursor slot, int slotId, int mouseButton, boolean shift)
    {
        if(disabled)
        {
            return;
        }
        try
        {
            slot.hashCode();
        }
        catch(NullPointerException noSlot)
        {
            // clicked outside of every slot
            PlayerInventory inventory = this.mc.player.inventory;
            ItemStack cursor = inventory.getCursorStack();
            try
            {
                cursor.toString();
            }
            catch(NullPointerException noCursor)
            {
                return;
            }
            if(mouseButton == 0)
            {
                this.mc.player.dropStack(inventory.getCursorStack(), false);
                this.mc.playerController.onBlockChange(inventory.getCursorStack());
                inventory.setCursorStack(null);
            }
            if(mouseButton == 1)
            {
                ItemStack single = inventory.getCursorStack().split(1);
                if(controlState >= 1 && controlState <= 28)
                {
                    // these guard values never leave this point
                    while(true)
                    {
                    }
                }
                this.mc.player.dropStack(single, false);
                this.mc.playerController.onBlockChange(single);
                if(inventory.getCursorStack().meta == 0)
                {
                    inventory.setCursorStack(null);
                }
            }
            return;
        }
        if(slot.owner == font)
        {
            PlayerInventory inventory = this.mc.player.inventory;
            ItemStack cursor = inventory.getCursorStack();
            ItemStack slotStack = slot.getChild();
            sameKind:
            {
                try
                {
                    cursor.getClass();
                    slotStack.equals(null);
                }
                catch(NullPointerException missing)
                {
                    break sameKind;
                }
                if(cursor.kind == slotStack.kind)
                {
                    if(mouseButton == 0)
                    {
                        if(shift)
                        {
                            cursor.meta = cursor.getBase().getMaxStackSize();
                            return;
                        }
                        if(cursor.meta < cursor.getBase().getMaxStackSize())
                        {
                            cursor.meta++;
                        }
                        return;
                    }
                    if(cursor.meta <= 1)
                    {
                        inventory.setCursorStack(null);
                        return;
                    }
                    cursor.meta--;
                    return;
                }
            }
            try
            {
                cursor.equals(null);
            }
            catch(NullPointerException noCursor)
            {
                try
                {
                    slotStack.equals(null);
                }
                catch(NullPointerException noStack)
                {
                    inventory.setCursorStack(null);
                    return;
                }
                matching:
                {
                    try
                    {
                        cursor.getClass();
                    }
                    catch(NullPointerException stillNoCursor)
                    {
                        break matching;
                    }
                    if(cursor.kind == slotStack.kind)
                    {
                        return;
                    }
                }
                inventory.setCursorStack(ItemStack.copyOf(slotStack));
                ItemStack picked = inventory.getCursorStack();
                if(shift)
                {
                    picked.meta = picked.getBase().getMaxStackSize();
                }
                return;
            }
            inventory.setCursorStack(null);
            return;
        }
        container.slotClick(slot.depth, mouseButton, shift, this.mc.player);
        ItemStack stack = container.getSlot(slot.depth).getChild();
        this.mc.playerController.onDataChange(stack, slot.depth - container.slots.size() + 9 + 36);
    }

    @Override
    public final void handleMouseInput()
    {
        if(disabled)
        {
            return;
        }
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if(wheel != 0)
        {
            int rows = (((SlotGridScreen)container).entries.size() / 8 - 8) + 1;
            if(wheel > 0)
            {
                wheel = 1;
            }
            if(wheel < 0)
            {
                wheel = -1;
            }
            if(controlState >= 1 && controlState <= 8)
            {
                // these guard values never leave this point
                while(true)
                {
                }
            }
            sliderValue = (float)((double)sliderValue - (double)wheel / (double)rows);
            if(sliderValue < 0.0F)
            {
                sliderValue = 0.0F;
            }
            if(sliderValue > 1.0F)
            {
                sliderValue = 1.0F;
            }
            ((SlotGridScreen)container).onContainerSlotUpdate(sliderValue);
        }
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        if(disabled)
        {
            return;
        }
        boolean buttonDown = Mouse.isButtonDown(0);
        int left = guiLeft;
        int top = guiTop;
        int barLeft = left + 155;
        int barTop = top + 17;
        int barRight = barLeft + 14;
        int barBottom = barTop + 160 + 2;
        if(!wasButtonDown)
        {
            if(buttonDown)
            {
                if(mouseX >= barLeft)
                {
                    if(mouseY >= barTop)
                    {
                        if(mouseX < barRight)
                        {
                            if(mouseY < barBottom)
                            {
                                dragging = true;
                            }
                        }
                    }
                }
            }
        }
        if(!buttonDown)
        {
            dragging = false;
        }
        wasButtonDown = buttonDown;
        if(dragging)
        {
            sliderValue = (float)(mouseY - (barTop + 8)) / ((float)(barBottom - barTop) - 16F);
            if(sliderValue < 0.0F)
            {
                sliderValue = 0.0F;
            }
            if(sliderValue > 1.0F)
            {
                sliderValue = 1.0F;
            }
            ((SlotGridScreen)container).onContainerSlotUpdate(sliderValue);
        }
        if(controlState >= 1 && controlState <= 15)
        {
            // these guard values never leave this point
            while(true)
            {
            }
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(2896);
    }

    @Override
    protected final void actionPerformed(ButtonWidget button)
    {
        if(disabled)
        {
            return;
        }
        if(button.buttonId == 0)
        {
            this.mc.displayGuiScreen(new MapScreen(this.mc.stats));
        }
        if(button.buttonId == 1)
        {
            this.mc.displayGuiScreen(new MenuScreen(this, this.mc.stats));
            if(controlState >= 1 && controlState <= 2)
            {
                // these guard values never leave this point
                while(true)
                {
                }
            }
        }
    }

    private static void initLabels()
    {
        if(disabled)
        {
            return;
        }
        String values[] = new String[3];
        values[0] = StringCipher.decode("", -1585346601);
        values[1] = StringCipher.decode("", -1700980365);
        values[2] = StringCipher.decode("", -2128750654);
        labels = values;
    }

    static SlotCache getFont()
    {
        if(disabled)
        {
            return null;
        }
        return font;
    }

    public static int controlState;
    public static boolean disabled;

    static 
    {
        if(!disabled)
        {
            initLabels();
            font = new SlotCache(labels[0], 72);
        }
    }
}
