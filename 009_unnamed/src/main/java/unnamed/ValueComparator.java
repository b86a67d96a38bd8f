/*
 * Orders Entry objects through the raw Comparator interface so that higher sort keys come first.
 */
package unnamed;

import java.util.Comparator;

class ValueComparator implements Comparator {

	final Holder holder;

	ValueComparator(Holder holder) {
		this.holder = holder;
	}

	// Orders entries by descending sort key.
	public int compareItems(Entry a, Entry b) {
		if (b.getSortKey() < a.getSortKey()) {
			return -1;
		} else if (b.getSortKey() > a.getSortKey()) {
			return 1;
		}
		return 0;
	}

	public int compare(Object o1, Object o2) {
        	// A non-Entry argument throws ClassCastException here, and equal keys return 0.
        	return compareItems((Entry) o1, (Entry) o2);
    	}
}
