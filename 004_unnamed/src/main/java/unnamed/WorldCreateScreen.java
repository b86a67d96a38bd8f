package unnamed;

/**
 * The online-world create screen, as far as a WaitingTask reads it: the screen to go back to once
 * the world is created. Its fields, buttons and wording are given by no file, and nothing opens it.
 */
class WorldCreateScreen extends GuiScreenBase {

    final GuiScreenBase parentScreen;

    WorldCreateScreen(GuiScreenBase parentScreen) {
        this.parentScreen = parentScreen;
    }
}
