/*
 * Static factories that hide which concrete type backs each value: keys, fixed texts from
 * ResultFactory, literal text, and form screens built from a map, an iterable or an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class Components {

	private Components() {
	}

	public static Identifier createKey(String s) {
		return new Identifier(s);
	}

	public static AbstractQuery emptyText() {
		return ResultFactory.firstCategory();
	}

	public static AbstractQuery blankText() {
		return ResultFactory.secondCategory();
	}

	public static AbstractFormScreen fromMap(Map map) {
		return new PropertyMap(map);
	}

	public static AbstractFormScreen fromIterable(Iterable iterable) {
		return new ListValue(iterable);
	}

	public static AbstractQuery literalText(String s) {
		return new NamedValue(s);
	}

	/**
	 * Arrays.asList gives a fixed-size list backed by the array, so later writes to the array show
	 * through that list.
	 */
	public static AbstractFormScreen fromArray(AbstractQuery[] elements) {
		return fromIterable(Arrays.asList(elements));
	}

	public static AbstractQuery newlineText() {
		return ResultFactory.thirdCategory();
	}
}
