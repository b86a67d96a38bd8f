/*
 * Sorts entries by a count looked up for each entry's numeric id, with the id itself as the
 * tiebreaker. The settings object decides three things: which of three ActionType stat tables is
 * used (via selectedIndex), the direction of the sort (via sortState), and, through its renderer,
 * where the counts come from.
 */
package unnamed;

import java.util.Comparator;

final class RankComparator implements Comparator
{
    private SlotGridContainer settings;
    private MenuScreen screen;
    
    RankComparator(final SlotGridContainer settings, final MenuScreen ranks) {
        this.settings = settings;
    }
    
    @Override
    public final int compare(final Object x, final Object y) {
        final IdNamedEntry a = (IdNamedEntry)x;
        final IdNamedEntry b = (IdNamedEntry)y;
        final int idA = a.getNumericId();
        final int idB = b.getNumericId();
        StatEntry statA = null;
        StatEntry statB = null;
        // Index 2 reads allSlots, 0 reads slotTable2 and 1 reads slotTable. Any other index leaves
        // both stats null, so the result comes from id order alone.
        if (this.settings.selectedIndex == 2) {
            statA = ActionType.allSlots[idA];
            statB = ActionType.allSlots[idB];
        }
        else if (this.settings.selectedIndex == 0) {
            statA = ActionType.slotTable2[idA];
            statB = ActionType.slotTable2[idB];
        }
        else if (this.settings.selectedIndex == 1) {
            statA = ActionType.slotTable[idA];
            statB = ActionType.slotTable[idB];
        }
        // Entries without stats sort after those with stats; two missing stats fall back to id order.
        if (statA != null || statB != null) {
            if (statA == null) {
                return 1;
            }
            if (statB == null) {
                return -1;
            }
            // Counts are only compared when both entries have a stat.
            final int r = this.settings.renderer.settings.getCount(statA);
            final int s = this.settings.renderer.settings.getCount(statB);
            if (r != s) {
                // With counts 5 and 3 and a sortState of 1 this returns 2, putting a after b. A
                // sortState of -1 returns -2 and reverses that.
                return (r - s) * this.settings.sortState;
            }
        }
        // Ascending id order is used when the counts are equal or the stats are missing; equal ids
        // return 0.
        return idA - idB;
    }
    
    /**
     * Applies the same ordering as compare, but takes typed entries instead of casting from
     * Object.
     */
    private int compareEntries(final IdNamedEntry x, final IdNamedEntry y) {
        final int idA = x.getNumericId();
        final int idB = y.getNumericId();
        StatEntry statA = null;
        StatEntry statB = null;
        if (this.settings.selectedIndex == 2) {
            statA = ActionType.allSlots[idA];
            statB = ActionType.allSlots[idB];
        }
        else if (this.settings.selectedIndex == 0) {
            statA = ActionType.slotTable2[idA];
            statB = ActionType.slotTable2[idB];
        }
        else if (this.settings.selectedIndex == 1) {
            statA = ActionType.slotTable[idA];
            statB = ActionType.slotTable[idB];
        }
        if (statA != null || statB != null) {
            if (statA == null) {
                return 1;
            }
            if (statB == null) {
                return -1;
            }
            final int r = this.settings.renderer.settings.getCount(statA);
            final int s = this.settings.renderer.settings.getCount(statB);
            if (r != s) {
                return (r - s) * this.settings.sortState;
            }
        }
        return idA - idB;
    }
}
