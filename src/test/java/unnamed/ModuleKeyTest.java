/*
 * Checks ModuleKey's printed form and its value equality.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ModuleKeyTest {
    @Test
    void printsNamespaceArtifactClassifierAndLevel() {
        // The constructor takes the level first: (1, "n", "a", "b") prints as namespace, a dot,
        // the next two strings joined with nothing between, then the level in brackets.
        assertEquals("n.ab (1)", new ModuleKey(1, "n", "a", "b").toString());
    }

    @Test
    void equalKeysNeedAllFourFields() {
        ModuleKey key = new ModuleKey(1, "n", "a", "b");
        assertEquals(key, new ModuleKey(1, "n", "a", "b"));
        assertEquals(key.hashCode(), new ModuleKey(1, "n", "a", "b").hashCode());
        // Keys that differ only in the level, or only in the last string, must not be equal.
        assertNotEquals(key, new ModuleKey(2, "n", "a", "b"));
        assertNotEquals(key, new ModuleKey(1, "n", "a", "c"));
    }
}
