/*
 * Runs an ErrorCheckedRenderer built with a count of 2 against a Minecraft instance that has
 * settings, a font renderer and an IngameHud, and catches the chat lines through a handler on the
 * game's logger. It checks the three lines the first update logs, that animateTerrain is set by
 * then, that the second update logs nothing and expires the event, and that onFinish clears the
 * flag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ErrorCheckedRendererTest {
    @TempDir
    Path dir;

    @Test
    void logsTheGlErrorInTheChatOnEverySecondUpdateAndClearsTheFlagWhenDone() {
        Minecraft game = new Minecraft(null, null, null, 640, 480, false);
        game.gameSettings = new GameSettings(game, this.dir.resolve("none").toFile());
        game.fontRenderer = new TextWrapper();
        game.ilili1ll11l1iIl = new IngameHud(game);
        List<String> lines = new ArrayList<>();
        // The handler keeps each logged message in order so the chat output can be compared line
        // by line. finally removes it, so later tests that use the logger do not feed this list.
        Handler chat = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        game.getLogger().addHandler(chat);
        try {
            // The flag starts false, so the check after the first update shows that the update set
            // it.
            TextureManager3.animateTerrain = false;
            ErrorCheckedRenderer event = new ErrorCheckedRenderer(game, 2);
            event.update();
            assertEquals(List.of("[CHAT] §c########## GL ERROR ##########", "[CHAT] @ Pre render", "[CHAT] §e1281: Invalid value"), lines);
            assertTrue(TextureManager3.animateTerrain);
            assertFalse(event.isExpired());
            // The second update adds no lines, and the event then reports itself expired.
            event.update();
            assertEquals(3, lines.size());
            assertTrue(event.isExpired());
            // The flag is set true first, so the false read afterwards shows that onFinish turned
            // it off.
            TextureManager3.animateTerrain = true;
            event.onFinish();
            assertFalse(TextureManager3.animateTerrain);
        } finally {
            game.getLogger().removeHandler(chat);
        }
    }
}
