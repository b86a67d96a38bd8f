/*
 * Draws a chest-style container screen whose height follows the chest's row count; the background
 * is stitched from two slices of one texture so the chest rows sit directly above the player
 * inventory.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ContainerScreen extends ScreenBase
{
    private IInventory playerInventory;
    private IInventory chestInventory;
    private int rows = 0;
 
    public ContainerScreen(IInventory playerInventory, IInventory chestInventory)
    {
        super(new Container(playerInventory, chestInventory));

        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        this.dirty = false;
        int i = 222 - 108;
        // Integer division drops any partial row, so 27 slots give 3 rows and the height becomes
        // 114 + 3 * 18 = 168.
        this.rows = chestInventory.getSize() / 9;
        this.ySize = i + this.rows * 18;
    }

    @Override
    protected void drawForegroundLayer()
    {
        this.fontRenderer.drawString(this.chestInventory.getName(), 8, 6, 0x404040);
        // Positions the player label 94 pixels above the bottom edge.
        this.fontRenderer.drawString(this.playerInventory.getName(), 8, this.ySize - 96 + 2, 0x404040);
    }

    @Override
    protected void drawBackgroundLayer(float partialTicks)
    {
        int i = (this.minecraft.renderEngine.getTexture("/gui/container.png"));

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.renderEngine.bindTexture(i);

        int j = (this.width - this.xSize) / 2;
        int k = (this.height - this.ySize) / 2;
        // Copies the title strip plus exactly the chest rows from the texture's top.
        this.drawTexturedModalRect(j, k, 0, 0, this.xSize, this.rows * 18 + 17);
        // Appends the fixed 96-pixel player section from texture row 126, immediately below the
        // copied rows.
        this.drawTexturedModalRect(j, k + this.rows * 18 + 17, 0, 126, this.xSize, 96);
    }
}
