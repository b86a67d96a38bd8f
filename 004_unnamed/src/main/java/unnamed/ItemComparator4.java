/*
 * Orders SortItem objects for a BlockStatList by looking up each item's SortEntry in the SortData
 * array chosen by sortMode. It then compares the sort helper's values for those entries, scaled by
 * sortDirection, and falls back to index order.
 */
package unnamed;

import java.util.Comparator;

class ItemComparator4 implements Comparator {
	final StatsScreen statsScreen;
	final BlockStatList blockStatList;

	ItemComparator4(BlockStatList statsBlock, StatsScreen statsGeneral) {
		this.blockStatList = statsBlock;
		this.statsScreen = statsGeneral;
	}

	public int compareItems(SortItem item1, SortItem item2) {
		int i = item1.getIndex();
		int j = item2.getIndex();
		SortEntry stats1 = null;
		SortEntry stats2 = null;

		// A sortMode other than 0, 1 or 2 leaves both entries null, so ordering is by index alone.
		if (this.blockStatList.sortMode == 0) {
			stats1 = SortData.entriesMode0[i];
			stats2 = SortData.entriesMode0[j];
		} else if (this.blockStatList.sortMode == 1) {
			stats1 = SortData.entriesMode1[i];
			stats2 = SortData.entriesMode1[j];
		} else if (this.blockStatList.sortMode == 2) {
			stats1 = SortData.entriesMode2[i];
			stats2 = SortData.entriesMode2[j];
		}

		if (stats1 != null || stats2 != null) {
			// items without an entry are sorted after those with one
			if (stats1 == null) {
				return 1;
			}

			if (stats2 == null) {
				return -1;
			}

			int value1 = blockStatList.statsScreen.sortHelper.getValue(stats1);
			int value2 = blockStatList.statsScreen.sortHelper.getValue(stats2);

			if (value1 != value2) {
				// Values 5 and 3 with sortDirection -1 give -2, so the larger value sorts first.
				return (value1 - value2) * this.blockStatList.sortDirection;
			}
		}

		// Equal values, or two missing entries, keep ascending index order: indices 4 and 7 give
		// -3.
		return i - j;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareItems((SortItem) first, (SortItem) second);
	}
}
