package unnamed;

public final class DownloadTerrainScreen extends ButtonListScreen2 {

    private ProgressCallback progressCallback;
    private int ticks;

    public DownloadTerrainScreen(ProgressCallback callback) {
        ticks = 0;
        progressCallback = callback;
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public final void setup() {
        // Leaves the screen with no buttons.
        buttons.clear();
    }

    @Override
    public final void onClose() {
        // Counts calls, so the keep-alive period below is in calls to onClose.
        ticks++;
        // keep the connection alive once every 20 ticks
        if (ticks % 20 == 0) {
            progressCallback.sendPacket(new KeepAlivePacket());
        }
        // Progress updates run on every call, not only every 20th.
        if (progressCallback != null) {
            progressCallback.updateProgress();
        }
    }

    @Override
    protected final void buttonClicked(ButtonWidget button) {
    }

    @Override
    public final void drawButtons(int mouseX, int mouseY, float partialTicks) {
        drawDirtBackground(0);
        drawCenteredString(hoveredRegion, "Downloading terrain", width / 2, height / 2 - 50, 0xffffff);
        super.drawButtons(mouseX, mouseY, partialTicks);
    }
}
