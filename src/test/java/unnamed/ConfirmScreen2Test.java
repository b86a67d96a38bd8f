package unnamed;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The settings' language screen: its Done saves the options and goes back to the settings. */
class ConfirmScreen2Test {
    @TempDir
    Path dir;

    @Test
    void doneSavesTheOptionsAndGoesBackToTheSettings() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        // the options file's name is hidden text, empty at run time: the file is the folder given
        File file = dir.resolve("options").toFile();
        game.gameSettings = new GameSettings(game, file);
        game.fontRenderer = new TextWrapper();
        OptionsScreen3 options = new OptionsScreen3(new GuiScreenBase() { }, game.gameSettings);
        game.displayGuiScreen(options);
        options.actionPerformed((ButtonWidget) options.buttonList.get(options.buttonList.size() - 2));
        ConfirmScreen2 languages = assertInstanceOf(ConfirmScreen2.class, game.currentScreen);
        languages.actionPerformed((ButtonWidget) languages.buttonList.get(0));
        assertSame(options, game.currentScreen);
        assertTrue(file.isFile());
    }
}
