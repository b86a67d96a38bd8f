package unnamed;

/* GAME LOOP CLASS */

/** 
 * Thread который выполняет основной цикл сервера.
 */

final class GameLoopThread2 extends Thread {
    private GameServer server;
    GameLoopThread2(GameServer server) {
        this.server = server;
    }

    @Override
    public final void run() {
        // The running flag is checked only between ticks.
        while (GameServer.isRunning(server)) {
            server.tick();
            try {
                // Sleeps one millisecond per tick, and any exception is swallowed.
                Thread.sleep(1);
            } catch (Exception ex) {
            }
        }
    }
}
