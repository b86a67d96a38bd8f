package unnamed;

public class ObjectSlotBank implements SlotContainer
{
  private ZipResourcePack[] slots;
  
  public ObjectSlotBank()
  {
    // Holds exactly one slot, so any index but 0 throws ArrayIndexOutOfBoundsException in getSlot,
    // takeSlot and setSlot.
    slots = new ZipResourcePack[1];
  }
  
  public int getSlotCount()
  {
    return 1;
  }
  
  public ZipResourcePack getSlot(int slot)
  {
    return slots[slot];
  }
  
  public String getResultName()
  {
    return "Result";
  }
  
  // Always removes the whole slot content, whatever amount is asked for
  public ZipResourcePack takeSlot(int slot, int amount)
  {
    if (slots[slot] != null)
    {
      ZipResourcePack temp = slots[slot];
      slots[slot] = null;
      return temp;
    }
    
    return null;
  }
  
  public void setSlot(int slot, ZipResourcePack pack)
  {
    slots[slot] = pack;
  }
  
  public int getCapacity()
  {
    // Fixed value, unrelated to the one-element slot array.
    return 64;
  }
  
  public void clear() {}
}
