/*
 * Checks that NullChecks.requireNonNull returns quietly for a non-null argument and throws
 * NullPointerException for null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NullChecksTest {
    @Test
    void requireNonNullThrowsOnlyForNull() {
        NullChecks.requireNonNull("x");
        assertThrows(NullPointerException.class, () -> NullChecks.requireNonNull(null));
    }
}
