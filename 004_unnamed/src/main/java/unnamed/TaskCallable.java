package unnamed;

import java.util.concurrent.Callable;

class TaskCallable implements Callable {
   final ItemEntry item;
   final LabelSource entity;

	TaskCallable(LabelSource entity, ItemEntry item) {
		this.entity = entity;
		this.item = item;
	}

	public String getLabel() {
		// An index outside LabelTable.labels throws ArrayIndexOutOfBoundsException when the task
		// runs.
		return LabelTable.labels[item.getId()].getText();
	}

    public Object call() {
	    return getLabel();
	}
}
