/*
 * Parses "key=value" text: only the first equals sign splits, a missing value reads as empty, and
 * equality and hashing follow key and value, so "k" and "k=" match.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class KeyValuePairTest {
    @Test
    void splitsAtTheFirstEqualsSign() {
        KeyValuePair p = KeyValuePair.parse("a=b=c");
        assertEquals("a", p.key);
        assertEquals("b=c", p.value);
        // toString joins key and value with one '=' again, reproducing the input.
        assertEquals("a=b=c", p.toString());
    }

    @Test
    void aMissingOrTrailingValueIsEmpty() {
        assertEquals("", KeyValuePair.parse("flag").value);
        assertEquals("flag", KeyValuePair.parse("flag").key);
        assertEquals(KeyValuePair.parse("k"), KeyValuePair.parse("k="));
        assertEquals(KeyValuePair.parse("k=").hashCode(), KeyValuePair.parse("k").hashCode());
        assertNotEquals(KeyValuePair.parse("a=b"), KeyValuePair.parse("b=a"));
    }
}
