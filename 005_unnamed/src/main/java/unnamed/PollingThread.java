/*
 * Runs the level's tick repeatedly, rechecking its running flag before each pass.
 */
package unnamed;

class PollingThread extends Thread {

    final Level2 level;

    PollingThread(Level2 parent) {
        super();
        level = parent;
    }

    @Override
    public void run() {
        while (level.running) {



            level.tick();

            try {
                // The short pause keeps the loop from spinning; interruptions are swallowed.
                Thread.sleep(1L);
            } catch (Exception error) {
            }

        }
    }

}
