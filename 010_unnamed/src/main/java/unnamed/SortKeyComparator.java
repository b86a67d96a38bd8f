/*
 * Orders chunk display lists relative to one entity, for sorting. Lists not in view come first,
 * then farther lists before nearer ones by squared distance, then the larger lastUpdate first.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {

	public SortKeyComparator(LivingEntity3 keySource) {
		this.keySource = keySource;
	}

	public final int compareItems(ChunkDisplayList first, ChunkDisplayList second) {
		if (first.inView && !second.inView) {
			return 1;
		}
		if (second.inView && !first.inView) {
			return -1;
		}
		double firstDistance = first.distanceSquared(this.keySource);
		double secondDistance = second.distanceSquared(this.keySource);
		if (firstDistance < secondDistance) {
			return 1;
		}
		if (firstDistance > secondDistance) {
			return -1;
		}
		return first.lastUpdate > second.lastUpdate ? -1 : (first.lastUpdate < second.lastUpdate ? 1 : 0);
	}

	@Override
	public final int compare(Object first, Object second) {
		return this.compareItems((ChunkDisplayList)first, (ChunkDisplayList)second);
	}

	private LivingEntity3 keySource;
	
}
