package unnamed;

/**
 * The online-world reset screen, as far as a WorldResetTask reads it: the screen to go back to once
 * the reset is done. Its fields, buttons and wording are given by no file, and nothing opens it.
 */
class WorldResetScreen extends GuiScreenBase {

    final GuiScreenBase parentScreen;

    WorldResetScreen(GuiScreenBase parentScreen) {
        this.parentScreen = parentScreen;
    }
}
