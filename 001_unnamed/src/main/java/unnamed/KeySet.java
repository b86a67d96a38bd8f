/*
 * Backs a Set of up to two elements with no storage beyond two final fields; size and the iterator
 * read the same fields. The second element is only seen when the first is set, and changes through
 * the iterator throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A set of at most two elements, held in two fields; null marks an empty place.
 */
final class KeySet extends AbstractSet {
    private final Object first;
    private final Object second;

    KeySet(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    static Set createKeys() {
        // Both fields null gives size 0 and an iterator with nothing to return.
        return new KeySet(null, null);
    }

    public final Iterator iterator() {
        return new Iterator() {
            private Object pending = first;
            private Object after = second;

            public boolean hasNext() {
                return pending != null;
            }

            public Object next() {
                if (pending == null) {
                    throw new NoSuchElementException();
                }
                Object e = pending;
                // After the first element, after is cleared, so the iterator ends after at most
                // two elements.
                pending = after;
                after = null;
                return e;
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public final int size() {
        // With first null the size is 0 whatever second holds, matching the iterator.
        return first == null ? 0 : second == null ? 1 : 2;
    }
}
