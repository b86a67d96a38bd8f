/*
 * Keeps a fixed-size array of slots behind the Container interface, with null marking an empty
 * position. Changes made through setSlot or takeStack notify the owning listener with this grid
 * after the array has been updated.
 */
package unnamed;

public class CraftingGrid implements Container {
	
	private Slot[] slots;
	private int size;
	private ContainerListener owner;
	
	public CraftingGrid(ContainerListener owner, int width, int height) {
		// For example, a 3 by 3 grid gives 9 positions, all null at first.
		size = width * height;
        this.slots = new Slot[size];
		this.owner = owner;
	}
	
	public CraftingGrid(ContainerListener owner, Slot[] slots) {
		size = slots.length;
		// The given array is stored as is, so later changes to it show in the grid.
		this.slots = slots;
		this.owner = owner;
	}
	
	@Override
	public int getSize() {
		return size;
	}

	@Override
	public Slot getSlot(int index) {
		return this.slots[index];
	}

	@Override
	public String getName() {
		return "Crafting";
	}

	@Override
	public Slot takeStack(int index, int amount) {
        if (this.slots[index] != null) {
            // Take the whole stack when the requested amount covers it, otherwise split off part of it
            if (this.slots[index].count <= amount) {
        		Slot slot = this.slots[index];
                this.slots[index] = null;
                this.owner.onContainerChanged(this);
                return slot;
            } else {
            	Slot slot = this.slots[index].split(amount);
                // A split that leaves the count at zero clears the position to null.
                if (this.slots[index].count == 0) {
                    this.slots[index] = null;
                }

                this.owner.onContainerChanged(this);
                return slot;
            }
        } else {
        	// An empty position returns null without notifying the owner.
        	return null;
        }
	}

	@Override
	public void setSlot(int index, Slot slot) {
		this.slots[index] = slot;
		owner.onContainerChanged(this);
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	@Override
	public void onClose() {
		
	}

}
