/*
 * Checks that SnbtParser reads a text tree, that values are found by key paths, that TagWriter
 * writes the tree back compactly with sorted keys, and that a missing key or bad text throws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import org.junit.jupiter.api.Test;

class SnbtParserTest {
    @Test
    void readsTreeSelectsValuesAndWritesItBackWithSortedKeys() throws LoadException {
        // Outer spaces and an escaped quote inside a string are accepted.
        AbstractFormScreen tree = new SnbtParser().parse(" {\"name\": \"a\\\"b\", \"items\": [\"x\", [], {}]} ");

        assertEquals("a\"b", tree.format(new Object[] {"name"}));
        List items = tree.resolveEntries(new Object[] {"items"});
        assertEquals(3, items.size());
        assertEquals("x", ((AbstractQuery) items.get(0)).getDescription());
        AbstractFormScreen unsorted = new SnbtParser().parse("{\"b\":[\"x\",[],{}],\"a\":\"y\"}");
        // Keys given as b then a come out as a then b, with no spaces.
        assertEquals("{\"a\":\"y\",\"b\":[\"x\",[],{}]}", new TagWriter().resolve(unsorted));
    }

    @Test
    void missingKeyAndBadTextAreRejected() throws LoadException {
        AbstractFormScreen tree = new SnbtParser().parse("{\"name\":\"a\"}");

        assertThrows(IllegalArgumentException.class, () -> tree.format(new Object[] {"other"}));
        assertThrows(LoadException.class, () -> new SnbtParser().parse("{\"name\" \"a\"}"));
        // Text left after the closing bracket is rejected.
        assertThrows(LoadException.class, () -> new SnbtParser().parse("[\"a\"] x"));
    }
}
