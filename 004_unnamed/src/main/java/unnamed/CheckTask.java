/*
 * Wraps a spawn check at fixed coordinates as a Callable task whose result is the text True or
 * False.
 */
package unnamed;

import java.util.concurrent.Callable;

class CheckTask implements Callable
{
	final int x;
	final int y;
	final StructureGenerator target;

	CheckTask(final StructureGenerator target, final int x, final int y)
	{
		this.target = target;
		this.x = x;
		this.y = y;
	}

	public String check()
	{
		return target.canSpawnAt(x, y) ? "True" : "False";
	}

	public Object call()
	{
		return this.check();
	}
}
