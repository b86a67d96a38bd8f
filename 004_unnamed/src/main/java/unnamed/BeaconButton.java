/*
 * Draws a 22-pixel beacon-screen button: a state-dependent frame from the beacon sheet, then an
 * 18-pixel icon inset by 2, read from its own texture at the tier and icon offsets.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

class BeaconButton extends ButtonWidget {

	private final String texture;
	private final int tier;
	private final int icon;

	private boolean selected;

	protected BeaconButton(int id, int x, int y, String texture, int tier, int icon) {
		super(id, x, y, 22, 22, "");
		this.texture = texture;
		this.tier = tier;
		this.icon = icon;
	}

	@Override
	public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
		if (visible) {
			minecraft.textureManager.bindTexture("/gui/beacon.png");
			GL11.glColor4f(1f, 1f, 1f, 1f);
			hovered = (mouseX >= xPosition) && (mouseY >= yPosition) && (mouseX < xPosition + width) && (mouseY < yPosition + height);

			// Frames lie in one row at v 219, a width (22) apart: normal 0, selected 22, disabled
			// 44, hovered 66; disabled outranks selected, which outranks hovered.
			int v = 219;
			int u = 0;
			if (!enabled) {
				u += width * 2;
			} else if (selected) {
				u += width * 1;
			} else if (hovered) {
				u += width * 3;
			}

			drawTexturedModalRect(xPosition, yPosition, u, v, width, height);

			// The beacon sheet is still bound, so rebinding is skipped.
			if (!"/gui/beacon.png".equals(texture)) {
				minecraft.textureManager.bindTexture(texture);
			}

			drawTexturedModalRect(xPosition + 2, yPosition + 2, tier, icon, 18, 18);
		}
	}

	/** Drawn over the screen while the mouse is over the button; plain beacon buttons draw nothing. */
	public void drawOverlay(int mouseX, int mouseY) {
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
