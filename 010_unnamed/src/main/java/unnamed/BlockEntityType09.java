/*
 * Keeps a four-slot brewing stand in which slots 0 to 2 hold potions and slot 3 holds the
 * ingredient. Each tick either starts a 400-tick countdown, when canBrew finds an ingredient that
 * would change a potion, or counts down, cancelling when brewing is no longer possible or the
 * ingredient kind has changed. At zero, updateBrewing rewrites the potions' power values through
 * mapPotionSlot and uses up the ingredient. tick then rebuilds a bit mask of filled potion slots
 * and pushes it to the world as block metadata whenever it changes. readPosition and writePosition
 * store the slots and brew time as tag data under keys held in nbtKeys.
 */
package unnamed;

import java.util.List;

public class BlockEntityType09 extends BlockEntity implements ChunkStore {

    /**
     * Four entries: indices 0 to 2 are potion slots and index 3 is the ingredient slot, which
     * canBrew and updateBrewing read directly.
     */
    private ItemStack[] slots = new ItemStack[4];
    /**
     * Remaining ticks of the current brew; 0 means idle. It is set to 400 when a brew starts and
     * counts down by one per tick.
     */
    private int brewTime;
    /**
     * Last filled-slot mask sent to the world, kept so setMetadata is called only when the mask
     * changes.
     */
    private int potionMask;
    /**
     * Ingredient kind captured when a brew starts; if slot 3 later holds a different kind, tick
     * cancels the brew.
     */
    private int ingredientId;
    /**
     * When set, every method of this class returns early with a fixed value or does nothing
     * instead of running its body.
     */
    public static boolean guard;
    public static int mode;
    /**
     * Tag keys filled once by initStrings2 in the static initializer; indices 1 to 6 are used by
     * readPosition and writePosition, index 0 by getName2.
     */
    private static String[] nbtKeys;

    static {
        initStrings2();
    }

    @Override
    public final String getName2() {
        if (guard) return null; else return nbtKeys[0];
    }

    @Override
    public final int size2() {
        if (guard) return -598521420; else return 1;
    }

    @Override
    public final ItemStack getEntry(int index) {
        // Indices outside 0..3 give null rather than throwing.
        if (guard) return null;
        if (index >= 0 && !guard) {
            if (!guard) {
                if (index < this.slots.length) {
                    if (guard) return null;
                    return this.slots[index];
                }
            }
        }
        if (guard) return null;
        return null;
    }

    public final int getBrewTime() {
        if (guard) return 1792375406; else return this.brewTime;
    }

    // Bit i is set when potion slot i (0..2) holds an item.
    private int getFilledSlotMask() {
        // Same mask tick builds: for example, potions in slots 0 and 2 give 1 | 4 = 5.
        if (guard) return 1835410674;
        int mask = 0;
        for (int i = 0; i < 3; ++i) {
            if (guard) return 1835410674;
            ItemStack entry = this.slots[i];
            try {
                // Calling a method on an empty slot throws NullPointerException, which is caught
                // to skip that slot.
                entry.equals(null);
            } catch (NullPointerException e) {
                continue;
            }
            if (guard) return 1835410674;
            mask |= 1 << i;
            if (guard) return 1835410674;
        }
        if (guard) return 1835410674;
        return mask;
    }

