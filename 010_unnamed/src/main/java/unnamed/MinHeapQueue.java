package unnamed;

/**
 * The open set of a path search: the nodes still to look at, kept as a binary heap ordered by
 * their queue key (hScore, the cost so far plus the distance left), least first. Each node
 * knows its slot in the heap (heapIndex, -1 while it is not in one).
 */
public final class MinHeapQueue {
    private PathNode2[] nodes = new PathNode2[1024];
    private int size;

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        this.size = 0;
    }

    /** Queues a node that is in no heap yet. */
    public PathNode2 add(PathNode2 node) {
        if (node.heapIndex >= 0) {
            throw new IllegalStateException("node already queued");
        }
        if (this.size == this.nodes.length) {
            PathNode2[] grown = new PathNode2[this.size << 1];
            System.arraycopy(this.nodes, 0, grown, 0, this.size);
            this.nodes = grown;
        }
        this.nodes[this.size] = node;
        node.heapIndex = this.size;
        this.siftUp(this.size++);
        return node;
    }

    /** Takes the node with the least key out of the heap (the heap must not be empty). */
    public PathNode2 poll() {
        PathNode2 first = this.nodes[0];
        this.nodes[0] = this.nodes[--this.size];
        this.nodes[this.size] = null;
        if (this.size > 0) {
            this.siftDown(0);
        }
        first.heapIndex = -1;
        return first;
    }

    /** Gives a queued node a new key and moves it to its place. */
    public void updateKey(PathNode2 node, float key) {
        float old = node.hScore;
        node.hScore = key;
        if (key < old) {
            this.siftUp(node.heapIndex);
        } else {
            this.siftDown(node.heapIndex);
        }
    }

    private void siftUp(int index) {
        PathNode2 node = this.nodes[index];
        while (index > 0) {
            int parentIndex = index - 1 >> 1;
            PathNode2 parent = this.nodes[parentIndex];
            if (node.hScore >= parent.hScore) {
                break;
            }
            this.nodes[index] = parent;
            parent.heapIndex = index;
            index = parentIndex;
        }
        this.nodes[index] = node;
        node.heapIndex = index;
    }

    private void siftDown(int index) {
        PathNode2 node = this.nodes[index];
        while (true) {
            int child = (index << 1) + 1;
            if (child >= this.size) {
                break;
            }
            if (child + 1 < this.size && this.nodes[child + 1].hScore < this.nodes[child].hScore) {
                ++child;
            }
            if (this.nodes[child].hScore >= node.hScore) {
                break;
            }
            this.nodes[index] = this.nodes[child];
            this.nodes[index].heapIndex = index;
            index = child;
        }
        this.nodes[index] = node;
        node.heapIndex = index;
    }
}
