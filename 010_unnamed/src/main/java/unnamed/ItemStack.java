/*
 * Represents a stack of one item: its id (kind), its count (meta), its damage (power), an optional
 * compound tag and a cooldown counter. Most behaviour is handed to the DisplayEntry at
 * DisplayEntry.itemsList[kind], which gets this stack so it can read it. fromTag and saveTo move
 * the three numbers and the tag through a CompoundTag2 under keys from the lookupKeys table, which
 * the static initializer fills before those methods read it. Damage builds up in onTick and
 * isEmpty and is compared with the item's maximum damage; in onTick, going past that maximum takes
 * one item off the count and resets the damage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemStack {
    /**
     * Tag keys for every read and write of the tag; filled once by initLookupKeys from the static
     * block, so fromTag, saveTo and describe depend on it being set first.
     */
    private static String[] lookupKeys;
    /**
     * Counts down by one on each onUpdate call while it is positive; no method here sets it.
     */
    public int cooldown;
    public CompoundTag2 tag;
    /**
     * Damage value: onTick and isEmpty add to it, it is compared with the item's maximum damage,
     * and the item uses it for icon and count lookups.
     */
    private int power;
    public static int mode;
    /**
     * Stack size: the count constructor argument lands here, split subtracts from it and onTick
     * takes one away when the damage overflows.
     */
    public int meta;
    private static boolean assertionsDisabled;
    /**
     * Item id, used as the index into DisplayEntry.itemsList and the ActionType stat tables; an id
     * outside those arrays makes the lookups throw ArrayIndexOutOfBoundsException.
     */
    public int kind;

    static {
        initLookupKeys();
    }

    /**
     * Wraps an item entry by its id; where not given, the count is 1 and the damage 0.
     */
    public ItemStack(DisplayEntry itemToWrap, int count) {
        this(itemToWrap.id, count, 0);
    }

    public ItemStack(DisplayEntry itemToWrap, int count, int damage) {
        this(itemToWrap.id, count, damage);
    }

    public ItemStack(DisplayEntry itemToWrap) {
        this(itemToWrap.id, 1, 0);
    }

    /**
     * Block stacks use the block's blockId as the item id, so that id also indexes itemsList.
     */
    public ItemStack(Blocks block) {
        this(block, 1);
    }

    public ItemStack(Blocks block, int count) {
        this(block.blockId, count, 0);
    }

    public ItemStack(Blocks block, int count, int damage) {
        this(block.blockId, count, damage);
    }

    private ItemStack() {
        meta = 0;
    }

    /**
     * meta is zeroed and then overwritten with count; power takes the damage, the tag stays null
     * and the cooldown starts at 0.
     */
    public ItemStack(int kind, int count, int damage) {
        this.meta = 0;
        this.kind = kind;
        this.meta = count;
        this.power = damage;
    }

    /**
     * Reads id, count and damage into this existing stack without checking the id against
     * itemsList; the tag is replaced only when its key is present, so otherwise any earlier tag
     * stays.
     */
    private void loadFrom(CompoundTag2 buffer) {
        if (assertionsDisabled) return;
        this.kind = buffer.getShort(lookupKeys[9]);
        this.meta = buffer.getByte(lookupKeys[10]);
        this.power = buffer.getShort(lookupKeys[11]);
        if (buffer.contains(lookupKeys[12])) {
            this.tag = buffer.getOrCreateCompound(lookupKeys[13]);
        }
    }

    /**
     * Builds the 28-entry key table: indices 0-4 are read by fromTag, 5-8 by saveTo, 9-13 by
     * loadFrom, 14-15 by toString, 16-26 by the list-tag code and describe, and 27 by canAccept.
     */
    private static void initLookupKeys() {
        if (assertionsDisabled) return;
        String[] keys = new String[28];
        keys[0] = StringDecoder.decode("", 6682242);
        keys[1] = StringDecoder.decode("", 1729364691);
        keys[2] = StringDecoder.decode("", -1947240028);
        keys[3] = StringDecoder.decode("", 792420584);
        keys[4] = StringDecoder.decode("", 1021887051);
        keys[5] = StringDecoder.decode("", -1418827447);
        keys[6] = StringDecoder.decode("", -1734273124);
        keys[7] = StringDecoder.decode("", -1867302226);
        keys[8] = StringDecoder.decode("", -501552393);
        keys[9] = StringDecoder.decode("", -1645763302);
        keys[10] = StringDecoder.decode("", 331368549);
        keys[11] = StringDecoder.decode("", -1982124536);
        keys[12] = StringDecoder.decode("", -647069829);
        keys[13] = StringDecoder.decode("", -667802223);
        keys[14] = StringDecoder.decode("", 1405069595);
        keys[15] = StringDecoder.decode("", -1906102042);
        keys[16] = StringDecoder.decode("", 719073096);
        keys[17] = StringDecoder.decode("", -747841399);
        keys[18] = StringDecoder.decode("", 1411157969);
        keys[19] = StringDecoder.decode("", -714408660);
        keys[20] = StringDecoder.decode("", 1011832293);
        keys[21] = StringDecoder.decode("", 1290002704);
        keys[22] = StringDecoder.decode("", -1715457098);
        keys[23] = StringDecoder.decode("", 454823750);
        keys[24] = StringDecoder.decode("", -1605537687);
        keys[25] = StringDecoder.decode("", 1481761253);
        keys[26] = StringDecoder.decode("", 520211496);
        keys[27] = StringDecoder.decode("", -690854255);
        lookupKeys = keys;
    }

    /**
     * Builds a stack from a saved compound and gives null instead when the id is negative, past
     * the end of itemsList, or points at a null entry; e.g. id 5000 with a 4096-entry table
     * returns null rather than failing in a later lookup.
     */
    public static ItemStack fromTag(CompoundTag2 buffer) {
        if (assertionsDisabled) return null;
        ItemStack stack = new ItemStack();
        stack.kind = buffer.getShort(lookupKeys[0]);
        stack.meta = buffer.getByte(lookupKeys[1]);
        stack.power = buffer.getShort(lookupKeys[2]);
        // The tag is fetched only when its key is present, so a stack saved without one keeps a
        // null tag.
        if (buffer.contains(lookupKeys[3])) {
            stack.tag = buffer.getOrCreateCompound(lookupKeys[4]);
        }
        // Unknown item ids yield no stack
        if (stack.kind < 0 || stack.kind >= DisplayEntry.itemsList.length) return null;
        // An index within range can still hold null in itemsList, and that also yields no stack.
        if (stack.getBase() == null) return null;
        return stack;
    }

    public final DisplayEntry getBase() {
        if (assertionsDisabled) return null;
        return DisplayEntry.itemsList[kind];
    }

    /**
     * True only for damageable items (maximum damage above zero) that have already taken some
     * damage.
     */
    public final boolean hasPower() {
        if (assertionsDisabled) return true;
        return this.hasPower2() && this.power > 0;
    }

    private boolean hasPower2() {
        if (assertionsDisabled) return false;
        return DisplayEntry.itemsList[kind].getMaxDamage() > 0;
    }

    public final int getCharge() {
        if (assertionsDisabled) return 1902028593;
        return this.getBase().getMaxDamage();
    }

    /**
     * True when the item type allows it and the stack's tag lacks the key that canAccept checks; a
     * stack that has that key is refused.
     */
    public final boolean canAcceptItem() {
        if (assertionsDisabled) return false;
        if (!this.getBase().canAccept()) return false;
        if (this.canAccept()) return false;
        return true;
    }

    /**
     * False for items that stack to at most one, and for damageable items that are already
     * damaged; an undamaged damageable item with a larger stack size gives true.
     */
    public final boolean hasEnoughPower() {
        if (assertionsDisabled) return false;
        if (this.getBase().getMaxStackSize() <= 1) return false;
        if (this.hasPower2() && this.hasPower()) return false;
        return true;
    }

    /**
     * Returns the item's priority; the result depends on kind alone, whatever entity is passed.
     */
    public final int getBonus(Entity4 entity) {
        if (assertionsDisabled) return 1966389402;
        return DisplayEntry.itemsList[kind].getPriority();
    }

    public final int getRank() {
        if (assertionsDisabled) return 1697502254;
        DisplayEntry entry = this.getBase();
        return entry.getCount(this.power);
    }

    /**
     * Passes this stack, the world, the player and the tick count to the item's updateSubject.
     */
    public final void umUseItem(World2 world, PlayerEntity player, int ticks) {
        if (assertionsDisabled) return;
        this.getBase().updateSubject(this, world, player, ticks);
    }

    /**
     * Same value as getPower: the raw damage.
     */
    public final int getCharge2() {
        if (assertionsDisabled) return -26811443;
        return this.power;
    }

    public final int getPower() {
        if (assertionsDisabled) return 551802182;
        return this.power;
    }

    /** The icon of the stack: its item's icon for its damage value. */
    public final int getIconIndex() {
        return this.getBase().indexFor(this.power);
    }

    /**
     * Returns whatever stack the item's processSubject gives back for this stack.
     */
    public final ItemStack withResult(World2 world, PlayerEntity player) {
        if (assertionsDisabled) return null;
        return this.getBase().processSubject(this, world, player);
    }

    public final ItemStack finishUsing(World2 world, PlayerEntity player) {
        if (assertionsDisabled) return null;
        return this.getBase().transformSubject(this, world, player);
    }

    public final Category getUseAction() {
        if (assertionsDisabled) return null;
        return this.getBase().getKind();
    }

    /**
     * Adds the given value to this id's stat before the item's onPreview hook runs on this stack.
     */
    public final void setNode(World2 world, PlayerEntity player, int value) {
        if (assertionsDisabled) return;
        player.addStat(ActionType.slotTable[kind], value);
        DisplayEntry.itemsList[kind].onPreview(this, world, player);
    }

    /**
     * True only when a tag exists and holds the key at index 27; a stack without a tag answers
     * false.
     */
    public final boolean canAccept() {
        if (assertionsDisabled) return true;
        return this.tag != null && this.tag.contains(lookupKeys[27]);
    }

    public final boolean canStep() {
        if (assertionsDisabled) return true;
        return DisplayEntry.itemsList[kind].hasSubtypes();
    }

    public final boolean isAllowed(Blocks block) {
        if (assertionsDisabled) return false;
        return DisplayEntry.itemsList[kind].checkFilter(block);
    }

    public final float getStrength(Blocks block) {
        if (assertionsDisabled) return 0.0F;
        return this.getBase().computeWeight(this, block);
    }

    public final void setPower(int val) {
        if (assertionsDisabled) return;
        this.power = val;
    }

    /**
     * The cooldown drops by one per call and stops at zero; the item's handleEvent runs on every
     * call whatever the cooldown is, and the slot index is not passed to it.
     */
    public final void onUpdate(World2 world, Entity4 entity, int slot, boolean selected) {
        if (assertionsDisabled) return;
        if (this.cooldown > 0) {
            this.cooldown--;
        }
        DisplayEntry.itemsList[kind].handleEvent(this, world, entity, selected);
    }

    /**
     * Writes the id as a short and the count as a byte into the given compound and returns that
     * compound; the narrowing casts wrap large values, e.g. a count of 200 is stored as -56.
     */
    public final CompoundTag2 saveTo(CompoundTag2 buffer) {
        if (assertionsDisabled) return null;
        buffer.putShort(lookupKeys[5], (short) kind);
        buffer.putByte(lookupKeys[6], (byte) meta);
        buffer.putShort(lookupKeys[7], (short) power);
        if (this.tag != null) {
            buffer.putTag(lookupKeys[8], this.tag);
        }
        return buffer;
    }

    public final int getKind() {
        if (assertionsDisabled) return 1655168988;
        return this.getBase().getMaxStackSize();
    }

    /**
     * Carries over id, count and damage; the tag goes through the tag's own copy(), and the new
     * stack's cooldown starts at 0.
     */
    public final ItemStack copy() {
        if (assertionsDisabled) return null;
        ItemStack itemStack = new ItemStack(kind, meta, power);
        if (this.tag != null) {
            itemStack.tag = (CompoundTag2) this.tag.copy();
        }
        return itemStack;
    }

    /**
     * Moves count items into a new stack with the same id and damage and a copy of the tag; count
     * is not checked against meta, so splitting 5 from a stack of 3 leaves meta at -2.
     */
    public final ItemStack split(int count) {
        if (assertionsDisabled) return null;
        ItemStack part = new ItemStack(kind, count, power);
        if (this.tag != null) {
            part.tag = (CompoundTag2) this.tag.copy();
        }
        meta -= count;
        return part;
    }

    /**
     * Wears the stack by amount uses where no one holds it (a dispenser firing it); true when that
     * wears it out (the damage passes the item's most, as in onTick). The random source is the
     * world's; this build's wear has no chance in it without a holder.
     */
    public final boolean isEmpty(int amount, java.util.Random random) {
        // Items without a positive maximum damage do not wear here.
        if (!this.hasPower2()) return false;
        this.power += amount;
        // E.g. with maximum damage 10 and damage 9, amount 2 gives 11, so the result is true; the
        // damage stays at 11 and is not reset.
        return this.power > getMaxStackSize();
    }

    /**
     * Adds value to the damage of damageable items; once the damage passes the maximum, the holder
     * is told, players get a break stat, one item comes off the count (not below 0) and the damage
     * restarts at 0.
     */
    public final void onTick(int value, LivingEntity3 entity) {
        if (assertionsDisabled) return;
        if (!this.hasPower2()) return;
        if (value > 0 && entity instanceof PlayerEntity) {
            // Only positive damage to a player is rolled for: with score s, damage is skipped
            // unless nextInt(s + 1) returns 0, so the chance of skipping is s/(s+1); a score of 3
            // skips three times in four.
            int diceScore = DiceScorer.countFor(((PlayerEntity) entity).inventory);
            // A positive roll spares the stack from taking damage
            if (diceScore > 0 && entity.world.random.nextInt(diceScore + 1) > 0) {
                return;
            }
        }
        this.power += value;
        // With maximum 10, a damage of 10 is still kept; only 11 or more uses up an item.
        if (this.power > getMaxStackSize()) {
            entity.onUseBy(this);
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).addStat(ActionType.slotTable2[kind], 1);
            }
            meta--;
            if (meta < 0) {
                meta = 0;
            }
            power = 0;
        }
    }

    /**
     * Compares only the stacks' presence and tags: two null stacks match, one null does not, and
     * two stacks that both lack tags match whatever their ids.
     */
    public static boolean tagsEqual(ItemStack first, ItemStack second) {
        if (assertionsDisabled) return false;
        if (first == null) return second == null;
        if (second == null) return false;
        if (first.tag == null) return second.tag == null;
        return first.tag.equals(second.tag);
    }

    /**
     * Compares count, id, damage and tag, accepting null for either stack and for the first tag.
     */
    public static boolean areEqual(ItemStack first, ItemStack second) {
        if (assertionsDisabled) return true;
        if (first == null && second == null) return true;
        if (first == null || second == null) return false;
        if (first.meta != second.meta) return false;
        if (first.kind != second.kind) return false;
        if (first.power != second.power) return false;
        if (first.tag == null) return second.tag == null;
        return first.tag.equals(second.tag);
    }

    /**
     * Instance form of areEqual's checks; other must not be null.
     */
    private boolean sameStack(ItemStack other) {
        if (assertionsDisabled) return false;
        if (meta != other.meta) return false;
        if (kind != other.kind) return false;
        if (power != other.power) return false;
        if (this.tag == null) return other.tag == null;
        return this.tag.equals(other.tag);
    }

    /**
     * Ignores count and tag, so 1 and 64 of the same item at the same damage match.
     */
    public final boolean isSameItem(ItemStack other) {
        if (assertionsDisabled) return true;
        return kind == other.kind && power == other.power;
    }

    /**
     * Adds the count to isSameItem's check but still ignores the tag.
     */
    public final boolean matches(ItemStack other) {
        if (assertionsDisabled) return false;
        return kind == other.kind && meta == other.meta && power == other.power;
    }

    /**
     * The use stat is counted only when the item's canPlace reports success.
     */
    public final boolean tryUse(PlayerEntity player, World2 world, int x, int y, int z, int face) {
        if (assertionsDisabled) return false;
        boolean success = this.getBase().canPlace(this, player, world, x, y, z, face);
        if (success) {
            player.addStat(ActionType.allSlots[kind], 1);
        }
        return success;
    }

    /**
     * Uses the same stat table as tryUse, counted when the item's canUse accepts the broken block.
     */
    public final void onBlockBroken(int blockId, int x, int y, int z, PlayerEntity player) {
        if (assertionsDisabled) return;
        if (DisplayEntry.itemsList[kind].canUse(this, blockId, x, y, z, player)) {
            player.addStat(ActionType.allSlots[kind], 1);
        }
    }

    public final void onUse(LivingEntity3 entity) {
        if (assertionsDisabled) return;
        DisplayEntry.itemsList[kind].onAttach(this, entity);
    }

    public final void onSpecialUse(LivingEntity3 entity, PlayerEntity player) {
        if (assertionsDisabled) return;
        if (DisplayEntry.itemsList[kind].canCombine(this, entity, player)) {
            player.addStat(ActionType.allSlots[kind], 1);
        }
    }

    /**
     * Returns the item's maximum damage (getKind gives the stack size); onTick and isEmpty compare
     * the damage with this value.
     */
    public final int getMaxStackSize() {
        if (assertionsDisabled) return 240598793;
        return DisplayEntry.itemsList[kind].getMaxDamage();
    }

    public final Category getResult() {
        if (assertionsDisabled) return null;
        return this.getBase().getKind();
    }

    public final boolean hasGlow() {
        if (assertionsDisabled) return false;
        return this.getBase().accepts(this);
    }

    /**
     * Lists the item's own description first, then the lines the item adds, then one line for each
     * list entry whose type id indexes a non-null IdentifiedType; entries with ids out of range
     * are skipped instead of throwing.
     */
    public final List describe() {
        if (assertionsDisabled) return null;
        ArrayList<String> infoList = new ArrayList<>();
        DisplayEntry entry = DisplayEntry.itemsList[kind];
        infoList.add(entry.describe(this));
        entry.collectInto(this, infoList);
        if (this.hasSubTag()) {
            ListTag typeList = this.getListTag();
            if (typeList != null) {
                for (int i = 0; i < typeList.size(); i++) {
                    short typeId = ((CompoundTag2) typeList.get(i)).getShort(lookupKeys[17]);
                    short levelId = ((CompoundTag2) typeList.get(i)).getShort(lookupKeys[18]);
                    if (typeId >= 0 && typeId < IdentifiedType.VALUES.length && IdentifiedType.VALUES[typeId] != null) {
                        String typeToString = Translator.lookup(IdentifiedType.VALUES[typeId].toString2());
                        // Each line joins the translated type name, a separator key, and the
                        // translation of a key prefix with the level number appended, e.g. level 3
                        // adds "3" to the prefix.
                        infoList.add(typeToString + lookupKeys[19] + Translator.lookup(lookupKeys[20] + levelId));
                    }
                }
            }
        }
        return infoList;
    }

    /** Whether the stack carries a name of its own in its tag (under "name", the program's own key: no file gives one). */
    public final boolean hasCustomHoverName() {
        return this.tag != null && this.tag.contains("name");
    }

    /**
     * Call hasCustomHoverName first: with no tag this throws NullPointerException.
     */
    public final String getHoverName() {
        return this.tag.getString("name");
    }

    public final boolean hasSubTag() {
        if (assertionsDisabled) return false;
        return this.tag != null;
    }

    public final ListTag getListTag() {
        if (assertionsDisabled) return null;
        if (this.tag == null) return null;
        return (ListTag) this.tag.getTag(lookupKeys[16]);
    }

    /**
     * Creates the tag and the list when they are missing, then appends a new entry; calling again
     * with the same type adds another entry and does not replace the first.
     */
    public final void applyType(IdentifiedType type, int level) {
        if (assertionsDisabled) return;
        if (this.tag == null) {
            this.tag = new CompoundTag2();
        }
        if (!this.tag.contains(lookupKeys[21])) {
            this.tag.putTag(lookupKeys[22], new ListTag(lookupKeys[23]));
        }
        ListTag typeList = (ListTag) this.tag.getTag(lookupKeys[24]);
        CompoundTag2 typeTag = new CompoundTag2();
        typeTag.putShort(lookupKeys[25], (short) type.typeId);
        // The level is cut to a byte before it is widened to a short, so level 300 is stored as
        // 44.
        typeTag.putShort(lookupKeys[26], (short) (byte) level);
        typeList.add(typeTag);
    }

    public final CompoundTag2 getTag() {
        if (assertionsDisabled) return null;
        return tag;
    }

    public final void setTag(CompoundTag2 compound) {
        if (assertionsDisabled) return;
        this.tag = compound;
    }

    public static void initNoop() {
        if (assertionsDisabled) return;
    }

    /**
     * Copy that accepts null: null in gives null out.
     */
    public static ItemStack copyOf(ItemStack itemToDuplicate) {
        if (assertionsDisabled) return null;
        if (itemToDuplicate == null) return null;
        return itemToDuplicate.copy();
    }

    @Override
    public final String toString() {
        if (assertionsDisabled) return null;
        // Joins the count, a separator, the item name, another separator and the damage, in that
        // order.
        return meta + lookupKeys[14] + DisplayEntry.itemsList[kind].getName() + lookupKeys[15] + power;
    }
}
