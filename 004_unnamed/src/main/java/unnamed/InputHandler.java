package unnamed;

import net.minecraft.client.Minecraft;

class InputHandler extends GuiScreenBase {
    final String name;
    final ClientSettings       screen;

    InputHandler(ClientSettings screen, String name) {
        super();
        this.screen = screen;
        this.name = name;
    }

    @Override
    public void onAction(boolean flag,
            int index) {
        minecraft = Minecraft.x();
        if (minecraft.getServerData() != null) {
            ((ServerData) (Object) minecraft.getServerData()).updateState(flag);
            ClientHelper.refresh((ServerData) (Object) minecraft.getServerData());
        }

        // Selection runs only when flag is true, while the state update above runs for both
        // values.
        if (flag) {
            ((GameClient) (Object) minecraft.D).select(name);
        }

        // Runs last for either flag value, after the update and selection.
        minecraft.displayGuiScreen(null);
    }
}
