/*
 * Holds a four-part version number plus a timestamp, where equality and hashing use the four
 * numbers but ordering uses the timestamp, with creation order breaking ties.
 */
package unnamed;

public class Version implements Comparable{
    private static long instanceCount = 0;
    
    public int major;
    public int minor;
    public int patch;
    public int build;
    
    public long timestamp;
    
    private long serial;
    
    public Version(int major, int minor, int patch, int build){
        // The shared static counter gives each new Version a larger serial than every earlier one,
        // which compareVersion uses as its tie-breaker.
        this.serial = instanceCount++;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Version){
            Version other = (Version) obj;
            return (major == other.major) && (minor == other.minor) && (patch == other.patch) && (build == other.build);
        }
        else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For 1.2.3 build 4: ((131072 + 384 + 2) * 256) + 4 = 33653252.
        return ((major * 128 * 1024) + (patch * 128) + minor) * 256 + build;
    }
    
    public Version setTimestamp(long t){
        this.timestamp = t;
        return this;
    }
    
    // Orders by timestamp, then by creation order
    public int compareVersion(Version b){
        if(timestamp < b.timestamp){
            return -1;
        }
        if(timestamp > b.timestamp){
            return 1;
        }
        if(serial < b.serial){
            return -1;
        }
        if(serial > b.serial){
            return 1;
        }
        return 0;
    }
    
    @Override
    public int compareTo(Object t) {
        // A non-Version argument makes the cast throw ClassCastException.
        return compareVersion((Version) t);
    }
    
}
