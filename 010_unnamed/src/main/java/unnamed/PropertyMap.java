/*
 * Holds a copy of a map that is taken at construction, and getProperties hands out a fresh copy
 * each time, so adding or removing keys in either map never changes the stored entries. Equality
 * and hash depend on the entries alone. getEntries and getDescription always throw
 * IllegalStateException.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PropertyMap extends AbstractFormScreen {

	private final Map entries;

	PropertyMap(Map map) {
		this.entries = new HashMap(map);
	}

	@Override
	public final Category2 getContext() {
		return Category2.MAP;
	}

	@Override
	public final List getEntries() {
		throw new IllegalStateException(stringTable[1]);
	}

	@Override
	public final int hashCode() {
		return this.entries.hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		return this.entries.equals(((PropertyMap) o).entries);
	}

	@Override
	public final String toString() {
		// The text is the entries' own string form placed between two table strings.
		return new StringBuilder(stringTable[2]).append(this.entries).append(stringTable[3]).toString();
	}

	@Override
	public final Map getProperties() {
		return new HashMap(this.entries);
	}

	@Override
	public final String getDescription() {
		throw new IllegalStateException(stringTable[0]);
	}

	private static String[] stringTable;
	static {
		stringTable = new String[] {
				StringDecoder.decode("", 847001770),
				StringDecoder.decode("", 426771832),
				StringDecoder.decode("", 410968338),
				StringDecoder.decode("", -1144330544) };
	}

}
