/*
 * Keeps PoolItem slots in an array sized by the constructor's index argument, hands items out by
 * age and caps stored ages at 64. A set, or an acquire on a filled slot, ends by calling
 * flushItems, which passes this pool to each PoolListener in pending.
 */
package unnamed;

import java.util.List;

public class ObjectPool2 implements Poolable {
	private String name;
	private int index;
	private PoolItem[] items;
	private List pending;

	public ObjectPool2(String name, int index) {
		this.name = name;
		this.index = index;
		// Valid slot numbers run from 0 to index minus 1; any other number throws
		// ArrayIndexOutOfBoundsException.
		this.items = new PoolItem[index];
	}

	public PoolItem get(int i) {
		return items[i];
	}

	/* takes up to the given age from a slot, clearing the slot once nothing is left */
	public PoolItem acquire(int i, int age) {
		if (items[i] != null) {
			// Example: asking for age 10 from an item of age 8 hands over the whole item and
			// empties the slot.
			if (items[i].age <= age) {
				PoolItem item = items[i];
				items[i] = null;
				flushItems();
				return item;
			}

			PoolItem item = items[i].advance(age);
			// The slot is emptied only if advance left its age at zero.
			if (items[i].age == 0)
				items[i] = null;

			flushItems();
			return item;
		}
		return null;
	}

	public void set(int i, PoolItem item) {
		items[i] = item;

		// Example: storing an item of age 100 lowers it to 64; storing null just clears the slot.
		if (item != null && item.age > getMaxAge())
			item.age = getMaxAge();

		flushItems();
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	public int getMaxAge() {
		return 64;
	}

	@Override
	public void flushItems() {
		// With no pending list, nothing is notified.
		if (pending != null) {
			for (int i = 0; i < pending.size(); i++) {
				PoolListener l = (PoolListener) pending.get(i);
				l.onFlush(this);
			}
		}
	}

	public boolean accept(Context context) {
		return true;
	}
}
