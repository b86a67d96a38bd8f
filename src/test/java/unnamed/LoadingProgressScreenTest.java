/*
 * With the client's I1i1lii1IiI11ll flag cleared, setMessage throws GenerationError; after
 * setFinalMessage, updateTitle and drawFrame pass, but once setMessage is called again it throws
 * and the next drawFrame throws too.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class LoadingProgressScreenTest {
    @Test
    void onceTheClientStopsAMessageAbortsTheWorkUnlessTheFinalMessageSilencedIt() {
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.I1i1lii1IiI11ll = false;
        LoadingProgressScreen screen = new LoadingProgressScreen(client);
        assertThrows(GenerationError.class, () -> screen.setMessage("Building terrain"));
        screen.setFinalMessage("Saving");
        screen.updateTitle("Loading");
        screen.drawFrame(40);
        assertThrows(GenerationError.class, () -> screen.setMessage("Saving chunks"));
        assertThrows(GenerationError.class, () -> screen.drawFrame(60));
    }
}