    /**
     * Returns true only if slot 3 holds a brewing ingredient with meta above 0 and at least one
     * potion in slots 0 to 2 would change under mapPotionSlot.
     */
    private boolean canBrew() {
        if (guard) return true;
        boolean result = false;
        if (this.slots[3] == null) {
            return false;
        }
        if (guard) return true;
        if (this.slots[3].meta > 0) {
            ItemStack ingredient;
            if (guard) return true;
            DisplayEntry ingredientItem = DisplayEntry.itemsList[(ingredient = this.slots[3]).kind];
            if (guard) return true;
            if (!ingredientItem.isBrewingIngredient()) {
                if (guard) return true;
                return false;
            }
            if (guard) return true;
            for (int i = 0; i < 3; ++i) {
                if (guard) return true;
                ItemStack entry = this.slots[i];
                try {
                    entry.hashCode();
                } catch (NullPointerException e) {
                    continue;
                }
                if (guard) return true;
                if (this.slots[i].kind == DisplayEntry.potion.id) {
                    int damage = this.slots[i].getPower();
                    if (guard) return true;
                    int newDamage = mapPotionSlot(damage, ingredient);
                    if (guard) return true;
                    // A potion whose flag is clear and becomes set by the ingredient counts as
                    // brewable at once, whatever happens to its effects.
                    if (!ItemDescription.isFlagSet(damage)) {
                        if (guard) return true;
                        if (ItemDescription.isFlagSet(newDamage)) {
                            if (guard) return true;
                            result = true;
                            break;
                        }
                    }
                    if (guard) return true;
                    List effects = DisplayEntry.potion.getCachedList(damage);
                    if (guard) return true;
                    List newEffects = DisplayEntry.potion.getCachedList(newDamage);
                    if (guard) return true;
                    // Identical cached effect lists, equal lists, or a null new list mean the
                    // ingredient changes nothing visible, so this potion does not justify brewing.
                    if (damage > 0 && effects == newEffects) {
                        continue;
                    }
                    if (guard) return true;
                    if (effects != null) {
                        if (effects.equals(newEffects)) {
                            continue;
                        }
                        if (guard) return true;
                        if (newEffects == null) {
                            continue;
                        }
                    }
                    if (guard) return true;
                    // Otherwise any change in power value is enough to brew.
                    if (damage != newDamage) {
                        result = true;
                        break;
                    }
                }
            }
        }
        if (guard) return true;
        return result;
    }

    public final void setBrewTime(int brewTime) {
        if (guard) return;
        this.brewTime = brewTime;
    }

    /**
     * Applies the same per-potion decision as canBrew, but writes the new power instead of
     * returning, then uses up one ingredient; runs only while canBrew still holds.
     */
    private void updateBrewing() {
        if (guard) return;
        if (this.canBrew()) {
            if (guard) return;
            ItemStack ingredient = this.slots[3];
            if (guard) return;
            for (int i = 0; i < 3; ++i) {
                if (guard) return;
                ItemStack entry = this.slots[i];
                try {
                    entry.toString();
                } catch (NullPointerException e) {
                    continue;
                }

                if (guard) return;
                if (this.slots[i].kind == DisplayEntry.potion.id) {
                    int damage = this.slots[i].getPower();
                    if (guard) return;
                    int newDamage = mapPotionSlot(damage, ingredient);
                    if (guard) return;
                    List effects = DisplayEntry.potion.getCachedList(damage);
                    if (guard) return;
                    List newEffects = DisplayEntry.potion.getCachedList(newDamage);
                    if (guard) return;
                    // Unchanged effects: the new value is only taken when its flag becomes set
                    if ((damage > 0 && effects == newEffects)
                            || (effects != null && (effects.equals(newEffects) || newEffects == null))) {
                        if (guard) return;
                        if (!ItemDescription.isFlagSet(damage)) {
                            if (guard) return;
                            if (ItemDescription.isFlagSet(newDamage)) {
                                if (guard) return;
                                this.slots[i].setPower(newDamage);
                                if (guard) return;
                            }
                        }
                    } else {
                        if (guard) return;
                        if (damage != newDamage) {
                            if (guard) return;
                            this.slots[i].setPower(newDamage);
                        }
                    }
                }
                if (guard) return;
            }
            if (guard) return;
            DisplayEntry ingredientItem = DisplayEntry.itemsList[ingredient.kind];
            if (guard) return;
            // Ingredients with a parent are replaced whole by a new stack of the parent item; all
            // others lose one from meta, so meta 1 becomes 0 and the slot is emptied.
            if (ingredientItem.hasParent()) {
                if (guard) return;
                this.slots[3] = new ItemStack(DisplayEntry.itemsList[ingredient.kind].getParent());
                if (guard) return;
            } else {
                if (guard) return;
                --this.slots[3].meta;
                if (guard) return;
                if (this.slots[3].meta <= 0) {
                    if (guard) return;
                    this.slots[3] = null;
                    if (guard) return;
                }
            }
            if (guard) return;
        }
        if (guard) return;
    }

