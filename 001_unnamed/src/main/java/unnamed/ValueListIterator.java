package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

final class ValueListIterator
    implements ListIterator {
  private AbstractValue next;

  private AbstractValue lastReturned;

  private ValueList list;

  /**
   * The cursor sits between lastReturned and next; at index equal to size, next is null and
   * lastReturned is the last node.
   */
  ValueListIterator(ValueList list, int index) {
    this.list = list;
    if (index == list.size()) {
      this.next = null;
      this.lastReturned = list.getLastNode();
    } else {
      this.next = list.get(index);
      this.lastReturned = this.next.prev;
    }

  }

  public final boolean hasNext() {
    return this.next != null;
  }

  /**
   * Returns the node object itself, then advances along its next link.
   */
  public final Object next() {
    if (this.next == null) {
      throw new NoSuchElementException();
    } else {
      AbstractValue value = this.next;
      this.lastReturned = value;
      this.next = value.next;
      return value;
    }
  }

  public final void remove() {
    AbstractValue removed = this.lastReturned;
    this.lastReturned = removed.prev;
    this.list.remove(removed);
  }

  public final boolean hasPrevious() {
    return this.lastReturned != null;
  }

  public final Object previous() {
    AbstractValue value = this.lastReturned;
    this.next = value;
    this.lastReturned = value.prev;
    return value;
  }

  /**
   * Positions come from each node's own index field; past the end, the position is the list size.
   */
  public final int nextIndex() {
    if (this.next == null) {
      return this.list.size();
    } else {
      if (this.list.cache == null) {
        this.list.cache = this.list.getFirstNode();
      }
      return this.next.index;
    }
  }

  public final int previousIndex() {
    if (this.lastReturned == null) {
      return -1;
    } else {
      if (this.list.cache == null) {
        this.list.cache = this.list.getFirstNode();
      }
      return this.lastReturned.index;
    }
  }

  public final void add(Object value) {
    this.list.addBefore(this.next, (AbstractValue) value);
    this.lastReturned = (AbstractValue) value;
  }

  /**
   * Replaces the node just before the cursor, which is lastReturned.
   */
  public final void set(Object value) {
    this.list.set(this.lastReturned, (AbstractValue) value);
    this.lastReturned = (AbstractValue) value;
  }
}
