package unnamed;

/**
 * Asks the game server of one online world (ServerSlotList's row) for its status in the
 * background, as the server list's HostPingThread asks: its message goes into the world's record,
 * a failure marks the record so that it is asked again; the count of pings under way, raised when
 * the ping is made, drops again when it is done.
 */
final class PingThread extends Thread {
    final ServerData server;

    /** Made by the row that shows the world (list), under the world list's lock. */
    PingThread(ServerSlotList list, ServerData server) {
        this.server = server;
        server.enabled = true;
        server.pingFailed = false;
        ++WorldListScreen.pingCount;
    }

    @Override
    public void run() {
        try {
            ServerData status = new ServerData(this.server.name, this.server.address);
            ServerSelectScreen.pingServer(null, status);
            this.server.label = status.description;
        } catch (Exception e) {
            this.server.pingFailed = true;
        } finally {
            synchronized (WorldListScreen.pingLock) {
                --WorldListScreen.pingCount;
            }
        }
    }
}
