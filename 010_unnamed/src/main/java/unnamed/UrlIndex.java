/*
 * Collects files as ResourceEntry values and picks them at random, either from all entries or from
 * one group whose members share a key derived from their registration string. addEntry cuts the
 * registration string at a separator, optionally strips trailing digits, and rewrites it with a
 * regular expression to form the key. It then appends the entry both to the flat list and to that
 * key's group, and increments count. pickEntry and pickEntryFor read those two structures and
 * share one Random for their choices.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class UrlIndex
{
    /**
     * Every added entry in insertion order; pickEntry draws from this list.
     */
    private List entries;
    /**
     * Maps a derived key to its list of entries; addEntry creates a key's list the first time that
     * key is seen.
     */
    private Map entriesByName;
    private static boolean debugOff;
    /**
     * Incremented once for each entry added.
     */
    private int count;
    /**
     * Three strings used by addEntry: the separator passed to indexOf, then the pattern and
     * replacement passed to replaceAll.
     */
    private static String[] stringTable;
    private Random random;
    public static int initPhase;
    /**
     * When true, addEntry strips trailing digits from the key; the constructor sets it to true.
     */
    public boolean enabled;
    
    static {
        initStrings();
    }
    
    public final ResourceEntry addEntry(final String s, final File file) {
        if (UrlIndex.debugOff) {
            return null;
        }
        try {
            if (UrlIndex.debugOff) {
                return null;
            }
            final Object name = s;
            if (UrlIndex.debugOff) {
                return null;
            }
            // The key starts as the text before the first occurrence of stringTable[0]. If the
            // separator is absent, indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException, which the catch below does not handle.
            Object substring = s.substring("".length(), s.indexOf(UrlIndex.stringTable["".length()]));
            if (UrlIndex.debugOff) {
                return null;
            }
            if (this.enabled) {
                if (UrlIndex.debugOff) {
                    return null;
                }
                // Drops one trailing digit per pass, so a prefix ending in 12 loses the 2 and then
                // the 1; a prefix made only of digits shrinks to empty and then charAt(-1) throws.
                while (true) {
                    if (!Character.isDigit(((String)substring).charAt(((String)substring).length() - " ".length()))) {
                        if (UrlIndex.debugOff) {
                            return null;
                        }
                        break;
                    }
                    else {
                        if (UrlIndex.debugOff) {
                            return null;
                        }
                        substring = ((String)substring).substring("".length(), ((String)substring).length() - " ".length());
                        if (UrlIndex.debugOff) {
                            return null;
                        }
                        continue;
                    }
                }
            }
            if (UrlIndex.debugOff) {
                return null;
            }
            // replaceAll treats stringTable[1] as a regular expression, so the key is rewritten by
            // pattern rather than by literal text.
            final Object replaceAll = ((String)substring).replaceAll(UrlIndex.stringTable[" ".length()], UrlIndex.stringTable["  ".length()]);
            if (UrlIndex.debugOff) {
                return null;
            }
            if (!this.entriesByName.containsKey(replaceAll)) {
                if (UrlIndex.debugOff) {
                    return null;
                }
                this.entriesByName.put(replaceAll, new ArrayList());
                if (UrlIndex.debugOff) {
                    return null;
                }
            }
            if (UrlIndex.debugOff) {
                return null;
            }
            // The entry keeps the full registration string, not the derived key, and its URL is
            // built from the file's URI.
            final ResourceEntry resourceEntry = new ResourceEntry((String)name, file.toURI().toURL());
            if (UrlIndex.debugOff) {
                return null;
            }
            ((List)this.entriesByName.get(replaceAll)).add(resourceEntry);
            if (UrlIndex.debugOff) {
                return null;
            }
            this.entries.add(resourceEntry);
            if (UrlIndex.debugOff) {
                return null;
            }
            ++this.count;
            if (UrlIndex.debugOff) {
                return null;
            }
            return resourceEntry;
        }
        catch (MalformedURLException ex) {
            ex.printStackTrace();
            if (!UrlIndex.debugOff) {
                throw new RuntimeException(ex);
            }
            return null;
        }
    }
    
    private ResourceEntry pickEntry() {
        if (UrlIndex.debugOff) {
            return null;
        }
        // An empty index returns null instead of reaching nextInt(0), which would throw.
        if (this.entries.size() == 0) {
            return null;
        }
        else if (UrlIndex.debugOff) {
            return null;
        }
        return (ResourceEntry)this.entries.get(this.random.nextInt(this.entries.size()));
    }
    
    private ResourceEntry pickEntryFor(final String s) {
        if (UrlIndex.debugOff) {
            return null;
        }
        final List list = (List)this.entriesByName.get(s);
        try {
            // equals on a missing group throws NullPointerException, so an unknown key returns
            // null.
            list.equals(null);
        }
        catch (NullPointerException ex) {
            if (UrlIndex.debugOff) {
                return null;
            }
            return null;
        }
        if (!UrlIndex.debugOff) {
            // Picks uniformly within the group, using the same Random as pickEntry.
            return (ResourceEntry)list.get(this.random.nextInt(list.size()));
        }
        return null;
    }
    
    private static void initStrings() {
        if (UrlIndex.debugOff) {
            return;
        }
        UrlIndex.stringTable = new String[] { StringDecoder.decode("", -253317095), StringDecoder.decode("", 1193198319), StringDecoder.decode("", -1519658029) };
    }
    
    public UrlIndex() {
        if (UrlIndex.initPhase == 1 || UrlIndex.initPhase == 2) {
            // phases 1 and 2 spin here forever
            while (true) {
            }
        }
        // Each index gets its own Random, map and list, so instances share no entries.
        this.random = new Random();
        this.entriesByName = new HashMap();
        this.entries = new ArrayList();
        this.count = 0;
        this.enabled = true;
    }
}
