package unnamed;

/**
 * A player in a world: a living entity with a name, an inventory, the container it has open (its
 * own inventory screen, a chest...), its experience, and the time it has spent in a portal.
 */
public abstract class PlayerEntity extends LivingEntity3 {
    public PlayerInventory inventory = new PlayerInventory(this);
    /** The fishing hook the player has out, or null (FishHook sets and clears it). */
    public FishHook fishHook;
    /** The player's own container (its crafting grid, armour and inventory slots), open when no other is. */
    public AbstractContainer anchorNode;
    /** The container the player has open. */
    public AbstractContainer activeContainer;
    public String username;
    /** What the player may do: fly, build at once without losing items, take no damage. */
    public Abilities abilities = new Abilities();
    /** How fed the player is; it is drawn down by what the player does and restored by eating. */
    protected FoodStats foodStats = new FoodStats();
    public int experienceLevel;
    /** How far the player is into its experience level (0 to 1), and all the experience it has gathered. */
    public float experience;
    public int experienceTotal;
    /** The player's score, kept with its save. */
    public int score;
    /** Ticks left in which a second jump toggles flying. */
    public int flyToggleTimer;
    public boolean inPortal;
    /** How far a portal has drawn the player in (0 to 1), and the same a tick ago. */
    public float timeInPortal;
    public float prevTimeInPortal;
    /** Ticks before a portal can take the player again. */
    public int timeUntilPortal;

    /** The item the player is using (drawing a bow, eating, drinking), the ticks of its use left, and how long its use lasts. */
    private ItemStack itemInUse;
    private int itemInUseCount;
    private int itemInUseDuration;

    public PlayerEntity(World2 world) {
        super(world);
        this.yOffset = 1.62F;
        this.anchorNode = new InventoryContainer4(this.inventory, !world.isRemote);
        this.activeContainer = this.anchorNode;
    }

    /** A player's health is 20 at most. */
    @Override
    public int getMaxAge() {
        return 20;
    }

    @Override
    public float getEyeHeight() {
        return 0.12F;
    }

    /*
     * What the player is shown or told when it opens a block or meets an entity. The player that
     * this client controls opens the screens and shows the effects; other players' copies do nothing.
     */
    public void displayChest(ChunkStore chest) {
    }

    public void displayWorkbench(int x, int y, int z) {
    }

    public void displayFurnace(FurnaceTileEntity furnace) {
    }

    public void displaySignEditor(SignTextLines sign) {
    }

    public void displayEnchantment(int x, int y, int z) {
    }

    public void displayBrewingStand(BlockEntityType09 brewingStand) {
    }

    public void displayDispenser(HotbarInventory dispenser) {
    }

    public void openMenu(TileData beacon) {
    }

    public void openWorkbench(int x, int y, int z) {
        this.displayWorkbench(x, y, z);
    }

    public void openChest(ChunkStore chest) {
        this.displayChest(chest);
    }

    public void openContainer(ChunkStore container) {
        this.displayChest(container);
    }

    public void onItemPickup(Entity4 entity) {
    }

    public void onCriticalHit(Entity4 entity) {
    }

    public void onEnchantmentCritical(Entity4 entity) {
    }

    public void addChatMessage(String message) {
    }

    /** Counts the statistic (or unlocks the achievement) for the player; only the player this client controls keeps them. */
    public void addStat(StatEntry stat, int amount) {
    }

    /** Tells the server what the player may do now (after flying was toggled); nothing for a player without a connection. */
    public void sendAbilities() {
    }

    /** Looks up the cape the player wears; nothing for a player whose cape is not shown. */
    public void updateCloak() {
    }

    /** Asks to be put back in the world after dying; the player this client controls asks its client. */
    public void respawnPlayer() {
    }

    /** Leaves for the dimension given through a portal; the player this client controls asks its client. */
    public void travelToDimension(int dimension) {
    }

    /** Counts down the use of the item in use while the player still holds it; its use ends when the count runs out. */
    @Override
    protected void onUpdate() {
        if (this.flyToggleTimer > 0) {
            --this.flyToggleTimer;
        }
        if (!this.world.isRemote) {
            this.foodStats.tick(this);
        }
        if (this.itemInUse != null) {
            if (this.inventory.getSelectedStack() != this.itemInUse) {
                this.clearItemInUse();
            } else if (--this.itemInUseCount == 0 && !this.world.isRemote) {
                this.onItemUseFinish();
            }
        }
        super.onUpdate();
    }

