package unnamed;

import java.io.IOException;
import net.minecraft.client.Minecraft;

/**
 * The connecting screen's own thread: connects to the game server at the host and port given,
 * hands the connection to the screen (which handles what the server sends from then on) and sends
 * the handshake, the player's name with the host and port. A screen cancelled meanwhile gets the
 * new connection closed again; a connection that fails leads to the disconnected screen.
 */
final class ServerConnectThread extends Thread {
    private final ErrorScreen screen;
    private final Minecraft client;
    private final String host;
    private final int port;

    ServerConnectThread(ErrorScreen screen, Minecraft client, String host, int port) {
        this.screen = screen;
        this.client = client;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        try {
            ClientPacketHandler handler = new ClientPacketHandler(this.client, this.host, this.port);
            if (ErrorScreen.isClicked(this.screen)) {
                handler.close();
                return;
            }
            ErrorScreen.setHelper(this.screen, handler);
            handler.sendPacket(new StringPacket2(this.client.session.title, this.host, this.port));
        } catch (IOException e) {
            if (!ErrorScreen.isClicked(this.screen)) {
                this.client.displayGuiScreen(new MessageScreen2("disconnect.closed", e.getLocalizedMessage(), null));
            }
        }
    }
}
