/*
 * Fills a ValueList with one or two CountedValue nodes through an iterator's add. Each test then
 * opens a second iterator at a given index, steps once in one direction, removes or sets, and
 * checks which node remains.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ListIterator;

import org.junit.jupiter.api.Test;

/** After a remove the iterator still stands behind the node before the removed one. */
class ValueListIteratorRemoveTest {

    @Test
    void removeKeepsTheNodeBefore() {
        ValueList list = new ValueList();
        CountedValue first = new CountedValue(21, 0);
        ListIterator it = list.iterator(0);
        it.add(first);
        it.add(new CountedValue(21, 1));
        ListIterator at = list.iterator(1);
        at.next();
        // next returned the second node, so remove takes it. The cursor falls back, and previous
        // yields first, the only node left.
        at.remove();
        assertTrue(at.hasPrevious());
        assertSame(first, at.previous());
    }

    @Test
    void setAfterTheLastNodeReplacesIt() {
        ValueList list = new ValueList();
        list.iterator(0).add(new CountedValue(21, 0));
        ListIterator at = list.iterator(0);
        at.next();
        CountedValue other = new CountedValue(21, 1);
        at.set(other);
        // With one node in the list, next moves past it, so set replaces the list's last node.
        assertSame(other, list.getLastNode());
    }

    @Test
    void removeAfterPreviousTakesTheNodeItReturned() {
        ValueList list = new ValueList();
        CountedValue first = new CountedValue(21, 0);
        ListIterator it = list.iterator(0);
        it.add(first);
        it.add(new CountedValue(21, 1));
        ListIterator at = list.iterator(2);
        at.previous();
        // iterator(2) starts after both nodes. previous returns the second node, and remove must
        // take that one, which leaves first as the last node.
        at.remove();
        assertSame(first, list.getLastNode());
    }
}
