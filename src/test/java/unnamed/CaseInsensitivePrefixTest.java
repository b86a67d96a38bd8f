/*
 * Checks that prefix matching ignores case, accepts the empty prefix, and rejects text that
 * appears only later in the name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CaseInsensitivePrefixTest {
    @Test
    void matchesALowercasePrefixInAnyCase() {
        CaseInsensitivePrefix name = new CaseInsensitivePrefix("PlayerBuilds");
        assertTrue(name.matchesPrefix("playerb"));
        assertTrue(name.matchesPrefix(""));
        assertFalse(name.matchesPrefix("builds"));
    }
}
