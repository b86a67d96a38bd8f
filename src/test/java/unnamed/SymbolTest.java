/*
 * Checks Symbol's matches and hash for its three set forms: numeric constants, up to three strings
 * behind an int tag, and an owner and name with an index. Equal contents must match with equal
 * hashes, and a changed value or counted part must break the match.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SymbolTest {
    @Test
    void numericConstantsMatchByValue() {
        Symbol a = new Symbol();
        Symbol b = new Symbol();
        a.set(42);
        b.set(42);
        assertTrue(a.matches(b));
        assertEquals(a.hash, b.hash);
        b.set(43);
        assertFalse(a.matches(b));
        a.set(1.2f);
        b.set(1.7f);
        // 1.2f and 1.7f share a hash but do not match, so matches compares the values themselves,
        // not just the hashes.
        assertEquals(a.hash, b.hash);
        assertFalse(a.matches(b));
        a.set(7L);
        b.set(7L);
        assertTrue(a.matches(b));
        b.set(8L);
        assertFalse(a.matches(b));
        a.set(0.5);
        b.set(0.5);
        assertTrue(a.matches(b));
    }

    @Test
    void stringEntriesMatchOnTheirParts() {
        Symbol a = new Symbol();
        Symbol b = new Symbol();
        a.set(1, "text", null, null);
        // With tag 1 the third string differs and the entries still match, so only the tag and the
        // first string count there.
        b.set(1, "text", "ignored", null);
        assertTrue(a.matches(b));
        // For tag 1 the hash is the tag plus the string's hashCode, masked to a non-negative int.
        assertEquals(0x7FFFFFFF & (1 + "text".hashCode()), a.hash);
        a.set(12, "name", "I", null);
        b.set(12, "name", "J", null);
        assertFalse(a.matches(b));
        a.set(9, "Owner", "field", "I");
        b.set(9, "Owner", "field", "I");
        assertTrue(a.matches(b));
        assertEquals(a.hash, b.hash);
        // With tag 9 all three strings count; changing only the last one breaks the match.
        b.set(9, "Owner", "field", "J");
        assertFalse(a.matches(b));
    }

    @Test
    void referencesMatchOnIndexOwnerAndName() {
        Symbol a = new Symbol();
        Symbol b = new Symbol();
        a.set("Owner", "name", 3);
        b.set("Owner", "name", 3);
        assertTrue(a.matches(b));
        assertEquals(a.hash, b.hash);
        // Only the index changes, and that alone ends the match.
        b.set("Owner", "name", 4);
        assertFalse(a.matches(b));
    }
}
