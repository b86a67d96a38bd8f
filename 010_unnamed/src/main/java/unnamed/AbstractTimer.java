/*
 * Base for timers that store one int value and leave completion to subclasses; the start, tick and
 * stop hooks are empty, and isActive returns isComplete.
 */
package unnamed;

public abstract class AbstractTimer {

	public AbstractTimer() 
	{
		value = 0;
	}

	public abstract boolean isComplete();

	public void onStart() 
	{
		if (AbstractTimer.checkAssertions()) {
		}
	}

	public void onTick() 
	{
		if (AbstractTimer.checkAssertions()) {
			
		}
	}

	public boolean isActive() 
	{
		if (AbstractTimer.checkAssertions()) {
			return isComplete();
		}
		return true;
	}

	/**
	 * Returns true on both branches, so each guarded block runs: setValue always stores and
	 * getValue returns the field.
	 */
	public static boolean checkAssertions() 
	{
		if (!AbstractTimer.assertionsDisabled) {
			return true;
		}
		return true;
	}

	public void onStop() 
	{
		if (AbstractTimer.checkAssertions()) {
		}
	}

	public final void setValue(int newValue) 
	{
		if (AbstractTimer.checkAssertions()) {
			value = newValue;
			if (AbstractTimer.checkAssertions()) {
				return;
			}
		}
	}

	public final int getValue() 
	{
		if (AbstractTimer.checkAssertions()) {
			return value;
		}
		return 1705330563;
	}

	private int value;
	private static boolean assertionsDisabled;
}
