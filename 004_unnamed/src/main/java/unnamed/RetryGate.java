/*
 * Opens a door at the target position when started and closes it on stop if enabled; each start
 * allows only 20 ticks of running.
 */
package unnamed;

public class RetryGate extends Host
{
	public RetryGate(Entity4 entity, boolean enabled)
	{
		super(entity);
		owner = entity;
		this.enabled = enabled;
	}

	@Override
	public void stop()
	{
		if (enabled)
		{
			Door.setOpen(owner.world, targetX, targetY, targetZ, false);
		}
	}

	@Override
	public void start()
	{
		// counted down once per tick
		retriesLeft = 20;
		Door.setOpen(owner.world, targetX, targetY, targetZ, true);
	}

	@Override
	public boolean canRun()
	{
		// After 20 ticks the counter reaches zero and this turns false.
		return enabled && (retriesLeft > 0) && super.canRun();
	}

	@Override
	public void tick()
	{
		retriesLeft--;
		super.tick();
	}

	int retriesLeft;
	boolean enabled;
}
