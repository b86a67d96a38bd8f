package unnamed;

/**
 * Repeatedly ticks the world while it is running, pausing briefly between ticks.
 */
class WorldTickThread extends Thread {
    final World5 world;

    WorldTickThread(World5 world) {
        this.world = world;
    }

    @Override
    public void run() {
        while (world.running) {
            world.tick();
            try {
                // The short sleep keeps the loop from spinning; interrupts are swallowed, so only
                // running stops it.
                Thread.sleep(1);
            } catch (Exception e) {
                // ignored
            }
        }
    }
}