    /** Ticks before the player can take in the next experience orb. */
    public int cooldownTicks;

    /** Takes in the experience points of an orb: they add to all the experience gathered. */
    public void damage(int points) {
        this.experienceTotal += points;
    }

    /** After the living step, the player touches each entity within its reach (one block around it). */
    @Override
    public void onLivingUpdate() {
        if (this.cooldownTicks > 0) {
            --this.cooldownTicks;
        }
        super.onLivingUpdate();
        this.inventory.updateSlots();
        if (this.getHealth() > 0) {
            java.util.List touched = this.world.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(1.0D, 0.0D, 1.0D));
            for (int i = 0; i < touched.size(); ++i) {
                Entity4 entity = (Entity4) touched.get(i);
                if (!entity.isDead) {
                    entity.visit(this);
                }
            }
        }
    }

    /**
     * Uses the entity the player right-clicked: the entity does what it does for a player; if it
     * does nothing, the held stack is used on a living target, and a used-up stack leaves the hand
     * (001's FishHookBobber.acceptVisitor).
     */
    public void interactWith(Entity4 target) {
        if (target.canInteract(this)) {
            return;
        }
        ItemStack stack = this.inventory.getSelectedStack();
        if (stack != null && target instanceof LivingEntity3) {
            stack.onUse((LivingEntity3) target);
            if (stack.meta <= 0) {
                this.destroyCurrentItem();
            }
        }
    }

    /**
     * Hits the entity the player attacks, as hard as what the player holds hits (not one a hit can't reach),
     * then the held stack's hit hook on a living target; a used-up stack leaves the hand (001's MoveTableBuilder.attackTarget).
     */
    public void collideWith2(Entity4 target) {
        if (target.canBeAttacked()) {
            target.attackEntityFrom(Material.createFromSprite(this), this.inventory.getAttackDamage(target));
            ItemStack stack = this.inventory.getSelectedStack();
            if (stack != null && target instanceof LivingEntity3) {
                stack.onSpecialUse((LivingEntity3) target, this);
                if (stack.meta <= 0) {
                    this.destroyCurrentItem();
                }
            }
        }
    }

    /** Begins using the stack (the player holds it) for the ticks given. */
    public void startUsing(ItemStack stack, int duration) {
        if (stack != this.itemInUse) {
            this.itemInUse = stack;
            this.itemInUseCount = duration;
            this.itemInUseDuration = duration;
        }
    }

    /** Whether the player may heal (from being fed): alive and short of full health. */
    public boolean canHeal() {
        return this.getHealth() > 0 && this.getHealth() < this.getMaxAge();
    }

    public FoodStats getFoodStats() {
        return this.foodStats;
    }

    /** Whether the player may eat now: when hungry, or at any time for food that is always edible. */
    public boolean canEat(boolean always) {
        return always || this.foodStats.needsFood();
    }

    public void startUsingItem(ItemStack stack, int duration) {
        this.startUsing(stack, duration);
    }

    public void setTargetState(ItemStack stack, int duration) {
        this.startUsing(stack, duration);
    }

    public void setItemInUse(ItemStack stack, int duration) {
        this.startUsing(stack, duration);
    }

    /**
     * Throws the stack from the player's eyes: along the look direction, or (scatter) a random way
     * as when the player dies. The player can pick it up again after 40 ticks.
     */
    public DroppedItem dropStack(ItemStack stack, boolean scatter) {
        if (stack == null) {
            return null;
        }
        DroppedItem item = new DroppedItem(this.world, this.posX, this.posY - 0.3D + (double) this.getEyeHeight(), this.posZ, stack);
        item.pickupDelay = 40;
        if (scatter) {
            float speed = this.rand.nextFloat() * 0.5F;
            float angle = this.rand.nextFloat() * (float) Math.PI * 2.0F;
            item.motionX = (double) (-MathUtil3.sin(angle) * speed);
            item.motionZ = (double) (MathUtil3.cos(angle) * speed);
            item.motionY = 0.2D;
        } else {
            float yaw = this.rotationYaw * 0.017453292F;
            float pitch = this.rotationPitch * 0.017453292F;
            item.motionX = (double) (-MathUtil3.sin(yaw) * MathUtil3.cos(pitch) * 0.3F);
            item.motionZ = (double) (MathUtil3.cos(yaw) * MathUtil3.cos(pitch) * 0.3F);
            item.motionY = (double) (-MathUtil3.sin(pitch) * 0.3F + 0.1F);
        }
        this.spawnDroppedItem(item);
        return item;
    }

    /** Throws one item of the selected stack from the player's hand (nothing when the hand is empty). */
    public DroppedItem dropOneItem() {
        return this.dropStack(this.inventory.findEntry(this.inventory.selectedSlot, 1), false);
    }

    /** Puts an item the player threw into the world; a player whose world is a server's leaves that to the server. */
    protected void spawnDroppedItem(DroppedItem item) {
        this.world.spawnEntity(item);
    }

    public ItemStack getItemInUse() {
        return this.itemInUse;
    }

    /** The ticks of use left. */
    public int getItemInUseCount() {
        return this.itemInUseCount;
    }

    public boolean isUsingItem() {
        return this.itemInUse != null;
    }

    /** The ticks the item has been in use. */
    public int getItemInUseDuration() {
        return this.isUsingItem() ? this.itemInUseDuration - this.itemInUseCount : 0;
    }

    public void clearItemInUse() {
        this.itemInUse = null;
        this.itemInUseCount = 0;
    }

    /** Lets go of the item before its use is over (a bow shoots with what it was drawn). */
    public void stopUsingItem() {
        if (this.itemInUse != null) {
            this.itemInUse.umUseItem(this.world, this, this.itemInUseCount);
        }
        this.clearItemInUse();
    }

    /** The use is over: what the used stack turns into (what is left of it) takes its place in the player's hand. */
    protected void onItemUseFinish() {
        ItemStack result = this.itemInUse.finishUsing(this.world, this);
        if (result != this.itemInUse || result != null && result.meta == 0) {
            this.inventory.putEntry(this.inventory.selectedSlot, result != null && result.meta == 0 ? null : result);
        }
        this.clearItemInUse();
    }

    /** Closes the container the player has open; the player's own is open again. */
    public void closeScreen() {
        this.activeContainer.onContainerClosed(this);
        this.activeContainer = this.anchorNode;
    }

    @Override
    public boolean isSleeping() {
        return this.sleeping;
    }

    /** Reads the living entity's fields, the inventory, then the food stats and the abilities, which keep their own keys in the player's tag. */
    @Override
    public void readFromTag(CompoundTag2 tag) {
        super.readFromTag(tag);
        this.inventory.loadItems(tag.getOrCreateList("Inventory"));
        this.foodStats.readNBT(tag);
        this.abilities.load(tag);
    }

    /** Writes the living entity's fields, the inventory, then the food stats and the abilities under their own keys. */
    @Override
    public void applyInput(CompoundTag2 tag) {
        super.applyInput(tag);
        tag.putTag("Inventory", this.inventory.saveItems(new ListTag()));
        this.foodStats.writeNBT(tag);
        this.abilities.save(tag);
    }

    /** The player dies: besides the loot of a living entity, everything it carries falls. */
    @Override
    protected void tickAndClearSlots(Material source) {
        super.tickAndClearSlots(source);
        this.inventory.dropAllItems();
    }

    /** Whether the player gets the drops of the block when it breaks it (with what it holds). */
    public boolean canHarvestBlock(Blocks block) {
        return this.inventory.canHarvest(block);
    }

    /** The stack in the hand is used up: the selected slot is emptied. */
    public void destroyCurrentItem() {
        this.inventory.mainSlots[this.inventory.selectedSlot] = null;
    }

    /** The armour the player wears: the sum of its pieces' values. */
    @Override
    protected int getArmorValue() {
        return this.inventory.totalCharge();
    }

    /** The player's worn armour takes the damage. */
    @Override
    protected void damageArmor(int damage) {
        this.inventory.damageArmor(damage);
    }
}
