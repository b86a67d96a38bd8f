/*
 * Wraps a lookup of the canonical class name of owner.target.value as a Callable task.
 */
package unnamed;

import java.util.concurrent.Callable;

class GetClassNameTask implements Callable {
	final Owner owner;
	GetClassNameTask(Owner owner) {
		this.owner = owner;
	}
	public String getName() {
		// Yields null for anonymous or local classes; a null value throws NullPointerException.
		return owner.target.value.getClass().getCanonicalName();
	}
	@Override
	public Object call() {
		return this.getName();
	}
	
}
