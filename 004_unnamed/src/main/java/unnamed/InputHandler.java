package unnamed;

import net.minecraft.client.Minecraft;

class InputHandler extends GuiInputScreen {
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
        if (minecraft.A() != null) {
            ((ServerData) (Object) minecraft.A()).updateState(flag);
            ClientHelper.refresh((ServerData) (Object) minecraft.A());
        }

        // Selection runs only when flag is true, while the state update above runs for both
        // values.
        if (flag) {
            ((GameClient) (Object) minecraft.D).select(name);
        }

        // Runs last for either flag value, after the update and selection.
        minecraft.a(null);
    }
}
