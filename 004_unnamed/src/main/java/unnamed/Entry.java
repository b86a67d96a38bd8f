package unnamed;

/**
 * The named entry a DataRecord carries; it travels as its name. A name that no entry holds reads
 * back as null, and DataRecord then takes EMPTY.
 */
public enum Entry {
	EMPTY;

	public static Entry read(String name) {
		for (Entry entry : values()) {
			if (entry.name().equals(name)) {
				return entry;
			}
		}
		return null;
	}
}
