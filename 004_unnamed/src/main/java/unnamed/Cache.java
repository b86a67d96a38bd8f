package unnamed;

public interface Cache {

    int count();
    ItemStack3 get(int index);
    /**
     * Takes an amount besides the index, unlike get, take and set.
     */
    ItemStack3 lookup(int index, int amount);
    ItemStack3 take(int index);
    void set(int index, ItemStack3 stack);
    
    String getLabel();
    boolean isEmpty();
    int getPriority();
    void clear();
    boolean canUse(Player2 player);
    void refresh();
    void flush();
    boolean accepts(int slot, ItemStack3 stack);
}
