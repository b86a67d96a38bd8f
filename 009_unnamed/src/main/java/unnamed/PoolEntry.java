/*
 * Pool whose entries are each a new NodeImpl, reporting zero capacity and never reusable.
 */
package unnamed;

import java.util.Random;

public class PoolEntry extends AbstractPool {
	protected PoolEntry (int hashTableSize, int slotSize) {
		super(hashTableSize, slotSize, Limits.DEFAULT_SIZE);
	}

	@Override
	protected Node createEntry() {
		return new NodeImpl();
	}

	/**
	 * Ignores both slot and random; every call returns zero.
	 */
	@Override
	public int getCapacityForSlot (int slot, Random random) {
		return 0;
	}

	@Override
	public int getCapacity(Random random) {
		return 0;
	}

	@Override
	public boolean isReusable() {
		return false;
	}
}
