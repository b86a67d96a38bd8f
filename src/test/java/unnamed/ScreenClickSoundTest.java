/*
 * Checks that clicking a button on a GuiScreenBase asks the sound system for the click sound and
 * that a click elsewhere asks for nothing, by recording each id passed to SoundSystem.find.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** A button pressed on a screen clicks, as the screen bases of parts 001, 004 and 009 do. */
class ScreenClickSoundTest {
    @Test
    void pressingAButtonPlaysTheClickAndAMissPlaysNothing() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.soundManager = new SaveManager();
        List<String> asked = new ArrayList<>();
        // The soundSystem field is private, so reflection replaces it with a subclass whose find
        // records the id and returns null.
        Field system = SaveManager.class.getDeclaredField("soundSystem");
        system.setAccessible(true);
        system.set(game.soundManager, new SoundSystem() {
            @Override
            public URL find(String id) { asked.add(id); return null; }
        });
        GuiScreenBase screen = new GuiScreenBase() {
            @Override
            public void initGui() { this.buttonList.add(new ButtonWidget(0, 10, 10, "")); }
        };
        screen.setWorldAndResolution(game, 320, 240);
        // The point (300, 200) misses the only button, which sits at (10, 10), so nothing is
        // recorded; (20, 15) hits it.
        screen.mouseClicked(300, 200, 0);
        assertEquals(List.of(), asked);
        screen.mouseClicked(20, 15, 0);
        assertEquals(List.of("random.click"), asked);
    }
}
