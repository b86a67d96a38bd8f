/*
 * Tracks a position within a typed sequence of a given length, with an active flag that is off
 * unless the four-argument constructor sets it.
 */
package unnamed;

class Cursor {

	public final int id;
	public int length;
	public int index;
	public Class type;
	public boolean active;

	public Cursor( Class type, int id, int length ) {
		this( type, id, length, false );
	}

	public Cursor( Class type, int id, int length, boolean active ) {
		this.type = type;
		this.id = id;
		this.length = length;
		this.active = active;
	}

	// A length of zero imposes no limit.
	public boolean hasMore( int index ) {
		return (this.length == 0) || (index < this.length);
	}

	/**
	 * Same range check, applied to the cursor's own index field.
	 */
	public boolean hasMore() {
		return (this.length == 0) || index < this.length;
	}
}
