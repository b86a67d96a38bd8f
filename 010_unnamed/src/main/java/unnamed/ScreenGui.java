/*
 * Draws a container screen over an InventoryContainer that joins a player inventory with a hotbar
 * inventory. The background pass binds a texture and draws the panel centred on the screen, and
 * the foreground pass draws two translated labels on top of it. A static array holds three
 * strings: two label keys and the texture name.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

@SuppressWarnings("all")
public final class ScreenGui extends AbstractContainerGui
{
    private static String[] names;
    static
    {
    	initNames();
    }
    
    private static void initNames()
    {
    	names = new String[] {
    			StringDecoder.decode("", 1936079316),
				StringDecoder.decode("", -578826233),
				StringDecoder.decode("", -875225846)
    	}; 
    }

    public ScreenGui(PlayerInventory playerInventory, HotbarInventory worldInventory)
    {
        super(new InventoryContainer(playerInventory, worldInventory));
    }

    @Override
    protected final void drawForeground()
    {
        fontRenderer.drawString(Translator.lookup(names[0]), 60, 6, 4210752);
        // For ySize 166, this gives y 72, which is 94 pixels above the panel's bottom edge.
        fontRenderer.drawString(Translator.lookup(names[1]), 8, ySize - 96 + 2, 4210752);
    }

    @Override
    protected final void drawBackground(float partialTicks, int mouseX, int mouseY)
    {
        int textureId = this.mc.textureManager.loadTextureId(names[2]);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.textureManager.bindTexture(textureId);
        int x = (width - xSize) / 2;
        int y = (height - ySize) / 2;
        drawTexturedModalRect(x, y, 0, 0, xSize, ySize);
    }
}
