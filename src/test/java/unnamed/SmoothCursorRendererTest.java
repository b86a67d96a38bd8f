package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The cursor screen: its cursor glides to the target in the corner, three units a tick at most, and the screen closes once it has rested there. */
class SmoothCursorRendererTest {
    @TempDir
    Path dir;

    @Test
    void theCursorGlidesToTheCornerAndTheScreenClosesOnceItHasRestedThere() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 640, 480, false);
        game.world = World2Test.savedWorld(dir.toFile());
        game.inGameHasFocus = true;
        SmoothCursorRenderer screen = new SmoothCursorRenderer();
        game.currentScreen = screen;
        screen.setWorldAndResolution(game, 40, 30);
        Field x = SmoothCursorRenderer.class.getDeclaredField("currentX");
        x.setAccessible(true);

        screen.updateScreen();
        assertEquals(7, x.getInt(screen));
        int ticks = 1;
        while (game.currentScreen == screen && ticks < 100) {
            screen.updateScreen();
            ticks++;
        }
        assertEquals(40 - 16 - 4, x.getInt(screen));
        // six ticks to get there (4 to 20, three at a time), then ten of rest and one more
        assertEquals(6 + 11, ticks);
        assertNull(game.currentScreen);
    }
}
