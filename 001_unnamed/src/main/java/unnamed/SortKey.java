package unnamed;

/**
 * Compares, orders and hashes keys by name and then by label only. Priority takes no part, so two
 * keys that differ only in priority are equal.
 */
final class SortKey implements Comparable {

	final String name;
	final int priority;
	final String label;

	SortKey(String name, int priority, String label) {
		this.name = name;
		this.priority = priority;
		this.label = label;
	}

	private int compareKeys(SortKey key) {
		int ret = this.name.compareTo(key.name);
		if (ret == 0) {
			ret = this.label.compareTo(key.label);
		}
		return ret;
	}

	@Override
	public final boolean equals(Object object) {
		if (object instanceof SortKey) {
			if (compareKeys((SortKey) object) == 0) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Equal keys share the same name and label, so they get the same hash, which keeps
		// hashCode consistent with equals.
		return new StringBuffer().append(this.name).append(this.label).toString().hashCode();
	}

	@Override
	public final int compareTo(Object object) {
		// Any object that is not a SortKey throws ClassCastException here.
		return compareKeys((SortKey) object);
	}
}
