/*
 * A guarded transform over a Map keyed by one Identifier: matches tests whether the key is present
 * and transform2 returns its value cast to AbstractQuery. Both cast the input to Map unchecked, so
 * a non-map throws ClassCastException.
 */
package unnamed;

import java.util.Map;

final class MapKeyAccessor extends GuardedTransform {

	@Override
	public final Object transform2(Object o) {
		return getValue((Map) o);
	}

	private AbstractQuery getValue(Map map) {
		return (AbstractQuery) map.get(key);
	}

	private boolean containsKey(Map map) {
		return map.containsKey(key);
	}

	private static void initLabels() {
		labels = (new String[]{
			StringDecoder.decode("", 1162779224), StringDecoder.decode("", 922212344),
			StringDecoder.decode("", -531480683), StringDecoder.decode("", 1173251562)
		});
	}

	@Override
	public final String getDescription() {
		// Labels 0 and 1 wrap the key's description here; labels 2 and 3 do the same in toString.
		return (new StringBuilder(labels[0])).append(key.getDescription()).append(labels[1]).toString();
	}

	@Override
	public final String toString() {
		return (new StringBuilder(labels[2])).append(key.getDescription()).append(labels[3]).toString();
	}

	MapKeyAccessor(Identifier identifier) {
		super();
		key = identifier;
	}

	@Override
	public final boolean matches(Object o) {
		return containsKey((Map) o);
	}

	private Identifier key;
	private static String labels[];

	static {
		initLabels();
	}
}
