/*
 * Collects model sources in insertion order and, when asked, gets a model from each and combines
 * the results through ResultFactory.ofIterable.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CompositeBuilder implements ModelSource {
	/**
	 * Raw list of ModelSource entries; add appends, so getModel visits them in the order they were
	 * added.
	 */
	private final List parts = new LinkedList();

	CompositeBuilder() {
	}

	@Override
	public final AbstractQuery getModel() {
		// A fresh list is built per call, so every call re-queries each part; with no parts an
		// empty list is passed on.
		final LinkedList fragments = new LinkedList();
		Iterator iter = this.parts.iterator();

		while (iter.hasNext()) {
			ModelSource builder = (ModelSource) iter.next();
			fragments.add(builder.getModel());
		}

		return ResultFactory.ofIterable(fragments);
	}

	/**
	 * Returns this so that calls can be chained.
	 */
	public final CompositeBuilder add(final ModelSource builder) {
		this.parts.add(builder);
		return this;
	}

	private AbstractFormScreen buildCopy() {
		LinkedList fragments = new LinkedList();
		Iterator iter = this.parts.iterator();

		while (iter.hasNext()) {
			ModelSource builder = (ModelSource) iter.next();
			fragments.add(builder.getModel());
		}

		return ResultFactory.ofIterable(fragments);
	}
}
