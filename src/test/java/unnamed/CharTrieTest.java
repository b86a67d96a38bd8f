/*
 * Exercises a character trie over non-empty string keys: storing and looking up values, looking up
 * by prefix, removing keys, and rejecting bad input without losing earlier entries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CharTrieTest {
    @Test
    void storesAndFindsKeys() {
        CharTrie trie = new CharTrie();
        trie.put("tree", 1);
        trie.put("trie", 2);
        assertEquals(1, trie.lookup("tree"));
        assertEquals(2, trie.lookup("trie"));
        assertFalse(trie.contains("trx"));
        assertEquals(Map.of("tree", 1, "trie", 2), trie.toMap());
    }

    @Test
    void aPrefixMatchesOnlyWhileOneKeyLiesBelowIt() {
        CharTrie trie = new CharTrie();
        trie.put("ab", "x");
        // A prefix finds a value when exactly one key lies under it, and "a" covers only "ab".
        assertEquals("x", trie.lookup("a"));
        trie.put("ab", "y");
        assertEquals("y", trie.lookup("a"), "an overwrite is not a second key");
        trie.put("ac", "z");
        // With "ab" and "ac" both under "a", the prefix is ambiguous, so lookup gives null.
        assertNull(trie.lookup("a"));
        trie.remove("ac");
        // Removing "ac" makes "a" lead to one key again.
        assertEquals("y", trie.lookup("a"));
        assertEquals(Map.of("ab", "y"), trie.toMap());
    }

    @Test
    void removingAKeyWithKeysBelowKeepsThem() {
        CharTrie trie = new CharTrie();
        trie.put("a", 1);
        trie.put("abc", 2);
        // Removing "a" keeps "abc" below it, and removing the absent "zz" changes nothing.
        trie.remove("a");
        trie.remove("zz");
        // After the removal, "a" works only as a prefix, and its one key below gives 2.
        assertEquals(2, trie.lookup("a"));
        assertEquals(Map.of("abc", 2), trie.toMap());
    }

    @Test
    void rejectsNullValuesAndEmptyKeys() {
        CharTrie trie = new CharTrie();
        assertThrows(NullPointerException.class, () -> trie.put("a", null));
        assertThrows(IllegalArgumentException.class, () -> trie.put("", 1));
        assertThrows(IllegalArgumentException.class, () -> trie.remove(""));
        // The keys are stored in order until the empty one throws, so "k" stays and "m" is never
        // added.
        assertThrows(IllegalArgumentException.class, () -> trie.putAll(List.of("k", "", "m"), 7));
        assertEquals(Map.of("k", 7), trie.toMap());
    }
}
