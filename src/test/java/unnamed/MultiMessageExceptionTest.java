/*
 * Checks the message text of the option parser's exceptions.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The option parser's errors name the options they concern, each quoted. */
class MultiMessageExceptionTest {
    @Test
    void eachErrorQuotesTheOptionsItConcerns() {
        // Each option name appears in single quotes. Lists of names are wrapped in square brackets
        // and separated by a comma and a space.
        assertEquals("'x' is not a recognized option", MultiMessageException.of("x").getMessage());
        assertEquals("Missing required option(s) ['a', 'b']", new MissingRequiredOptionsException(List.of("a", "b")).getMessage());
        assertEquals("Option ['c'] requires an argument", new MissingArgumentException(List.of("c")).getMessage());
        assertEquals("Option ['d'] has not been configured on this parser", new UnconfiguredOptionException("d").getMessage());
    }
}
