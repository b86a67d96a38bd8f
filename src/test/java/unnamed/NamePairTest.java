/*
 * NamePair equality depends on both values in order: swapped values are not equal, and neither is
 * a plain String.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NamePairTest {
    @Test
    void pairsAreEqualByValue() {
        NamePair pair = new NamePair("k", "v");
        assertEquals(pair, new NamePair("k", "v"));
        // Equal pairs must hash equally for use in hash-based collections.
        assertEquals(pair.hashCode(), new NamePair("k", "v").hashCode());
        assertNotEquals(pair, new NamePair("v", "k"));
        assertNotEquals(pair, "k");
    }
}
