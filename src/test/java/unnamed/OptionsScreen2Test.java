/*
 * Pressing an option button on OptionsScreen2 steps render distance from 0 to 1 and relabels the
 * button with the setting's display string; a disabled button changes nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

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

        // With enabled set to false, the press is ignored, so the distance stays at 1.
        button.enabled = false;
        screen.actionPerformed(button);
        assertEquals(1, settings.renderDistance);
    }
}
