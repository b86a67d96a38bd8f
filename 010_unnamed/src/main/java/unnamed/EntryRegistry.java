/*
 * Keeps a registry of Behavior objects keyed by name, saves each one to its own file through
 * FileStorage and NbtIo, and hands out per-key short counters that are stored together in a single
 * file. The constructor creates the collections and calls load, which fills the counter map from
 * disk. nextId advances one counter and rewrites the whole counter file. loadEntry returns a
 * cached entry or builds one by reflection and starts it from its file. save writes each enabled
 * entry and then clears its enabled mark. register and loadEntry update both entries and
 * entriesByName, so the list and the map hold the same objects.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryRegistry {
    /**
     * When true, every method returns at its next check and leaves its work partly done; in that
     * case nextId returns -629736423 and loadEntry returns null. The shown code only reads this
     * field.
     */
    private static boolean assertionsOff = false;

    /**
     * Each method copies this into a local at its start, so a change made during a call does not
     * affect that call; 0 takes the normal path in every method.
     */
    public static int flags;
    /**
     * Filled once by initStrings; index 5 names the counter file that load reads and 6 the one
     * nextId writes, 3 and 4 are the root keys save and saveEntry write under, 1 is the key
     * loadEntry reads, and 0 and 2 are exception messages.
     */
    private static String[] lookupStrings;

    /**
     * Raw collections: elements come back as Object and are cast to Behavior. save walks entries
     * by index in insertion order, while entriesByName gives lookup by name.
     */
    private List entries;
    private Map entriesByName;
    /**
     * Maps a name to its Short counter; load replaces the contents and nextId updates and persists
     * them.
     */
    private Map ids;
    /**
     * May be null, in which case load, saveEntry and nextId skip all file access and loadEntry
     * only consults the cache.
     */
    private FileStorage baseDir;

    public EntryRegistry(FileStorage baseDir) {
        int flag = flags;
        entriesByName = new HashMap();

        if (flag != 0) {
            int state;
            switch (flag) {
                case 1:  state = 0;  break;
                case 2:  state = 1;  break;
                // Any flag other than 1 or 2, such as 5, sets state to -1, so the loop below is
                // skipped.
                default: state = -1; break;
            }
            // flag values 1 and 2 never leave this loop
            while (state >= 0) {
                state = state == 0 ? 1 : 0;
            }
        }
        // ids and baseDir must be assigned before load runs, because load clears ids and reads
        // baseDir.
        entries = new ArrayList();
        ids = new HashMap();
        this.baseDir = baseDir;
        load();
    }

    private void load(){
        // Reads the counter file and copies each ShortTag child's name and value into ids.
        if (assertionsOff) return;
        int flag = flags;
        if (assertionsOff) return;

        // flag values 1 to 9 never get past this point
        if (flag >= 1 && flag <= 9) {
            while (!assertionsOff) {
            }
            return;
        }

        try {
            if (assertionsOff) return;
            // Clearing first means the file's contents replace the map rather than merge into it;
            // when there is no baseDir or no file, ids ends up empty.
            ids.clear();
            if (assertionsOff) return;
            FileStorage storage = this.baseDir;
            if (storage == null)
            {
                if (assertionsOff) return;
                return;
            }
            if (assertionsOff) return;
            File file = storage.resolveFile(lookupStrings[5]);
            if (file == null) return;
            if (assertionsOff) return;

            if (file.exists())
            {
                if (assertionsOff) return;
                DataInputStream stream = new DataInputStream(new FileInputStream(file));
                CompoundTag2 compoundTag = NbtIo.read((DataInput) stream);
                if (assertionsOff) return;
                stream.close();
                if (assertionsOff) return;
                Iterator iterator = compoundTag.getValues().iterator();
                while (true) {
                    if (assertionsOff) return;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (assertionsOff) return;
                    Tag tag;
                    // Only ShortTag children are taken: a child named x with value 3 becomes the
                    // entry x to 3, and children of any other tag type are skipped.
                    if ((tag = (Tag)iterator.next()) instanceof ShortTag) {
                        if (assertionsOff) return;
                        ShortTag shortTag;
                        String name = (shortTag = (ShortTag)tag).getName();
                        if (assertionsOff) return;
                        short value = shortTag.value;
                        if (assertionsOff) return;
                        this.ids.put(name, value);
                        if (assertionsOff) return;
                    }
                }
            }
        }
        catch (Exception e) {
            // A read or parse failure is printed and swallowed, so construction still completes
            // with whatever ids already held.
            e.printStackTrace();
            if (assertionsOff)
                return;
        }
    }

    public final void save(){
        if (assertionsOff) return;
        int flag = flags;
        if (assertionsOff) return;

        // The loop ends through the return once index reaches entries.size().
        for(int index = 0; !assertionsOff; ++index){
            if(assertionsOff) return;
            if(index >= this.entries.size()) {
                if(assertionsOff) return;
                return;
            }
            if(assertionsOff) return;
            Behavior behavior;
            // Only enabled entries are written, and each is disabled afterwards, so an entry that
            // has not been re-enabled is not rewritten by the next call.
            if((behavior = (Behavior)this.entries.get(index)).isEnabled()){
                if(assertionsOff) return;

                if (this.baseDir != null) {
                    try {
                        if (assertionsOff) return;
                        File file = this.baseDir.resolveFile(behavior.name);
                        if (file != null) {
                            if (assertionsOff) return;
                            // execute fills a fresh compound, which is nested in a new root under
                            // lookupStrings[3] before NbtIo.write.
                            CompoundTag2 data = new CompoundTag2();
                            if (assertionsOff) return;
                            behavior.execute(data);
                            if (assertionsOff) return;
                            CompoundTag2 root = new CompoundTag2();
                            if (assertionsOff) return;
                            root.putCompound(lookupStrings[3], data);
                            if (assertionsOff) return;
                            FileOutputStream stream = new FileOutputStream(file);
                            if (assertionsOff) return;
                            NbtIo.write(root, stream);
                            if (assertionsOff) return;
                            stream.close();
                            if (assertionsOff) return;
                        }
                    } catch (Exception e) {
                        // A failed write is only printed; the entry is still disabled below, so a
                        // later save skips it unless it is enabled again.
                        e.printStackTrace();
                        if (assertionsOff) return;
                    }
                }

                if(assertionsOff) return;
                // Runs whether or not baseDir is null, so with no storage the mark is cleared
                // without anything being written.
                behavior.setEnabled(false);
                if(assertionsOff) return;

                // flag values 1 to 10 stall after the first saved entry
                if (flag >= 1 && flag <= 10) {
                    while (!assertionsOff) {
                    }
                    return;
                }
            }

            if(assertionsOff) return;
        }
    }

    /**
     * Writes one entry in the same way as save's loop body, but under lookupStrings[4], and leaves
     * the entry's enabled mark untouched.
     */
    private void saveEntry(Behavior behavior){
        if (assertionsOff) return;
        int flag = flags;
        if (assertionsOff) return;

        FileStorage storage = this.baseDir;
        if (storage == null){
            if (assertionsOff) return;
            return;
        }

        try {
            if (assertionsOff) return;
            File file = this.baseDir.resolveFile(behavior.name);
            if (file == null) return;
            if (assertionsOff) return;
            CompoundTag2 data = new CompoundTag2();
            if (assertionsOff) return;
            behavior.execute(data);
            if (assertionsOff) return;
            CompoundTag2 root = new CompoundTag2();
            if (assertionsOff) return;
            root.putCompound(lookupStrings[4], data);
            if (assertionsOff) return;
            FileOutputStream stream = new FileOutputStream(file);
            if (assertionsOff) return;
            NbtIo.write(root, stream);
            if (assertionsOff) return;
            stream.close();
            if (assertionsOff) return;

            // flag values 1 to 6 stall once the entry is written
            if (flag >= 1 && flag <= 6) {
                while (!assertionsOff) {
                }
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (!assertionsOff) return;
        }
    }

    public final void register(String id, Behavior behavior)
    {
        if (assertionsOff) return;
        int flag = flags;
        if (assertionsOff) return;

        if (behavior == null)
        {
            if (assertionsOff) return;
            // A null behavior is rejected before either collection is touched.
            throw new RuntimeException(lookupStrings[2]);
        }

        if (assertionsOff) return;
        // A repeated id replaces the earlier object in both collections: registering a as X and
        // then a as Y leaves entries holding only Y, at the end of the list.
        if (this.entriesByName.containsKey(id))
        {
            if (assertionsOff) return;
            // flag values 1 to 3 stall when an entry is replaced
            if (flag >= 1 && flag <= 3) {
                while (!assertionsOff) {
                }
                return;
            }

            if (assertionsOff)
                return;
            Object removed = this.entriesByName.remove(
                    id);
            // List.remove(Object) uses equals and removes only the first match.
            this.entries.remove(removed);
            if (assertionsOff) return;
        }
        if (assertionsOff) return;
        this.entriesByName.put(id, behavior);
        if (assertionsOff)
            return;
        this.entries.add(behavior);
    }

    public final int nextId(String id)
    {
        // -629736423 lies outside the short range, so it cannot equal any counter value this
        // method returns.
        if (assertionsOff) return -629736423;
        int flag = flags;
        if (assertionsOff) return -629736423;
        Short current = (Short)this.ids.get(id);
        Short next;
        // An unknown key starts at 0 and each later call adds 1; the cast wraps, so a counter at
        // 32767 comes back as -32768.
        if (current == null) {
            next = (short) 0;
        } else {
            next = (short)(current.shortValue() + 1);
        }
        if (assertionsOff) return -629736423;
        // The in-memory counter advances before any write, so a failed write still consumes the
        // number.
        this.ids.put(id, next);
        if (assertionsOff) return -629736423;

        FileStorage storage = this.baseDir;
        if (storage == null)
            return next.shortValue();

        try {
            if (assertionsOff) return -629736423;
            File file = this.baseDir.resolveFile(
                    lookupStrings[6]);
            if (file != null) {
                if (assertionsOff) return -629736423;

                // flag values 1 to 12 stall before the ids are written
                if (flag >= 1 && flag <= 12) {
                    while (!assertionsOff) {
                    }
                    return -629736423;
                }

                CompoundTag2 tag = new CompoundTag2();
                if (assertionsOff) return -629736423;
                // Each call writes every counter in ids, not just the one that changed.
                Iterator iterator = this.ids.keySet().iterator();
                if (assertionsOff) return -629736423;

                while (true) {
                    if (assertionsOff) return -629736423;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (assertionsOff) return -629736423;
                    String key = (String) iterator.next();
                    if (assertionsOff) return -629736423;
                    short value = (Short)
                            this.ids.get(key);
                    if (assertionsOff) return -629736423;
                    tag.putShort(key, value);
                    if (assertionsOff) return -629736423;
                }
                if (assertionsOff) return -629736423;
                DataOutputStream stream =
                        new DataOutputStream(new FileOutputStream(file));
                if (assertionsOff) return -629736423;
                NbtIo.write(tag, (DataOutput) stream);
                if (assertionsOff) return -629736423;
                stream.close();
                if (assertionsOff) return -629736423;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (assertionsOff)
                return -629736423;
        }

        if (assertionsOff) return -629736423;
        return next.shortValue();
    }

    public final Behavior loadEntry(Class behaviorClass, String name)
    {

        Behavior behavior;
        if (assertionsOff) return null;
        int flag = flags;
        if (assertionsOff) return null;
        // A cache hit returns the same object without touching disk.
        if ((behavior = (Behavior)this.entriesByName.get(name)) != null)
        {
            if (assertionsOff)
                return null;
            return behavior;
        }

        // If the file is missing, behavior stays null, nothing is cached and null is returned.
        if (this.baseDir != null)
        {
            try
            {
                if (assertionsOff) return null;
                File file = this.baseDir.resolveFile(name);
                if (assertionsOff) return null;
                if (file != null && file.exists())
                {
                    if (assertionsOff) return null;

                    try
                    {
                        if (assertionsOff) return null;
                        // getConstructor requires a public constructor taking one String; the
                        // entry's name is passed to it.
                        behavior = (Behavior)behaviorClass.getConstructor(
                                String.class).newInstance(name);
                        if (assertionsOff) return null;
                    }
                    catch (Exception e)
                    {
                        if (assertionsOff)
                            return null;
                        // caught and printed by the outer handler below
                        throw new RuntimeException(lookupStrings[0] + behaviorClass.toString(), e);
                    }

                    FileInputStream stream = new FileInputStream(file);
                    CompoundTag2 compoundTag = NbtIo.readStream(stream);
                    if (assertionsOff) return null;
                    stream.close();
                    if (assertionsOff) return null;

                    // flag values 1 to 11 stall once the file has been read
                    if (flag >= 1 && flag <= 11) {
                        while (!assertionsOff) {
                        }
                        return null;
                    }

                    // The entry is started from the compound stored under lookupStrings[1], as
                    // returned by getOrCreateCompound.
                    behavior.start(compoundTag.getOrCreateCompound(lookupStrings[1]));
                    if (assertionsOff) return null;
                }
            }
            catch (Exception e)
            {
                // If the instance was built but reading its file failed, that instance is still
                // cached and returned below, without start having run.
                e.printStackTrace();
                if (assertionsOff)
                    return null;
            }
        }

        if (behavior != null)
        {
            if (assertionsOff) return null;
            this.entriesByName.put(name, behavior);
            if (assertionsOff) return null;
            this.entries.add(behavior);
            if (assertionsOff) return null;
        }
        if (assertionsOff)
            return null;
        return behavior;
    }

    private static void initStrings(){
        // When this returns early, lookupStrings stays null.
        if (assertionsOff) return;
        lookupStrings = new String[]{
            StringDecoder.decode(
                ""
                ,1964726808
            ),
            StringDecoder.decode(
                ""
                ,1418346997
            ),
            StringDecoder.decode(
                ""
                ,-1244484919
            ),
            StringDecoder.decode(
                ""
                ,1853311961
            ),
            StringDecoder.decode(
                ""
                ,-1293017017
            ),
            StringDecoder.decode(
                ""
                ,-2013832361
            ),
            StringDecoder.decode(
                ""
                ,-1117825197
            )
        };
    }

    static {
        // Runs once at class initialization, so lookupStrings is filled before any constructor
        // calls load.
        initStrings();
    }
}
