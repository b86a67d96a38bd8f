/*
 * Declares a store of item stacks addressed by integer index, with clearing, compaction, index
 * rebuilding, size and capacity queries, a name and a per-player membership check.
 */
package unnamed;

public interface ChunkStore
{
    void clearAll();
    
    void compact();
    
    void updateIndex();
    
    void putEntry(final int index, final ItemStack stack);
    
    ItemStack findEntry(final int index, final int amount);
    
    ItemStack getEntry(final int index);
    
    ItemStack getPalette(final int index);
    
    int size2();
    
    int capacity();
    
    String getName2();
    
    boolean containsKey(final PlayerEntity player);
}
