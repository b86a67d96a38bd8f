/*
 * Uses the same chained-table scheme as the int map, but has no side set of keys. It folds the
 * key's high 32 bits onto its low 32 by XOR before mixing them. For example, 1 and 1L<<32 both
 * fold to 1, so they always share a slot. get and remove still tell them apart by comparing the
 * full long key.
 */
package unnamed;

/**
 * Maps long keys (packed chunk coordinates) to objects in a table of LinkedEntry chains; each
 * entry keeps the key's hash in kind. The table doubles once it holds three quarters of its size.
 */
public class LongHashMap {
    private LinkedEntry[] slots = new LinkedEntry[16];
    private int count;
    private int threshold = 12;

    static int hashKey(long key) {
        int h = (int) (key ^ key >>> 32);
        h ^= h >>> 20 ^ h >>> 12;
        return h ^ h >>> 7 ^ h >>> 4;
    }

    private static int slotFor(int hash, int length) {
        return hash & length - 1;
    }

    /**
     * The count is raised only when put adds a new entry and lowered only when remove finds one.
     */
    public int size() {
        return this.count;
    }

    public Object get(long key) {
        for (LinkedEntry entry = this.slots[slotFor(hashKey(key), this.slots.length)]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return entry.value;
            }
        }
        return null;
    }

    public void put(long key, Object value) {
        int h = hashKey(key);
        int slot = slotFor(h, this.slots.length);
        for (LinkedEntry entry = this.slots[slot]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                entry.value = value;
                return;
            }
        }
        this.slots[slot] = new LinkedEntry(h, key, value, this.slots[slot]);
        // As in the int map, the 13th distinct key in a 16-slot table doubles it to 32.
        if (this.count++ >= this.threshold) {
            this.grow(2 * this.slots.length);
        }
    }

    private void grow(int size) {
        LinkedEntry[] old = this.slots;
        this.slots = new LinkedEntry[size];
        for (LinkedEntry head : old) {
            for (LinkedEntry entry = head; entry != null; ) {
                LinkedEntry next = entry.next;
                // The entry's stored hash picks its new slot, so no key is hashed again while
                // growing.
                int slot = slotFor(entry.kind, size);
                entry.next = this.slots[slot];
                this.slots[slot] = entry;
                entry = next;
            }
        }
        this.threshold = size * 3 / 4;
    }

    public Object remove(long key) {
        int slot = slotFor(hashKey(key), this.slots.length);
        LinkedEntry prev = null;
        for (LinkedEntry entry = this.slots[slot]; entry != null; prev = entry, entry = entry.next) {
            if (entry.key == key) {
                if (prev == null) {
                    this.slots[slot] = entry.next;
                } else {
                    prev.next = entry.next;
                }
                --this.count;
                return entry.value;
            }
        }
        // A key that is not in the map gives null, just as a key stored with a null value does.
        return null;
    }
}
