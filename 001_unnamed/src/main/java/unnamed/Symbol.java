/*
 * Holds one typed value plus a hash, and can link to another Symbol through next. Each set
 * overload records a numeric type code, stores the payload in intValue, longValue or the three
 * strings, and derives a hash masked to non-negative, except set(int, int). matches then compares
 * only the payload fields that this symbol's type selects; the two type codes themselves are not
 * compared.
 */
package unnamed;

final class Symbol {

	int index;

	int type;

	int intValue;

	long longValue;

	String label;

	String path;

	String extra;

	int hash;

	Symbol next;

	Symbol() {
	}

	Symbol(final int index) {
		this.index = index;
	}

	/**
	 * Copies every field except next, so the copy starts unlinked under the new index.
	 */
	Symbol(final int index, final Symbol symbol) {
		this.index = index;
		this.type = symbol.type;
		this.intValue = symbol.intValue;
		this.longValue = symbol.longValue;
		this.label = symbol.label;
		this.path = symbol.path;
		this.extra = symbol.extra;
		this.hash = symbol.hash;
	}

	final void set(final int intValue) {
		this.type = 3;
		this.intValue = intValue;
		// e.g. set(10) gives 0x7FFFFFFF & (3 + 10) = 13, since + binds tighter than &.
		this.hash = 0x7FFFFFFF & type + intValue;
	}

	final void set(final long longValue) {
		this.type = 5;
		this.longValue = longValue;
		this.hash = 0x7FFFFFFF & (type + (int) longValue);
	}

	final void set(final float floatValue) {
		this.type = 4;
		this.intValue = Float.floatToRawIntBits(floatValue);
		// The hash uses the truncated value, so 2.5f and 2.0f both hash to 6; matches still tells
		// them apart by the raw bits in intValue.
		this.hash = 0x7FFFFFFF & (type + (int) floatValue);
	}

	final void set(final double doubleValue) {
		this.type = 6;
		this.longValue = Double.doubleToRawLongBits(doubleValue);
		this.hash = 0x7FFFFFFF & (type + (int) doubleValue);
	}

	final void set(final int tag, final String value,
			final String listId, final String propertyId) {
		this.type = tag;
		this.label = value;
		this.path = listId;
		this.extra = propertyId;
		// The tag decides how many strings feed the hash: value must be non-null for every tag,
		// listId for tag 12 and unlisted tags, and propertyId for unlisted tags only.
		switch (tag) {
			case 1:
			case 7:
			case 8:
			case 16:
			case 30:
				this.hash = 0x7FFFFFFF & (tag + value.hashCode());
				break;
			case 12:
				this.hash = 0x7FFFFFFF & (tag + (value.hashCode() * listId.hashCode()));
				break;
			default:
				this.hash = 0x7FFFFFFF
						& (tag + (value.hashCode() * listId.hashCode() * propertyId
								.hashCode()));
		}
	}

	final void set(final String owner,
			final String name, final int fieldrefIndex) {
		this.type = 18;
		// The index is widened into longValue, which matches compares for type 18.
		this.longValue = fieldrefIndex;
		this.label = owner;
		this.path = name;
		this.hash = 0x7FFFFFFF
				& (18 + (fieldrefIndex * label.hashCode() * path
						.hashCode()));
	}

	final void set(final int tag, final int index) {
		this.type = 33;
		this.intValue = tag;
		// The hash is the given index as is, without the mask the other setters apply.
		this.hash = index;
	}

	final boolean matches(final Symbol symbol) {
		switch (type) {
			case 3:
			case 4:
				return symbol.intValue == intValue;
			case 5:
			case 6:
			case 32:
				return symbol.longValue == longValue;
			case 1:
			case 7:
			case 8:
			case 16:
			case 30:
				return symbol.label.equals(label);
			case 12:
				return symbol.label.equals(label) && symbol.path.equals(path);
			case 18:
				return symbol.longValue == longValue && symbol.label.equals(label)
						&& symbol.path.equals(path);
			case 31:
				return symbol.intValue == intValue && symbol.label.equals(label);
			// Covers every type code not listed above, including 33 set by set(int, int).
			default:
				return symbol.label.equals(label) && symbol.path.equals(path)
						&& symbol.extra.equals(extra);
		}
	}
}
