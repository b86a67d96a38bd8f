package unnamed;

class BeaconEffectButton extends BeaconButton {
	private final int slotIndex;
	private final int level;
	final GuiScreenBase screen;

	public BeaconEffectButton(GuiScreenBase screen, int id, int x, int y, int slotIndex, int level) {
		// Icons sit eight per row in 18-pixel cells from v 198, so index 10 maps to u 36, v 216.
		super(id, x, y, "/gui/inventory.png",
			0 + Tile3.tiles[slotIndex].getLevel() % 8 * 18,
			198 + Tile3.tiles[slotIndex].getLevel() / 8 * 18);
		this.screen = screen;
		this.slotIndex = slotIndex;
		this.level = level;
	}

	@Override
	public void drawOverlay(int mouseX, int mouseY) {
		String s = Language.getInstance().translate(Tile3.tiles[slotIndex].getName());
		// At level 3 and above every entry except the exempt one is shown as level II
		if (level >= 3 && slotIndex != Tile3.exemptEntry.tileId) {
			s = s + " II";
		}
		screen.drawTooltip(s, mouseX, mouseY);
	}
}