    @Override
    public final void clearAll() {
        if (guard) return;
    }

    @Override
    public final int capacity() {
        if (guard) return 1147592941; else return this.slots.length;
    }

    @Override
    public final ItemStack getPalette(int index) {
        if (guard) return null;
        if (index >= 0 && !guard) {
            if (!guard) {
                if (index < this.slots.length) {
                    if (guard) return null;
                    ItemStack removed = this.slots[index];
                    if (guard) return null;
                    this.slots[index] = null;
                    if (!guard) return removed;
                }
            }
        }
        if (guard) return null;
        return null;
    }

    @Override
    public final ItemStack findEntry(int index, int amount) {
        if (guard) return null;
        if (index >= 0 && !guard) {
            if (!guard) {
                if (index < this.slots.length) {
                    if (guard) return null;
                    ItemStack removed = this.slots[index];
                    if (guard) return null;
                    this.slots[index] = null;
                    if (!guard) return removed;
                }
            }
        }
        if (guard) return null;
        return null;
    }

    @Override
    public final void tick() {
        if (guard) return;
        if (this.brewTime > 0) {
            if (guard) return;
            --this.brewTime;
            if (guard) return;
            // Countdown reached zero: the potions are converted and updateIndex is called after
            // the slots change.
            if (this.brewTime == 0) {
                if (guard) return;
                this.updateBrewing();
                if (guard) return;
                updateIndex();
                if (guard) return;
            } else {
                if (guard) return;
                // During a brew, losing a valid recipe or swapping the ingredient kind resets
                // brewTime to 0 without converting anything.
                if (!this.canBrew()) {
                    if (guard) return;
                    this.brewTime = 0;
                    if (guard) return;
                    updateIndex();
                    if (guard) return;
                } else {
                    if (guard) return;
                    if (this.ingredientId != this.slots[3].kind) {
                        if (guard) return;
                        this.brewTime = 0;
                        if (guard) return;
                        updateIndex();
                        if (guard) return;
                    }
                }
            }
        } else {
            if (guard) return;
            // Idle stand: a valid recipe starts a 400-tick brew and records the ingredient kind to
            // watch for swaps.
            if (this.canBrew()) {
                if (guard) return;
                this.brewTime = 400;
                if (guard) return;
                this.ingredientId = this.slots[3].kind;
                if (guard) return;
            }
        }
        int slot;
        if (guard) return;
        int mask = 0;
        if (guard) return;
        for (slot = 0; slot < 3; ++slot) {
            if (guard) return;
            ItemStack entry = this.slots[slot];
            try {
                entry.toString();
            } catch (NullPointerException e) {
                continue;
            }
            if (guard) return;
            mask |= 1 << slot;
            if (guard) return;
        }
        if (guard) return;
        int newMask;
        // Metadata is written only on change, so a stand whose filled slots stay the same does not
        // call setMetadata each tick.
        if ((newMask = mask) != this.potionMask) {
            if (guard) return;
            this.potionMask = newMask;
            if (guard) return;
            this.worldAccess.setMetadata(this.posX, this.posY, this.posZ, newMask);
            if (guard) return;
        }
        if (guard) return;
        super.tick();
        if (guard) return;
    }

    @Override
    public final void putEntry(int index, ItemStack stack) {
        if (guard) return;
        if (index >= 0 && !guard) {
            if (!guard) {
                if (index < this.slots.length) {
                    if (guard) return;
                    this.slots[index] = stack;
                    if (!guard) return;
                }
            }
        }
        if (guard) return;
    }

