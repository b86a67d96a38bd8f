/*
 * Tracks the resource packs in a directory under the given base folder and which one is selected,
 * keeping the selection's name in the game client's settings. The constructor ensures the
 * directory exists, reads the saved name and calls unloadAll, which rescans the directory, reuses
 * cached pack objects, selects the entry whose version matches the saved name and hands packs no
 * longer listed to init. setCurrentState switches and saves the selection, and select finds an
 * entry by name and refreshes textures when the switch happens. Work is gated on the static
 * assertionsOff flag and on stateCode.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

// Keeps the list of pack entries and the selected one
public final class ResourcePackManager {
    // Pack directory
    private File packDirectory;
    // Game client
    private Minecraft minecraft;
    // Pack list
    private List entries;
    // Default entry, always kept in the list
    private ModEntryPoint defaultState;
    // Currently selected entry
    public ModEntryPoint currentState;
    // Name of the selected entry, also stored on the client
    private String savedName;
    // State value read by the control-flow guards
    public static int stateCode;

    /**
     * Filled once by the static block at class load, before any constructor reads stringTable[0]
     * as the directory name.
     */
    private static String[] stringTable;

    /**
     * While false, methods do their work; when true, they return early and getEntries gives null.
     */
    private static boolean assertionsOff;

    // The packs found, by file name; those gone from the directory leave it while the list is rebuilt
    private Map cache;

    static {
        initStrings();
    }

    /**
     * Order matters: the directory must exist before unloadAll lists it, and savedName must be
     * read before unloadAll matches packs against it.
     */
    public ResourcePackManager(final Minecraft minecraft, final File file) {
        final int state = stateCode;
        this.entries = new ArrayList();
        this.defaultState = new ImageOverlayRenderer();
        this.cache = new HashMap();
        this.minecraft = minecraft;

        // Get pack directory
        this.packDirectory = new File(file, stringTable[0]);

        // Non-zero states 1 to 8 stall here
        if (state != 0) {
            switch (state) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    while (true) {
                    }
                default:
                    break;
            }
        }

        // Check if directory exists, replace a plain file, create if needed
        if (this.packDirectory.exists()) {
            // A plain file holding the directory's name is deleted so the directory can take its
            // place; if mkdirs fails, listFiles later returns null and only the default entry is
            // listed.
            if (!this.packDirectory.isDirectory()) {
                this.packDirectory.delete();
                this.packDirectory.mkdirs();
            }
        } else {
            this.packDirectory.mkdirs();
        }

        this.savedName = this.minecraft.gameSettings.skin;

        this.unloadAll();

        // unloadAll leaves currentState set, falling back to the default entry, so this call has a
        // target.
        this.currentState.unload();
    }

    /**
     * Returns false with no side effects when the entry is already selected, true otherwise, which
     * select uses to refresh textures only on a real change. The flag is copied into b once, so
     * every check in the call sees one value.
     */
    public final boolean setCurrentState(final ModEntryPoint currentState) {
        final boolean b = assertionsOff;
        if (!b) {
            final int state = stateCode;
            if (!b) {
                if (currentState == this.currentState) {
                    if (!b) {
                        return false;
                    }
                }
                else if (!b) {
                    // Non-zero states 1 to 4 stall here
                    if (state != 0) {
                        switch (state) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                while (!b) {
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    if (!b) {
                        // preInit must run on the outgoing entry before the field is overwritten.
                        this.currentState.preInit();
                        if (!b) {
                            this.savedName = currentState.version;
                            if (!b) {
                                this.currentState = currentState;
                                if (!b) {
                                    // savedName, the field and the settings all name the new
                                    // entry, and the settings are saved, before unload runs on it.
                                    this.minecraft.gameSettings.skin = this.savedName;
                                    if (!b) {
                                        this.minecraft.gameSettings.saveOptions();
                                        if (!b) {
                                            this.currentState.unload();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    // Selects the listed pack of the given name (a server's, when the player accepts it at its prompt)
    // and reloads the textures from it, as the pack list does on a click
    public final void select(final String name) {
        // Every entry whose version equals name is tried, not only the first; a null name throws
        // NullPointerException once the list holds any entry.
        for (Object entry : this.entries) {
            if (name.equals(((ModEntryPoint) entry).version) && this.setCurrentState((ModEntryPoint) entry)) {
                this.minecraft.textureManager.refreshTextures();
            }
        }
    }

    private static void initStrings() {
        if (!assertionsOff) {
            ResourcePackManager.stringTable = new String[] { StringDecoder.decode("", -1918576754) };
        }
    }

    /**
     * Builds the new list locally and swaps it into entries only at the end, so the old list is
     * still there to find packs that have gone.
     */
    public final void unloadAll() {
        if (!assertionsOff) {
            final int state = ResourcePackManager.stateCode;
            if (!assertionsOff) {
                final List list = new ArrayList();
                if (!assertionsOff) {
                    // Cleared so the check after the scan can tell whether any pack matched
                    // savedName.
                    this.currentState = null;
                    if (!assertionsOff) {
                        list.add(this.defaultState);
                        // Each folder and zip file of the pack directory is a pack, made once and kept in the
                        // cache under its name (as 009's TexturePackSelector does); the one the options name is selected.
                        final File[] files = this.packDirectory.listFiles();
                        // listFiles returns null when the directory cannot be read, and its order
                        // is not fixed; a.zip, folder b and notes.txt give [default, a.zip pack, b
                        // pack] in listed order.
                        for (int i = 0; files != null && i < files.length; ++i) {
                            // The .zip test ignores case, so A.ZIP counts too.
                            if (!files[i].isDirectory() && !files[i].getName().toLowerCase().endsWith(".zip")) {
                                continue;
                            }
                            ModEntryPoint pack = (ModEntryPoint) this.cache.get(files[i].getName());
                            if (pack == null) {
                                pack = files[i].isDirectory() ? new FileImageTexture(files[i]) : new ZipResourcePack2(files[i]);
                                pack.postInit();
                                this.cache.put(files[i].getName(), pack);
                            }
                            // If several packs match savedName, the last one scanned stays
                            // selected.
                            if (pack.version.equals(this.savedName)) {
                                this.currentState = pack;
                            }
                            list.add(pack);
                        }
                        if (!assertionsOff) {
                            // Falls back to the default entry when none is selected
                            try {
                                // getClass() throws NullPointerException exactly when no pack
                                // matched, sending control to the fallback.
                                this.currentState.getClass();
                            }
                            catch (NullPointerException ex) {
                                if (assertionsOff) {
                                    return;
                                }
                                this.currentState = this.defaultState;
                                if (assertionsOff) {
                                    return;
                                }
                                // Non-zero states 1 to 7 stall here
                                if (state != 0) {
                                    switch (state) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                            while (!assertionsOff) {
                                            }
                                            return;
                                        default:
                                            break;
                                    }
                                }
                                if (assertionsOff) {
                                    return;
                                }
                            }
                            if (!assertionsOff) {
                                // After removeAll, which compares with equals, entries holds only
                                // old packs absent from the new list.
                                this.entries.removeAll(list);
                                if (!assertionsOff) {
                                    final Iterator<ModEntryPoint> iterator = this.entries.iterator();
                                    while (!assertionsOff) {
                                        if (!iterator.hasNext()) {
                                            this.entries = list;
                                            return;
                                        }
                                        // This local is a retired pack, not the selection; it gets
                                        // init with the client before the cache entry under its
                                        // version is dropped.
                                        final ModEntryPoint currentState = iterator.next();
                                        currentState.init(this.minecraft);
                                        if (assertionsOff) {
                                            return;
                                        }
                                        this.cache.remove(currentState.version);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A copy, so callers can change it without altering entries; since unloadAll replaces entries
     * outright, an earlier copy keeps the old packs.
     */
    public final List getEntries() {
        if (!assertionsOff) {
            return new ArrayList<ModEntryPoint>(this.entries);
        }
        return null;
    }
}
