/*
 * Shows a ProgressPanel on a client built with null arguments and settings kept in a temporary
 * folder. The panel advances through setTitle, onNamed and onIndexed, and then onEmpty. Only a
 * drawScreen after onEmpty may replace it as the current screen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProgressPanelTest {
    @TempDir
    Path dir;

    @Test
    void oncePastItsLastStepTheWorkingScreenClosesAtItsNextDraw() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.gameSettings = new GameSettings(game, dir.toFile());
        ProgressPanel panel = new ProgressPanel();
        game.displayGuiScreen(panel);
        panel.setTitle("Saving");
        panel.onNamed("Chunks");
        // A step index of 40 on its own leaves the panel open.
        panel.onIndexed(40);
        assertSame(panel, game.currentScreen);
        panel.onEmpty();
        panel.drawScreen(0, 0, 0.0F);
        assertNotSame(panel, game.currentScreen);
    }
}
