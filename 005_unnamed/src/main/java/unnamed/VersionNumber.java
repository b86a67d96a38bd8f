/*
 * Holds a four-part version with a timestamp. Equality and hashing look only at major, minor,
 * patch and build, while sorting uses the timestamp and creation id, so sets and sorted
 * collections treat the same objects differently.
 */
package unnamed;

public class VersionNumber implements Comparable {

    public int major;
    public int minor;
    public int patch;
    public int build;
    /**
     * Stays 0 until setTimestamp is called.
     */
    public long timestamp;

    private static long nextId = 0;
    private long id;

    public VersionNumber(int major, int minor, int patch, int build) {
        // Creation order from the static counter breaks timestamp ties in compareVersions.
        this.id = VersionNumber.nextId++;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj instanceof VersionNumber ) {
            VersionNumber other = (VersionNumber) obj;
            return (this.major == other.major &&
                this.minor == other.minor &&
                this.patch == other.patch &&
                this.build == other.build);
        }
        return false;
    }

    @Override
    public int hashCode( ) {
        return (this.major * 128 * 1024 + 
            this.patch * 128 + 
            this.minor) *
            (256) + this.build;
    }

    /**
     * Returns this, so it can be chained onto the constructor call.
     */
    public VersionNumber setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    // Orders by timestamp first, then by creation order.
    public int compareVersions(VersionNumber other) {
        if(this.timestamp < ((VersionNumber)other).timestamp)
            return -1;
        else if(this.timestamp > ((VersionNumber)other).timestamp)
            return 1;
        else if(this.id < ((VersionNumber)other).id)
            return -1;
        else if(this.id > ((VersionNumber)other).id)
            return 1;
        else
            return 0;
    }

    /**
     * Returns 0 only for matching timestamp and id, so versions that are equal may still sort
     * apart.
     */
    @Override
    public int compareTo(Object that) {
        return compareVersions((VersionNumber) that);
    }
}
