package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A number in a query's path picks the list element at that place; a place past the list's end is refused. */
class IndexFilterTest {
    @Test
    void aNumberInThePathPicksThatElementAndOnePastTheEndIsRefused() throws LoadException {
        AbstractFormScreen tree = new SnbtParser().parse("{\"items\": [\"x\", [\"y\", \"z\"]]}");

        assertEquals("x", tree.format(new Object[] {"items", 0}));
        assertEquals("z", tree.format(new Object[] {"items", 1, 1}));
        assertEquals(2, tree.resolveEntries(new Object[] {"items", 1}).size());
        assertThrows(IllegalArgumentException.class, () -> tree.format(new Object[] {"items", 2}));
    }
}
