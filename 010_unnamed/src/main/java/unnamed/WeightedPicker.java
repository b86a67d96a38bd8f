/*
 * Picks an element at random from a collection or array, weighted by each element's rank. Each
 * public pick sums the ranks, draws a uniform int below that sum, then walks the elements
 * subtracting ranks until the draw goes negative. The bounded variants take the draw's bound from
 * the caller instead of summing.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public final class WeightedPicker {
	private static int sumWeights(Collection<? extends Ranked> coll) {
		int total = 0;
		Iterator<? extends Ranked> iter = coll.iterator();
		while (iter.hasNext()) {
			Ranked x = iter.next();
			total += x.rank;
		}
		return total;
	}

	// Picks an element with probability proportional to its rank.
	public static Ranked pickWeighted(Random rand, Collection<? extends Ranked> coll) {
		int total = sumWeights(coll);
		// An empty input or a non-positive sum cannot serve as a bound for nextInt, so it is
		// rejected here.
		if (total <= 0) {
			throw new IllegalArgumentException();
		}
		int target = rand.nextInt(total);
		Iterator<? extends Ranked> iter = coll.iterator();
		while (iter.hasNext()) {
			Ranked x = iter.next();
			// Example: ranks 2 and 3 give total 5; draws 0–1 return the first element, and draws
			// 2–4 return the second. Zero-rank elements are never returned.
			if ((target -= x.rank) < 0) {
				return x;
			}
		}
		return null;
	}

	// Picks an element with probability proportional to its rank.
	public static Ranked pickWeighted(Random rand, Ranked[] coll) {
		int total = sumWeights(coll);
		if (total <= 0) {
			throw new IllegalArgumentException();
		}
		int target = rand.nextInt(total);
		Ranked[] arr = coll;
		int len = arr.length;
		for (int i = 0; i < len; i++) {
			Ranked x = arr[i];
			if ((target -= x.rank) < 0) {
				return x;
			}
		}
		return null;
	}

	private static Ranked pickWeightedBounded(Random rand, Collection<? extends Ranked> coll, int bound) {
		if (bound <= 0) {
			throw new IllegalArgumentException();
		}
		// Draws at or above the ranks' sum match no element and end in null.
		int target = rand.nextInt(bound);
		Iterator<? extends Ranked> iter = coll.iterator();
		while (iter.hasNext()) {
			Ranked x = iter.next();
			if ((target -= x.rank) < 0) {
				return x;
			}
		}
		return null;
	}

	private static int sumWeights(Ranked[] coll) {
		int total = 0;
		Ranked[] arr = coll;
		int len = arr.length;
		for (int i = 0; i < len; i++) {
			Ranked x = arr[i];
			total += x.rank;
		}
		return total;
	}

	private static Ranked pickWeightedBounded(Random rand, Ranked[] coll, int bound) {
		if (bound <= 0) {
			throw new IllegalArgumentException();
		}
		int target = rand.nextInt(bound);
		Ranked[] arr = coll;
		int len = arr.length;
		for (int i = 0; i < len; i++) {
			Ranked x = arr[i];
			if ((target -= x.rank) < 0) {
				return x;
			}
		}
		return null;
	}
}
