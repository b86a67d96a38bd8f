/*
 * Builds a ProgressScreen on a client whose I1i1lii1IiI11ll flag is false. With that flag false,
 * start throws GenerationError. resume, setStatus and draw(50) pass quietly, but the later start
 * and draw(60) both throw.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class ProgressScreenTest {
    @Test
    void onceTheClientStopsAStartedTaskAbortsAndAResumedOneStaysQuiet() {
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.I1i1lii1IiI11ll = false;
        ProgressScreen screen = new ProgressScreen(client);
        assertThrows(GenerationError.class, () -> screen.start("Building terrain"));
        screen.resume("Loading level");
        screen.setStatus("Preparing spawn");
        screen.draw(50);
        assertThrows(GenerationError.class, () -> screen.start("Saving chunks"));
        assertThrows(GenerationError.class, () -> screen.draw(60));
    }
}
