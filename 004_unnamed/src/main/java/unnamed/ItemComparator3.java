/*
 * Orders SortItem objects by the owner's stat value for the item each sort key maps to, using the
 * lookup table chosen by the stat type, with the key itself as tiebreak.
 */
package unnamed;

import java.util.Comparator;

class ItemComparator3 implements Comparator {

  final ListContext context;
  final ItemStatList itemStats;

  ItemComparator3(ItemStatList itemStats, ListContext context) {
    this.itemStats = itemStats;
    this.context = context;
  }

  public int compareSortItems (SortItem sortItem1, SortItem sortItem2) {
    int id1 = sortItem1.getSortKey();
    int id2 = sortItem2.getSortKey();

    ListItem item1 = null;
    ListItem item2 = null;

    // the stat type selects which lookup table the sort keys index into
    if (itemStats.statType == 2) {
      item1 = SortTables.typeTwoItems[id1];
      item2 = SortTables.typeTwoItems[id2];
    } else if (itemStats.statType == 0) {
      item1 = SortTables.typeZeroItems[id1];
      item2 = SortTables.typeZeroItems[id2];
    } else if (itemStats.statType == 1) {
      item1 = SortTables.typeOneItems[id1];
      item2 = SortTables.typeOneItems[id2];
    }

    // A key with a table item sorts before one without; if both lack items or stats tie, keys
    // decide, e.g. keys 3 and 7 give -4.
    if ((item1 != null) || (item2 != null)) {
      if (item1 == null) {
        return 1;
      } else if (item2 == null) {
        return -1;
      }

      int stat1 = itemStats.owner.stats.getStat(item1);
      int stat2 = itemStats.owner.stats.getStat(item2);
      if (stat1 != stat2) {
        // With sortDirection -1, stats 10 and 4 give -6, putting the larger stat first.
        return (stat1 - stat2) * itemStats.sortDirection;
      }
    }

    return id1 - id2;
  }

  public int compare(Object sortItem1, Object sortItem2) {
    // Arguments that are not SortItem throw ClassCastException.
    return compareSortItems((SortItem) sortItem1, (SortItem) sortItem2);
  }
}
