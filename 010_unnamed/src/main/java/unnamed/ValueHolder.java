/*
 * Interface for objects that report an int value and an int size.
 */
package unnamed;

interface ValueHolder
{

	public abstract int getValue();

	public abstract int getSize();
}
