package unnamed;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The main menu's settings screen: Done keeps what the sliders set and goes back. */
class OptionsScreen3Test {
    @TempDir
    Path dir;

    @Test
    void doneSavesTheSlidersValuesAndGoesBackToTheMenu() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        // the options file's name is hidden text, empty at run time: the file is the folder given
        File options = dir.resolve("options").toFile();
        game.gameSettings = new GameSettings(game, options);
        game.fontRenderer = new TextWrapper();
        PanoramaMenuScreen menu = new PanoramaMenuScreen();
        game.displayGuiScreen(menu);
        for (Object button : menu.buttonList)
            if (((ButtonWidget) button).buttonId == 0)
                menu.actionPerformed((ButtonWidget) button);
        OptionsScreen3 screen = assertInstanceOf(OptionsScreen3.class, game.currentScreen);
        game.gameSettings.setOptionFloatValue(What.FOV, 0.75F);
        ButtonWidget done = (ButtonWidget) screen.buttonList.get(screen.buttonList.size() - 1);
        screen.actionPerformed(done);
        assertSame(menu, game.currentScreen);
        assertTrue(options.isFile());
        assertTrue(Files.readAllLines(options.toPath()).contains("0.75"));
    }
}
