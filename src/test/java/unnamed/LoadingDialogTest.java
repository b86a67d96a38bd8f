/*
 * With the client's I1i1lii1IiI11ll flag cleared, the dialog throws GenerationError from start
 * before it is shown and from hide, while show, update and start after show pass.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class LoadingDialogTest {
    @Test
    void onceTheClientStopsAHiddenDialogAbortsTheTaskAndAShownOneStaysQuiet() {
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.I1i1lii1IiI11ll = false;
        LoadingDialog dialog = new LoadingDialog(client);
        assertThrows(GenerationError.class, () -> dialog.start("Building terrain"));
        dialog.show("Loading level");
        dialog.update(50);
        dialog.start("Saving chunks");
        assertThrows(GenerationError.class, () -> dialog.hide("Done"));
    }
}
