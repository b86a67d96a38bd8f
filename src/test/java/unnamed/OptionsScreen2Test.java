package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OptionsScreen2Test {
    @TempDir
    Path dir;

    @Test
    void anOptionButtonStepsItsOptionAndShowsTheNewValue() {
        GameSettings settings = new GameSettings(null, this.dir.toFile());
        settings.renderDistance = 0;
        OptionsScreen2 screen = new OptionsScreen2(null, settings);
        ToolBlock button = new ToolBlock(What.RENDER_DISTANCE.ordinal(), 0, 0, What.RENDER_DISTANCE, "");

        screen.actionPerformed(button);
        assertEquals(1, settings.renderDistance);
        assertEquals(settings.getOptionDisplayString(What.RENDER_DISTANCE), button.label);

        button.enabled = false;
        screen.actionPerformed(button);
        assertEquals(1, settings.renderDistance);
    }

    @Test
    void aNewGuiScaleLaysTheScreenOutAgainAtTheScaledSize() {
        Minecraft game = new Minecraft(null, null, null, 854, 480, false);
        game.gameSettings = new GameSettings(game, this.dir.toFile());
        OptionsScreen2 screen = new OptionsScreen2(null, game.gameSettings);
        screen.setWorldAndResolution(game, 427, 240);
        assertEquals(12, screen.buttonList.size());

        ToolBlock scale = new ToolBlock(What.GUI_SCALE.ordinal(), 0, 0, What.GUI_SCALE, "");
        screen.actionPerformed(scale);
        assertEquals(1, game.gameSettings.guiScale);
        assertEquals(854, screen.width);
        assertEquals(480, screen.height);
        assertEquals(12, screen.buttonList.size());
    }
}
