package unnamed;

class GeneralStatList extends BasePanel {
	final StatsScreen context;

	public GeneralStatList(StatsScreen context) {
		// getContentHeight assumes ten pixels per stat, so the final constant here and that
		// multiplier should change together.
		super(context.mc, context.width, context.height, 32, context.height - 64,
				10);
		this.context = context;
		this.setShowSelectionBox(false);
	}

	@Override
	protected int getSize() {
		return StatRegistry.generalStats.size();
	}

	@Override
	protected void elementClicked(int slot, boolean doubleClick) {
	}

	@Override
	protected boolean isSelected(int slot) {
		return false;
	}

	@Override
	protected int getContentHeight() {
		// For example, twelve general stats give a content height of 120.
		return this.getSize() * 10;
	}

	@Override
	protected void drawBackground() {
		this.context.drawDefaultBackground();
	}

	@Override
	protected void drawSlot(int slot, int x, int y, int blockHeight,
	        VertexBatchBuilder tessellator) {
		// The cast requires every generalStats entry to be a SortEntry; any other type throws
		// ClassCastException.
		final SortEntry entry = (SortEntry) StatRegistry.generalStats.get(slot);
		
		// Even slots draw in white and odd slots in grey, so rows alternate in colour.
		this.context.drawString(this.context.fontRenderer,
				Localizer.translate(entry.getName()), x + 2, y
				+ 1, slot % 2 == 0 ? 0x00FFFFFF : 0x00909090);
		
		String s = entry.format(this.context.statFile.readStat(entry));
		
		// value is right-aligned within the row
		this.context.drawString(this.context.fontRenderer, s, x + 2 + 203
				+ 10 - this.context.fontRenderer
				.getStringWidth(s), y + 1, slot % 2 == 0 ? 0x00FFFFFF : 0x00909090);
	}
}
