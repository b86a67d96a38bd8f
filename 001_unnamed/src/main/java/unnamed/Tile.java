/*
 * Holds a mutable item id, count and damage, and forwards item behaviour to the
 * Block.blockRegistry entry for that id. Constructors set these fields directly or load them from
 * a compound tag. writeToNBT and readFromNBT round-trip the same three keys.
 */
package unnamed;

/**
 * A stack of one item id with a count and damage. Behaviour is looked up in
 * Block.blockRegistry by itemId, so an id outside that array throws
 * ArrayIndexOutOfBoundsException.
 */
public class Tile {
    public int count;
    public int extraData;
    public int damage;
    public int itemId;

    public Tile() {
        this.count = 0;
    }

    public Tile(Blocks4 block, int count) {
        this(block.blockId, count);
    }

    public Tile(Blocks4 block) {
        this(block.blockId, 1);
    }

    public Tile(Block item, int count) {
        this(item.blockId, count);
    }

    public Tile(Block item) {
        this(item.blockId, 1);
    }

    public Tile(int itemId) {
        this(itemId, 1);
    }

    public Tile(int itemId, int count) {
        this.count = 0;
        this.itemId = itemId;
        this.count = count;
    }

    public Tile(int itemId, int count, int damage) {
        this.count = 0;
        this.itemId = itemId;
        this.count = count;
        this.damage = damage;
    }

    public Tile(CompoundTag tag) {
        this.count = 0;
        this.readFromNBT(tag);
    }

    /**
     * Subtracts without a bound check, so splitting 5 from a count of 3 leaves -2 here. The
     * returned stack has 5 items with the same id and damage.
     */
    public Tile splitStack(int amount) {
        this.count -= amount;
        return new Tile(this.itemId, amount, this.damage);
    }

    public Block getItem() {
        return Block.blockRegistry[this.itemId];
    }

    public int getMaxStackSize() {
        return this.getItem().getMetadata();
    }

    public int getItemStackLimit() {
        return this.getItem().getHardness();
    }

    public boolean onItemUse(MoveTableBuilder entity, World3 world, int x, int y, int z, int side) {
        return this.getItem().onBlockActivated(this, entity, world, x, y, z, side);
    }

    public float getStrVsBlock(Blocks4 block) {
        return this.getItem().getPlayerRelativeHardness(block);
    }

    public Tile useItemRightClick(World3 world, MoveTableBuilder entity) {
        return this.getItem().onBlockDroppedStack(this, world, entity);
    }

    public int getEnchantability(Entity8 cell) {
        return Block.blockRegistry[this.itemId].getRenderType();
    }

    public CompoundTag writeToNBT(CompoundTag tag) {
        // Ids are stored as a short, so values above 32767 wrap when written.
        tag.setShort("id", (short)this.itemId);
        // Count is stored as a byte, so values above 127 wrap; for example, a count of 200 is
        // written as -56.
        tag.setByte("Count", (byte)this.count);
        tag.setShort("Damage", (short)this.damage);
        return tag;
    }

    public void readFromNBT(CompoundTag tag) {
        this.itemId = tag.getShort("id");
        this.count = tag.getByte("Count");
        this.damage = tag.getShort("Damage");
    }

    public int getMaxDamage() {
        return Block.blockRegistry[this.itemId].getResistance();
    }

    /**
     * Once damage exceeds getMaxDamage, one item is used up and damage resets to zero, so any
     * overshoot is lost. Example: with a maximum of 10, damage 9 plus 3 gives 12, so the count
     * drops by one and damage becomes 0. An amount equal to the maximum does not trigger this.
     */
    public void damageItem(int amount) {
        this.damage += amount;
        if (this.damage > this.getMaxDamage()) {
            --this.count;
            // Keeps the count from going below zero when an empty stack takes excess damage.
            if (this.count < 0) {
                this.count = 0;
            }

            this.damage = 0;
        }

    }

    public void addInformation(Creature3 task) {
        Block.blockRegistry[this.itemId].onEntityCollided(this, task);
    }

    public void hitBlock(int x, int y, int z, int side) {
        Block.blockRegistry[this.itemId].onBlockAdded(this);
    }

    public void onUpdate(Creature3 task) {
        Block.blockRegistry[this.itemId].updateTick(this, task);
    }

    public boolean canHarvestBlock(Blocks4 block) {
        return Block.blockRegistry[this.itemId].canPlaceOn(block);
    }

    public static void initDefaults() {
    }

    /**
     * Copies only the id, count and damage; extraData starts at zero in the new stack.
     */
    public Tile copy() {
        return new Tile(this.itemId, this.count, this.damage);
    }
}
