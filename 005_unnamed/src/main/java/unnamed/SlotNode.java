/*
 * Holds a fixed array of Stack objects and lets callers read, place or take from a slot, calling
 * updateChildren after each change so every listed Child gets visit with this node. takeSlot
 * returns the whole stack or a split part, and setSlot caps the stored size at getLimit.
 */
package unnamed;

import java.util.List;

public class SlotNode implements SlotContainer {
	private String name;
	private int	 index;
	private Stack[] slots;
	
	private List children;
	
	public SlotNode(String name, int index) {
		this.name = name;
		this.index = index;
		// The slot count equals index, so slot numbers run from 0 to index - 1; others throw
		// ArrayIndexOutOfBoundsException.
		this.slots = new Stack[index];
	}

	public Stack getSlot(int index) {
		return slots[index];
	}
	
	public Stack takeSlot(int slot, int count) {
		if(slots[slot] != null) {
			// For example, size 10 with count 10 or more hands back the whole stack and empties
			// the slot.
			if(slots[slot].size <= count) {
				Stack iii = slots[slot];
				slots[slot] = null;
				updateChildren();
				return iii;
			} else {
				Stack iii = slots[slot].split(count);
				if(slots[slot].size == 0) {
					// nothing left in the slot after splitting
					slots[slot] = null;
				}
				updateChildren();
				return iii;
			}
		} else {
			return null;
		}
	}
	
	public void setSlot(int slot, Stack iii) {
		slots[slot] = iii;
		if(iii != null) {
			// The cap changes the passed stack itself, so the caller's object also ends at 64.
			if(iii.size > getLimit()) {
				iii.size = getLimit();
			}
		}
		updateChildren();
	}
	
	public int getIndex() {
		return index;
	}
	
	public String getName() {
		return name;
	}
	
	public int getLimit() {
		return 64;
	}

	public void updateChildren() {
		if(children != null) {
			for(int i = 0; i < children.size(); i++){ 
				Child c = (Child)children.get(i);
				c.visit(SlotNode.this);
			}
		}
	}

	public boolean accept(Visitor visitor) {
		return true;
	}

}
