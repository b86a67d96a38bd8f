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

    private static String[] stringTable;

    private static boolean assertionsOff;

    // Cache, cleared of null keys while the list is rebuilt
    private Map cache;

    static {
        initStrings();
    }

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
            if (!this.packDirectory.isDirectory()) {
                this.packDirectory.delete();
                this.packDirectory.mkdirs();
            }
        } else {
            this.packDirectory.mkdirs();
        }

        this.savedName = this.minecraft.gameSettings.skin;

        this.unloadAll();

        this.currentState.unload();
    }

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
                        this.currentState.preInit();
                        if (!b) {
                            this.savedName = currentState.version;
                            if (!b) {
                                this.currentState = currentState;
                                if (!b) {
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

    private static void initStrings() {
        if (!assertionsOff) {
            ResourcePackManager.stringTable = new String[] { StringDecoder.decode("", -1918576754) };
        }
    }

    public final void unloadAll() {
        if (!assertionsOff) {
            final int state = ResourcePackManager.stateCode;
            if (!assertionsOff) {
                final List list = new ArrayList();
                if (!assertionsOff) {
                    this.currentState = null;
                    if (!assertionsOff) {
                        list.add(this.defaultState);
                        if (!assertionsOff) {
                            // Falls back to the default entry when none is selected
                            try {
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
                                this.entries.removeAll(list);
                                if (!assertionsOff) {
                                    final Iterator<ModEntryPoint> iterator = this.entries.iterator();
                                    while (!assertionsOff) {
                                        if (!iterator.hasNext()) {
                                            this.entries = list;
                                            return;
                                        }
                                        final ModEntryPoint currentState = iterator.next();
                                        currentState.init(this.minecraft);
                                        if (assertionsOff) {
                                            return;
                                        }
                                        this.cache.remove(null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    public final List getEntries() {
        if (!assertionsOff) {
            return new ArrayList<ModEntryPoint>(this.entries);
        }
        return null;
    }
}
