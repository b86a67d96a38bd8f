/*
 * Picks the element at a fixed index out of a List and returns it as an AbstractQuery; matches
 * reports whether the list is long enough for that index, and toString and getDescription render
 * the index.
 */
package unnamed;

import java.util.List;

final class IndexFilter extends GuardedTransform {

	private int index;

	@Override
	public boolean matches(Object obj) {
		// With index 2, a three-element list matches and a two-element list does not.
		if (((List<?>) obj).size() <= index) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public Object transform2(Object obj) {
		List<?> list = (List<?>) obj;
		return ((AbstractQuery) (list.get(index)));
	}

	@Override
	public String toString() {
		return new StringBuilder(strings[0]).append(index).append(strings[1]).toString();
	}

	IndexFilter(int index) {
		this.index = index;
	}

	private boolean isIndexValid(List<?> list) {
		if (list.size() > index) {
			return true;
		} else {
			return false;
		}
	}

	private AbstractQuery getElementAt(List<?> list) {
		return (AbstractQuery) list.get(index);
	}

	@Override
	public String getDescription() {
		return String.valueOf(index);
	}

	private static String strings[];

	static {
		strings = (new String[]{
				StringDecoder.decode("", -1244160823),
				StringDecoder.decode("", 895797205)
		});
	}

}
