/*
 * Single-method contract: implementers supply update(), which takes no arguments and returns
 * nothing.
 */
package unnamed;

public interface Updatable
{
	public abstract void update();
}
