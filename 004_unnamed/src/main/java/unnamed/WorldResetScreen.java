package unnamed;

/**
 * The screen that resets one of the player's online worlds and runs a WorldResetTask. Only what
 * the task reads from it is here: the screen it goes back to once the reset is done. Its fields,
 * buttons and wording are given by no file.
 */
class WorldResetScreen extends GuiScreenBase {

    final GuiScreenBase parentScreen;

    WorldResetScreen(GuiScreenBase parentScreen) {
        this.parentScreen = parentScreen;
    }
}
