/*
 * Sets up a client with settings, font, packs and textures in a temporary folder, then answers yes
 * on the screen wrapping an InputHandler. It checks what that answer records on the server entry,
 * the packs and the settings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A server's textures prompt, answered on the yes/no screen it opens with. */
class InputHandlerTest {
    @Test
    void yesRecordsTheAnswerOnTheServersEntrySelectsItsPackAndCloses(@TempDir Path dir) {
        File work = dir.toFile();
        // the pack directory's name is hidden text, empty at run time: the packs are the work directory's
        new File(work, "server").mkdirs();
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.gameSettings = new GameSettings(client, work);
        client.fontRenderer = new TextWrapper();
        client.gameDir = work;
        client.resourcePackManager = new ResourcePackManager(client, work);
        client.textureManager = new TextureManager(client.resourcePackManager, client.gameSettings);
        ServerData server = new ServerData("a", "localhost");
        // The answer is stored on the current ServerData, so this entry is set on the client
        // first.
        client.setServerData(server);

        client.displayGuiScreen(new TitledButtonScreen(new InputHandler(null, "server"), "", "", 0));
        ((TitledButtonScreen) client.currentScreen).actionPerformed(new ButtonWidget(0, 0, 0, ""));

        // Button id 0 was the yes answer. It cleared the pending flag, accepted textures, selected
        // the "server" pack in both the pack manager and the settings, and returned to the main
        // menu.
        assertFalse(server.isTexturesPending());
        assertTrue(server.isAcceptTextures());
        assertEquals("server", client.resourcePackManager.currentState.version);
        assertEquals("server", client.gameSettings.skin);
        assertInstanceOf(PanoramaMenuScreen.class, client.currentScreen);
    }
}
