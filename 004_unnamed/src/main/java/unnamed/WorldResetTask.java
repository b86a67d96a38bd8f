/*
 * Resets a world as a background task: it logs a progress title, asks a Connection2 built from the
 * session to reset the world by id and name, then returns to the reset screen's parent.
 */
package unnamed;

import java.io.IOException;

class WorldResetTask extends BaseTask {
    private final long worldId;
    private final String name;
    final WorldResetScreen screen;

    public WorldResetTask(WorldResetScreen screen, long worldId, String name) {
        super();
        this.screen = screen;
        this.worldId = worldId;
        this.name = name;
    }

    public void run() {
        Connection2 connection = new Connection2(this.getMinecraft().session);
        this.log(MessageCatalog.getInstance().translate("mco.reset.world.resetting.screen.title"));
        try {
            connection.resetWorld(this.worldId, this.name);
            // Reached only if resetWorld returns normally; either failure leaves the current
            // screen shown and logs instead.
            this.screen.mc.displayGuiScreen(this.screen.parentScreen);
        }
        catch (FailureException failure) {
            this.logError(failure.errorMessage);
        }
        catch (IOException iOException) {
            // A network or I/O failure is reported as an error as well.
            this.logError(iOException.toString());
        }
    }
}
