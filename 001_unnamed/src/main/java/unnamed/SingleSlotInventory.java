/*
 * Holds at most one Tile in a one-element array, so index must be 0: any other index makes get,
 * set and subList throw ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class SingleSlotInventory implements IndexedList {
    private Tile[] slots = new Tile[1];

    @Override
    public final int handleLavaFire() {
        return 1;
    }

    @Override
    public final Tile get(int index) {
        return this.slots[index];
    }

    @Override
    public final String getName() {
        return "Result";
    }

    @Override
    public final Tile subList(int index, int amount) {
        // Removes and returns the whole stored Tile whatever amount is asked for, and returns null
        // when the slot is empty.
        if(this.slots[index] != null) {
            Tile taken = this.slots[index];
            this.slots[index] = null;
            return taken;
        } else {
            return null;
        }
    }

    @Override
    public final void set(int index, Tile tile) {
        this.slots[index] = tile;
    }

    @Override
    public final int getCount() {
        return 64;
    }

    @Override
    public final void clear() {
    }
}
