/*
 * An indexed, named container of Stack slots that can be cleared and visited by a TagVisitor.
 */
package unnamed;

public interface SlotTable {
	public abstract int getSize();

	public abstract Stack get(int i);

	public abstract Stack get(int i, int j);

	public abstract String getName();

	public abstract void set(int i, Stack value);

	public abstract int getCount();

	public abstract void clear();

	public abstract boolean accept(TagVisitor visitor);
}
