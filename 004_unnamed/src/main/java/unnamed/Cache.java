/*
 * Declares an indexed container of item stacks with per-index read, take and replace operations,
 * plus label, priority, player access and slot-acceptance checks.
 */
package unnamed;

public interface Cache {

    int count();
    ItemStack get(int index);
    ItemStack lookup(int index, int amount);
    ItemStack take(int index);
    void set(int index, ItemStack stack);
    
    String getLabel();
    boolean isEmpty();
    int getPriority();
    void clear();
    boolean canUse(PlayerEntity player);
    void refresh();
    void flush();
    boolean accepts(int slot, ItemStack stack);
}
