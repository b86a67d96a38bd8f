package unnamed;

/**
 * A numbered set of slots that can be read, emptied and filled.
 */
public interface SlotContainer
{
  int getSlotCount();

  Stack getSlot(int slot);

  String getResultName();

  Stack takeSlot(int slot, int amount);

  void setSlot(int slot, Stack stack);

  int getCapacity();

  void clear();
}
