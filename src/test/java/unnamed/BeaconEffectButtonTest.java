package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The beacon's effect button: its hover text is marked level II from level 3 on, except for one kind. */
class BeaconEffectButtonTest {
    @Test
    void theHoverTextNamesTheKindAndGainsLevelTwoFromLevelThreeButNotForTheExemptKind() {
        int free = java.util.Arrays.asList(Tile3.tiles).lastIndexOf(null);
        Tile3 kind = new Tile3(free, false, 0) { }.setName("effect.test").setIconIndex(2, 1);
        // no file says which kind the exempt name holds: a registered one stands in while the test runs
        Tile3.exemptEntry = Tile3.waterTile;
        List<String> shown = new ArrayList<>();
        GuiScreenBase screen = new GuiScreenBase() {
            @Override
            public void drawTooltip(String text, int mouseX, int mouseY) {
                shown.add(text);
            }
        };
        try {
            new BeaconEffectButton(screen, 0, 0, 0, kind.tileId, 2).drawOverlay(1, 1);
            new BeaconEffectButton(screen, 0, 0, 0, kind.tileId, 3).drawOverlay(1, 1);
            new BeaconEffectButton(screen, 0, 0, 0, Tile3.exemptEntry.tileId, 3).drawOverlay(1, 1);
        } finally {
            Tile3.exemptEntry = null;
            Tile3.tiles[free] = null;
        }
        assertEquals(List.of("effect.test", "effect.test II", ""), shown);
    }
}
