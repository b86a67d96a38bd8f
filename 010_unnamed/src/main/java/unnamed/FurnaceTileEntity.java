/*
 * Keeps the state of a three-slot furnace: slot 0 holds the input, slot 1 the fuel and slot 2 the
 * output. Each tick burns down the current fuel, takes a new fuel item from slot 1 when the fire
 * is out and the input can be smelted, and after 200 ticks of cooking moves one result into slot
 * 2. The lookup in TypeRegistry gives that result, and getItemBurnTime gives each fuel's burn
 * time. readPosition and writePosition store the slots and timers in a tag, keyed by the nbtKeys
 * table built at class load, and the slot accessors let callers read, place and remove stacks.
 */
package unnamed;

public class FurnaceTileEntity extends BlockEntity implements ChunkStore {

    /**
     * Fixed at three entries; a null entry means an empty slot, and each stack's meta field is
     * used as its item count.
     */
    private ItemStack[] slots = new ItemStack[3];
    /**
     * Ticks of fuel left; tick decrements it once per call while it is above zero, and isBurning
     * is true exactly when it is positive.
     */
    public int burnTime = 0;
    /**
     * Cooking progress in ticks; it reaches 200 to finish one item and is reset to 0 whenever
     * smelting cannot go on.
     */
    public int cookTime;
    /**
     * Burn time of the fuel item last taken, used as the denominator in
     * getBurnTimeRemainingScaled.
     */
    public int totalBurnTime = 0;

    /**
     * Tag key strings, looked up by position in getName2, readPosition and writePosition.
     */
    private static String[] nbtKeys;

    static {
        initNbtKeys();
    }

    // NBT keys, decoded once at class load
    private static void initNbtKeys() {
        boolean off = debugDisabled;
        if (off) {
            return;
        }

        // Entries are read by index elsewhere, so reordering this array changes which key each
        // field is saved under.
        nbtKeys = new String[]{
            StringDecoder.decode("", 1448494540),
            StringDecoder.decode("", 2021455813),
            StringDecoder.decode("", 1544025475),
            StringDecoder.decode("", 745845535),
            StringDecoder.decode("", 2116522083),
            StringDecoder.decode("", -1965124529),
            StringDecoder.decode("", 1756000187),
            StringDecoder.decode("", -3004226),
            StringDecoder.decode("", 1069188015)
        };
    }

    @Override
    public final int size2() {
        if (debugDisabled) {
            return -466294134;
        }
        // Returns the fixed value 64, the same limit putEntry uses to clamp stack counts.
        return 64;
    }

    @Override
    public final String getName2() {
        if (debugDisabled) {
            return null;
        }
        return nbtKeys[0];
    }

    @Override
    public final void compact() {
        if (debugDisabled) {
            return;
        }
    }

    @Override
    public final int capacity() {
        if (debugDisabled) {
            return 1906777639;
        }
        // Always 3, the length of the slot array.
        return slots.length;
    }

    public FurnaceTileEntity() {
        super();
        int selector = stateSelector;
        // selector values 1 and 2 never leave the dispatch loop
        if (selector == 1 || selector == 2) {
            while (true) {
            }
        }
        // The timers start at zero, so a new furnace is neither burning nor cooking.
        cookTime = 0;
    }

    @Override
    public final void readPosition(CompoundTag2 tag) {
        boolean off = debugDisabled;
        if (off) {
            return;
        }
        int selector = stateSelector;

        super.readPosition(tag);
        if (off) {
            return;
        }
        ListTag list = tag.getOrCreateList(nbtKeys[1]);
        if (off) {
            return;
        }
        // Starts from an empty array of the same length so slots missing from the tag end up null
        // and no stale stacks survive.
        slots = new ItemStack[slots.length];
        if (off) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (off) {
                return;
            }
            CompoundTag2 slotTag = (CompoundTag2) list.get(i);
            if (off) {
                return;
            }
            byte slotIndex = slotTag.getByte(nbtKeys[2]);
            if (off) {
                return;
            }

            // A saved index outside 0..2 is skipped instead of throwing, so a tag with extra or
            // bad entries still loads.
            if (slotIndex >= 0) {
                if (off) {
                    return;
                }
                if (slotIndex < slots.length) {
                    if (off) {
                        return;
                    }
                    slots[slotIndex] = ItemStack.fromTag(slotTag);
                    if (off) {
                        return;
                    }
                }
            }
            if (off) {
                return;
            }
        }

