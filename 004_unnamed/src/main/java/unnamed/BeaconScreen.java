package unnamed;

/**
 * The beacon's menu, which the player that this client controls opens on using a beacon
 * (PlayerEntity.openMenu): the beacon's name, if it was given one, and the Done and Cancel buttons
 * of the beacon sheet, each with its hover text; either closes the menu. No file gives more of it.
 */
class BeaconScreen extends GuiScreenBase {
    private final TileData beacon;

    BeaconScreen(TileData beacon) {
        this.beacon = beacon;
    }

    @Override
    public void initGui() {
        this.buttonList.add(new DoneButton(this, 0, this.width / 2 - 24, this.height / 2));
        this.buttonList.add(new CancelButton(this, 1, this.width / 2 + 2, this.height / 2));
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        this.mc.displayGuiScreen(null);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (this.beacon.getName() != null) {
            drawCenteredString(this.fontRenderer, this.beacon.getName(), this.width / 2, this.height / 2 - 20, 0xFFFFFF);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
        for (int i = 0; i < this.buttonList.size(); ++i) {
            BeaconButton button = (BeaconButton) this.buttonList.get(i);
            if (button.hovered) {
                button.drawOverlay(mouseX, mouseY);
            }
        }
    }
}
