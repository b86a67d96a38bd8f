/*
 * Holds a fixed number of item stacks in an array of slots, with each stored stack's meta count
 * capped at 64. Stacks go in with putEntry, are read with getEntry, and come out whole with
 * getPalette or in part with findEntry. Changes made by findEntry and putEntry end with a call to
 * updateIndex.
 */
package unnamed;

import java.util.List;

public class SlotCache implements ChunkStore {

	public static int state;
	private static boolean assertionsOff;

	@Override
	public final void clearAll() {
		if (assertionsOff) {
			return;
		}

	}

	/**
	 * Takes up to j items from slot i, and an empty slot gives null. If the stack holds j or
	 * fewer, such as meta 3 with j 4, the whole stack is removed and returned. Otherwise, such as
	 * meta 10 with j 4, the result of split(j) is returned, and the slot is cleared only if the
	 * stored stack's meta then reads 0.
	 */
	@Override
	public final ItemStack findEntry(int i, int j) {
		if (assertionsOff) {
			return null;
		}
		int currentState = state;
		if (assertionsOff) {
			return null;
		}
		ItemStack entry;
		if (assertionsOff) {
			return null;
		}
		entry = entries[i];
		if (assertionsOff)
			return null;
		if (entry == null) {
			return null;
		}
		if (assertionsOff) {
			return null;
		}
		if (entries[i].meta <= j) {
			if (assertionsOff) {
				return null;
			}
			entry = entries[i];
			if (assertionsOff) {
				return null;
			}
			entries[i] = null;
			if (assertionsOff)
				return null;
			updateIndex();
			if (assertionsOff) {
				return null;
			}
			return entry;
		}
		if (assertionsOff) {
			return null;
		}
		entry = entries[i].split(j);
		if (assertionsOff) {
			return null;
		}
		if (entries[i].meta == 0) {
			if (assertionsOff) {
				return null;
			}
			entries[i] = null;
			if (assertionsOff) {
				return null;
			}
		}
		if (assertionsOff) {
			return null;
		}
		updateIndex();
		if (assertionsOff) {
			return null;
		}
		// states 1 to 6 never get past this point
		switch (currentState) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			while (!assertionsOff) {
			}
			return null;
		default:
			break;
		}
		return entry;
	}

	@Override
	public final void compact() {
		if (assertionsOff) {
			return;
		}

	}

	@Override
	public final void putEntry(int i, ItemStack entry) {
		if (assertionsOff) {
			return;
		}
		int currentState = state;
		if (assertionsOff) {
			return;
		}
		entries[i] = entry;
		if (assertionsOff) {
			return;
		}
		boolean missing = false;
		try {
			// Calling getClass on a null entry throws NullPointerException, which is how a null
			// entry is detected, so a slot can be emptied without reaching the clamp.
			entry.getClass();
		} catch (NullPointerException e) {
			missing = true;
		}
		if (!missing) {
			if (assertionsOff)
				return;
			// clamp the entry to the slot limit
			if (entry.meta > size2()) {
				if (assertionsOff) {
					return;
				}
				// states 1 and 2 never get past this point
				switch (currentState) {
				case 1:
				case 2:
					while (!assertionsOff) {
					}
					return;
				default:
					break;
				}
				// A stack placed with meta 100 stays in the slot with meta 64, since this is the
				// same object stored above.
				entry.meta = size2();
				if (assertionsOff)
					return;
			}
		}
		if (assertionsOff)
			return;
		else {
			updateIndex();
			return;
		}
	}

	@Override
	public final ItemStack getEntry(int i) {
		if (assertionsOff)
			return null;
		else
			return entries[i];
	}

	/**
	 * Removes and returns the stack in slot i, or returns null and leaves the slot unchanged when
	 * it is empty.
	 */
	@Override
	public final ItemStack getPalette(int i) {
		if (assertionsOff) {
			return null;
		}
		int currentState = state;
		if (assertionsOff) {
			return null;
		}
		ItemStack entry;
		if (assertionsOff) {
			return null;
		}
		entry = entries[i];
		if (assertionsOff)
			return null;
		if (entry == null) {
			return null;
		}
		if (assertionsOff) {
			return null;
		}
		entry = entries[i];
		if (assertionsOff) {
			return null;
		}
		// states 1 and 2 never get past this point
		switch (currentState) {
		case 1:
		case 2:
			while (!assertionsOff) {
			}
			return null;
		default:
			break;
		}
		entries[i] = null;
		if (assertionsOff)
			return null;
		else
			return entry;
	}

	@Override
	public final boolean containsKey(
			PlayerEntity entity) {
		return true;
	}

	/**
	 * The slot array has length i, so valid slot indexes run from 0 to i minus 1, and an index
	 * outside that range throws ArrayIndexOutOfBoundsException when a slot is accessed.
	 */
	public SlotCache(String s, int i) {
		name = s;
		capacity = i;
		entries = new ItemStack[i];
	}

	@Override
	public int size2() {
		if (assertionsOff)
			return -1668644073;
		else
			return 64;
	}

	private ItemStack entries[];
	private int capacity;
	private String name;

	@Override
	public final String getName2() {
		if (assertionsOff) {
			return null;
		} else {
			return this.name;
		}
	}

	private List observers;

	@Override
	public void updateIndex() {
		if (!assertionsOff) {
			return;
		}
	}

	@Override
	public final int capacity() {
		if (assertionsOff)
			return -1042316182;
		else
			return capacity;
	}

}
