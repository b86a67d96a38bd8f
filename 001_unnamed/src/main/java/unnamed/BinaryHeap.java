package unnamed;

public final class BinaryHeap {

    /** The heap array. */
    private HeapNode[] nodes;

    /** The size. */
    private int size;

    /**
     * Instantiates a new binary heap with an initial capacity of 1024 nodes.
     */
    public BinaryHeap() {
        nodes = new HeapNode[1024];
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Adds a node to the heap.
     *
     * @param node the node, which must not already be in a heap
     * @return the added node
     */
    public final HeapNode add(final HeapNode node) {
        // A non-negative index means the node already sits in a heap; poll resets it to -1, so a
        // polled node may be added again.
        if (node.index >= 0) {
            throw new IllegalStateException("OW KNOWS!");
        }

        // The array doubles when full, for example 1024 slots become 2048.
        if (size == nodes.length) {
            HeapNode[] n = new HeapNode[size << 1];
            System.arraycopy(nodes, 0, n, 0, size);
            nodes = n;
        }

        nodes[size] = node;
        node.index = size;
        // The new node is sifted up from the old size, and size then counts it.
        siftUp(size++);
        return node;
    }

    /**
     * Clear.
     */
    public final void clear() {
        this.size = 0;
    }

    /**
     * Removes and returns the node with the lowest priority.
     *
     * @return the removed node
     */
    public final HeapNode poll() {
        // The caller must check isEmpty first; on an empty heap this throws.
        final HeapNode v 	= this.nodes[0];
        // The last node fills the root and its old slot is cleared before sifting down.
        this.nodes[0] 		= this.nodes[--size];
        this.nodes[size] 	= null;

        if (size > 0) siftDown(0);
        v.index = -1;
        return v;
    }

    /**
     * Changes the priority of a node and restores the heap order.
     *
     * @param v the node
     * @param cost the new priority
     */
    public final void update(final HeapNode v, final float cost) {
        final float old = v.priority;
        v.priority = cost;
        // A lower cost can only move the node toward the root. An equal or higher cost sifts it
        // down, which stops at once if no child is lower.
        if (cost < old) {
            siftUp(v.index);
        } else {
            siftDown(v.index);
        }
    }

    /** Moves the node at the given index towards the root while its parent has a higher priority. */
    private void siftUp(int nodeIndex) {
        final HeapNode target = nodes[nodeIndex];
        final float targetCost = target.priority;
        int parentIndex;
        while (nodeIndex > 0) {
            // The parent of index i is (i - 1) / 2, for example 5 and 6 both map to 2.
            parentIndex = (nodeIndex - 1) >> 1;
            final HeapNode parent = nodes[parentIndex];
            if (!(targetCost >= parent.priority)) {
                // Parents shift down into the hole, and the target is written once after the loop.
                nodes[nodeIndex] = parent;
                parent.index = nodeIndex;
                nodeIndex = parentIndex;
            } else {
                break;
            }
        }
        nodes[nodeIndex] 	= target;
        target.index 		= nodeIndex;
    }

    /** Moves the node at the given index towards the leaves while a child has a lower priority. */
    private void siftDown(int nodeIndex) {
        final HeapNode target = nodes[nodeIndex];
        final float targetCost = target.priority;
        while (true) {
            // The children of index i are 2i + 1 and 2i + 2, for example 2 has 5 and 6.
            final int leftChildIndex = (nodeIndex << 1) + 1;
            final int rightChildIndex = leftChildIndex + 1;
            if (leftChildIndex >= size)
                break;
            final HeapNode lChild = nodes[leftChildIndex];
            final float lChildCost = lChild.priority;
            final HeapNode rChild;
            final float rChildCost;
            if (rightChildIndex >= size) {
                rChild = null;
                // A missing right child counts as infinite, so the left child is chosen.
                rChildCost = Float.POSITIVE_INFINITY;
            } else {
                rChild = nodes[rightChildIndex];
                rChildCost = rChild.priority;
            }
            // On equal child costs the right child is taken.
            if (lChildCost < rChildCost) {
                if (!(lChildCost >= targetCost)) {
                    nodes[nodeIndex] = lChild;
                    lChild.index = nodeIndex;
                    nodeIndex = leftChildIndex;
                } else {
                    break;
                }
            } else {
                if (!(rChildCost >= targetCost)) {
                    nodes[nodeIndex] = rChild;
                    rChild.index = nodeIndex;
                    nodeIndex = rightChildIndex;
                } else {
                    break;
                }
            }
        }
        nodes[nodeIndex] 	= target;
        target.index 		= nodeIndex;
    }
}
