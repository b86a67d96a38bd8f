/*
 * Checks the NamedLoader built by RegexValidator's private static create method, reached by
 * reflection. It returns its input unchanged when the whole input matches, reports the regex as
 * its name and throws ProcessingException otherwise.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class RegexValidatorTest {
    private static NamedLoader validator(String regex) throws Exception {
        Method create = RegexValidator.class.getDeclaredMethod("create", String.class);
        create.setAccessible(true);
        // The receiver is null because create is static.
        return (NamedLoader) create.invoke(null, regex);
    }

    @Test
    void returnsAValueThatMatchesWhole() throws Exception {
        NamedLoader v = validator("[a-z]+\\d");
        assertEquals("abc1", v.load("abc1"));
        assertEquals("[a-z]+\\d", v.getName());
    }

    @Test
    void rejectsAValueThatMatchesOnlyInPart() throws Exception {
        NamedLoader v = validator("[a-z]+\\d");
        ProcessingException e = assertThrows(ProcessingException.class, () -> v.load("abc1!"));
        // "abc1!" has a matching prefix, so this passes only if the whole value must match.
        assertEquals("Value [abc1!] did not match regex [[a-z]+\\d]", e.getMessage());
    }
}
