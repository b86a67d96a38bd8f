/*
 * Beacon-image button whose overlay has the owning screen draw the translated "gui.done" text as a
 * tooltip at the mouse position.
 */
package unnamed;

class DoneButton extends BeaconButton {
	final GuiScreenBase screen;

	public DoneButton(GuiScreenBase screen, int id, int x, int y) {
		super(id, x, y, "/gui/beacon.png", 90, 220);
		this.screen = screen;
	}

	@Override
	public void drawOverlay(int mouseX, int mouseY) {
		screen.drawTooltip(Language.getInstance().translate("gui.done"),
			mouseX, mouseY);
	}
}
