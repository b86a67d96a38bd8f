/*
 * With the client's I1i1lii1IiI11ll flag cleared, each progress call throws GenerationError until
 * onEmpty is called.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** The client's own loading screen (Minecraft.loadingScreen, the progress that world changes report to). */
class LoadingScreenTest {
    @Test
    void onceTheClientStopsProgressAbortsTheWorkUntilTheScreenIsToldTheWorkIsDone() {
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.I1i1lii1IiI11ll = false;
        LoadingScreen screen = new LoadingScreen(client);
        assertThrows(GenerationError.class, () -> screen.onNamed("a world"));
        assertThrows(GenerationError.class, () -> screen.onIndexed(40));
        assertThrows(GenerationError.class, () -> screen.beginMessage("a step"));

        // After onEmpty, onNamed and onIndexed pass, but beginMessage still throws.
        screen.onEmpty();
        assertDoesNotThrow(() -> screen.onNamed("a world"));
        assertDoesNotThrow(() -> screen.onIndexed(60));
        assertThrows(GenerationError.class, () -> screen.beginMessage("a step"));
    }
}
