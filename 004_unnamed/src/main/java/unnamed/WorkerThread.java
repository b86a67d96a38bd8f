package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Opens, on a thread of its own, the connecting screen for a connect task: the screen connects to
 * the game server at the host and port the service gave and handles what the server sends from
 * then on (its Cancel closes the connection). A task cancelled meanwhile opens none.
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
        if (task.isActive()) {
            client.displayGuiScreen(new ErrorScreen(client, host, port));
        }
    }
}
