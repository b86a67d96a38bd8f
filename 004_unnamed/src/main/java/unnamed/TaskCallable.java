package unnamed;

import java.util.concurrent.Callable;

class TaskCallable implements Callable {
   final ItemEntry item;
   final LivingEntity3 entity;

	TaskCallable(LivingEntity3 entity, ItemEntry item) {
		this.entity = entity;
		this.item = item;
	}

	public String getLabel() {
		// An index outside Tile3.tiles throws ArrayIndexOutOfBoundsException when the task
		// runs.
		return Tile3.tiles[item.getId()].getName();
	}

    public Object call() {
	    return getLabel();
	}
}
