/*
 * Provides a four-part key whose equality and hash use slot, page, layer and index, while its
 * ordering uses a settable timestamp and a per-instance creation sequence. Two keys can therefore
 * be equal yet compare as nonzero.
 */
package unnamed;

public final class SlotKey implements Comparable {

    /**
     * Shared across all instances; each construction takes the next value for its sequence.
     */
    private static long counter = 0;

    public int slot;
    public int page;
    public int layer;
    public int index;
    public long timestamp;

    /**
     * Breaks timestamp ties in creation order, so two distinct instances never compare as 0.
     */
    private long sequence = counter++;

    public SlotKey(final int slot,
                   final int page,
                   final int layer,
                   final int index) {
        this.slot = slot;
        this.page = page;
        this.layer = layer;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof SlotKey)) {
            return false;
        }

        SlotKey other = (SlotKey) o;
        if (slot != other.slot || page != other.page || layer != other.layer || index != other.index) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Since + binds tighter than <<, this is ((slot<<17)+(layer<<7)+page)<<8, plus index; slot
        // 1 alone gives 33554432, page 1 alone gives 256.
        return ((slot << 7 << 10) + (layer << 7) + page << 8) + index;
    }

    /**
     * Mutates this key and returns the same instance so calls can be chained.
     */
    public final SlotKey withTimestamp(final long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    private int compareTimes(final SlotKey other) {
        if (timestamp < other.timestamp) {
            return -1;
        }

        if (timestamp > other.timestamp) {
            return 1;
        }

        if (sequence < other.sequence) {
            return -1;
        }

        return sequence > other.sequence ? 1 : 0;
    }

    @Override
    public final int compareTo(final Object o) {
        // Throws ClassCastException if o is not a SlotKey.
        SlotKey other = (SlotKey) o;
        SlotKey self = this;

        if (self.timestamp < other.timestamp) {
            return -1;
        }

        if (self.timestamp > other.timestamp) {
            return 1;
        }

        if (self.sequence < other.sequence) {
            return -1;
        }

        return self.sequence > other.sequence ? 1 : 0;
    }

}
