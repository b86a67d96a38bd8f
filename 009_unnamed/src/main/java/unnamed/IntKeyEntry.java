package unnamed;

class IntKeyEntry {
    final int key;
    Object value;
    IntKeyEntry next;
    final int id;
    IntKeyEntry(int id, int key, Object value, IntKeyEntry next) {
        this.value = value;
        this.next = next;
        this.key = key;
        this.id = id;
    }
    public final int getKey() {
        return key;
    }
    public final Object getValue() {
        return value;
    }
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntKeyEntry))
            return false;
        IntKeyEntry p = (IntKeyEntry)o;
        Integer k1 = getKey();
        Integer k2 = p.getKey();
        // Boxed int keys are never null, and == can miss for distinct boxes, so equals decides.
        if (k1 == k2 || (k1 != null && k1.equals(k2))) {
            Object v1 = getValue();
            Object v2 = p.getValue();
            if (v1 == v2 || (v1 != null && v1.equals(v2)))
                return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Hashes the key alone, so entries that are equal under equals always share a hash; id and
        // next never take part.
        return IntHashMap.hash(getKey());
    }
    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
