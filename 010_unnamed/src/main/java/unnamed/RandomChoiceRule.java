package unnamed;

import java.util.Random;

/**
 * Rule that usually yields its own id and sometimes the id of another
 * entry.
 */
public final class RandomChoiceRule extends SpreadBlock {

	// Both arguments are ignored; the base always gets 13 and 19.
	public RandomChoiceRule(int etioTag, int leveledFrame) {
		super(13, 19);
	}

	/**
	 * Returns the other entry's id with a chance of one in
	 * (10 - 3 * leveledFrame), otherwise this rule's own id.
	 */
	@Override
	public final int idDropped(int etioTag, Random random, int leveledFrame) {
		// A leveledFrame of 0 gives one in ten and 3 always picks the rare entry. From 4 up the
		// bound is not positive and nextInt throws.
		if (random.nextInt(10 - leveledFrame * 3) == 0) {
			return DisplayEntry.flint.id;
		}
		return id;
	}

}
