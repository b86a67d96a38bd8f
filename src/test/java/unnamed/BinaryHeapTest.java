/*
 * Checks BinaryHeap: the lowest priority is polled first, even after update changes a priority; a
 * node may sit in only one heap at a time; and the heap grows past its first capacity.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BinaryHeapTest {
    /**
     * Builds a node at x on the y and z origin with the given priority, x serving as the label the
     * checks read.
     */
    private static HeapNode node(int x, float priority) {
        HeapNode node = new HeapNode(x, 0, 0);
        node.priority = priority;
        return node;
    }

    @Test
    void pollsLowestPriorityFirstAndFollowsUpdates() {
        BinaryHeap heap = new BinaryHeap();
        HeapNode a = heap.add(node(1, 5.0F));
        HeapNode b = heap.add(node(2, 3.0F));
        HeapNode c = heap.add(node(3, 4.0F));
        // a drops from 5 to 1 and b rises from 3 to 9, so the poll order becomes a, c (4), b.
        heap.update(a, 1.0F);
        heap.update(b, 9.0F);
        assertSame(a, heap.poll());
        assertSame(c, heap.poll());
        assertSame(b, heap.poll());
        assertTrue(heap.isEmpty());
        // A polled node is no longer open.
        assertFalse(b.isOpen());
    }

    @Test
    void aNodeCanSitInOnlyOneHeapAtATime() {
        BinaryHeap heap = new BinaryHeap();
        HeapNode a = heap.add(node(1, 1.0F));
        // Adding a node that is still in a heap throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new BinaryHeap().add(a));
        // Once polled, the node is free to join another heap.
        heap.poll();
        assertSame(a, new BinaryHeap().add(a));
    }

    @Test
    void growsPastItsFirstCapacity() {
        BinaryHeap heap = new BinaryHeap();
        // Adding 2000 nodes from the highest priority down moves each new node up through the
        // heap, and polling must give them back from 1 to 2000.
        for (int i = 2000; i > 0; i--) {
            heap.add(node(i, (float) i));
        }
        for (int i = 1; i <= 2000; i++) {
            assertEquals(i, heap.poll().x);
        }
    }
}
