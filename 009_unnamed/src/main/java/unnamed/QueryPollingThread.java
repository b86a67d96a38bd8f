/*
 * A PollingThread whose picks never use the random source or count; the two-argument pick maps
 * modes A and B to fixed results.
 */
package unnamed;

import java.util.Random;

public class QueryPollingThread extends PollingThread
{
	public QueryPollingThread(final int F, final int INIT)
	{
		super(F, INIT, Settings.DEFAULT_FLAGS);
	}

	@Override
	public int Pick(final int NUM, final Random RAND)
	{
		if (mode == PollingThread.MODE_A.mode)
			return Results.FOR_MODE_A.value;
		else if (mode == PollingThread.MODE_B.mode)
			return Results.FOR_MODE_B.value;

		// Any mode other than A or B is returned unchanged as the pick.
		return mode;
	}

	@Override
	public int Pick(final Random RAND)
	{
		return 1;
	}
}
