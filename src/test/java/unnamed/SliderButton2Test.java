/*
 * Checks that pressing the slider sets its option from where the click falls on its track, clamped
 * to 0 to 1, updates the label, and refuses clicks outside the button.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SliderButton2Test {
    @TempDir
    Path dir;

    @Test
    void pressingTheSliderSetsItsOptionFromThePlaceClickedWithinZeroToOne() {
        Minecraft game = new Minecraft(null, null, null, 854, 480, false);
        game.gameSettings = new GameSettings(game, this.dir.toFile());
        SliderButton2 slider = new SliderButton2(What.FOV.ordinal(), 100, 50, What.FOV, "", 0.0F);

        // the knob's track runs from x + 4 over width - 8 = 142 pixels
        assertTrue(slider.mousePressed(game, 104 + 71, 60));
        // x 175 is 71 of the 142 track pixels in, giving 0.5.
        assertEquals(0.5F, game.gameSettings.fovSetting);
        assertEquals(game.gameSettings.getOptionDisplayString(What.FOV), slider.label);

        // x 101 is left of the track start at 104 and clamps to 0; x 249 is past 104 + 142 = 246
        // and clamps to 1.
        assertTrue(slider.mousePressed(game, 101, 60));
        assertEquals(0.0F, game.gameSettings.fovSetting);
        assertTrue(slider.mousePressed(game, 249, 69));
        assertEquals(1.0F, game.gameSettings.fovSetting);

        // x 250 is past the button's right edge at 100 + 150, so the press is refused and the
        // value stays 1.
        assertFalse(slider.mousePressed(game, 250, 60));
        assertEquals(1.0F, game.gameSettings.fovSetting);
    }
}
