/*
 * Holds a single Stack in slot 0, labelled "Result", which callers read, overwrite or empty
 * through the SlotContainer methods.
 */
package unnamed;

public class ObjectSlotBank implements SlotContainer
{
  private Stack[] slots;
  
  public ObjectSlotBank()
  {
    // Length one, so any slot index other than 0 throws ArrayIndexOutOfBoundsException in every
    // accessor.
    slots = new Stack[1];
  }
  
  public int getSlotCount()
  {
    return 1;
  }
  
  public Stack getSlot(int slot)
  {
    return slots[slot];
  }
  
  public String getResultName()
  {
    return "Result";
  }
  
  // Always removes the whole slot content, whatever amount is asked for
  public Stack takeSlot(int slot, int amount)
  {
    // An empty slot returns null.
    if (slots[slot] != null)
    {
      Stack temp = slots[slot];
      slots[slot] = null;
      return temp;
    }
    
    return null;
  }
  
  public void setSlot(int slot, Stack pack)
  {
    slots[slot] = pack;
  }
  
  public int getCapacity()
  {
    return 64;
  }
  
  public void clear() {}
}
