package unnamed;

import java.io.IOException;

class WorldResetTask extends BaseTask {
    private final long worldId;
    private final String name;
    final Screen screen;

    public WorldResetTask(Screen screen, long worldId, String name) {
        super();
        this.screen = screen;
        this.worldId = worldId;
        this.name = name;
    }

    public void run() {
        Connection2 connection = new Connection2((ConnectionOptions)(Object)this.getGame().connectionOptions);
        this.setTitle(MessageCatalog.getInstance().translate("mco.reset.world.resetting.screen.title"));
        try {
            connection.resetWorld(this.worldId, this.name);
            // The parent screen is shown only after the reset call returns without throwing.
            this.screen.client.displayScreen((ScreenBase)(Object)this.screen.parentScreen);
        }
        catch (FailureException failure) {
            // On a reported failure the parent screen is not shown. The failure's message is
            // displayed instead.
            this.displayFailure(failure.errorMessage);
        }
        catch (IOException iOException) {
            // ignored
        }
    }
}
