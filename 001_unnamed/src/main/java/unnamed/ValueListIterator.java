/*
 * Walks a ValueList of linked AbstractValue nodes, holding the cursor as lastReturned (before it)
 * and next (after it). The backward flag is set by previous() and cleared by next() and add(), and
 * tells remove() and set() which neighbour was returned last.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

final class ValueListIterator
    implements ListIterator {
  private AbstractValue next;

  private AbstractValue lastReturned;

  private ValueList list;

  /** Whether the last move was previous(), so that the node it returned is next. */
  private boolean backward;

  /**
   * An index equal to size puts the cursor after the last node: size 3 and index 3 give next null
   * and lastReturned the third node.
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

  public final Object next() {
    if (this.next == null) {
      throw new NoSuchElementException();
    } else {
      AbstractValue value = this.next;
      this.lastReturned = value;
      this.next = value.next;
      this.backward = false;
      return value;
    }
  }

  public final void remove() {
    // After previous() the returned node is next, so next moves to its successor; after next(),
    // lastReturned steps back to its predecessor.
    AbstractValue removed = this.backward ? this.next : this.lastReturned;
    if (this.backward) {
      this.next = removed.next;
    } else {
      this.lastReturned = removed.prev;
    }
    this.list.remove(removed);
  }

  public final boolean hasPrevious() {
    return this.lastReturned != null;
  }

  public final Object previous() {
    AbstractValue value = this.lastReturned;
    this.next = value;
    this.lastReturned = value.prev;
    this.backward = true;
    return value;
  }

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
    // The new node goes before next and becomes lastReturned, so the following next() still
    // returns the same node.
    this.list.addBefore(this.next, (AbstractValue) value);
    this.lastReturned = (AbstractValue) value;
    this.backward = false;
  }

  /**
   * Replaces the node last returned: the one just before the cursor (lastReturned) after next,
   * the one just after it (next) after previous.
   */
  public final void set(Object value) {
    this.list.set(this.backward ? this.next : this.lastReturned, (AbstractValue) value);
    // Moves the cursor field onto the replacement so later moves continue from it.
    if (this.backward) {
      this.next = (AbstractValue) value;
    } else {
      this.lastReturned = (AbstractValue) value;
    }
  }
}
