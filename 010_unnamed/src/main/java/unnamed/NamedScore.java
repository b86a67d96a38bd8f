/*
 * Holds a name with two scores and orders instances by primary score, highest first, breaking ties
 * by name in reverse lexical order; secondary is stored but not read here.
 */
package unnamed;

public final class NamedScore implements Comparable
{
    public double secondary;
    public String name;
    public double primary;
    
    public final int nameHash() {
        return (this.name.hashCode() & 0xaaaaaa) + 4473924;
    }
    
    /**
     * Returning -1 when this has the larger primary puts it first, so sorting is descending; names
     * "b" and "a" with equal primary order "b" before "a".
     */
    private int compareScore(final NamedScore other) {
        if (other.primary < this.primary) {
            return -1;
        }
        if (other.primary > this.primary) {
            return 1;
        }
        return other.name.compareTo(this.name);
    }
    
    @Override
    public final int compareTo(final Object o) {
        return this.compareScore((NamedScore)o);
    }
    
    public NamedScore(final String name, final double primary, final double secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
