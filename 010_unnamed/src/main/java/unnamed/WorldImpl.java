/*
 * Holds world sections in a map keyed by packed x and z coordinates, creating them on request and
 * removing them on unload, while most other WorldView queries answer with fixed values.
 * getSectionAt builds a fresh BinScheduler, stores it and marks it loaded; getHeightmapAt reads
 * the map back and falls back to a shared origin view for any key with no entry. The assertionsOff
 * flag, false unless set, selects between the normal and alternate returns in each method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WorldImpl implements WorldView {

    private World2 world;
    private LongHashMap store;
    private List entries;
    private BinScheduler origin;
    private static String[] lookupStrings;
    private static boolean assertionsOff;
    public static int state;

    static {
        initStrings();
    }

    public WorldImpl(World2 world) {
        store = new LongHashMap();
        entries = new ArrayList();
        origin = new EmptyWorldView(world, 0, 0);
        this.world = world;
    }


    @Override
    public final boolean isEmpty() {
        if(!assertionsOff) return false;
        else return true;
    }

    @Override
    public final BinScheduler getSectionAt(int mX, int mZ) {
        if(!assertionsOff) {
            // A new section is built on every call, even when the key already holds one, and is
            // put under that key.
            BinScheduler section = new BinScheduler(world, mX, mZ);
            if(!assertionsOff) {
                store.put(ChunkPos.packCoords(mX, mZ), section);
                if(!assertionsOff) {
                    section.loaded = true;
                    if(!assertionsOff) {
                        return section;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final BinScheduler getHeightmapAt(int mX, int mZ) {
        BinScheduler section = (BinScheduler) store.get(ChunkPos.packCoords(mX, mZ));
        try {
            // toString on a null lookup throws, which routes missing keys to origin.
            section.toString();
        } catch (NullPointerException e) {
            if(!assertionsOff) {
                return origin;
            } else return null;
        }
        if(!assertionsOff) {
            return section;
        }
        return null;
    }

    @Override
    public final boolean isValidAt(int mX, int mZ) {
        if(!assertionsOff) return true;
        else return false;
    }

    @Override
    public final boolean isReady() {
        if(!assertionsOff) return false;
        else return false;
    }

    public final void removeCell(int mX, int mZ) {
        if(!assertionsOff) {
            // An absent key yields origin here, so the opacity check and any onUnload call apply
            // to origin.
            BinScheduler section = getHeightmapAt(mX, mZ);
            // Only non-opaque sections get onUnload before being dropped.
            if(!section.isOpaque()) {
                section.onUnload();
            }
            store.remove(ChunkPos.packCoords(mX, mZ));
            entries.remove(section);
        }
    }

    @Override
    public final List findEntities(ChunkBlocks blocks, int i, int j, int k) {
        if(!assertionsOff) return null;
        else return null;
    }

    @Override
    public final GridCoordinate2 spawnEntity(World2 worldIn, String s, int i, int j, int k) {
        if(!assertionsOff) return null;
        else return null;
    }

    @Override
    public final void copyInto(WorldView source, int i, int j) {
        if(!assertionsOff) ;
    }

    @Override
    public final boolean setBlock(boolean flag, Visitor visitor) {
        if(!assertionsOff) return true;
        else return false;
    }

    @Override
    public final String getName() {
        if(!assertionsOff) {
            // The name is the first lookup string followed by the count of stored sections.
            return (new StringBuilder(lookupStrings[0])).append(store.size()).toString();
        } else return null;
    }

    private static void initStrings() {
        if(!assertionsOff) lookupStrings = (new String[] {
                StringDecoder.decode("", 1916270734)
        });
    }
}
