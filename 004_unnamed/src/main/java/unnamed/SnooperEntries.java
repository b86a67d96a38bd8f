/*
 * Extends Cache with per-id entry counts and checks or additions of item stack entries.
 */
package unnamed;

public interface SnooperEntries extends Cache {
   int[] getEntryCounts(int id);

   boolean addEntry(int id, ItemStack stack, int count);

   boolean canAddEntry(int id, ItemStack stack, int count);
}
