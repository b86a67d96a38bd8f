package unnamed;

/**
 * Indexed ItemStack2 slots with a name and a count.
 */
public interface IndexedList {

	public int handleLavaFire();

	public ItemStack2 get(int index);

	public ItemStack2 subList(int fromIndex, int toIndex);

	public void set(int index, ItemStack2 itemStack);
	
	public String getName();

	public int getCount();

	public void clear();

}
