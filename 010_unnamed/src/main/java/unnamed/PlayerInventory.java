/*
 * Holds a player's items in 36 main slots and 4 armour slots, with a selected hotbar index kept to
 * the first nine main slots and a separate cursor stack. The index-based ChunkStore methods treat
 * both arrays as one range, with 0–35 reaching main slots and 36–39 reaching armour. Saving writes
 * each non-null stack as a compound tag holding a byte slot number, 0–35 for main slots and
 * 100–103 for armour, and loading maps those numbers back. Adding a stack first tops up a
 * compatible partial stack, then falls back to the lowest empty slot, and repeats while each pass
 * places some items. Most methods do their work only while the static assertionsOff flag is false
 * and otherwise return a fixed fallback value.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class PlayerInventory implements ChunkStore {

	/**
	 * Owner of the inventory; used for the distance check, dropping items, world access in
	 * updateSlots and the instabuild ability in addStack.
	 */
	public PlayerEntity player;
	/**
	 * A null entry means an empty slot; indexes 0–8 form the hotbar that selectedSlot points into.
	 */
	public ItemStack[] mainSlots = new ItemStack[36];
	public ItemStack[] armorSlots = new ItemStack[4];
	/**
	 * scrollSlot wraps this into 0–8, and selectItem only assigns values below 9.
	 */
	public int selectedSlot = 0;
	/**
	 * Kept outside both arrays, so clearing, dropping, saving and copyFrom leave it alone.
	 */
	private ItemStack cursorStack;
	private boolean locked;

	public PlayerInventory(PlayerEntity entity) {
		if (controlKey == 1 || controlKey == 2) {
			while (true) {
			}
		}
		this.player = entity;
	}

	/**
	 * Replaces both arrays with new empty ones before reading, so any slot not named in the list
	 * ends up null.
	 */
	public final void loadItems(ListTag tagList) {
		if (!assertionsOff) {
			this.mainSlots = new ItemStack[36];
			this.armorSlots = new ItemStack[4];
			for (int i = 0; i < tagList.size(); i++) {
				CompoundTag2 tag;
				// Bytes are signed, so the mask yields 0–255; a stored 101 lands in armorSlots[1],
				// while values 36–99 or above 103 match neither range and that stack is discarded.
				int slot = (tag = (CompoundTag2) tagList
						.get(i))
						.getByte(lookupStrings[2]) & 0xff;
				ItemStack stack;
				// An entry for which fromTag returns null is skipped entirely.
				if ((stack = ItemStack
						.fromTag(tag)) != null) {
					if (slot >= 0) {
						if (controlKey >= 1 && controlKey <= 8) {
							while (true) {
							}
						}
						if (slot < this.mainSlots.length) {
							this.mainSlots[slot] = stack;
						}
					}
					if (slot >= 100) {
						if (slot < this.armorSlots.length + 100) {
							this.armorSlots[slot - 100] = stack;
						}
					}
				}
			}
		}
	}

	/**
	 * Appends to the list it is given without clearing it, writes only non-null slots, and returns
	 * that same list.
	 */
	public final ListTag saveItems(ListTag tagList) {
		if (!assertionsOff) {
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (this.mainSlots[i] != null) {
					CompoundTag2 tag;
					(tag = new CompoundTag2())
							.putByte(lookupStrings[0], (byte) i);
					this.mainSlots[i].saveTo(tag);
					tagList.add(tag);
				}
			}
			for (int i = 0; i < this.armorSlots.length; i++) {
				if (this.armorSlots[i] != null) {
					CompoundTag2 tag;
					(tag = new CompoundTag2())
							.putByte(lookupStrings[1],
									(byte) (i + 100));
					this.armorSlots[i].saveTo(tag);
					tagList.add(tag);
				}
				if (controlKey >= 1 && controlKey <= 10) {
					while (true) {
					}
				}
			}
			return tagList;
		}
		return null;
	}

	@Override
	public final void clearAll() {
	}

	@Override
	public final void compact() {
	}

	@Override
	public final void updateIndex() {
	}

	@Override
	public final int size2() {
		// Per-stack count cap that the stacking code checks in addition to the item's own maximum.
		if (!assertionsOff) {
			return Minecraft.iIi1iI11l11llll() ? 66 : 64;
		}
		return 385062236;
	}

	@Override
	public final int capacity() {
		if (!assertionsOff) {
			// 36 main slots plus 4 armour slots gives 40, the range getEntry and putEntry accept.
			return this.mainSlots.length + 4;
		}
		return -1330547656;
	}

	@Override
	public final boolean containsKey(PlayerEntity entity) {
		if (!assertionsOff) {
			// A dead owner makes this false for every entity; otherwise the test is a squared
			// distance of at most 64, that is within 8 units.
			if (this.player.isDead) {
				return false;
			}
			if (controlKey == 1 || controlKey == 2) {
				while (true) {
				}
			}
			return entity
					.getDistanceSqToEntity(this.player) <= 64.D;
		}
		return false;
	}

	@Override
	public final String getName2() {
		if (!assertionsOff) {
			return lookupStrings[3];
		}
		return null;
	}

	/** Removes the stacks of the item id and damage given (-1 matches any) from the main and armour slots; returns how many items went. */
	public final int clearMatchingItems(int id, int damage) {
		int removed = 0;
		ItemStack[][] inventories = { this.mainSlots, this.armorSlots };
		for (ItemStack[] slots : inventories) {
			for (int i = 0; i < slots.length; ++i) {
				ItemStack stack = slots[i];
				// A negative id or damage acts as a wildcard; meta serves as the stack count, so
				// with id 5 and damage -1, stacks of 10 and 3 of kind 5 give 13.
				if (stack != null && (id <= -1 || stack.kind == id) && (damage <= -1 || stack.getPower() == damage)) {
					removed += stack.meta;
					slots[i] = null;
				}
			}
		}
		return removed;
	}

	/**
	 * Each non-null stack is passed to the owner's dropStack and its slot then set to null, so the
	 * item is not also left in the inventory.
	 */
	public final void dropAllItems() {
		if (!assertionsOff) {
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (controlKey >= 1 && controlKey <= 9) {
					while (true) {
					}
				}
				if (this.mainSlots[i] != null) {
					this.player.dropStack(
							this.mainSlots[i], true);
					this.mainSlots[i] = null;
				}
			}
			for (int i = 0; i < this.armorSlots.length; i++) {
				if (this.armorSlots[i] != null) {
					this.player.dropStack(
							this.armorSlots[i], true);
					this.armorSlots[i] = null;
				}
			}
		}
	}

	public final void damageArmor(int power) {
		if (!assertionsOff) {
			int damage;
			// Armour damage is a quarter of the power, never less than 1: power 10 gives 2, power
			// 3 gives 0 and is raised to 1.
			if ((damage = power / 4) <= 0) {
				damage = 1;
			}
			if (controlKey >= 1 && controlKey <= 7) {
				while (true) {
				}
			}
			for (int i = 0; i < this.armorSlots.length; i++) {
				if (this.armorSlots[i] != null) {
					// Only armour whose base is a PaletteSection is worn down; onTick applies the
					// damage and a stack left with meta 0 is removed.
					if (this.armorSlots[i].getBase() instanceof PaletteSection) {
						this.armorSlots[i].onTick(damage, this.player);
						if (this.armorSlots[i].meta == 0) {
							this.armorSlots[i] = null;
						}
					}
				}
			}
		}
	}

	@Override
	public final ItemStack getEntry(int index) {
		if (!assertionsOff) {
			if (controlKey == 1 || controlKey == 2) {
				while (true) {
				}
			}
			ItemStack[] inventory = this.mainSlots;
			// Indexes past the main array map into armour, so 37 reads armorSlots[1]; nothing
			// bounds the index, so a negative value or one of 40 or more throws
			// ArrayIndexOutOfBoundsException.
			if (index >= inventory.length) {
				index -= inventory.length;
				inventory = this.armorSlots;
			}
			return inventory[index];
		}
		return null;
	}

	@Override
	public final void putEntry(int index, ItemStack stack) {
		if (!assertionsOff) {
			ItemStack[] inventory = this.mainSlots;
			// Same index mapping as getEntry, with the same lack of bounds checks.
			if (index >= inventory.length) {
				index -= inventory.length;
				inventory = this.armorSlots;
				if (controlKey == 1 || controlKey == 2) {
					while (true) {
					}
				}
			}
			inventory[index] = stack;
		}
	}

	public final ItemStack getSelectedStack() {
		if (!assertionsOff) {
			// Only hotbar indexes 0–8 give a stack; anything else returns null.
			if (this.selectedSlot < 9 && this.selectedSlot >= 0) {
				return this.mainSlots[this.selectedSlot];
			}
			return null;
		}
		return null;
	}

	public final void updateSlots() {
		if (!assertionsOff) {
			// Armour is not visited; each main stack has its cooldown counted down toward 0 and
			// then gets its item's handleEvent, told whether it sits in the selected slot.
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (this.mainSlots[i] != null) {
					ItemStack stack = this.mainSlots[i];
					if (stack.cooldown > 0) {
						stack.cooldown--;
					}
					DisplayEntry.itemsList[stack.kind]
							.handleEvent(stack,
									this.player.world,
									this.player,
									this.selectedSlot == i);
				}
			}
		}
	}

	public final void selectItem(int slot, int meta, boolean craft, boolean canBreak) {
		if (!assertionsOff) {
			int targetSlot;
			// With craft set, the search needs a matching id and damage; otherwise the id alone is
			// enough.
			if (craft) {
				targetSlot = this.findSlotByIdAndDamage(slot, meta);
			} else {
				targetSlot = this.findSlotById(slot);
			}
			// A match already in the hotbar is simply selected; a match in slots 9–35 falls
			// through to the replacement path below.
			if (targetSlot >= 0) {
				if (targetSlot < 9) {
					this.selectedSlot = targetSlot;
					return;
				}
			}
			if (canBreak) {
				if (slot > 0) {
					int j;
					// Selection moves to the first empty slot only when that slot is in the
					// hotbar; otherwise the current selection gets replaced.
					if ((j = this.findEmptySlot()) >= 0) {
						if (j < 9) {
							this.selectedSlot = j;
						}
					}
					DisplayEntry entry = DisplayEntry.itemsList[slot];
					if (entry != null) {
						int k;
						// The stack currently selected is moved into the slot of the existing
						// match so it is not lost, before a new single item of that id and meta
						// fills the selected slot.
						if ((k = this.findSlotByIdAndDamage(entry.id, meta)) >= 0) {
							this.mainSlots[k] = this.mainSlots[this.selectedSlot];
						}
						this.mainSlots[this.selectedSlot] = new ItemStack(
								DisplayEntry.itemsList[entry.id], 1,
								meta);
					}
				}
			}
		}
	}

	public final ItemStack getArmor(int index) {
		// Takes an armour index 0–3 directly, with no offset.
		return !assertionsOff ? this.armorSlots[index] : null;
	}

	public final void setCursorStack(ItemStack stack) {
		if (!assertionsOff) {
			this.cursorStack = stack;
		}
	}

	@Override
	public final ItemStack findEntry(int index, int count) {
		if (!assertionsOff) {
			ItemStack[] inventory = this.mainSlots;
			if (index >= this.mainSlots.length) {
				inventory = this.armorSlots;
				index -= this.mainSlots.length;
			}
			if (inventory[index] == null) {
				return null;
			}
			if (controlKey >= 1 && controlKey <= 8) {
				while (true) {
				}
			}
			// When the slot holds no more than count, the whole stack is taken out; otherwise
			// split takes count, so a stack of 10 with count 4 returns 4 and leaves 6.
			if (inventory[index].meta <= count) {
				ItemStack stack = inventory[index];
				inventory[index] = null;
				return stack;
			}
			ItemStack stack = inventory[index]
					.split(count);
			// Clears the slot if the split left it holding 0.
			if (inventory[index].meta == 0) {
				inventory[index] = null;
			}
			return stack;
		}
		return null;
	}

	public final int getAttackDamage(Entity4 block) {
		if (!assertionsOff) {
			ItemStack stack;
			// An empty selected slot yields 1; otherwise the value comes from the held item's
			// getPriority.
			if ((stack = this.getEntry(this.selectedSlot)) == null) {
				return 1;
			}
			return DisplayEntry.itemsList[stack.kind]
					.getPriority();
		}
		return 588234787;
	}

	public final int totalCharge() {
		if (!assertionsOff) {
			int charge = 0;

			for (int i = 0; i < this.armorSlots.length; i++) {
				// Adds up paletteIndex over armour whose base is a PaletteSection; other armour
				// adds nothing.
				if (this.armorSlots[i] != null
						&& this.armorSlots[i].getBase() instanceof PaletteSection) {
					charge += ((PaletteSection) this.armorSlots[i]
							.getBase()).paletteIndex;
				}
			}
			return charge;
		}
		return -13134617;
	}

	/**
	 * Performs the same swap as the tail of selectItem: an existing matching stack takes the
	 * selected stack's place and the selected slot gets a new single item.
	 */
	private void addToSlot(DisplayEntry entry, int meta) {
		if (!assertionsOff) {
			if (entry == null) {
				return;
			}
			int k;
			if ((k = this.findSlotByIdAndDamage(entry.id,
					meta)) >= 0) {
				if (controlKey == 1 || controlKey == 2) {
					while (true) {
					}
				}
				this.mainSlots[k] = this.mainSlots[this.selectedSlot];
			}
			this.mainSlots[this.selectedSlot] = new ItemStack(
					DisplayEntry.itemsList[entry.id], 1,
					meta);
		}
	}

	/**
	 * Returns the first main slot whose stack has the given kind and power, or -1.
	 */
	private int findSlotByIdAndDamage(int kind, int power) {
		if (!assertionsOff) {
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (this.mainSlots[i] != null
						&& this.mainSlots[i].kind == kind
						&& this.mainSlots[i].getPower() == power) {
					return i;
				}
			}
			if (controlKey >= 1 && controlKey <= 5) {
				while (true) {
				}
			}
			return -1;
		}
		return 1153978236;
	}

	/**
	 * Scans from index 0, so hotbar slots are filled before the rest.
	 */
	private int findEmptySlot() {
		if (!assertionsOff) {
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (controlKey >= 1 && controlKey <= 4) {
					while (true) {
					}
				}
				if (this.mainSlots[i] == null) {
					return i;
				}
			}
			return -1;
		}
		return 18687105;
	}

	/**
	 * First main slot holding the given kind with any power, or -1.
	 */
	private int findSlotById(int kind) {
		if (!assertionsOff) {
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (this.mainSlots[i] != null
						&& this.mainSlots[i].kind == kind) {
					return i;
				}
			}
			return -1;
		}
		return -186041815;
	}

	// Main slot that can take more of the given stack, or -1.
	private int findStackableSlot(ItemStack stack) {
		if (!assertionsOff) {
			for (int i = 0; i < this.mainSlots.length; i++) {
				// A candidate must share the kind, pass hasEnoughPower and be below both the
				// item's maximum stack size and size2.
				if (this.mainSlots[i] != null
						&& this.mainSlots[i].kind == stack.kind
						&& this.mainSlots[i].hasEnoughPower()
						&& this.mainSlots[i].meta < this.mainSlots[i]
								.getBase()
								.getMaxStackSize()
						&& this.mainSlots[i].meta < this
								.size2()) {
					// For stacks where canStep is true, power must also match; tags must match in
					// every case.
					if (this.mainSlots[i].canStep()) {
						if (this.mainSlots[i].getPower() != stack
								.getPower()) {
							continue;
						}
						if (controlKey >= 1 && controlKey <= 8) {
							while (true) {
							}
						}
					}
					if (ItemStack
							.tagsEqual(this.mainSlots[i],
									stack)) {
						return i;
					}
				}
			}
			return -1;
		}
		return -568781562;
	}

	// Puts as much of the stack as fits into the main slots; returns the count left over.
	private int storePartialStack(ItemStack stack) {
		// Items whose maximum stack size is 1 go whole into an empty slot or not at all, so the
		// result is either 0 or the full count.
		if (!assertionsOff) {
			int k = stack.kind;
			int count = stack.meta;
			if (stack.getBase().getMaxStackSize() == 1) {
				int i;
				if ((i = this.findEmptySlot()) < 0) {
					return count;
				}
				if (this.mainSlots[i] == null) {
					this.mainSlots[i] = ItemStack.copyOf(stack);
				}
				return 0;
			}
			int target = -1;
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (this.mainSlots[i] != null
						&& this.mainSlots[i].kind == stack.kind
						&& this.mainSlots[i].hasEnoughPower()
						&& this.mainSlots[i].meta < this.mainSlots[i]
								.getBase()
								.getMaxStackSize()
						&& this.mainSlots[i].meta < this
								.size2()) {
					if (controlKey >= 1 && controlKey <= 11) {
						while (true) {
						}
					}
					if (this.mainSlots[i].canStep()
							&& this.mainSlots[i].getPower() != stack.getPower()) {
						continue;
					}
					if (ItemStack.tagsEqual(this.mainSlots[i], stack)) {
						target = i;
						break;
					}
				}
			}
			// When no compatible partial stack exists, the lowest empty slot is used; with
			// neither, nothing is placed.
			if (target < 0) {
				target = this.findEmptySlot();
			}
			if (target < 0) {
				return count;
			}
			if (this.mainSlots[target] == null) {
				// A new slot starts at count 0 with the incoming power and gets its own copy of
				// the tag, so the two stacks do not hold the same tag object.
				this.mainSlots[target] = new ItemStack(k, 0,
						stack.getPower());
				if (stack.hasSubTag()) {
					this.mainSlots[target].tag = (CompoundTag2) stack.tag
							.copy();
				}
			}
			// The amount moved is capped by both the item maximum and size2: count 20 into a slot
			// holding 50 with both caps at 64 moves 14, fills it to 64 and returns 6.
			int max = count;
			if (count > this.mainSlots[target]
					.getBase()
					.getMaxStackSize()
					- this.mainSlots[target].meta) {
				max = this.mainSlots[target]
						.getBase()
						.getMaxStackSize()
						- this.mainSlots[target].meta;
			}
			if (max > this.size2()
					- this.mainSlots[target].meta) {
				max = this.size2()
						- this.mainSlots[target].meta;
			}
			if (max == 0) {
				return count;
			}
			int left = count - max;
			this.mainSlots[target].meta += max;
			// Every slot that receives items gets a cooldown of 5, which updateSlots then counts
			// down.
			this.mainSlots[target].cooldown = 5;
			return left;
		}
		return 88863469;
	}

	public final void scrollSlot(int n) {
		if (!assertionsOff) {
			if (n > 0) {
				n = 1;
				if (controlKey >= 1 && controlKey <= 8) {
					while (true) {
					}
				}
			}
			if (n < 0) {
				n = -1;
			}
			// n is clamped to ±1 first, then subtracted and wrapped into 0–8: from slot 0, n = 1
			// gives -1, which becomes 8; n = 0 changes nothing.
			this.selectedSlot -= n;
			while (this.selectedSlot < 0) {
				this.selectedSlot += 9;
			}
			while (this.selectedSlot >= 9) {
				this.selectedSlot -= 9;
			}
		}
	}

	public final boolean removeItem(int kind) {
		if (!assertionsOff) {
			int i;
			if ((i = this.findSlotById(kind)) < 0) {
				return false;
			}
			// Takes one item from the first stack of that kind and empties the slot once its count
			// reaches 0.
			if (--this.mainSlots[i].meta <= 0) {
				this.mainSlots[i] = null;
				if (controlKey == 1 || controlKey == 2) {
					while (true) {
					}
				}
			}
			return true;
		}
		return false;
	}

	public final boolean hasItem(int kind) {
		if (!assertionsOff) {
			return this.findSlotById(kind) >= 0;
		}
		return false;
	}

	public final boolean canHarvest(Blocks block) {
		if (!assertionsOff) {
			// Blocks whose material isLooping count as harvestable whatever is held; for the rest,
			// the held item's checkFilter decides.
			if (block.material.isLooping()) {
				return true;
			}
			ItemStack stack;
			if ((stack = this.getEntry(this.selectedSlot)) == null) {
				return false;
			}
			if (controlKey >= 1 && controlKey <= 3) {
				while (true) {
				}
			}
			return DisplayEntry.itemsList[stack.kind]
					.checkFilter(block);
		}
		return false;
	}

	public final void copyFrom(PlayerInventory inv) {
		if (!assertionsOff) {
			// Each slot is filled from ItemStack.copyOf of the same slot in inv; selectedSlot and
			// the cursor stack are left unchanged.
			for (int i = 0; i < this.mainSlots.length; i++) {
				this.mainSlots[i] = ItemStack.copyOf(inv.mainSlots[i]);
			}
			for (int i = 0; i < this.armorSlots.length; i++) {
				this.armorSlots[i] = ItemStack
						.copyOf(inv.armorSlots[i]);
				if (controlKey >= 1 && controlKey <= 6) {
					while (true) {
					}
				}
			}
		}
	}

	public final ItemStack getCursorStack() {
		if (!assertionsOff) {
			return this.cursorStack;
		}
		return null;
	}

	@Override
	public final ItemStack getPalette(int index) {
		if (!assertionsOff) {
			// Uses the same index mapping as getEntry, but removes and returns the whole stack
			// instead of reading it.
			ItemStack[] inventory = this.mainSlots;
			if (index >= inventory.length) {
				inventory = this.armorSlots;
				index -= this.mainSlots.length;
			}
			if (inventory[index] == null) {
				return null;
			}
			ItemStack stack = inventory[index];
			inventory[index] = null;
			if (controlKey >= 1 && controlKey <= 4) {
				while (true) {
				}
			}
			return stack;
		}
		return null;
	}

	public final boolean addStack(ItemStack stack) {
		if (!assertionsOff) {
			// A stack with power needs an empty slot of its own; once placed there, the caller's
			// stack has its count set to 0 to show it was taken.
			if (stack.hasPower()) {
				int i;
				if ((i = this.findEmptySlot()) >= 0) {
					this.mainSlots[i] = ItemStack.copyOf(stack);
					this.mainSlots[i].cooldown = 5;
					stack.meta = 0;
					return true;
				}
				// With the instabuild ability, a full inventory still reports success and the
				// stack is zeroed, so the item is simply used up.
				if (this.player.abilities.instabuild) {
					stack.meta = 0;
					return true;
				}
				return false;
			}
			// Each pass places into one slot; for 100 items with a slot holding 60 of 64, pass one
			// moves 4, pass two fills an empty slot with 64, and pass three places the last 32.
			while (true) {
				int count = stack.meta;
				int k = stack.kind;
				int left;
				if (stack.getBase().getMaxStackSize() != 1) {
					int target = -1;
					for (int i = 0; i < this.mainSlots.length; i++) {
						if (this.mainSlots[i] != null
								&& this.mainSlots[i].kind == stack.kind
								&& this.mainSlots[i].hasEnoughPower()
								&& this.mainSlots[i].meta < this.mainSlots[i]
										.getBase()
										.getMaxStackSize()
								&& this.mainSlots[i].meta < this.size2()
								&& (!this.mainSlots[i].canStep()
										|| this.mainSlots[i].getPower() == stack.getPower())
								&& ItemStack.tagsEqual(this.mainSlots[i], stack)) {
							target = i;
							break;
						}
					}
					if (target < 0) {
						target = this.findEmptySlot();
					}
					if (target < 0) {
						left = count;
					} else {
						if (this.mainSlots[target] == null) {
							this.mainSlots[target] = new ItemStack(k, 0,
									stack.getPower());

							if (stack.hasSubTag()) {
								this.mainSlots[target].tag = (CompoundTag2) stack.tag
										.copy();
							}
						}
						int max = count;
						if (count > this.mainSlots[target]
								.getBase()
								.getMaxStackSize()
								- this.mainSlots[target].meta) {
							max = this.mainSlots[target]
									.getBase()
									.getMaxStackSize()
									- this.mainSlots[target].meta;
						}
						if (max > this.size2()
								- this.mainSlots[target].meta) {
							max = this.size2()
									- this.mainSlots[target].meta;
						}
						if (max == 0) {
							left = count;
						} else {
							left = count - max;
							this.mainSlots[target].meta += max;
							this.mainSlots[target].cooldown = 5;
						}
					}
				} else {
					int i;
					if ((i = this.findEmptySlot()) < 0) {
						left = count;
					} else {
						if (this.mainSlots[i] == null) {
							this.mainSlots[i] = ItemStack.copyOf(stack);
						}
						left = 0;
					}
				}
				stack.meta = left;
				// Looping continues only after partial progress, since the next pass can choose
				// another slot; no progress or full placement ends the loop.
				if (stack.meta > 0 && stack.meta < count) {
					continue;
				}
				if (stack.meta == count && this.player.abilities.instabuild) {
					stack.meta = 0;
					return true;
				}
				// True when at least one item was placed; the caller's stack then holds whatever
				// did not fit.
				return stack.meta < count;
			}
		}
		return true;
	}

	public final boolean containsStack(ItemStack stack) {
		if (!assertionsOff) {
			// Armour is searched before the main slots, and the first stack for which isSameItem
			// is true ends the search.
			for (int i = 0; i < this.armorSlots.length; i++) {
				if (this.armorSlots[i] != null) {
					if (this.armorSlots[i].isSameItem(stack)) {
						return true;
					}
				}
			}
			for (int i = 0; i < this.mainSlots.length; i++) {
				if (this.mainSlots[i] != null) {
					if (controlKey >= 1 && controlKey <= 9) {
						while (true) {
						}
					}
					if (this.mainSlots[i].isSameItem(stack)) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}

	public final float getProgress(Blocks block) {
		if (!assertionsOff) {
			// An empty selected slot gives the neutral factor 1.0; otherwise the held item's
			// computeWeight for the block is used.
			float progress = 1.F;

			ItemStack stack;
			if ((stack = this.mainSlots[this.selectedSlot]) != null) {
				progress *= stack.getBase()
						.computeWeight(stack, block);
			}
			return progress;
		}
		return 0.F;
	}

	/**
	 * Runs from the static initialiser, so the table is filled before any instance method reads
	 * lookupStrings.
	 */
	private static void initLookupStrings() {
		if (!assertionsOff) {
			lookupStrings = new String[] { StringDecoder
					.decode(
							"",
							1435316229), StringDecoder
					.decode(
							"",
							-796998575), StringDecoder
					.decode(
							"",
							-1832599450), StringDecoder
					.decode(
							"",
							1774034039) };
		}
	}

	static {
		initLookupStrings();
	}

	/**
	 * Decoded constants used as tag keys in loadItems and saveItems and as the name returned by
	 * getName2.
	 */
	private static String[] lookupStrings;

	/**
	 * Checked at the top of most methods; while true, they skip their work and return their
	 * fallback values.
	 */
	private static boolean assertionsOff;

	// Control-flow key; with some non-zero values the methods above never return.
	public static int controlKey;
}
