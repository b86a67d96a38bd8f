/*
 * Adapts a PotionSpawnRule to Renderer6 by forwarding its counts and target bounds; tick refreshes
 * the bounds from those counts and the current default rate, and attach binds them after
 * registering a listener.
 */
package unnamed;

class Delegate extends Renderer6
{
	final PotionSpawnRule spawnRule;

	Delegate(PotionSpawnRule x)
	{
		super();
		this.spawnRule = x;
	}

	public @Override void tick(int i)
	{
		this.spawnRule.targetBounds.update(this.spawnRule.maxCount, this.spawnRule.minCount, this.spawnRule.spawnCount, Blocks.current.defaultRate, i, 0);
	}

	public @Override Bounds getBounds()
	{
		return this.spawnRule.targetBounds;
	}

	public @Override int getCount()
	{
		return this.spawnRule.maxCount;
	}

	public @Override int getLimit()
	{
		return this.spawnRule.minCount;
	}

	public @Override int getSize()
	{
		return this.spawnRule.spawnCount;
	}

	public @Override void attach(Listener l)
	{
		super.attach(l);
		// With no target bounds, only the listener is attached.
		if(getBounds() != null)
		{
			getBounds().bind(this.spawnRule.maxCount, this.spawnRule.minCount, this.spawnRule.spawnCount);
		}
	}
}
