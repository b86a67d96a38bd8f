/*
 * IntPair equality and hashing depend on both values in order, so (3, 4) is found in a HashSet and
 * (4, 3) is not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class IntPairTest {
    @Test
    void pairsAreEqualByBothValues() {
        Set<IntPair> set = new HashSet<>();
        set.add(new IntPair(3, 4));
        assertTrue(set.contains(new IntPair(3, 4)));
        assertFalse(set.contains(new IntPair(4, 3)));
        assertNotEquals(new IntPair(1, 0), new IntPair(0, 256));
    }
}
