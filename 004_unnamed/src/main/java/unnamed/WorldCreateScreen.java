package unnamed;

/**
 * The screen that creates an online world for the player and runs a WaitingTask. Only what the
 * task reads from it is here: the screen it goes back to once the world is created. Its fields,
 * buttons and wording are given by no file.
 */
class WorldCreateScreen extends GuiScreenBase {

    final GuiScreenBase parentScreen;

    WorldCreateScreen(GuiScreenBase parentScreen) {
        this.parentScreen = parentScreen;
    }
}
