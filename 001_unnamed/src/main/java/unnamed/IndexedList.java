package unnamed;

/**
 * Indexed Tile slots with a name and a count.
 */
public interface IndexedList {

	public int handleLavaFire();

	public Tile get(int index);

	public Tile subList(int fromIndex, int toIndex);

	public void set(int index, Tile itemStack);
	
	public String getName();

	public int getCount();

	public void clear();

}
