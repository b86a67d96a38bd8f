/*
 * Comparator whose order comes only from the given Random.
 */
package unnamed;

import java.util.Comparator;
import java.util.Random;

public final class RandomComparator implements Comparator {
	private final Random random;

	@Override
	public final int compare(Object first, Object second) {
		// Both arguments are ignored; the result is a coin flip, and 0 is never returned.
		if (!random.nextBoolean()) {
			return -1;
		} else {
			return 1;
		}
	}

	public RandomComparator(Random random) {
		this.random = random;
	}
}
