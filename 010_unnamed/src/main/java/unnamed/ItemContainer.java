package unnamed;

/**
 * Fixed-capacity {@link ChunkStore} backed by a flat array of
 * {@code width * height} slots.
 */
public final class ItemContainer implements ChunkStore {

    static {
        initLabels();
    }

    /** Owning container; receives {@code onContainerChanged} notifications. */
    private AbstractContainer listener;
    /** Flat backing array; {@code slots[y * width + x]} addresses cell (x, y). */
    private ItemStack[] slots;
    /** Width of the logical 2-D grid used by {@link #getSlot(int, int)}. */
    private int width;
    public static int state;
    private static String[] labels;

    private static void initLabels() {
        ItemContainer.labels = new String[] {StringDecoder.decode("", 70106777)};
    }

    /**
     * Replaces the entry at {@code offset} and notifies the listener.
     */
    @Override
    public final void putEntry(final int offset, final ItemStack value) {
        this.slots[offset] = value;
        this.listener.onCraftMatrixChanged(this);
    }

    /**
     * Logical 2-D accessor: returns {@code slots[x + y * width]} after a
     * bounds check on {@code x}; the {@code y} axis is unchecked.
     */
    public final ItemStack getSlot(final int x, final int y) {
        return ((x < 0 || x >= this.width) ? null : this.getEntry(x + y * this.width));
    }

    /**
     * Raw array read. Returns {@code null} for offsets beyond the backing array.
     */
    @Override
    public final ItemStack getEntry(final int n) {
        if (n >= this.slots.length) {
            return null;
        }
        return this.slots[n];
    }

    @Override
    public final boolean containsKey(final PlayerEntity o) {
        return true;
    }

    /**
     * Takes up to {@code targetCount} from the stack at {@code targetSlot}.
     * <p>
     * Returns {@code null} if the slot is empty. If the stack's {@code meta}
     * is not greater than {@code targetCount}, the whole stack is removed
     * and returned; otherwise the split-off part is returned and the slot is
     * cleared if its {@code meta} drops to 0. The listener is notified
     * whenever something was taken.
     */
    @Override
    public final ItemStack findEntry(final int targetSlot, final int targetCount) {
        ItemStack itemStackState;
        ItemStack slot;
        try {
            slot = this.slots[targetSlot];
            slot.getClass();
        } catch (NullPointerException ex) {
            return null;
        }
        if (this.slots[targetSlot].meta <= targetCount) {
            itemStackState = this.slots[targetSlot];
            this.slots[targetSlot] = null;
        }
        else {
            itemStackState = this.slots[targetSlot].split(targetCount);
            if (this.slots[targetSlot].meta == 0) {
                this.slots[targetSlot] = null;
            }
        }
        this.listener.onCraftMatrixChanged(this);
        return itemStackState;
    }

    /**
     * Removes and returns the entry at {@code slotIndex} without notifying
     * the listener.
     *
     * @param slotIndex source slot index (no bounds check)
     * @return the entry at {@code slotIndex}, or {@code null} if the slot is empty
     */
    @Override
    public final ItemStack getPalette(final int slotIndex) {
        ItemStack itemStackState;
        ItemStack slot;
        try {
            slot = this.slots[slotIndex];
            slot.getClass();
        } catch (NullPointerException ex2) {
            return null;
        }
        itemStackState = this.slots[slotIndex];
        this.slots[slotIndex] = null;
        return itemStackState;
    }

    /** No-op. */
    @Override
    public final void clearAll() {
    }

    /** No-op. */
    @Override
    public final void updateIndex() {
    }

    /** No-op. */
    @Override
    public final void compact() {
    }

    /** Returns the constant {@code 64}. */
    @Override
    public final int size2() {
        return 64;
    }

    /** Returns the backing-array length. */
    @Override
    public final int capacity() {
        return this.slots.length;
    }

    /** Returns this store's decoded name. */
    @Override
    public final String getName2() {
        return ItemContainer.labels[0];
    }

    /**
     * Constructs an entry container with explicit listener and
     * dimensions. Backing array length is {@code width * height}.
     *
     * @param listener owning container for change callbacks
     * @param width    grid width; used by {@link #getSlot(int, int)} bounds check
     * @param height   grid height; array length is {@code width * height}
     */
    public ItemContainer(AbstractContainer listener, final int width, final int height) {
        this.slots = new ItemStack[width * height];
        this.listener = listener;
        this.width = width;
    }
}
