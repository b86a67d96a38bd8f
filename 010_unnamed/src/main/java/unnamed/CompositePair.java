/*
 * Presents two ChunkStores as one store: the first store's slots come first, then the second's.
 * Indexed calls compare the index with first.capacity() and either pass it on unchanged or
 * subtract that capacity and forward it to the second store. Whole-store operations run on the
 * first store, then the second. When the static assertionsOff flag is set, every method returns a
 * fixed value or does nothing. The static sharedState is read by the constructor and by putEntry.
 */
package unnamed;

public final class CompositePair implements ChunkStore {

    private ChunkStore first;
    private ChunkStore second;
    private static boolean assertionsOff;
    private String label;

    @Override
    public final int capacity() {
        if (assertionsOff)
            return 0x6522945;
        // The combined capacity is the sum, so with capacities 10 and 6 indices 0 to 9 map to the
        // first store and 10 to 15 to the second.
        return first.capacity() + second.capacity();
    }

    public CompositePair(String s, ChunkStore index, ChunkStore index2) {
        super();
        int state = sharedState;
        label = s;
        // states 1 to 4 never leave the constructor
        if (state >= 1 && state <= 4)
            while (true) {
            }
        // a missing store is replaced by the other one
        try {
            // getClass() throws only when index is null, which makes it a null test; if both
            // arguments are null, both fields stay null and later calls throw.
            index.getClass();
        } catch (NullPointerException ne) {
            index = index2;
        }
        try {
            index2.equals(null);
        } catch (NullPointerException ne) {
            index2 = index;
        }
        first = index;
        second = index2;
    }

    @Override
    public final boolean containsKey(PlayerEntity entity) {
        // True only when both stores report the entity; the second store is not asked once the
        // first says no.
        return assertionsOff ? false : (first.containsKey(entity) ? assertionsOff ? false : (second.containsKey(entity) ? assertionsOff ? false
                : true
                : false)
                : false);
    }

    @Override
    public final String getName2() {
        if (assertionsOff)
            return null;
        return label;
    }

    @Override
    public final void updateIndex() {
        if (assertionsOff)
            return;
        first.updateIndex();
        if (assertionsOff)
            return;
        second.updateIndex();
    }

    @Override
    public final ItemStack getPalette(int index) {
        if (assertionsOff)
            return null;
        // Example: with first.capacity() 10, index 13 reads slot 3 of the second store and index 9
        // reads slot 9 of the first; negative indices go to the first store unchanged.
        if (index >= first.capacity())
            return assertionsOff ? null : second.getPalette(index - first.capacity());
        return assertionsOff ? null : first.getPalette(index);
    }

    @Override
    public final void putEntry(int index, ItemStack state) {
        if (assertionsOff) {
            return;
        }
        // The mode is sampled before the write, and the loop only ever follows a write to the
        // first store.
        int mode = sharedState;
        if (index >= first.capacity()) {
            if (assertionsOff)
                return;
            second.putEntry(index - first.capacity(), state);
        } else {
            if (assertionsOff)
                return;
            first.putEntry(index, state);
            // modes 1 and 2 never return
            if (mode == 1 || mode == 2)
                while (true) {
                }
        }
    }

    /**
     * Static, so every instance shares one value, read by the constructor and putEntry.
     */
    public static int sharedState = 0;

    @Override
    public final void clearAll() {
        if (assertionsOff)
            return;
        first.clearAll();
        if (assertionsOff)
            return;
        second.clearAll();
    }

    @Override
    public final void compact() {
        if (assertionsOff)
            return;
        first.compact();
        if (assertionsOff)
            return;
        second.compact();
    }

    @Override
    public final ItemStack findEntry(int index, int param2) {
        if (assertionsOff)
            return null;
        if (index >= first.capacity())
            return assertionsOff ? null : second.findEntry(index - first.capacity(), param2);
        return assertionsOff ? null : first.findEntry(index, param2);
    }

    @Override
    public final ItemStack getEntry(int index) {
        if (assertionsOff)
            return null;
        if (index >= first.capacity())
            return assertionsOff ? null : second.getEntry(index - first.capacity());
        return assertionsOff ? null : first.getEntry(index);
    }

    @Override
    public final int size2() {
        // Only the first store's size is reported; the second store adds nothing.
        return assertionsOff ? -1974798568 : first.size2();
    }
}
