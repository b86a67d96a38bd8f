/*
 * Shows a statistics screen that switches between three stat list panels. initGui builds the
 * general, block and item lists, registers their scroll buttons in the shared button list, selects
 * the general list and then adds the screen's own buttons. actionPerformed changes which list the
 * panel field points to, and drawScreen draws that panel, then the title, then the buttons. Each
 * list is given this screen, so it can call drawItemSlot and drawSlotSprite to draw slot
 * backgrounds and item icons.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class StatsScreen extends GuiScreenBase {
	/**
	 * Static, so one camera serves every instance of this screen.
	 */
	private static Camera camera = new Camera();
	
	protected GuiScreenBase parent;
	protected String title = "Select world";
	
	private GeneralStatList generalStatList;
	private BlockStatList blockStatList;
	private ItemStatList itemStatList;
	
	Minecraft2 minecraft;
	
    /**
     * Null until initGui runs, so drawScreen must not be called before initGui.
     */
    private BasePanel panel = null;
	
	public StatsScreen(GuiScreenBase parent, Minecraft2 minecraft) {
		this.parent = parent;
		this.minecraft = minecraft;
	}
	
	@Override
	public void initGui() {
        title = LocalizedStrings.translate("gui.stats");

        generalStatList = new GeneralStatList(this);
        generalStatList.registerScrollButtons(buttonList, 1, 1);
        blockStatList = new BlockStatList(this);
        blockStatList.registerScrollButtons(buttonList, 1, 1);
        itemStatList = new ItemStatList(this);
        itemStatList.registerScrollButtons(buttonList, 1, 1);
        // The general list is shown first.
        panel = generalStatList;

        // Must run after the lists are built, because it reads their counts.
        createButtons();
    }

    public void createButtons() {
        Language translator = Language.getInstance();
        buttonList.add(new ButtonWidget(0, width / 2 + 4, height - 28, 150, 20, translator.translate("gui.done")));
        buttonList.add(new ButtonWidget(1, width / 2 - 154, height - 52, 100, 20, translator.translate("stat.generalButton")));

        ButtonWidget blocksButton = null;
        buttonList.add(blocksButton = new ButtonWidget(2, width / 2 - 46, height - 52, 100, 20, translator.translate("stat.blocksButton")));
        ButtonWidget itemsButton = null;
        buttonList.add(itemsButton = new ButtonWidget(3, width / 2 + 62, height - 52, 100, 20, translator.translate("stat.itemsButton")));

        // Buttons 2 and 3 are each disabled when the list they switch to has no entries.
        if (itemStatList.getCount() == 0) {
            blocksButton.enabled = false;
        }

        if (blockStatList.getCount() == 0) {
            itemsButton.enabled = false;
        }
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        // Disabled buttons are ignored.
        if (!button.enabled) {
            return;
        }
        if (button.buttonId == 0) {
            minecraft.displayGuiScreen((Component2)(Object)parent);
        }
        else if (button.buttonId == 1) {
            panel = generalStatList;
        }
        else if (button.buttonId == 3) {
            panel = blockStatList;
        }
        else if (button.buttonId == 2) {
            panel = itemStatList;
        }
        else {
            // Any other id, such as a scroll button, is passed to the current panel.
            panel.actionPerformed(button);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The panel is drawn first, so the title and buttons appear on top of it.
        panel.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(fontRenderer, title, width / 2, 20, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
	
	final void drawItemSlot(int x, int y, int damage) {
        // The background sits one pixel in from x and y, and the icon sits two pixels in.
        drawSlot(x + 1, y + 1);
        // GL_RESCALE_NORMAL
        GL11.glEnable(32826);
        RenderHelper.enableGUIStandardItemLighting();
        camera.renderItemIntoGUI(fontRenderer, (RenderEngine)(Object)minecraft.renderEngine, new ItemStack(damage, 1, 0), x + 2, y + 2);
        RenderHelper.disableStandardItemLighting();
        GL11.glDisable(32826);
    }
	
	private void drawSlot(int x, int y) {
        drawSlotSprite(x, y, 0, 0);
    }
	
	final void drawSlotSprite(int x, int y, int u, int v) {
        // Resets the colour to opaque white so an earlier tint does not affect the sprite.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        ((RenderEngine)(Object)minecraft.renderEngine).bindTexture("/gui/slot.png");
        VertexBatchBuilder m = VertexBatchBuilder.SHARED;
        m.startDrawingQuads();
        // Texture coordinates are pixel offsets times 0.0078125 (1/128). With u and v of 0, the
        // 18-pixel quad maps to 0 through 0.140625.
        m.addVertexWithUV(x + 0, y + 18, zLevel, (float)(u + 0) * 0.0078125F, (float)(v + 18) * 0.0078125F);
        m.addVertexWithUV(x + 18, y + 18, zLevel, (float)(u + 18) * 0.0078125F, (float)(v + 18) * 0.0078125F);
        m.addVertexWithUV(x + 18, y + 0, zLevel, (float)(u + 18) * 0.0078125F, (float)(v + 0) * 0.0078125F);
        m.addVertexWithUV(x + 0, y + 0, zLevel, (float)(u + 0) * 0.0078125F, (float)(v + 0) * 0.0078125F);
        m.draw();
    }
	
}
