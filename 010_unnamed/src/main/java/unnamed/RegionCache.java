/*
 * Maps chunk coordinates to region files covering 32 by 32 chunks each and returns a stream for
 * one chunk inside them. readStream and writeStream go through the synchronized openRegion, which
 * reuses files held in a static map of soft references keyed by path and reopens a file whose
 * reference was cleared. clearCache closes every live file and empties the map; while
 * assertionsOff is set, each entry point returns null or does nothing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RegionCache {

    private static final Map cache;
    private static String pathParts[];
    private static boolean assertionsOff;
    public static int mode;

    private static synchronized ChunkRegionFile openRegion(File baseDir, int i, int j) {
        if(!assertionsOff) {
            File regionDir = new File(baseDir, pathParts[0]);
            // Shifting right by 5 picks the region, so chunk 70 falls in region 2 and, by
            // arithmetic shift, chunk -1 in region -1.
            File regionPath = new File(regionDir, (new StringBuilder()).append(pathParts[1]).append(i >> 5).append(pathParts[2]).append(j >> 5).append(pathParts[3]).toString());
            Reference reference = (Reference) cache.get(regionPath);
            if(reference != null) {
                ChunkRegionFile cached = (ChunkRegionFile) reference.get();
                if(cached != null) {
                    return cached;
                }
            }
            if(!regionDir.exists()) {
                regionDir.mkdirs();
            }
            // At 256 entries every cached region is closed and dropped before the new one is
            // added, which keeps the map at 256 entries or fewer.
            if(cache.size() >= 256) {
                clearCache();
            }
            ChunkRegionFile regionfile = new ChunkRegionFile(regionPath);
            cache.put(regionPath, new SoftReference(regionfile));
            return regionfile;
        }
        return null;
    }

    private RegionCache() {
        if(!assertionsOff) ;
    }

    public static DataInputStream readStream(File baseDir, int i, int j) {
        if(!assertionsOff) {
            ChunkRegionFile regionfile = openRegion(baseDir, i, j);
            // The low five bits give the chunk's slot inside its region, 0 to 31; chunk 70 maps to
            // 6 and chunk -1 to 31.
            return regionfile.readChunk(i & 0x1f, j & 0x1f);
        } else {
            return null;
        }
    }

    public static DataOutputStream writeStream(File baseDir, int i, int j) {
        if(!assertionsOff) {
            ChunkRegionFile regionfile = openRegion(baseDir, i, j);
            // Uses the same region and slot arithmetic as readStream, so a write lands where a
            // later read of the same coordinates looks.
            return regionfile.writeChunk(i & 0x1f, j & 0x1f);
        } else {
            return null;
        }
    }

    public static synchronized void clearCache() {
        if(!assertionsOff) {
            Iterator iterator = cache.values().iterator();
            while(iterator.hasNext()) {
                Reference reference = (Reference) iterator.next();
                try {
                    // keeps the IOException handler below valid for the compiler
                    if(false) {
                        throw (IOException) null;
                    }
                    // A soft reference cleared by the collector yields null and is just dropped
                    // with the rest of the map.
                    ChunkRegionFile regionfile = (ChunkRegionFile) reference.get();
                    if(regionfile != null) {
                        regionfile.close();
                    }
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                }
            }
            cache.clear();
        }
    }

    private static void initPathParts() {
        if(!assertionsOff) {
            pathParts = (new String[] {
                    StringDecoder.decode("", 840525261), StringDecoder.decode("", -718182490), StringDecoder.decode("", -1215538327), StringDecoder.decode("", -1667736812)
            });
        }
    }

    static {
        // pathParts is filled before the cache map is created; openRegion needs both.
        initPathParts();
        cache = new HashMap();
    }

}
