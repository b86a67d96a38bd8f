/*
 * Looks up a key with no translation: translate returns the key itself yet still applies format
 * arguments, and getName of an unknown item gives an empty string.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LanguageTest {
    @Test
    void keysWithoutATranslationFallBackToTheKeyItselfAndStillFormat() {
        Language language = Language.getInstance();
        assertEquals("gui.unknownKey", language.translate("gui.unknownKey"));
        assertEquals("3 of 7", language.translate("%d of %d", 3, 7));
        assertEquals("", language.getName("item.unknown"));
    }
}
