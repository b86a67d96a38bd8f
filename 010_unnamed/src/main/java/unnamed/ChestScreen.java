/*
 * Shows a chest container above the player inventory, with a height that grows with the chest's
 * row count. The constructor derives the rows and ySize, drawBackground draws two texture regions
 * stacked to match, and drawForeground writes both inventory names.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ChestScreen extends AbstractContainerGui {
    private ChunkStore playerInventory;
    private ChunkStore chestInventory;
    private static String[] strings;
    private int rows = 0;

    public ChestScreen(ChunkStore playerInventory, ChunkStore chestInventory) {
        super(new ContainerChest(playerInventory, chestInventory));
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        super.allowInput = false;
        // the chest inventory is laid out in rows of nine slots
        this.rows = chestInventory.capacity() / 9;
        // For example, capacity 27 gives 3 rows and a ySize of 168.
        super.ySize = 114 + (this.rows * 18);
    }

    @Override
    protected final void drawBackground(float f, int i, int i2) {
        int loadTextureId = mc.textureManager.loadTextureId(strings[0]);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mc.textureManager.bindTexture(loadTextureId);
        int i3 = (super.width - super.xSize) / 2;
        int i4 = (super.height - super.ySize) / 2;
        // upper part sized to the chest rows, then the player inventory part below it
        drawTexturedModalRect(i3, i4, 0, 0, super.xSize, (this.rows * 18) + 17);
        // The lower part always comes from texture row 126 and is 96 tall, however many chest rows
        // are drawn above it.
        drawTexturedModalRect(i3, i4 + (this.rows * 18) + 17, 0, 126, super.xSize, 96);
    }

    @Override
    protected final void drawForeground() {
        this.fontRenderer.drawString(Translator.lookup(this.chestInventory.getName2()), 8, 6, 4210752);
        this.fontRenderer.drawString(Translator.lookup(this.playerInventory.getName2()), 8, (super.ySize - 96) + 2, 4210752);
    }

    static {
        // This is the texture that drawBackground loads.
        strings = new String[]{StringDecoder.decode("", -784423437)};
    }
}
