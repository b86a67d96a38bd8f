package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfirmScreenTest {
    private static class AskingScreen extends GuiScreenBase {
        final List<String> answers = new ArrayList<>();

        @Override
        public void confirmClicked(boolean result, int id) {
            answers.add(result + " " + id);
        }
    }

    @Test
    void yesAndNoAreHandedToTheScreenThatAskedWithItsIndex() {
        AskingScreen parent = new AskingScreen();
        ConfirmScreen screen = new ConfirmScreen(parent, "Delete world?", "It will be lost forever", 7);
        screen.actionPerformed(new ButtonWidget(0, 0, 0, "Yes"));
        screen.actionPerformed(new ButtonWidget(1, 0, 0, "No"));
        assertEquals(List.of("true 7", "false 7"), parent.answers);
    }
}
