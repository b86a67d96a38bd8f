/*
 * Keeps two count tables keyed by stat entry: baseCounts, the copy written to disk, and
 * tokenCounts, the values that getCount and containsEntry read. recordCount and mergeCounts add to
 * both, accumulateCounts adds only to baseCounts, and addCounts rebuilds tokenCounts entries as
 * base plus a given amount. Writes to baseCounts set the dirty flag, and commitIfDirty or
 * flushCache hand a copied snapshot of baseCounts to a PersistentMapCache that the constructor
 * builds over a cache folder. The static helpers parseMapping and buildReport read and write a
 * text form of counts that carries a SaltedHasher digest.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MappingCache {

    /**
     * Filled once by the static initializer; methods read it by index for folder and file name
     * parts, printed messages, parse keys and report text.
     */
    private static String[] stringTable;
    private static boolean assertionsOff;

    /**
     * Counts that snapshotBase copies for saving; keys are StatEntry, values Integer.
     */
    private Map baseCounts;
    /**
     * Counts returned by getCount; addCounts sets entries to the base count plus a given amount,
     * so this map can differ from baseCounts.
     */
    private Map tokenCounts;
    /**
     * Set whenever baseCounts changes and read by commitIfDirty to decide whether to save;
     * addCounts leaves it alone since it only touches tokenCounts.
     */
    private boolean dirty;
    /**
     * Receives snapshots from flushCache and commitIfDirty; created last in the constructor.
     */
    private PersistentMapCache fileCache;

    static {
        // Runs before any instance exists, so the constructor's stringTable lookups find a filled
        // array.
        initStrings();
    }

    // True when the node has no parent or its parent is already known
    public final boolean containsNode(final RegistryNode node) {
        return MappingCache.assertionsOff || node.parent == null || this.containsEntry(node.parent);
    }

    /**
     * Adds each value onto baseCounts only, so getCount does not see these amounts until
     * tokenCounts is written another way. A null map changes nothing, while an empty map still
     * sets dirty.
     */
    public final void accumulateCounts(final Map map) {
        if (MappingCache.assertionsOff) {
            return;
        }
        if (map == null) {
            return;
        }
        this.dirty = true;
        for (final Object next : map.keySet()) {
            if (MappingCache.assertionsOff) {
                return;
            }
            // Unboxing map.get(next) throws NullPointerException if a key maps to null.
            addCount(this.baseCounts, (StatEntry)next, (int)map.get(next));
        }
    }

    /**
     * Answers from tokenCounts, not baseCounts, so amounts added only through accumulateCounts do
     * not make an entry present.
     */
    public final boolean containsEntry(final RegistryNode registryNode) {
        return !MappingCache.assertionsOff && this.tokenCounts.containsKey(registryNode);
    }

    public static void verifyEnabled() {
    }

    /**
     * Like accumulateCounts but also adds to tokenCounts, so getCount reflects the amounts at
     * once. Example: base 2 and token 5 with a map value of 3 give base 5 and token 8.
     */
    public final void mergeCounts(final Map map) {
        if (MappingCache.assertionsOff) {
            return;
        }
        if (map == null) {
            return;
        }
        this.dirty = true;
        for (final Object next : map.keySet()) {
            if (MappingCache.assertionsOff) {
                return;
            }
            addCount(this.baseCounts,  (StatEntry)next, (int)map.get(next));
            if (MappingCache.assertionsOff) {
                return;
            }
            addCount(this.tokenCounts, (StatEntry)next, (int)map.get(next));
        }
    }

    /**
     * Overwrites, rather than adds to, each tokenCounts entry with the given amount plus the
     * current base count, a missing base counting as 0. Example: base 4, token 9 and map value 2
     * give token 6. Entries absent from map keep their token value.
     */
    public final void addCounts(final Map map) {
        if (MappingCache.assertionsOff) {
            return;
        }
        if (map == null) {
            return;
        }
        for (final Object next : map.keySet()) {
            if (MappingCache.assertionsOff) {
                return;
            }
            final StatEntry statEntry = (StatEntry)next;
            if (MappingCache.assertionsOff) {
                return;
            }
            final Integer n;
            final int intValue = ((n = (Integer)this.baseCounts.get(statEntry)) != null) ? n : 0;
            this.tokenCounts.put(statEntry, (int)map.get(statEntry) + intValue);
        }
    }

    /**
     * Treats a missing key as 0 before adding, so the first call stores i itself; the sum wraps on
     * int overflow. Example: stored 7 and i = -2 store 5.
     */
    private static void addCount(final Map map, final StatEntry statEntry, final int i) {
        if (MappingCache.assertionsOff) {
            return;
        }
        final Integer n;
        final int intValue = ((n = (Integer)map.get(statEntry)) != null) ? n : 0;
        map.put(statEntry, intValue + i);
    }

    /**
     * Saves a snapshot whether or not dirty is set, through saveNow rather than the save used by
     * commitIfDirty.
     */
    public final void flushCache() {
        if (MappingCache.assertionsOff) {
            return;
        }
        this.fileCache.saveNow(this.snapshotBase());
    }

    /**
     * Adds n to both tables so saved and read counts move together, then marks the cache dirty.
     */
    public final void recordCount(final StatEntry statEntry, final int n) {
        if (MappingCache.assertionsOff) {
            return;
        }
        addCount(this.baseCounts, statEntry, n);
        if (MappingCache.assertionsOff) {
            return;
        }
        addCount(this.tokenCounts, statEntry, n);
        if (MappingCache.assertionsOff) {
            return;
        }
        this.dirty = true;
    }

    /**
     * Copies the map so the saved value does not change when counts are added later; keys and
     * Integer values are not altered in place by this class.
     */
    private Map snapshotBase() {
        return MappingCache.assertionsOff ? null : new HashMap<>(this.baseCounts);
    }

    // Reads the stored counts and returns them only if their hash matches the stored one
    public static Map parseMapping(final String s) {
        if (MappingCache.assertionsOff) {
            return null;
        }
        final HashMap hashMap = new HashMap<>();
        try {
            // Salt for checking the digest, fixed from the string table, unlike buildReport, which
            // salts with its argument.
            final String string = MappingCache.stringTable[4];
            if (MappingCache.assertionsOff) {
                return null;
            }
            // Collects name and count of each known entry in list order; the hash of this text is
            // compared with the stored one at the end.
            final StringBuilder sb = new StringBuilder();
            if (MappingCache.assertionsOff) {
                return null;
            }
            final AbstractFormScreen screen;
            // Parses the whole input and takes the list under the key from stringTable[5]; the
            // parsed screen is kept for reading the stored hash later.
            final List entries = (screen = new SnbtParser().parse(s)).resolveEntries(new Object[] { MappingCache.stringTable[5] });
            for (final Object next : entries) {
                if (MappingCache.assertionsOff) {
                    return null;
                }
                final AbstractQuery abstractQuery = (AbstractQuery)next;
                if (MappingCache.assertionsOff) {
                    return null;
                }
                // Only the first property of each entry is read: its key holds the numeric id and
                // its value the count. An entry with no properties makes next() throw
                // NoSuchElementException, which is not caught here.
                final Map.Entry<Identifier, AbstractQuery> entry = ((Map<Identifier, AbstractQuery>)abstractQuery.getProperties()).entrySet().iterator().next();
                if (MappingCache.assertionsOff) {
                    return null;
                }
                // A non-numeric id or count throws NumberFormatException, which escapes the method
                // since only LoadException is caught.
                final int int1 = Integer.parseInt(entry.getKey().getDescription());
                if (MappingCache.assertionsOff) {
                    return null;
                }
                final int int2 = Integer.parseInt(entry.getValue().getDescription());
                if (MappingCache.assertionsOff) {
                    return null;
                }
                final StatEntry statEntry = ActionType.byId(int1);
                // Unknown ids are reported and skipped, so they are left out of both the result
                // and the hashed text.
                if (statEntry == null) {
                    System.out.println(int1 + MappingCache.stringTable[6]);
                    continue;
                }
                if (MappingCache.assertionsOff) {
                    return null;
                }
                sb.append(ActionType.byId(int1).displayName).append(MappingCache.stringTable[7]);
                if (MappingCache.assertionsOff) {
                    return null;
                }
                sb.append(int2).append(MappingCache.stringTable[8]);
                if (MappingCache.assertionsOff) {
                    return null;
                }
                hashMap.put(statEntry, int2);
                if (MappingCache.assertionsOff) {
                    return null;
                }
            }
            if (MappingCache.assertionsOff) {
                return null;
            }
            // A mismatch discards every parsed count and returns null, not a partial map.
            if (!new SaltedHasher(string).hash(sb.toString()).equals(screen.format(new Object[] { MappingCache.stringTable[9] }))) {
                System.out.println(MappingCache.stringTable[10]);
                return null;
            }
        }
        catch (LoadException ex2) {
            // Parse failures are printed and turned into null, the same result as a failed hash
            // check.
            ex2.printStackTrace();
            if (MappingCache.assertionsOff) {
                return null;
            }
            return null;
        }
        if (MappingCache.assertionsOff) {
            return null;
        }
        return hashMap;
    }

    /**
     * Reads tokenCounts, returning 0 for an entry never counted.
     */
    public final int getCount(final StatEntry statEntry) {
        if (MappingCache.assertionsOff) {
            return 311822328;
        }
        final Integer n = (Integer)this.tokenCounts.get(statEntry);
        if (n == null) {
            return 0;
        }
        return (int)n;
    }

    /**
     * Saves only when dirty and the file cache reports idle, so a busy cache skips this round;
     * flush is called either way unless an early return was taken.
     */
    public final void commitIfDirty() {
        if (MappingCache.assertionsOff) {
            return;
        }
        if (this.dirty) {
            if (MappingCache.assertionsOff) {
                return;
            }
            if (this.fileCache.isIdle()) {
                if (MappingCache.assertionsOff) {
                    return;
                }
                final PersistentMapCache fileCache = this.fileCache;
                final Map snapshotBase = this.snapshotBase();
                fileCache.save(snapshotBase);
                if (MappingCache.assertionsOff) {
                    return;
                }
            }
        }
        this.fileCache.flush();
    }

    /**
     * Writes header text, an extra section with str and s when str is non-null, then each map
     * entry as its statId and count, then a hash salted with s over the entries' names and counts.
     * map must be non-null.
     */
    public static String buildReport(final String str, final String s, final Map map) {
        if (MappingCache.assertionsOff) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        final StringBuilder sb2 = new StringBuilder();
        // Tracks whether any entry has been written, so separators go only between entries and the
        // closing list text follows only a non-empty list. For two entries, one separator is
        // written.
        boolean first = true;
        sb.append(MappingCache.stringTable[11]);
        if (MappingCache.assertionsOff) {
            return null;
        }
        if (str != null) {
            sb.append(MappingCache.stringTable[12]);
            if (MappingCache.assertionsOff) {
                return null;
            }
            sb.append(MappingCache.stringTable[13]).append(str).append(MappingCache.stringTable[14]);
            if (MappingCache.assertionsOff) {
                return null;
            }
            sb.append(MappingCache.stringTable[15]).append(s).append(MappingCache.stringTable[16]);
            if (MappingCache.assertionsOff) {
                return null;
            }
            sb.append(MappingCache.stringTable[17]);
            if (MappingCache.assertionsOff) {
                return null;
            }
        }
        sb.append(MappingCache.stringTable[18]);
        if (MappingCache.assertionsOff) {
            return null;
        }
        for (final Object next : map.keySet()) {
            if (MappingCache.assertionsOff) {
                return null;
            }
            final StatEntry statEntry = (StatEntry)next;
            if (MappingCache.assertionsOff) {
                return null;
            }
            if (!first) {
                if (MappingCache.assertionsOff) {
                    return null;
                }
                sb.append(MappingCache.stringTable[19]);
                if (MappingCache.assertionsOff) {
                    return null;
                }
            }
            else {
                if (MappingCache.assertionsOff) {
                    return null;
                }
                first = false;
                if (MappingCache.assertionsOff) {
                    return null;
                }
            }
            if (MappingCache.assertionsOff) {
                return null;
            }
            sb.append(MappingCache.stringTable[20]).append(statEntry.statId).append(MappingCache.stringTable[21]).append(map.get(statEntry));
            if (MappingCache.assertionsOff) {
                return null;
            }
            // sb2 gathers name, separator, count, separator for each entry in the map's iteration
            // order; only this text is hashed, not the report itself.
            sb2.append(statEntry.displayName).append(MappingCache.stringTable[22]);
            if (MappingCache.assertionsOff) {
                return null;
            }
            sb2.append(map.get(statEntry)).append(MappingCache.stringTable[23]);
            if (MappingCache.assertionsOff) {
                return null;
            }
        }
        if (!first) {
            if (MappingCache.assertionsOff) {
                return null;
            }
            sb.append(MappingCache.stringTable[24]);
            if (MappingCache.assertionsOff) {
                return null;
            }
        }
        // The salt is s even when str is null and s was not written into the report.
        final SaltedHasher hasher = new SaltedHasher(s);
        if (MappingCache.assertionsOff) {
            return null;
        }
        sb.append(MappingCache.stringTable[25]);
        if (MappingCache.assertionsOff) {
            return null;
        }
        sb.append(MappingCache.stringTable[26]).append(hasher.hash(sb2.toString())).append(MappingCache.stringTable[27]);
        if (MappingCache.assertionsOff) {
            return null;
        }
        sb.append(MappingCache.stringTable[28]);
        if (MappingCache.assertionsOff) {
            return null;
        }
        return sb.toString();
    }

    /**
     * Builds the 29-entry table that every indexed lookup in this class reads.
     */
    private static void initStrings() {
        if (MappingCache.assertionsOff) {
            return;
        }
        MappingCache.stringTable = new String[] { StringDecoder.decode("", 2033190849), StringDecoder.decode("", -409712455), StringDecoder.decode("", -2889868), StringDecoder.decode("", -539186906), StringDecoder.decode("", 2093858305), StringDecoder.decode("", -1174966124), StringDecoder.decode("", 950111296), StringDecoder.decode("", 1140580941), StringDecoder.decode("", -484575532), StringDecoder.decode("", 596100573), StringDecoder.decode("", -906437305), StringDecoder.decode("", -1125165579), StringDecoder.decode("", 1362203053), StringDecoder.decode("", 1902516442), StringDecoder.decode("", 1494800135), StringDecoder.decode("", -178417660), StringDecoder.decode("", -407029462), StringDecoder.decode("", -302933230), StringDecoder.decode("", 1635488357), StringDecoder.decode("", -2144986475), StringDecoder.decode("", 1415583759), StringDecoder.decode("", 1922472312), StringDecoder.decode("", -364082194), StringDecoder.decode("", -1039116637), StringDecoder.decode("", 1982854930), StringDecoder.decode("", -722086924), StringDecoder.decode("", -1202897366), StringDecoder.decode("", 1431600423), StringDecoder.decode("", -2083086155) };
    }

    /**
     * parent must be an existing directory: listFiles returns null otherwise and the loop would
     * throw NullPointerException.
     */
    public MappingCache(final MessageBundle messageBundle, final File parent) {
        this.tokenCounts = new HashMap<>();
        this.baseCounts = new HashMap<>();
        this.dirty = false;
        // Creates the cache folder under parent when it is absent.
        final File cacheDir = new File(parent, MappingCache.stringTable[0]);
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        // Move matching files from the parent folder into the cache folder
        for (final File file : parent.listFiles()) {
            final File target;
            // A file moves only when its name has the required prefix and suffix and no same-named
            // file already sits in the cache folder, so existing cache files are not overwritten.
            if (file.getName().startsWith(MappingCache.stringTable[1])
                    && file.getName().endsWith(MappingCache.stringTable[2])
                    && !(target = new File(cacheDir, file.getName())).exists()) {
                System.out.println(new StringBuilder(MappingCache.stringTable[3]).append(file.getName()).toString());
                file.renameTo(target);
            }
        }
        // Built after the move so the cache gets a folder that already holds the moved files; it
        // also receives this instance.
        this.fileCache = new PersistentMapCache(messageBundle, this, cacheDir);
    }
}
