package unnamed;

class CancelButton extends BeaconButton {
	final GuiScreen screen;

	public CancelButton(GuiScreen screen, int id, int x, int y) {
		// Icon comes from beacon.png at u 112, v 220, beside Done.
		super(id, x, y, "/gui/beacon.png", 112, 220);
		this.screen = screen;
	}

	@Override
	public void drawOverlay(int mouseX, int mouseY) {
		screen.drawTooltip(Translations.translate("gui.cancel"),
			mouseX, mouseY);
	}
}