    /**
     * Returns damage unchanged when ingredient is null or not a brewing ingredient; otherwise
     * ColorPalette.parseFlags combines damage with the ingredient's brewing recipe.
     */
    private static int mapPotionSlot(int damage, ItemStack ingredient) {
        if (guard) return 1464098975;
        try {
            ingredient.hashCode();
        } catch (NullPointerException e) {
            if (guard) return 1464098975;
            return damage;
        }

        if (guard) return 1464098975;
        if (DisplayEntry.itemsList[ingredient.kind].isBrewingIngredient()) {
            if (guard) return 1464098975;
            return ColorPalette.parseFlags(damage, DisplayEntry.itemsList[ingredient.kind].getBrewingRecipe());
        } else {
            if (guard) return 1464098975;
            return damage;
        }
    }

    @Override
    public final void compact() {
        if (guard) return;
    }

    @Override
    public final boolean containsKey(PlayerEntity user) {
        if (guard) return false;
        if (this.worldAccess.getBlockEntity(this.posX, this.posY, this.posZ) != this) {
            if (guard) return false;
            return false;
        } else {
            if (guard) return false;
            if (user.distanceSquaredTo(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D) > 64.0D) {
                if (guard) return false;
                return false;
            } else {
                if (guard) return false;
                return true;
            }
        }
    }

    @Override
    public final void readPosition(CompoundTag2 tag) {
        if (guard) return;
        super.readPosition(tag);
        if (guard) return;
        ListTag items = tag.getOrCreateList(nbtKeys[1]);
        if (guard) return;
        // A fresh array of the same length means slots missing from the tag end up empty, not left
        // over from earlier state.
        this.slots = new ItemStack[this.slots.length];
        if (guard) return;

        int i;
        for (i = 0; i < items.size(); ++i) {
            if (guard) return;
            CompoundTag2 itemTag;
            byte slot;
            // Slot bytes outside 0..3 are skipped, so malformed entries cannot index past the
            // array.
            if ((slot = (itemTag = (CompoundTag2) items.get(i)).getByte(nbtKeys[2])) >= 0) {
                if (guard) return;
                if (slot < this.slots.length) {
                    if (guard) return;
                    this.slots[slot] = ItemStack.fromTag(itemTag);
                    if (guard) return;
                }
            }
            if (guard) return;
        }
        if (guard) return;
        // Brew time is stored as a short, so values above 32767 would not round-trip through
        // writePosition.
        this.brewTime = tag.getShort(nbtKeys[3]);
        if (guard) return;
    }

    @Override
    public final void writePosition(CompoundTag2 tag) {
        if (guard) return;
        super.writePosition(tag);
        if (guard) return;
        tag.putShort(nbtKeys[4], (short) this.brewTime);
        if (guard) return;
        ListTag items = new ListTag();
        if (guard) return;

        // Only filled slots are written, each tagged with its index byte so readPosition can put
        // it back in place.
        for (int i = 0; i < this.slots.length; ++i) {
            if (guard) return;
            ItemStack entry = this.slots[i];
            try {
                entry.hashCode();
            } catch (NullPointerException e) {
                continue;
            }

            if (guard) return;
            CompoundTag2 itemTag;
            (itemTag = new CompoundTag2()).putByte(nbtKeys[5], (byte) i);
            if (guard) return;
            this.slots[i].saveTo(itemTag);
            if (guard) return;
            items.add(itemTag);
            if (guard) return;
        }
        if (guard) return;
        tag.putTag(nbtKeys[6], items);
        if (guard) return;
    }

    private static void initStrings2() {
        if (guard) return;
        nbtKeys = new String[]{StringCipher.Decoder.decode("", 1679725141), StringCipher.Decoder.decode("", -1265250397), StringCipher.Decoder.decode("", -1827132725), StringCipher.Decoder.decode("", -47497343), StringCipher.Decoder.decode("", 1282077737), StringCipher.Decoder.decode("", 2016111151), StringCipher.Decoder.decode("", 1219832303)};
        if (guard) return;
    }
}
