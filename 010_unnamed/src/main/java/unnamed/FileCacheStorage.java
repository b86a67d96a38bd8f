package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps named entries as subdirectories of a root directory, each holding a tag file.
 */
public class FileCacheStorage implements OptionStore {

    private static String[] strings;
    private static boolean $assertionsOff;
    public static int flowMode;

    static {
        initLookupStrings();
    }

    private static void initLookupStrings() {
        if (!$assertionsOff) {
            strings=new String[11];
            strings[0]=StringDecoder.decode("",-1953360797);
            strings[1]=StringDecoder.decode("",-1896341780);
            strings[2]=StringDecoder.decode("",-1464470010);
            strings[3]=StringDecoder.decode("",-1974324162);
            strings[4]=StringDecoder.decode("",1355653260);
            strings[5]=StringDecoder.decode("",-1794872375);
            strings[6]=StringDecoder.decode("",842735918);
            strings[7]=StringDecoder.decode("",-1939103870);
            strings[8]=StringDecoder.decode("",-1255692674);
            strings[9]=StringDecoder.decode("",710414440);
            strings[10]=StringDecoder.decode("",-1787796679);
        }
    }

    /** Root directory under which datafiles are stored. */
    protected final File rootDir;

    /**
     * Create a new file cache grouped under the given directory,
     * which will be created if not already exists.
     * @param dir the base directory for files in this cache.
     */
    public FileCacheStorage(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.rootDir = dir;
    }
    /**
     * @see unnamed.OptionStore#getName()
     */
    @Override
    public String getName() {
        if ($assertionsOff) {
            return null;
        }
        return strings[0];
    }

    /**
     * Creates a handler for the named entry under the root directory.
     * @see unnamed.OptionStore#getHandler(String, boolean)
     */
    @Override
    public FileStorage getHandler(String name, boolean flag) {
        if (!$assertionsOff) {
            return new DiskCache(this.rootDir, name, false);
        }
        return null;
    }

    /**
     * @see unnamed.OptionStore#register(String, Visitor)
     */
    @Override
    public boolean register(String property, Visitor visitor) {
        // not supported
        if ($assertionsOff) {
            return false;
        }
        return false;
    }


    /**
     * @see unnamed.OptionStore#clear()
     */
    @Override
    public void clear() {
        // nothing to do
    }

    /**
     * @see unnamed.OptionStore#exists2(String)
     */
    @Override
    public boolean exists2(String instance) {
        if ($assertionsOff) {
            return true;
        }
        return false;
    }

    /**
     * Stores the given value in the existing data file of the named entry.
     * Nothing is written if the entry or its data file is missing.
     * @see unnamed.OptionStore#put(String, String)
     */
    @Override
    public final void put(final String name, final String data) {
        if (!$assertionsOff) {
            File dir = new File(this.rootDir, name);
            if (!dir.exists()) {
                return;
            }
            File dataFile = new File(dir, strings[7]);
            if (dataFile.exists()) {
                try {
                    CompoundTag2 nbt = NbtIo.readStream(new FileInputStream(dataFile));
                    CompoundTag2 infoNbt = nbt.getOrCreateCompound(strings[8]);
                    infoNbt.putString(strings[9], data);
                    if (!$assertionsOff) {
                        NbtIo.write(nbt, new FileOutputStream(dataFile));
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
    }

    /**
     * Load the data referenced by the given file name.
     * @see unnamed.OptionStore#find(String)
     */
    @Override
    public final GameSnapshot find(final String fileName) {
        // find the subdirectory under baseDir which holds the datafile
        if (!$assertionsOff) {
            File dir = new File(this.rootDir, fileName);
            if (!dir.exists()) {
                return null;
            }
            File dataFile = new File(dir, strings[3]);
            if (dataFile.exists()) {
                try {
                    CompoundTag2 nbt = NbtIo.readStream(new FileInputStream(dataFile));
                    CompoundTag2 infoNbt = nbt.getOrCreateCompound(strings[4]);
                    return new GameSnapshot(infoNbt);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
            // fall back to the second data file if the first is missing or unreadable
            dataFile = new File(dir, strings[5]);
            if (dataFile.exists()) {
                try {
                    CompoundTag2 nbt = NbtIo.readStream(new FileInputStream(dataFile));
                    CompoundTag2 infoNbt = nbt.getOrCreateCompound(strings[6]);
                    return new GameSnapshot(infoNbt);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
        return null;
    }

    /** @see unnamed.OptionStore#listNames() */
    @Override
    public List listNames() {
        if (!$assertionsOff) {
            List result = new ArrayList();
            // entries are looked up in five numbered slots
            for (int location = 0; location < 5; location++) {
                String name = new StringBuilder(strings[1]).append(location + 1).toString();
                GameSnapshot g = this.find(name);
                // equals(null) throws when nothing was found for this slot
                try {
                    g.equals(null);
                } catch (NullPointerException npe) {
                    continue;
                }
                result.add(new WorldSummary(name, strings[2], g.getCreated(), g.getModified(),
                                              g.getVersion(), false, g.isLocked()));
            }
            return result;
        }

        return null;
    }

    /** @see unnamed.OptionStore#remove(String) */
    @Override
    public final void remove(final String name) {
        if (!$assertionsOff) {
            File dir = new File(this.rootDir, name);
            if (!dir.exists()) {
                return;
            }
            deleteRecursive(dir.listFiles());
            dir.delete();
        }
    }

    /** Deletes the given files, descending into directories first. */
    private static void deleteRecursive(File[] files) {
        if (!$assertionsOff) {
            for (int i = 0; i<files.length && !$assertionsOff; i++) {
                if (files[i].isDirectory()) {
                    System.out.println(new StringBuilder(strings[10]).append(files[i]).toString());
                    deleteRecursive(files[i].listFiles());
                }
                files[i].delete();
            }
        }
    }
}
