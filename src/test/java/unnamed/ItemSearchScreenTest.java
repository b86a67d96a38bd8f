package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class ItemSearchScreenTest {
    @Test
    void upAndDownStepThroughTheSentLinesAndBackToTheLineBeingTyped() {
        Minecraft game = new Minecraft(null, null, null, 854, 480, false);
        Minecraft.iIIiIII1ii1Iilii("hello");
        Minecraft.iIIiIII1ii1Iilii("hello");
        Minecraft.iIIiIII1ii1Iilii("again");
        assertEquals(java.util.List.of("hello", "again"), game.modelSource.getSentMessages());

        ItemSearchScreen screen = new ItemSearchScreen("draft");
        screen.setWorldAndResolution(game, 427, 240);
        screen.keyTyped('\0', 200);
        assertEquals("again", screen.searchField.getText());
        screen.keyTyped('\0', 200);
        screen.keyTyped('\0', 200);
        assertEquals("hello", screen.searchField.getText());
        screen.keyTyped('\0', 208);
        assertEquals("again", screen.searchField.getText());
        screen.keyTyped('\0', 208);
        assertEquals("draft", screen.searchField.getText());
        screen.keyTyped('\0', 208);
        assertEquals("draft", screen.searchField.getText());
    }
}
