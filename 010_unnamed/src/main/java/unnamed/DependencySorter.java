/*
 * Each process pass stops active entries that fail the mask check or report inactive, starts idle
 * entries that pass it and report complete, then calls onStart on new starts and onTick on every
 * active entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DependencySorter {
	private ArrayList entries;
	private ArrayList active;

	public DependencySorter() {
		this.entries = new ArrayList();
		this.active = new ArrayList();
	}

	public final void process() {
		ArrayList started = new ArrayList();
		Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			RecipeEntry e = (RecipeEntry) iterator.next();
			// An entry stopped here can be started again below in the same pass.
			if (active.contains(e)) {
				// keep running entries that are still allowed and still active
				if (isBlocked(e) && e.item.isActive()) {
					continue;
				}
				e.item.onStop();
				active.remove(e);
			}
			// Active is updated during the loop, so an entry started earlier in entries order can
			// block later ones in this pass.
			if (isBlocked(e) && e.item.isComplete()) {
				started.add(e);
				active.add(e);
			}
		}
		Iterator startedIterator = started.iterator();
		while (startedIterator.hasNext()) {
			RecipeEntry r;
			(r = (RecipeEntry) startedIterator.next()).item.onStart();
		}
		Iterator activeIterator = active.iterator();
		while (activeIterator.hasNext()) {
			RecipeEntry r;
			(r = (RecipeEntry) activeIterator.next()).item.onTick();
		}
	}

	public final void addEntry(int priority, AbstractTimer recipe) {
		entries.add(new RecipeEntry(this, priority, recipe));
	}

	// Returns false if another active entry with a count not above this one's shares mask bits with it.
	private boolean isBlocked(RecipeEntry entry) {
		for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
			RecipeEntry e;
			// Equal counts block both ways, so of two overlapping equal-count entries, whichever
			// became active first keeps running.
			if ((e = (RecipeEntry) iterator.next()) != entry
					&& entry.count >= e.count && active.contains(e)
					&& !conflicts(entry, e)) {
				return false;
			}
		}
		return true;
	}

	private static boolean conflicts(RecipeEntry a, RecipeEntry b) {
		// True only when the masks share no bit; for example 3 & 5 = 1 gives false, while 2 & 4 =
		// 0 gives true.
		return (a.item.getValue() & b.item.getValue()) == 0;
	}
}
