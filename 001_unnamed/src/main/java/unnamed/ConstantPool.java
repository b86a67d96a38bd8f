package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The constant pool of a class being written: each distinct string gets one index, counted from 1
 * in the order the strings are first asked for.
 */
public class ConstantPool {
	private final Map indexes = new HashMap();

	public final int index(String value) {
		Integer index = (Integer) this.indexes.get(value);
		if (index == null) {
			index = Integer.valueOf(this.indexes.size() + 1);
			this.indexes.put(value, index);
		}
		return index.intValue();
	}
}
