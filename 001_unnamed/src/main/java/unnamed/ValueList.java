package unnamed;

import java.util.ListIterator;

/**
 * A doubly linked list of nodes. Every change renumbers the nodes, so each node's index is always
 * its position; cache is set once the positions have been read.
 */
public class ValueList {
    private AbstractValue first;
    private AbstractValue last;
    private int size;
    AbstractValue cache;

    public int size() {
        return this.size;
    }

    public AbstractValue getFirstNode() {
        return this.first;
    }

    public AbstractValue getLastNode() {
        return this.last;
    }

    public AbstractValue get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException();
        }
        AbstractValue node = this.first;
        while (node.index != index) {
            node = node.next;
        }
        return node;
    }

    /**
     * The position of node; a node that is in no list gives -1.
     */
    public int indexOf(AbstractValue node) {
        return node.index;
    }

    public ListIterator iterator(int index) {
        return new ValueListIterator(this, index);
    }

    /**
     * Puts node in front of location; a null location adds it at the end.
     */
    public void addBefore(AbstractValue location, AbstractValue node) {
        node.next = location;
        node.prev = location == null ? this.last : location.prev;
        if (node.prev == null) {
            this.first = node;
        } else {
            node.prev.next = node;
        }
        if (location == null) {
            this.last = node;
        } else {
            location.prev = node;
        }
        ++this.size;
        renumber();
    }

    public void remove(AbstractValue node) {
        if (node.prev == null) {
            this.first = node.next;
        } else {
            node.prev.next = node.next;
        }
        if (node.next == null) {
            this.last = node.prev;
        } else {
            node.next.prev = node.prev;
        }
        node.prev = null;
        node.next = null;
        node.index = -1;
        --this.size;
        renumber();
    }

    /**
     * Puts node in the place of location.
     */
    public void set(AbstractValue location, AbstractValue node) {
        AbstractValue after = location.next;
        remove(location);
        addBefore(after, node);
    }

    private void renumber() {
        int i = 0;
        for (AbstractValue node = this.first; node != null; node = node.next) {
            node.index = i++;
        }
        this.cache = null;
    }
}
