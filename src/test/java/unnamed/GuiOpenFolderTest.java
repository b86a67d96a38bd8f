package unnamed;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The main menu's pack button opens the pack list, whose Done saves the options and goes back to the menu. */
class GuiOpenFolderTest {
    @TempDir
    Path dir;

    @Test
    void thePackButtonOpensThePackListAndDoneComesBack() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        // the options file's name is hidden text, empty at run time: the file is the folder given
        File options = dir.resolve("options").toFile();
        game.gameSettings = new GameSettings(game, options);
        game.fontRenderer = new TextWrapper();
        game.resourcePackManager = new ResourcePackManager(game, dir.resolve("packs").toFile());
        PanoramaMenuScreen menu = new PanoramaMenuScreen();
        game.displayGuiScreen(menu);
        for (Object button : menu.buttonList)
            if (((ButtonWidget) button).buttonId == 3)
                menu.actionPerformed((ButtonWidget) button);
        GuiOpenFolder packs = assertInstanceOf(GuiOpenFolder.class, game.currentScreen);
        for (Object button : packs.buttonList)
            if (((ButtonWidget) button).buttonId == 6)
                packs.actionPerformed((ButtonWidget) button);
        assertSame(menu, game.currentScreen);
        assertTrue(options.isFile());
    }
}
