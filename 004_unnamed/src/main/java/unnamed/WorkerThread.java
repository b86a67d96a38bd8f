package unnamed;

import java.io.IOException;
import net.minecraft.client.Minecraft;

/**
 * Connects a connect task, on a thread of its own, to the game server at the host and port the
 * service gave, and hands the connection to the connecting screen, which handles what the server
 * sends from then on. A task cancelled while connecting gets its connection closed again; a
 * connection that fails is reported on the task's screen.
 */
class WorkerThread extends Thread {

    private final ConnectTask task;

    private final String host;

    private final int port;

    WorkerThread(ConnectTask task, String host, int port) {
        this.task = task;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        Minecraft client = task.getMinecraft();
        try {
            ClientPacketHandler connection = new ClientPacketHandler(client, host, port);
            task.clientConnection = connection;
            if (!task.isActive()) {
                connection.close();
                return;
            }
            ErrorScreen screen = new ErrorScreen(client, host, port);
            ErrorScreen.setHelper(screen, connection);
            client.displayGuiScreen(screen);
        } catch (IOException e) {
            task.logError(e.getLocalizedMessage());
        }
    }
}
