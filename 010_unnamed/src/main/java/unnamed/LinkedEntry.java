/*
 * A chain node pairing a long key with an object value, plus an int kind and a link to the next
 * node. Equality looks only at key and value. The hash comes from LongHashMap.hashKey on the key
 * alone, and toString joins the key, a decoded string and the value.
 */
package unnamed;

final class LinkedEntry {

    LinkedEntry(int kind, long key, Object value, LinkedEntry next) {
        this.value = value;
        this.next = next;
        this.key = key;
        this.kind = kind;
    }

    private long getKey() {
        return key;
    }

    private Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof LinkedEntry)) {
            return false;
        }
        final LinkedEntry linkedEntry = (LinkedEntry) o;
        // Autoboxing a primitive long never gives null, so n and n2 are always non-null and this
        // test reduces to plain key equality.
        final Long n = this.key;
        final Long n2 = linkedEntry.key;
        if ((n == null) ? (n2 == null) : n.equals(n2)) {
            final Object value = this.value;
            final Object value2 = linkedEntry.value;
            // value may be null, and two null values count as equal.
            if ((value == null) ? (value2 == null) : value.equals(value2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the key alone stays consistent with equals, because equal entries always share a
        // key.
        return LongHashMap.hashKey(this.key);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.key).append(LinkedEntry.labels[0])
                .append(this.value).toString();
    }

    private static String[] labels;
    private static boolean assertionsOff;
    public static int flowState;

    /**
     * kind is set by the constructor but is not used by equals, hashCode or toString.
     */
    final int kind;
    final long key;
    Object value;
    /**
     * value and next are not final, so a node's value and its place in a chain can be changed
     * after construction.
     */
    LinkedEntry next;

    static {
        initLabels();
    }

    private static void initLabels() {
        {
            LinkedEntry.labels = new String[] { StringDecoder.decode("", -212394424) };
        }
    }

}
