package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The closing text shown on leaving the end: once it has scrolled by, or on Escape, the player is put back in the world. */
class RespawnRequestTest {
    @TempDir
    Path dir;

    /** The respawns asked for (server world, dimension, after the text), in place of the main client class doing them. */
    private final List<String> respawns = new ArrayList<>();

    private RespawnRequest open() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false) {
            @Override
            public void respawn(boolean serverWorld, int dimension, boolean afterCredits) {
                respawns.add(serverWorld + " " + dimension + " " + afterCredits);
            }
        };
        game.gameSettings = new GameSettings(game, dir.toFile());
        game.fontRenderer = new TextWrapper();
        game.session = new MessageBundle("tester", "");
        game.world = World2Test.savedWorld(dir.toFile());
        RespawnRequest screen = new RespawnRequest();
        game.displayGuiScreen(screen);
        // the window's focus, which a test has no display for, is taken as held
        game.inGameHasFocus = true;
        return screen;
    }

    @Test
    void theTextClosesItselfOnceScrolledByAndPutsThePlayerBackInTheOverworld() {
        RespawnRequest screen = open();
        // the text files' names are hidden, so no lines load and the text is gone after (twice the height + 24) / 0.5 ticks
        int ticks = (2 * screen.height + 24) * 2;
        for (int i = 0; i < ticks; ++i)
            screen.updateScreen();
        assertEquals(List.of(), respawns);
        screen.updateScreen();
        assertEquals(List.of("false 0 true"), respawns);
        assertNull(screen.mc.currentScreen);
        RegionCache.clearCache();
    }

    @Test
    void escapeEndsTheTextAtOnce() {
        RespawnRequest screen = open();
        screen.keyTyped('\0', 2);
        assertEquals(List.of(), respawns);
        screen.keyTyped('\0', 1);
        assertEquals(List.of("false 0 true"), respawns);
        RegionCache.clearCache();
    }
}
