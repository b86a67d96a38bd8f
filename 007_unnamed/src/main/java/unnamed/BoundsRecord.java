/*
 * Holds a value tagged with a min/max range and linked to a next record to form a chain; equality
 * and hashing go by the upper bound and value.
 */
package unnamed;

class BoundsRecord {
    final int max;
    final int min;
    Object value; // The record's value
    BoundsRecord next; // Next record in the chain

    BoundsRecord(final int min, final int max, final Object v, final BoundsRecord n) {
        value = v;
        next = n;
        this.max = max;
        this.min = min;
    }

    public final int getMax() {
        return max;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof BoundsRecord)) {
            return false;
        }
        final BoundsRecord e = (BoundsRecord) o;
        // Boxed so the bounds compare with equals; min and next are ignored, so records differing
        // only there are equal.
        final Integer k1 = getMax();
        final Integer k2 = e.getMax();
        if (k1.equals(k2)) {
            final Object v1 = getValue();
            final Object v2 = e.getValue();
            // The same reference, or both values null, counts as a match; otherwise the value's
            // own equals decides.
            if (v1 == v2 || (v1 != null && v1.equals(v2))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only max, so equal records, which always share max, get the same hash.
        return IntHashMap.hash(max);
    }

    @Override
    public final String toString() {
        return getMax() + "=" + getValue();
    }
}
