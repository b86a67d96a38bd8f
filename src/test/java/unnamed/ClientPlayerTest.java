/*
 * Builds a game client from null constructor arguments and installs an ItemSwingRenderer as its
 * player controller. It then checks that the controller's createPlayer returns a ClientPlayer for
 * a freshly saved world.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientPlayerTest {
    @TempDir
    Path dir;

    @Test
    void aClientWithoutASessionStillMakesItsPlayerForAWorld() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.playerController = new ItemSwingRenderer(game);
        PlayerEntity player = game.playerController.createPlayer(World2Test.savedWorld(dir.toFile()));
        assertTrue(player instanceof ClientPlayer);
    }
}
