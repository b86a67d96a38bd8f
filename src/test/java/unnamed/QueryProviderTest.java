package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

/** A null in the text SnbtParser reads (TagStackWriter.update adds a QueryProvider): it stands as the one shared null value, apart from true and false. */
class QueryProviderTest {
    @Test
    void aNullReadsAsTheSharedNullValueInAListAndInAMap() throws LoadException {
        AbstractFormScreen tree = new SnbtParser().parse("{\"list\": [null, true, null, false], \"none\": null}");
        List items = tree.resolveEntries(new Object[] {"list"});
        assertEquals(4, items.size());
        assertSame(ResultFactory.thirdCategory(), items.get(0));
        assertSame(items.get(0), items.get(2));
        assertNotSame(items.get(0), items.get(1));
        assertNotSame(items.get(0), items.get(3));
        assertTrue(tree.getProperties().containsValue(items.get(0)));
    }
}
