package unnamed;

/**
 * Asks one server of the server list for its status in the background: the round trip goes into
 * the entry's timestamp (in milliseconds, negative when the server could not be asked), and the
 * count of pings under way drops again when it is done.
 */
final class HostPingThread extends Thread {
    final ServerListSlots slots;
    final ServerData entry;

    HostPingThread(ServerListSlots slots, ServerData entry) {
        this.slots = slots;
        this.entry = entry;
    }

    @Override
    public void run() {
        try {
            long start = System.currentTimeMillis();
            ServerSelectScreen.pingServer(this.slots.owner, this.entry);
            this.entry.timestamp = System.currentTimeMillis() - start;
        } catch (Exception e) {
            this.entry.timestamp = -1L;
            this.entry.description = e.toString();
        } finally {
            synchronized (ServerSelectScreen.getSyncLock()) {
                ServerSelectScreen.decrementCounter();
            }
        }
    }
}
