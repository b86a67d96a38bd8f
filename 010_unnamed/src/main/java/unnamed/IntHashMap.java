/*
 * Each operation picks a chain by mixing the key's bits in hash and masking them with the table
 * length, then walks that chain comparing the stored key. A put either replaces the value of a
 * matching node or puts a new node at the head of the chain. The keys HashSet is kept next to the
 * table by put, removeEntry and clear, so keySet can be read without walking the chains.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Maps int keys to objects in a table of ChainNode chains (each node keeps the key's hash in xPos
 * and the key in index). The table doubles once it holds three quarters of its size.
 */
public class IntHashMap {
    private ChainNode[] slots = new ChainNode[16];
    private int count;
    private int threshold = 12;
    private final Set keys = new HashSet();

    /**
     * slotFor keeps only the low bits, so the high bits are folded down first; without this, keys
     * 16, 32 and 48 would all land in slot 0 of a 16-slot table.
     */
    static int hash(int key) {
        key ^= key >>> 20 ^ key >>> 12;
        return key ^ key >>> 7 ^ key >>> 4;
    }

    private static int slotFor(int hash, int length) {
        // Masking works as a modulo only because the length is a power of two: it starts at 16 and
        // only ever doubles.
        return hash & length - 1;
    }

    public Object get(int key) {
        ChainNode node = this.findNode(key);
        return node == null ? null : node.value;
    }

    public boolean containsKey(int key) {
        return this.findNode(key) != null;
    }

    private ChainNode findNode(int key) {
        int h = hash(key);
        for (ChainNode node = this.slots[slotFor(h, this.slots.length)]; node != null; node = node.next) {
            if (node.index == key) {
                return node;
            }
        }
        return null;
    }

    public void put(int key, Object value) {
        this.keys.add(key);
        int h = hash(key);
        int slot = slotFor(h, this.slots.length);
        for (ChainNode node = this.slots[slot]; node != null; node = node.next) {
            if (node.index == key) {
                node.value = value;
                return;
            }
        }
        this.slots[slot] = new ChainNode(h, key, value, this.slots[slot]);
        // The post-increment compares the count from before this insert, so with 16 slots and
        // threshold 12 the 13th distinct key doubles the table to 32, with threshold 24.
        if (this.count++ >= this.threshold) {
            this.grow(2 * this.slots.length);
        }
    }

    private void grow(int size) {
        ChainNode[] old = this.slots;
        this.slots = new ChainNode[size];
        for (ChainNode head : old) {
            for (ChainNode node = head; node != null; ) {
                ChainNode next = node.next;
                // The hash stored in the node is reused here rather than recomputed; moving nodes
                // one at a time reverses the order within each chain.
                int slot = slotFor(node.xPos, size);
                node.next = this.slots[slot];
                this.slots[slot] = node;
                node = next;
            }
        }
        this.threshold = size * 3 / 4;
    }

    public Object remove(int key) {
        return this.removeEntry(key);
    }

    /** Unlinks the key's node and returns its value, or null when the key is absent. */
    public Object removeEntry(int key) {
        // The key leaves the set even when it is not in the table.
        this.keys.remove(key);
        int slot = slotFor(hash(key), this.slots.length);
        ChainNode prev = null;
        for (ChainNode node = this.slots[slot]; node != null; prev = node, node = node.next) {
            if (node.index == key) {
                if (prev == null) {
                    this.slots[slot] = node.next;
                } else {
                    prev.next = node.next;
                }
                --this.count;
                return node.value;
            }
        }
        return null;
    }

    public void clear() {
        // Clearing keeps the current table length rather than going back to 16.
        this.slots = new ChainNode[this.slots.length];
        this.count = 0;
        this.keys.clear();
    }

    public Set keySet() {
        // This is the field itself, so a caller's view follows later puts and removes.
        return this.keys;
    }
}