        // Stored as shorts, so the values read back are limited to the short range.
        burnTime = tag.getShort(nbtKeys[3]);
        if (off) {
            return;
        }
        cookTime = tag.getShort(nbtKeys[4]);
        if (off) {
            return;
        }

        // selector values 1-7 never leave the dispatch loop
        if (selector >= 1 && selector <= 7) {
            while (true) {
            }
        }

        // Derived again from the item now in the fuel slot, since it is not part of the saved tag;
        // with an empty fuel slot it becomes 0.
        totalBurnTime = getItemBurnTime(slots[1]);
    }

    public final int getCookProgressScaled(int scale) {
        if (debugDisabled) {
            return -2092783797;
        }
        // Example: cookTime 100 gives 100 * 24 / 200 = 12, and a finished cook of 200 would give
        // 24.
        return cookTime * 24 / 200;
    }

    @Override
    public final void writePosition(CompoundTag2 tag) {
        boolean off = debugDisabled;
        if (off) {
            return;
        }
        int selector = stateSelector;

        // selector values 1-7 never leave the dispatch loop
        if (selector >= 1 && selector <= 7) {
            while (true) {
            }
        }

        super.writePosition(tag);
        if (off) {
            return;
        }
        // The casts to short cut off any value above 32767; the largest fuel time here, 20000,
        // still fits.
        tag.putShort(nbtKeys[5], (short) this.burnTime);
        if (off) {
            return;
        }
        tag.putShort(nbtKeys[6], (short) this.cookTime);
        if (off) {
            return;
        }

        ListTag list = new ListTag();
        if (off) {
            return;
        }

        for (int i = 0; i < this.slots.length; ++i) {
            if (off) {
                return;
            }
            ItemStack stack = this.slots[i];
            try {
                // A null slot makes this call throw, which skips the slot, so only filled slots
                // are written, each tagged with its index.
                stack.toString();
            } catch (NullPointerException npe) {
                continue;
            }
            if (off) {
                return;
            }

            CompoundTag2 slotTag = new CompoundTag2();
            slotTag.putByte(nbtKeys[7], (byte) i);
            if (off) {
                return;
            }
            this.slots[i].saveTo(slotTag);
            if (off) {
                return;
            }
            list.add(slotTag);
            if (off) {
                return;
            }
        }

        tag.putTag(nbtKeys[8], list);
    }

    public final int getBurnTimeRemainingScaled(int scale) {
        if (debugDisabled) {
            return 963625481;
        }

        // A zero denominator would make the division below throw, so 200 is put in its place
        // first.
        if (totalBurnTime == 0) {
            if (debugDisabled) {
                return 963625481;
            }
            totalBurnTime = 200;
            if (debugDisabled) {
                return 963625481;
            }
        }

        // Example: burnTime 150 with totalBurnTime 300 gives 150 * 12 / 300 = 6, on a scale from 0
        // to 12.
        return burnTime * 12 / totalBurnTime;
    }

    public final boolean isBurning() {
        boolean off = debugDisabled;
        if (off) {
            return false;
        }
        if (burnTime > 0) {
            if (off) {
                return false;
            }
            return true;
        }
        if (off) {
            return false;
        }
        return false;
    }

    @Override
    public final void tick() {
        boolean off = debugDisabled;
        if (off) {
            return;
        }
        int changed = 0;
        // Recorded before the decrement so a change in burning state can be detected at the end of
        // the tick.
        boolean wasBurning = (burnTime > 0) ? true : false;
        if (off) {
            return;
        }

        if (burnTime > 0) {
            --burnTime;
        }

        // Fuel use, cooking and block updates run only where isRemote is false; elsewhere only the
        // burn countdown runs.
        if (!worldAccess.isRemote) {
            if (burnTime == 0 && canSmeltNow()) {
                // A new fuel item is lit only when the fire is out and there is something to
                // smelt, so fuel is not wasted on an empty or blocked furnace.
                totalBurnTime = burnTime = getItemBurnTime(slots[1]);

                if (burnTime > 0) {
                    changed = 1;

                    if (slots[1] != null) {
                        // One fuel item is used up per lighting; the slot is emptied once its
                        // count reaches zero.
                        --slots[1].meta;

                        if (slots[1].meta == 0) {
                            slots[1] = null;
                        }
                    }
                }
            }

            // Progress needs both a lit fire and a smeltable input; if either fails, the else
            // branch throws the progress away.
            if (isBurning() && canSmeltNow()) {
                ++cookTime;

                // Example: 200 successive ticks with fuel and input take cookTime from 0 to 200,
                // which makes one item and resets the count.
                if (cookTime == 200) {
                    cookTime = 0;
                    FurnaceTileEntity self = this;
                    if (self.canSmeltNow()) {
                        // The result is looked up from the input item's id each time, and
                        // canSmeltNow has just checked that it is not null.
                        ItemStack result = TypeRegistry.getInstance().lookup(self.slots[0].getBase().id);

                        if (self.slots[2] == null) {
                            self.slots[2] = result.copy();
                        } else if (self.slots[2].kind == result.kind) {
                            ++self.slots[2].meta;
                        }

                        --self.slots[0].meta;

                        if (self.slots[0].meta <= 0) {
                            self.slots[0] = null;
                        }
                    }

                    changed = 1;
                }
            } else {
                // Cooking does not carry over: any stop in fuel or input resets progress to zero.
                cookTime = 0;
            }

            // The block state is updated only when the furnace goes from burning to not burning or
            // back, not on every tick.
            if (wasBurning != (burnTime > 0)) {
                changed = 1;
                FurnaceBlock.updateFurnaceBlockState(burnTime > 0, worldAccess, posX, posY, posZ);
            }
        }

        if (changed != 0) {
            // Runs once per tick at most, after any change to the slots or the burning state.
            updateIndex();
        }
    }

    @Override
    public final ItemStack getEntry(int index) {
        if (debugDisabled) {
            return null;
        }
        return slots[index];
    }

    @Override
    public final void putEntry(int index, ItemStack stack) {
        boolean off = debugDisabled;
        if (off) {
            return;
        }
        int selector = stateSelector;

        // selector values 1 and 2 never leave the dispatch loop
        if (selector == 1 || selector == 2) {
            while (true) {
            }
        }

        // The stack is stored as given, with null allowed, before the count check below.
        slots[index] = stack;
        if (off) {
            return;
        }

        try {
            stack.toString();
        } catch (NullPointerException npe) {
            return;
        }
        if (off) {
            return;
        }

        // Counts above 64 are cut down to 64 on the stored stack itself.
        if (stack.meta <= 64) {
            return;
        }
        if (off) {
            return;
        }
        stack.meta = 64;
    }

    @Override
    public final ItemStack findEntry(int index, int amount) {
        boolean off = debugDisabled;
        if (off) {
            return null;
        }
        int selector = stateSelector;

        ItemStack stack = slots[index];
        try {
            stack.toString();
        } catch (NullPointerException npe) {
            return null;
        }
        if (off) {
            return null;
        }

        // When the request covers the whole stack, the slot is emptied and that stack is returned
        // as it is, not copied.
        if (slots[index].meta <= amount) {
            if (off) {
                return null;
            }
            ItemStack view = slots[index];
            if (off) {
                return null;
            }
            slots[index] = null;
            if (off) {
                return null;
            }
            return view;
        }

        if (off) {
            return null;
        }

        // selector values 1-5 never leave the dispatch loop
        if (selector >= 1 && selector <= 5) {
            while (true) {
            }
        }

        // Otherwise the requested amount is split off the stored stack, and the slot is emptied
        // only if nothing is left behind.
        ItemStack split = slots[index].split(amount);
        if (off) {
            return null;
        }
        if (slots[index].meta == 0) {
            if (off) {
                return null;
            }
            slots[index] = null;
            if (off) {
                return null;
            }
        }
        if (off) {
            return null;
        }
        return split;
    }

    @Override
    public final void clearAll() {
        if (debugDisabled) {
            return;
        }
    }

    @Override
    public final ItemStack getPalette(int index) {
        boolean off = debugDisabled;
        if (off) {
            return null;
        }
        int selector = stateSelector;

        // Takes the whole stack out of the slot; an empty slot returns null and changes nothing.
        ItemStack stack = slots[index];

        try {
            stack.equals(null);
        } catch (NullPointerException npe) {
            return null;
        }

        if (off) {
            return null;
        }
        ItemStack held = slots[index];

        if (off) {
            return null;
        }

        // selector values 1 and 2 never leave the dispatch loop
        if (selector == 1 || selector == 2) {
            while (true) {
            }
        }

        slots[index] = null;
        if (off) {
            return null;
        }
        return held;
    }

    @Override
    public final boolean containsKey(PlayerEntity player) {
        boolean off = debugDisabled;
        if (off) {
            return true;
        }

        // Fails once the world no longer holds this exact object at its position, for example
        // after the block was replaced.
        if (worldAccess.getBlockEntityAt(posX, posY, posZ) != this) {
            if (off) {
                return true;
            }
            return false;
        }

        if (off) {
            return true;
        }

        // The distance is measured to the block centre and compared squared, so 64.0 is a radius
        // of 8.
        if (player.distanceSqTo((double) posX + 0.5D, (double) posY + 0.5D, (double) posZ + 0.5D) <= 64.0D) {
            if (off) {
                return true;
            }
            return true;
        }
        if (off) {
            return true;
        }
        return false;
    }

    private boolean canSmeltNow() {
        boolean off = debugDisabled;
        if (off) {
            return false;
        }

        // Smelting needs a filled input slot and a non-null result for the input's id; if either
        // is missing the answer is false.
        ItemStack stack = slots[0];
        try {
            stack.getClass();
        } catch (NullPointerException npe) {
            return false;
        }
        if (off) {
            return false;
        }

        ItemStack result = TypeRegistry.getInstance().lookup(slots[0].getBase().id);

        try {
            result.hashCode();
        } catch (NullPointerException npe) {
            return false;
        }
        if (off) {
            return false;
        }

        // An empty output slot can always take the result.
        ItemStack output = slots[2];
        try {
            output.toString();
        } catch (NullPointerException npe) {
            return true;
        }
        if (off) {
            return false;
        }

        // An output slot holding a different item blocks smelting completely.
        if (!slots[2].isSameItem(result)) {
            if (off) {
                return false;
            }
            return false;
        }
        if (off) {
            return false;
        }

        // Example: 63 items in slot 2 with a max stack size of 64 passes here; at 64 the check
        // falls through to the result's own max stack size.
        if (slots[2].meta < 64) {
            if (off) {
                return false;
            }
            if (slots[2].meta < slots[2].getBase().getMaxStackSize()) {
                if (off) {
                    return false;
                }
                return true;
            }
        }
        if (off) {
            return false;
        }

        if (slots[2].meta < result.getBase().getMaxStackSize()) {
            if (off) {
                return false;
            }
            return true;
        }
        if (off) {
            return false;
        }
        return false;
    }

    private void smeltItem() {
        boolean off = debugDisabled;
        if (off) {
            return;
        }
        int selector = stateSelector;

        if (!canSmeltNow()) {
            if (off) {
                return;
            }
            return;
        }

        if (off) {
            return;
        }

        ItemStack result = TypeRegistry.getInstance().lookup(slots[0].getBase().id);

        if (off) {
            return;
        }

        // Puts one result into slot 2: an empty slot gets a copy of the result, and an item of the
        // same kind gets its count raised by one.
        ItemStack held = slots[2];

        try {
            held.getClass();
            if (off) {
                return;
            }

            if (slots[2].kind == result.kind) {
                if (off) {
                    return;
                }
                ++slots[2].meta;

                if (off) {
                    return;
                }
            }
        } catch (NullPointerException npe) {
            if (off) {
                return;
            }
            slots[2] = result.copy();
            if (off) {
                return;
            }
        }

        if (off) {
            return;
        }

        // selector values 1-7 never leave the dispatch loop
        if (selector >= 1 && selector <= 7) {
            while (true) {
            }
        }

        // One input item is used per result, and the slot is emptied once its count reaches zero
        // or less.
        --slots[0].meta;

        if (off) {
            return;
        }

        if (slots[0].meta <= 0) {
            if (off) {
                return;
            }
            slots[0] = null;
        }
    }

    private static int getItemBurnTime(ItemStack stack) {
        boolean off = debugDisabled;
        if (off) {
            return 684741172;
        }
        int selector = stateSelector;

        try {
            // A null stack throws here and is treated as a burn time of 0.
            stack.equals(null);
        } catch (NullPointerException npe) {
            return 0;
        }

        if (off) {
            return 684741172;
        }
        int id = stack.getBase().id;

        // Only ids below 256 are looked up in Blocks.blockTable; higher ids go straight to the
        // fixed checks below.
        if (id < 256) {
            if (off) {
                return 684741172;
            }

            // selector values 1-10 never leave the dispatch loop
            if (selector >= 1 && selector <= 10) {
                while (true) {
                }
            }

            // A block whose material does not match falls through to the id checks instead of
            // returning.
            if (Blocks.blockTable[id].material == StateNode.sideNode) {
                if (off) {
                    return 684741172;
                }
                return 300;
            }
        }

        // The remaining fuels are matched one id after another, and the first match decides the
        // burn time.
        if (id == DisplayEntry.entryTnt.id) {
            if (off) {
                return 684741172;
            }
            return 100;
        }
        if (off) {
            return 684741172;
        }
        if (id == DisplayEntry.entryIronBlock.id) {
            if (off) {
                return 684741172;
            }
            return 1600;
        }
        if (off) {
            return 684741172;
        }
        if (id == DisplayEntry.entryGravel.id) {
            if (off) {
                return 684741172;
            }
            return 20000;
        }
        if (off) {
            return 684741172;
        }
        if (id == Blocks.coalOre.blockId) {
            if (off) {
                return 684741172;
            }
            return 100;
        }
        if (off) {
            return 684741172;
        }
        if (id == DisplayEntry.entryHell.id) {
            if (off) {
                return 684741172;
            }
            return 2400;
        }

        if (off) {
            return 684741172;
        }
        // Any other item is not fuel.
        return 0;
    }

    public static boolean isFuel(ItemStack stack) {
        boolean off = debugDisabled;
        if (off) {
            return false;
        }

        // True exactly when the item would burn for a positive number of ticks.
        if (getItemBurnTime(stack) > 0) {
            if (off) {
                return false;
            }
            return true;
        }
        if (off) {
            return false;
        }
        return false;
    }

    // when set, every method bails out early with a fixed value
    public static boolean debugDisabled = false;
    /**
     * Read at the start of several methods; the values 1 through 10 in their checks never leave
     * the loop.
     */
    public static int stateSelector;
}
