package unnamed;

/**
 * Numbered slots that can be read, emptied and filled.
 */
public interface SlotContainer
{
  Stack getSlot(int slot);

  Stack takeSlot(int slot, int amount);

  void setSlot(int slot, Stack stack);
}
