/*
 * Shown while terrain downloads, this screen ignores keys and has no buttons. On every update tick
 * it drives the packet handler's queue, and it sends an empty packet every twentieth tick.
 */
package unnamed;

public final class DownloadTerrainScreen extends GuiScreenBase {

    private ClientPacketHandler progressCallback;
    private int ticks;

    public DownloadTerrainScreen(ClientPacketHandler callback) {
        ticks = 0;
        progressCallback = callback;
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public final void initGui() {
        // Clearing leaves no buttons, and keyTyped is empty, so the user cannot dismiss this
        // screen from here.
        buttonList.clear();
    }

    @Override
    public final void updateScreen() {
        // Counts calls, so the keep-alive period below is in calls to updateScreen (ticks).
        ticks++;
        // keep the connection alive once every 20 ticks
        if (ticks % 20 == 0) {
            progressCallback.sendPacket(new PacketEmpty());
        }
        // Packets are processed on every tick, not just on the keep-alive ticks.
        if (progressCallback != null) {
            progressCallback.processPackets();
        }
    }

    @Override
    protected final void actionPerformed(ButtonWidget button) {
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDirtBackground(0);
        drawCenteredString(fontRenderer, "Downloading terrain", width / 2, height / 2 - 50, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
