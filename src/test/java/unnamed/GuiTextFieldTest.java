/*
 * Tests GuiTextField editing: cursor keys, backspace and delete while focused, loss of focus on an
 * outside click, word deletion both ways, and text cut by the length limit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class GuiTextFieldTest {

    private static GuiTextField field(String text) {
        GuiTextField field = new GuiTextField(null, 10, 20, 200, 20);
        field.setText(text);
        field.setFocused(true);
        return field;
    }

    @Test
    void editingKeysWorkAtTheCursorOnlyWhileTheFieldHasTheFocus() {
        GuiTextField field = field("new world");
        // setText leaves the cursor after "new world", so LEFT puts it before the final d and
        // backspace removes the l.
        assertTrue(field.keyTyped('\0', Keyboard.KEY_LEFT));
        assertTrue(field.keyTyped('\0', Keyboard.KEY_BACK));
        assertEquals("new word", field.getText());
        assertTrue(field.keyTyped('\0', Keyboard.KEY_HOME));
        assertTrue(field.keyTyped('\0', Keyboard.KEY_DELETE));
        assertEquals("ew word", field.getText());
        assertTrue(field.keyTyped('\0', Keyboard.KEY_BACK));
        assertEquals("ew word", field.getText());

        // x 5 lies left of the field's x of 10, so this click falls outside the field and drops
        // focus.
        field.mouseClicked(5, 25, 0);
        assertFalse(field.isFocused());
        assertFalse(field.keyTyped('\0', Keyboard.KEY_BACK));
        assertEquals("ew word", field.getText());
    }

    @Test
    void wordsAreDeletedUpToTheirBoundaryAndTheLengthLimitCutsTheText() {
        GuiTextField field = field("one two  three");
        // From the end, the first cut takes "three" and keeps the two spaces; the second takes
        // "two  " and leaves "one ".
        field.deleteWords(-1);
        assertEquals("one two  ", field.getText());
        field.deleteWords(-1);
        assertEquals("one ", field.getText());
        field.keyTyped('\0', Keyboard.KEY_HOME);
        field.deleteWords(1);
        assertEquals("", field.getText());

        field.setText("abcdef");
        field.setMaxStringLength(4);
        assertEquals("abcd", field.getText());
        assertEquals(4, field.getCursorPosition());
    }
}
