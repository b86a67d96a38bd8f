/*
 * Draws a column of the current cell's item entries to the left of a container panel. initGui
 * shifts the panel right and sets a flag only if the cell has items when the screen opens;
 * drawScreen then draws the list after the base screen while that flag holds.
 */
package unnamed;

import java.util.Collection;

import org.lwjgl.opengl.GL11;

public abstract class InventoryGui extends BaseContainerGui {

	public InventoryGui(Actor e) {
		super(e);
	}

	private boolean hasItems;

	@Override
	public void initGui() {
		super.initGui();
		if (!((Cell) (Object) game.cell).getItems().isEmpty()) {
			guiLeft = 160 + (screenWidth - containerWidth - 200) / 2;
			hasItems = true;
		}
	}

	@Override
	public void drawScreen(int x, int y, float partialTicks) {
		super.drawScreen(x, y, partialTicks);
		if (hasItems) {
			renderItems();
		}
	}

	private void renderItems() {
		int x = guiLeft - 124;
		int y = guiTop;
		Collection entries = ((Cell) (Object) game.cell).getItems();
		if (entries.isEmpty()) {
			return;
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(2896);
		int spacing = 33;
		// Above five entries the spacing shrinks so all rows fit in 132 px, e.g. 7 entries give
		// 132 / 6 = 22, overlapping the 32-px backgrounds.
		if (entries.size() > 5) {
			spacing = 132 / (entries.size() - 1);
		}
		for (ItemEntry entry : (Collection<ItemEntry>) (Collection) ((Cell) (Object) game.cell).getItems()) {
			ItemTable item = ItemTable.items[entry.getId()];

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			((TextureManager) (Object) game.textureManager).bindTexture("/gui/inventory.png");
			drawTexturedModalRect(x, y, 0, 166, 140, 32);

			if (item.hasSlot()) {
				int slot = item.getSlot();
				// Slot indexes an 8-column grid of 18-px icons starting at v=198, so slot 10 gives
				// u=36, v=216.
				drawTexturedModalRect(x + 6, y + 7, 0 + slot % 8 * 18, 198 + slot / 8 * 18, 18, 18);
			}

			String label = ItemNames.translate(item.getName());
			// Extra values 1 to 3 append a level numeral; any other value leaves the name
			// unchanged.
			if (entry.getExtra() == 1) {
				label = label + " II";
			} else if (entry.getExtra() == 2) {
				label = label + " III";
			} else if (entry.getExtra() == 3) {
				label = label + " IV";
			}
			fontRenderer.drawStringWithShadow(label, x + 10 + 18, y + 6, 16777215);
			String description = ItemTable.getItemDescription(entry);
			fontRenderer.drawStringWithShadow(description, x + 10 + 18, y + 6 + 10, 0x7F7F7F);

			y += spacing;
		}
	}

}
