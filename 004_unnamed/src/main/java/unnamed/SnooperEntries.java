package unnamed;

public interface SnooperEntries extends Cache {
   int[] getEntryCounts(int id);

   boolean addEntry(int id, ItemStack3 stack, int count);

   boolean canAddEntry(int id, ItemStack3 stack, int count);
}
