/*
 * Beacon-image button whose overlay has the owning screen draw the translated "gui.cancel" text as
 * a tooltip at the mouse position.
 */
package unnamed;

class CancelButton extends BeaconButton {
	final GuiScreenBase screen;

	public CancelButton(GuiScreenBase screen, int id, int x, int y) {
		super(id, x, y, "/gui/beacon.png", 112, 220);
		this.screen = screen;
	}

	@Override
	public void drawOverlay(int mouseX, int mouseY) {
		screen.drawTooltip(Language.getInstance().translate("gui.cancel"),
			mouseX, mouseY);
	}
}
