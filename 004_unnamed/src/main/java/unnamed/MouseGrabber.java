/*
 * Pools int arrays in two size classes: requests up to 256 get 256-long arrays from tcache, and
 * larger ones get bufferSize-long arrays from cache. Each array handed out is recorded in an
 * allocated list until release() moves them back into the caches for reuse, and all methods
 * synchronize on the class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MouseGrabber {

    private static int bufferSize = 256;
    
    // Arrays of 256 ints
    private static List tcache = new ArrayList(); 
    private static List tallocated = new ArrayList();
    
    // Arrays of bufferSize ints
    private static List cache = new ArrayList(); 
    private static List allocated = new ArrayList();

    public synchronized static int[] getArray(int len) {
        
        // Any len up to 256, including zero or negative, yields a 256-long array, so the returned
        // length can exceed len.
        if(len <= 256) {
            
            if(tcache.isEmpty()) {
                int a[] = new int[256];
                tallocated.add(a);
                return a;
            }
            
            int a[] = (int[]) tcache.remove(tcache.size()-1);
            tallocated.add(a);
            return a;
            
        }
        
        // Growing bufferSize also empties allocated, so arrays of the old size already handed out
        // never return to cache; e.g. bufferSize 256 and len 300 gives a new int[300].
        if(len > bufferSize) {
            // Discard old cache, allocate it.
            
            bufferSize = len;
            cache.clear(); // Free the cached arrays
            allocated.clear();
            int arr[] = new int[ bufferSize ];
            allocated.add(arr);
            return arr;
        }
        
        
        if(cache.isEmpty()) {
            int a[] = new int[bufferSize];
            allocated.add(a);
            return a;
        }
        
        int a[] = (int[]) cache.remove(cache.size()-1);
        allocated.add(a);
        return a;
        
    }

    // Drops one cached array of each kind and returns all handed-out arrays to the caches
    public synchronized static void release() {
        if(!cache.isEmpty()) cache.remove(cache.size()-1);
        if(!tcache.isEmpty()) tcache.remove(tcache.size()-1);
        cache.addAll(allocated);
        tcache.addAll(tallocated);
        allocated.clear();
        tallocated.clear();
    }
    
    public synchronized static String status() {
        return "cache: " + cache.size() + ", tcache: " + tcache.size()
                + ", allocated: " + allocated.size()
                + ", tallocated: " + tallocated.size();
    }
}
