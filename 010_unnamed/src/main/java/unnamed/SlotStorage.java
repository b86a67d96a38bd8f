/*
 * Holds exactly one item stack, used as the craft result; capacity reports 1 and size2 reports 64.
 * getEntry reads the stack in place, while findEntry and getPalette remove it and return it whole.
 * Any index other than 0 throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class SlotStorage implements ChunkStore
{
    private ItemStack[] stacks;
    private static String[] names;
    
    public SlotStorage() {
        this.stacks = new ItemStack[1];
    }
    
    @Override
    public final void putEntry(final int n, final ItemStack itemStack) {
        this.stacks[n] = itemStack;
    }
    
    @Override
    public final void updateIndex() {
    }
    
    @Override
    public final ItemStack findEntry(final int index, final int n) {
        if (this.stacks[index] == null) {
            return null;
        }
        // the whole stack is always taken, regardless of the requested amount
        final ItemStack itemStack2 = this.stacks[index];
        this.stacks[index] = null;
        return itemStack2;
    }
    
    @Override
    public final ItemStack getPalette(final int n) {
        // Like findEntry, this empties the slot and returns the stack it held.
        if (this.stacks[n] == null) {
            return null;
        }
        final ItemStack itemStack2 = this.stacks[n];
        this.stacks[n] = null;
        return itemStack2;
    }
    
    @Override
    public final int capacity() {
        return 1;
    }
    
    @Override
    public final int size2() {
        return 64;
    }
    
    @Override
    public final boolean containsKey(final PlayerEntity object) {
        // Always true, whichever player asks.
        return true;
    }
    
    @Override
    public final void clearAll() {
    }
    
    @Override
    public final void compact() {
    }
    
    private static void initNames() {
        SlotStorage.names = new String[] { StringDecoder.decode("", -1960182796) };
    }
    
    @Override
    public final String getName2() {
        return SlotStorage.names[0];
    }
    
    @Override
    public final ItemStack getEntry(final int n) {
        return this.stacks[n];
    }
    
    static {
        // Fills names when the class loads, before any getName2 call reads element 0.
        initNames();
    }
}
