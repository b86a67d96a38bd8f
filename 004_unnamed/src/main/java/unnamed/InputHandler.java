/*
 * Takes the yes/no answer to a texture prompt, records it on the current server's data, selects
 * the named resource pack when accepted, then closes the screen.
 */
package unnamed;

import net.minecraft.client.Minecraft;

class InputHandler extends GuiScreenBase {
    final String name;
    final ClientPacketHandler  screen;

    InputHandler(ClientPacketHandler screen, String name) {
        super();
        this.screen = screen;
        this.name = name;
    }

    @Override
    public void confirmClicked(boolean flag,
            int index) {
        mc = Minecraft.x();
        // Without server data the choice isn't stored, but pack selection below still runs.
        if (mc.getServerData() != null) {
            mc.getServerData().setAcceptTextures(flag);
            ClientHelper.refresh(mc.getServerData());
        }

        if (flag) {
            mc.resourcePackManager.select(name);
        }

        // Closing happens for both answers.
        mc.displayGuiScreen(null);
    }
}
