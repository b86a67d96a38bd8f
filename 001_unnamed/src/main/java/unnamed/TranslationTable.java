package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Looks up replacement names in a map keyed by joined strings. When the map has no entry, the
 * method and field lookups fall back to the given member name.
 */
public final class TranslationTable extends DescriptorRemapper {

	private final Map entries;

	private TranslationTable(Map map) {
		this.entries = map;
	}

	private TranslationTable(String clazz, String obfuscated) {
		this.entries = Collections.singletonMap(clazz, obfuscated);
	}

	public final String mapMethodName(String s, String s1, String s2) {
		// The key joins s, a dot, s1 and s2; for example "x", "y", "z" gives "x.yz".
		String mapped = mapIdentifier(s + '.' + s1 + s2);
		if (mapped == null) {
			return s1;
		}
		return mapped;
	}

	public final String mapFieldName(String s, String s1) {
		String mapped = mapIdentifier(s + '.' + s1);
		if (mapped == null) {
			return s1;
		}
		return mapped;
	}

	public final String mapIdentifier(String s) {
		// Returns null when the key is absent, and the callers above turn that null into s1.
		return (String) this.entries.get(s);
	}

}
