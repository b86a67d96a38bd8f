/*
 * Checks that constructing an OverlayRenderer overrides display settings and two static flags on
 * the game, and that onFinish puts them back. The test starts from gamma 0.25 and fancy graphics
 * on, so the restored values can be told apart from the overridden 2.0 and off.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OverlayRendererTest {
    @TempDir
    Path dir;

    @Test
    void whileItRunsTheGammaIsRaisedAndFancyGraphicsFlippedAndWhenItEndsTheSettingsComeBack() {
        Minecraft game = new Minecraft(null, null, null, 640, 480, false);
        game.gameSettings = new GameSettings(game, this.dir.resolve("none").toFile());
        game.gameSettings.gammaSetting = 0.25F;
        game.gameSettings.fancyGraphics = true;
        game.gameSettings.hideGui = false;
        OverlayRenderer effect = new OverlayRenderer(game, 5);
        assertEquals(2.0F, game.gameSettings.gammaSetting);
        assertFalse(game.gameSettings.fancyGraphics);
        assertTrue(TextureManager3.animateTerrain);
        assertFalse(Minecraft.overlayVisible);
        // hideGui is set true just before onFinish, so the later assertion shows that finishing
        // resets it to false rather than leaving it as found.
        game.gameSettings.hideGui = true;
        effect.onFinish();
        assertEquals(0.25F, game.gameSettings.gammaSetting);
        assertTrue(game.gameSettings.fancyGraphics);
        assertFalse(game.gameSettings.hideGui);
        assertFalse(TextureManager3.animateTerrain);
        assertTrue(Minecraft.overlayVisible);
    }
}
