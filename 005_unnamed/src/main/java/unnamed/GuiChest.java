/*
 * Draws a chest screen over a ContainerChest that links the chest and player inventories, with a
 * height that follows the chest's row count. The constructor sets the height; the background draws
 * a header-and-rows strip, then a fixed footer below it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiChest extends GuiContainerBase {
    /** The player's inventory */
    private Inventory playerInventory;

    /** The chest inventory */
    private Inventory chestInventory;

    /** Number of rows in the chest inventory */
    private int rows = 0;
    
    public GuiChest(Inventory playerInventory, Inventory chestInventory) {
        super(new ContainerChest(playerInventory, chestInventory));
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        super.flag = false;
        int top = 222 - 108;
        // Integer division drops any partial row; for example, 27 slots give 3 rows and ySize =
        // 114 + 54 = 168.
        this.rows = chestInventory.getSize() / 9;
        this.ySize = top + this.rows * 18;
    }
    
	@Override
	protected void drawForegroundLayer() {
        fontRenderer.drawString(this.chestInventory.getDisplayName(), 8, 6, 4210752);
        // Placed relative to ySize, so this label moves down with the footer as rows are added.
        fontRenderer.drawString(this.playerInventory.getDisplayName(), 8, this.ySize - 96 + 2, 4210752);
	}
	
	@Override
	protected void drawBackgroundLayer(float partialTicks) {
        int i = ((RenderEngine) (Object) this.mc.renderEngine).getTexture("/gui/container.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ((RenderEngine) (Object) this.mc.renderEngine).bindTexture(i);
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        //Main GUI sans footer
		drawTexturedRect(left, top, 0, 0, this.xSize, this.rows * 18 + 17);
		//Footer
		drawTexturedRect(left, top + this.rows * 18 + 17, 0, 126, this.xSize, 96);
	}
}
