/*
 * Exercises GameSettings built with a null first argument over a temporary folder. It covers
 * stepping options through setOptionValue, the cloud check, and the display strings of sliders and
 * of chat visibility.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameSettingsTest {
    @TempDir
    Path dir;

    @Test
    void steppedOptionsWrapAroundTheirRangeInBothDirections() {
        GameSettings settings = new GameSettings(null, this.dir.toFile());
        settings.renderDistance = 3;
        // Stepping wraps round. renderDistance 3 plus one gives 0, particleSetting 2 plus one
        // gives 0, and limitFramerate 0 minus one gives 2.
        settings.setOptionValue(What.RENDER_DISTANCE, 1);
        assertEquals(0, settings.renderDistance);
        settings.particleSetting = 2;
        settings.setOptionValue(What.PARTICLES, 1);
        assertEquals(0, settings.particleSetting);
        settings.limitFramerate = 0;
        settings.setOptionValue(What.FRAMERATE_LIMIT, -1);
        assertEquals(2, settings.limitFramerate);
        boolean inverted = settings.invertMouse;
        // For the boolean invertMouse, a step of 1 turns the flag to its opposite.
        settings.setOptionValue(What.INVERT_MOUSE, 1);
        assertEquals(!inverted, settings.invertMouse);
    }

    @Test
    void cloudsAreDrawnOnlyAtTheTwoNearestDistances() {
        GameSettings settings = new GameSettings(null, this.dir.toFile());
        settings.clouds = true;
        settings.renderDistance = 1;
        // With clouds on, distance 1 draws them and distance 2 does not.
        assertTrue(settings.shouldRenderClouds());
        settings.renderDistance = 2;
        assertFalse(settings.shouldRenderClouds());
        settings.renderDistance = 0;
        // At distance 0, a step on RENDER_CLOUDS turns the clouds flag off from true before the
        // check.
        settings.setOptionValue(What.RENDER_CLOUDS, 1);
        assertFalse(settings.shouldRenderClouds());
    }

    @Test
    void sliderLabelsShowTheirValueInTheOptionsOwnScale() {
        GameSettings settings = new GameSettings(null, this.dir.toFile());
        settings.fovSetting = 0.5F;
        // Worked values: fovSetting 0.5 must end in 90, mouseSensitivity 0.25 must contain 50, and
        // gammaSetting 0.3 must contain 30.
        assertTrue(settings.getOptionDisplayString(What.FOV).endsWith("90"));
        settings.mouseSensitivity = 0.25F;
        assertTrue(settings.getOptionDisplayString(What.SENSITIVITY).contains("50"));
        settings.gammaSetting = 0.3F;
        assertTrue(settings.getOptionDisplayString(What.GAMMA).contains("30"));
    }

    @Test
    void theChatVisibilityLabelNamesEachOfItsThreeStates() {
        GameSettings settings = new GameSettings(null, this.dir.toFile());
        java.util.Set<String> labels = new java.util.HashSet<>();
        for (int mode = 0; mode < 3; mode++) {
            // For CHAT_VISIBILITY, the label is read with renderMode set to 0, 1 and 2, and each
            // value must give its own string.
            settings.renderMode = mode;
            labels.add(settings.getOptionDisplayString(What.CHAT_VISIBILITY));
        }
        assertEquals(3, labels.size());
    }
}
