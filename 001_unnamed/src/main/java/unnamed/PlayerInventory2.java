/*
 * Holds a player's items in three arrays: main slots, four armor slots and four extra slots. One
 * flat index runs across them for the IndexedList methods. Adding items first tops up a matching
 * stack, then fills the first empty slot, and stamps each changed stack with an extraData count
 * that decrementAnimations lowers by one per call. Save and load tag each stack with a slot byte
 * (main from 0, extra from 80, armor from 100). The owner receives the stacks when everything is
 * dropped.
 */
package unnamed;

public class PlayerInventory2 implements IndexedList {

/** The main item slots; the first 9 are the hotbar. */
public Tile[] mainInventory;

/** The armor slots. */
public Tile[] armorInventory;

/** The extra slots, saved after the main ones. */
public Tile[] extraInventory;

/** Index of the selected hotbar slot. */
public int currentItem;

/** The stack carried on the mouse cursor between slots, apart from the slots. */
public Tile cursorStack;

private boolean dirty;

/** Owner that drops the items. */
private MoveTableBuilder player;

public PlayerInventory2()
{
	super();
}

public PlayerInventory2(MoveTableBuilder player) {
	this.mainInventory = new Tile[37];
	this.armorInventory = new Tile[4];
	this.extraInventory = new Tile[4];
	// The selected index stays within the hotbar range 0 to 8, which scrollHotbar and selectItem
	// keep.
	this.currentItem = 0;
	this.player = player;
}

/**
 * Returns the item stack currently held by the player.
 */
public Tile getCurrentItem()
{

	// Returns null when the selected slot is empty; callers such as getDamageVsEntity and
	// canHarvestBlock check for that.
	return mainInventory[currentItem];
}

/**
 * Returns the slot of the first occurrence of the item ID passed in.
 */
private int getSlotFor(int itemId)
{
	// Scans in slot order, so the hotbar slots 0 to 8 are found before the rest.
	for(int i = 0; i < mainInventory.length; ++i)
	{
		if(mainInventory[i] != null && mainInventory[i].itemId == itemId)
		{
			return i;
		}
	}

	return -1;
}

/**
 * Returns the first slot holding the item ID that still has room.
*/
private int getStackableSlot(int itemId)
{
	for(int slot = 0; slot < mainInventory.length; ++slot)
	{
		// A stack has room only while it is below both its item's own limit and the inventory-wide
		// cap of 64 from getCount.
		if(mainInventory[slot] != null && mainInventory[slot].itemId == itemId && mainInventory[slot].count < mainInventory[slot].getItemStackLimit() && mainInventory[slot].count < getCount())
		{
			return slot;
		}
	}

	return -1;
}

/**
 * Returns the first slot that is empty.
*/
private int getFreeSlot()
{
	for(int slot = 0; slot < mainInventory.length; ++slot)
	{
		if(mainInventory[slot] == null)
		{
			return slot;
		}
	}

	return -1;
}

/**
 * Selects the hotbar slot holding the given item ID.
 */
public void selectItem(int itemId)
{
	int slot;
	// An item that is found only outside the hotbar, or not found at all, leaves the selection
	// unchanged.
	if((slot = this.getSlotFor(itemId)) >= 0 && slot < 9) {
		this.currentItem = slot;
	}
}

/**
 * Switch the current item to the next one or the previous one
 */
public void scrollHotbar(int direction)
{
	// Any positive or negative amount is reduced to a single step, and zero moves nothing.
	if(direction > 0)
	{
		direction = 1;
	}

	if(direction < 0)
	{
		direction = -1;
	}

	// Wraps the index into 0 to 8: from slot 0 a step of 1 gives -1, then +9 gives 8, so the
	// selection wraps to the last slot.
	for(currentItem -= direction; currentItem < 0; currentItem += 9) { }

	for(; currentItem >= 9; currentItem -= 9) { }
}

/**
 * Adds up to the given amount of the item to a stack and returns what is left.
 */
private int insertIntoStack(int itemId, int amount) {
	// Prefers topping up an existing stack of the same item and opens an empty slot only when none
	// has room.
	int slot = this.getStackableSlot(itemId);

	if(slot < 0) {
		slot = this.getFreeSlot();
	}

	if(slot < 0) {
		return amount;
	} else {
		if(this.mainInventory[slot] == null) {
			// A new stack starts at count 0 so that the same capping below applies to it.
			this.mainInventory[slot] = new Tile(itemId, 0);
		}

		int added = amount;
		// Example: a limit of 64, a count of 60 and 10 requested gives added = 4, so 6 is
		// returned.
		if(amount > this.mainInventory[slot].getItemStackLimit() - this.mainInventory[slot].count) {
			added = this.mainInventory[slot].getItemStackLimit() - this.mainInventory[slot].count;
		}

		if(added > this.getCount() - this.mainInventory[slot].count) {
			added = this.getCount() - this.mainInventory[slot].count;
		}

		// Returns the whole amount unchanged when the slot has no room.
		if(added == 0) {
			return amount;
		} else {
			amount -= added;
			this.mainInventory[slot].count += added;
			// Marks the changed stack; decrementAnimations lowers this value by one per call until
			// it reaches 0.
			this.mainInventory[slot].extraData = 5;
			return amount;
		}
	}
}

public void decrementAnimations() {
	for(int i = 0; i < this.mainInventory.length; ++i) {
		if(this.mainInventory[i] != null && this.mainInventory[i].extraData > 0) {
			--this.mainInventory[i].extraData;
		}
	}
}

/**
 * Remove 1 item in the inventory
 */
public boolean consumeItem(int itemId)
{
	int slot;
	if((slot = this.getSlotFor(itemId)) < 0)
	{
		return false;
	}

	// Takes from the first slot holding the item and clears the slot once its count reaches 0.
	if(--mainInventory[slot].count <= 0)
	{
		mainInventory[slot] = null;
	}

	return true;
}

/**
 * Add items to Inventory
 */
public boolean addItem(Tile stack) {
	int itemId;
	int count;
	int slot;
	// Only stacks with damage 0 are merged into existing stacks; damaged ones go straight to a
	// free slot.
	if(stack.damage == 0) {
		itemId = stack.itemId;
		count = stack.count;

		// The caller's stack is reduced to whatever did not fit. If a free slot is found next, the
		// same object is stored there with that remainder.
		stack.count = this.insertIntoStack(itemId, count);
		if (stack.count == 0) {
			return true;
		}
	}

	if((slot = this.getFreeSlot()) >= 0) {
		this.mainInventory[slot] = stack;
		this.mainInventory[slot].extraData = 5;
		return true;
	} else {
		// By this point a partial merge may already have moved some items, so the count of the
		// passed stack may be lower than before.
		return false;
	}
}

/**
 * Returns the Inventory items, and remove from Inventory
 */
@Override
public Tile subList(int index, int amount) {
	Tile[] stacks = this.mainInventory;
	// Indexes past the main slots map onto the armor slots.
	if(index >= this.mainInventory.length) {
		index -= this.mainInventory.length;
		stacks = this.armorInventory;
	}

	if(stacks[index] != null) {
		Tile result;
		// When the request covers the whole stack, the stored object itself is returned and the
		// slot is emptied.
		if(stacks[index].count <= amount) {
			result = stacks[index];
			stacks[index] = null;
			return result;
		}
		result = stacks[index].splitStack(amount);
		if(stacks[index].count == 0) {
			stacks[index] = null;
		}

		return result;
	} else {
		return null;
	}

}

/**
 * Sets the stack at the given index.
 */
@Override
public void set(int index, Tile stack) {
	Tile[] stacks = this.mainInventory;
	// Maps the flat index to main, then armor, then extra; for example, with 37 main slots, index
	// 38 becomes armor slot 1.
	if(index >= stacks.length) {
		index -= stacks.length;
		stacks = this.armorInventory;
	}

	if(index >= stacks.length) {
		index -= stacks.length;
		stacks = this.extraInventory;
	}

	stacks[index] = stack;
}

/**
 * Returns the held item's strength against the given block.
 */
public float getStrVsBlock(Blocks4 block) {
	float strength = 1.0F;
	if(this.mainInventory[this.currentItem] != null) {
		strength = 1.0F * this.mainInventory[this.currentItem].getStrVsBlock(block);
	}

	return strength;
}

public NbtList writeToNBT(NbtList list) {
	int i;
	CompoundTag compound;
	for(i = 0; i < this.mainInventory.length; ++i) {
		if(this.mainInventory[i] != null) {
			(compound = new CompoundTag()).setByte("Slot", (byte)i);
			this.mainInventory[i].writeToNBT(compound);
			list.add(compound);
		}
	}

	for(i = 0; i < this.armorInventory.length; ++i) {
		if(this.armorInventory[i] != null) {
			(compound = new CompoundTag()).setByte("Slot", (byte)(i + 100));
			this.armorInventory[i].writeToNBT(compound);
			list.add(compound);
		}
	}

	for(i = 0; i < this.extraInventory.length; ++i) {
		if(this.extraInventory[i] != null) {
			(compound = new CompoundTag()).setByte("Slot", (byte)(i + 80));
			this.extraInventory[i].writeToNBT(compound);
			list.add(compound);
		}
	}

	return list;
}

public void readFromNBT(NbtList list) {
	this.mainInventory = new Tile[37];
	this.armorInventory = new Tile[4];
	this.extraInventory = new Tile[4];

	for(int i = 0; i < list.tagCount(); ++i) {
		CompoundTag compound = (CompoundTag)list.get(i);
		int slot;
		// The mask turns the signed byte into 0 to 255, so tags 100 to 103 read back as armor
		// slots rather than negative values.
		if((slot = compound.getByte("Slot") & 255) >= 0 && slot < this.mainInventory.length) {
			this.mainInventory[slot] = new Tile(compound);
		}

		if(slot >= 80 && slot < this.extraInventory.length + 80) {
			this.extraInventory[slot - 80] = new Tile(compound);
		}

		if(slot >= 100 && slot < this.armorInventory.length + 100) {
			this.armorInventory[slot - 100] = new Tile(compound);
		}
	}

}

/**
 * Returns the number of slots.
 */
@Override
public int handleLavaFire() {
	return this.mainInventory.length + 4;
}

@Override
public Tile get(int index) {
	Tile[] stacks = this.mainInventory;
	if(index >= stacks.length) {
		index -= stacks.length;
		stacks = this.armorInventory;
	}

	if(index >= stacks.length) {
		index -= stacks.length;
		stacks = this.extraInventory;
	}

	return stacks[index];
}

@Override
public String getName() {
	return "Inventory";
}

@Override
public int getCount() {
	return 64;
}

public int getDamageVsEntity(Entity8 entity) {
	Tile stack;
	return (stack = this.getCurrentItem()) != null ? stack.getEnchantability(entity) : 1;
}

public boolean canHarvestBlock(Blocks4 block) {
	if(block.material != Material.firstToolOnly && block.material != Material.secondToolOnly
			&& block.material != Material.thirdToolOnly && block.material != Material.fourthToolOnly) {
		return true;
	} else {
		Tile stack;
		return (stack = this.getCurrentItem()) != null ? stack.canHarvestBlock(block) : false;
	}
}

public Tile getArmorItem(int slot) {
	return this.armorInventory[slot];
}

/**
 * Only ItemArmor items count toward the value.
 */
public int getTotalArmorValue() {
	int armorValue = 0;
	int durabilityLeft = 0;
	int maxDurability = 0;

	for(int i = 0; i < this.armorInventory.length; ++i) {
		if(this.armorInventory[i] != null && this.armorInventory[i].getItem() instanceof ItemArmor) {
			int maxDamage = this.armorInventory[i].getMaxDamage();
			durabilityLeft += maxDamage - this.armorInventory[i].damage;
			maxDurability += maxDamage;
			armorValue += ((ItemArmor)this.armorInventory[i].getItem()).mask;
		}
	}

	// Scales the summed armor values by the remaining durability. Example: a sum of 10 with 150 of
	// 200 left gives 9*150/200+1 = 6+1 = 7. With no armor worn, the result is 0.
	return maxDurability == 0 ? 0 : (armorValue - 1) * durabilityLeft / maxDurability + 1;
}

public void damageArmor(int amount) {
	for(int i = 0; i < this.armorInventory.length; ++i) {
		if(this.armorInventory[i] != null && this.armorInventory[i].getItem() instanceof ItemArmor) {
			this.armorInventory[i].damageItem(amount);
			// A stack whose count damageItem has brought to 0 is removed from its slot.
			if(this.armorInventory[i].count == 0) {
				this.armorInventory[i] = null;
			}
		}
	}

}

public void dropAllItems() {
	int i;
	for(i = 0; i < this.mainInventory.length; ++i) {
		if(this.mainInventory[i] != null) {
			// Hands the stack to the owner one item at a time through subList until the slot is
			// empty.
			for(; this.mainInventory[i] != null; this.player.dropStackSpread(this.subList(i, 1), true)) {
				;
			}

			this.mainInventory[i] = null;
		}
	}

	for(i = 0; i < this.armorInventory.length; ++i) {
		if(this.armorInventory[i] != null) {
			// Armor is dropped as whole stacks.
			this.player.dropStackSpread(this.armorInventory[i], true);
			this.armorInventory[i] = null;
		}
	}

}

@Override
public void clear() {
}

/**
 * Stacks are compared only by item ID, count and damage. The loop bounds come from this
 * inventory's arrays.
 */
public boolean equalsInventory(PlayerInventory2 other) {
	int i;
	for(i = 0; i < this.mainInventory.length; ++i) {
		if(!areItemStacksEqual(other.mainInventory[i], this.mainInventory[i])) {
			return false;
		}
	}

	for(i = 0; i < this.armorInventory.length; ++i) {
		if(!areItemStacksEqual(other.armorInventory[i], this.armorInventory[i])) {
			return false;
		}
	}

	for(i = 0; i < this.extraInventory.length; ++i) {
		if(!areItemStacksEqual(other.extraInventory[i], this.extraInventory[i])) {
			return false;
		}
	}

	return true;
}

private static boolean areItemStacksEqual(Tile first, Tile second) {
	if(first == null && second == null) {
		return true;
	} else if(first != null && second != null) {
		return first.itemId == second.itemId && first.count == second.count && first.damage == second.damage;
	} else {
		return false;
	}
}

public PlayerInventory2 copy() {
	// Builds the copy with no owner, and each stack is duplicated with Tile.copy.
	PlayerInventory2 inventory = new PlayerInventory2(null);

	int i;
	for(i = 0; i < this.mainInventory.length; ++i) {
		inventory.mainInventory[i] = this.mainInventory[i] == null ? null : this.mainInventory[i].copy();
	}
	for(i = 0; i < this.armorInventory.length; ++i) {
		inventory.armorInventory[i] = this.armorInventory[i] == null ? null : this.armorInventory[i].copy();
	}
	for(i = 0; i < this.extraInventory.length; ++i) {
		inventory.extraInventory[i] = this.extraInventory[i] == null ? null : this.extraInventory[i].copy();
	}
	return inventory;
}
}
