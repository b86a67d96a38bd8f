package unnamed;

import java.util.List;
import java.util.Random;

/**
 * An item: what a stack of it may hold, how it wears, how it is drawn, and what it does when it is
 * used in the air, on a block or on a creature. Each item takes its place in {@link #itemsList} by
 * its id, 256 above the number it is made with (the ids below 256 are the blocks'); stacks name
 * their item by that id. The hooks here are what a plain item does; the items that do more
 * override them.
 */
public class DisplayEntry {
    /** One Random shared by all items (sound pitches, drops). */
    protected static Random random = new Random();
    /** Every item by its id. */
    public static DisplayEntry[] itemsList = new DisplayEntry[32000];

    /*
     * The plain items: materials that recipes, drops and loot name and that do nothing of their own
     * when used. No file gives their numbers; these are this project's own, above those that the
     * item classes give themselves.
     */
    public static final DisplayEntry stick = new DisplayEntry(150);
    public static final DisplayEntry redstone = new DisplayEntry(151);
    public static final DisplayEntry ironIngot = new DisplayEntry(152);
    public static final DisplayEntry gunpowder = new DisplayEntry(153);
    public static final DisplayEntry wheat = new DisplayEntry(154);
    public static final DisplayEntry coal = new DisplayEntry(155);
    public static final DisplayEntry blazePowder = new DisplayEntry(156);
    public static final DisplayEntry sugar = new DisplayEntry(157);
    public static final DisplayEntry paper = new DisplayEntry(158);
    public static final DisplayEntry book = new DisplayEntry(159);
    public static final DisplayEntry bowl = new DisplayEntry(160);
    public static final DisplayEntry string = new DisplayEntry(161);
    public static final DisplayEntry slimeBall = new DisplayEntry(162);
    public static final DisplayEntry goldNugget = new DisplayEntry(163);
    public static final DisplayEntry goldIngot = new DisplayEntry(164);
    public static final DisplayEntry diamond = new DisplayEntry(165);
    public static final DisplayEntry blazeRod = new DisplayEntry(166);
    public static final DisplayEntry reed = new DisplayEntry(167);
    public static final DisplayEntry clay = new DisplayEntry(168);
    public static final DisplayEntry brick = new DisplayEntry(169);
    public static final DisplayEntry flint = new DisplayEntry(170);
    public static final DisplayEntry glowstoneDust = new DisplayEntry(171);
    public static final DisplayEntry spiderEye = new DisplayEntry(172);
    public static final DisplayEntry fermentedSpiderEye = new DisplayEntry(173);
    public static final DisplayEntry magmaCream = new DisplayEntry(174);
    public static final DisplayEntry speckledMelon = new DisplayEntry(175);
    public static final DisplayEntry melonSeeds = new DisplayEntry(176);
    public static final DisplayEntry pumpkinSeeds = new DisplayEntry(177);
    /** Dyes: the damage value of a stack picks its colour. */
    public static final TypeNames dyePowder = new TypeNames(95);

    /** The bow: held in use, it shoots the player's arrows. */
    public static final ShootingItem bow = new ShootingItem(5);
    /** Potions: the damage value of a stack picks its effects. */
    public static final ItemDescription potion = new ItemDescription(117);
    /** The map: it draws the land about the player who holds it. */
    public static final ShadedMapFeature map = new ShadedMapFeature(102);
    /** The glass bottle: used on water, it gives a potion. */
    public static final MovementSearch glassBottle = new MovementSearch(118);
    /** The stew (SeedFeature gives its own number): eaten, it feeds and leaves its bowl. */
    public static final SeedFeature mushroomStew = new SeedFeature(26, 8);

    /** The sign: used on a block, it places a standing or a wall sign and opens its text. */
    public static final BlockPushHandler sign = new BlockPushHandler(67);
    /** Flint and steel: used on a block, it lights fire in the cell beside it, and wears. */
    public static final CarvedBlock flintAndSteel = new CarvedBlock(3);
    /*
     * The thrown items: each throws the entity that RenderManager draws with the item's icon
     * (snowball: SnowballEntity, ender pearl: ControlledEntity, ender eye: SteeringEntity, egg:
     * SpawnerEntity, bottle of experience: SlimeEntity).
     */
    public static final ProjectileItem snowball = new ProjectileItem(76);
    public static final Walker enderPearl = new Walker(112);
    public static final SnowballItem enderEye = new SnowballItem(125);
    public static final SoundPlayingAction egg = new SoundPlayingAction(88);
    public static final SoundBlock experienceBottle = new SoundBlock(128);

    /*
     * The items that recipes, drops, loot, fuels and icons name and that no file makes: no file says
     * which id or which item class each of them is, so they stay unassigned (null) until the code
     * that registers them is found.
     */
    public static DisplayEntry
            CobblestoneBlock, OakPlanksBlock, WoodItem, apple, appleGold, bed, boat, bread,
            brewingStand, bucket, bucketEmpty, cake, cauldron, clock, commonDrop, compass, cookie,
            defaultEntry, defaultItem, dropEntry, emptyContainer, emptyNode, entryBed, entryCactus,
            entryChest, entryCobblestone, entryCooked, entryCookedChicken, entryDefault, entryDirt,
            entryDispenser, entryEgg, entryEnd, entryFeather, entryFence, entryFire, entryFlower,
            entryFurnace, entryGlass, entryGrass, entryGravel, entryHay, entryHell, entryIce,
            entryIronBlock, entryJukebox, entryJungle, entryLava, entryLilyPad, entryMelon,
            entryMushroom, entryNoteBlock, entryPiston, entryPlaceable, entryPortal, entryRaw,
            entrySign, entryStone, entryStoneVariant, entrySwamp, entryTnt, entryWater, entryWood,
            entryWool, extraDrop, extraTool, fenceItem, fire, fireCharge, fishingRod, furnaceItem,
            goldenApple, inkSac, ironDoor, jungleItem, largeStackEntry, lastDamage, lootItem, melon,
            milkBucket, minecart, nextInstance, painting, pistonItem, placeableItem,
            poweredMinecart, primaryDrop, rareDrop, rareDropFirst, rareDropFourth, rareDropSecond,
            rareDropThird, record13, repeater, saddle, secondaryDrop, selected, shears, silk,
            singleDropEntry, smallStackEntry, stonePickaxe, storageMinecart, toolMaterial3,
            toolShape0Material0, toolShape0Material1, toolShape0Material2, toolShape0Material3,
            toolShape0Material4, toolShape1Material0, toolShape1Material1, toolShape1Material2,
            toolShape1Material3, toolShape1Material4, toolShape2Material0, toolShape2Material1,
            toolShape2Material2, toolShape2Material3, toolShape2Material4, toolShape3Material0,
            toolShape3Material1, toolShape3Material2, toolShape3Material3, toolShape3Material4,
            variantEntry, ironPickaxe, woodenDoor, woodenHoe, woodenPickaxe, woodenSword,
            cachedNode, cobblestoneSecondShapeItem, cobblestoneThirdShapeItem,
            craftingMaterialFourthShapeItem, defaultInstance, emptyInstance, entryArmorPiece,
            entryCoalOre, entryDesert, entryGoldBlock, entryLadder, entryLapisOre, entryLeaves,
            entryLog, entryMaterialA, entryMaterialB, entryMaterialC, entryMaterialD,
            entryMaterialE, entryMisc, entryRail, entryRare, entryRedstone, entryReed, entrySapling,
            entryStairs, entryStoneBrick, entryTenth, entryToolPiece, entryTwelfth, firstInstance,
            focused, glassFourthShapeItem, glassSecondShapeItem, glassThirdShapeItem,
            lilyPadFirstShapeItem, lilyPadSecondShapeItem, oakPlanksFirstShapeItem,
            oakPlanksFourthShapeItem, oakPlanksThirdShapeItem, cropItem, entryCave, droppedItem, entryDiamondOre,
            VARIANT_C, VARIANT_D, VARIANT_G, VARIANT_I;

    /** The item whose damage value names a creature kind of TypeRegistry2 (the creative list holds one per kind). */
    public static DisplayEntry typedEntry;

    /* The other items whose classes give their own numbers: each takes its place in itemsList. */
    static {
        new BiomeNameLayer(7);
        new StackTransferRule(73);
        new DirectionalMove(75);
        new EntityMover3(77);
        typedEntry = new PistonBlock(127);
        new PlaySoundTask(90);
        new ScheduledTask(79);
        new ShiftClickHandler(65);
        new SpreadBlock2(129);
        new TerrainCostRule(103);
        new VineGrowthFeature(99);
    }

    /** The item's id: its place in {@link #itemsList}. */
    public final int id;
    /** The most one stack of the item holds. */
    protected int level = 64;
    /** How many uses the item takes before it breaks; 0 for an item that doesn't wear. */
    private int maxDamage;
    /** Whether the stack's damage value picks a kind of the item (a colour...) instead of wear. */
    protected boolean flagged;
    /** The item's icon in the item sheet. */
    protected int iconIndex;
    /** The item a used-up stack leaves behind (a bowl, a bucket), or null. */
    private DisplayEntry parent;
    /** The item's name key. */
    private String label;
    /** The group of the creative inventory the item is listed under, or null. */
    private CreativeTabs creativeTab;
    /** What the item does to a potion it is brewed into (a string that ColorPalette.parseFlags reads), or null. */
    private String brewingRecipe;

    protected DisplayEntry(int n) {
        this.id = 256 + n;
        itemsList[this.id] = this;
    }

    public int getMaxStackSize() {
        return this.level;
    }

    protected DisplayEntry setCreativeTab(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return this.creativeTab;
    }

    protected DisplayEntry setMaxStackSize(int size) {
        this.level = size;
        return this;
    }

    /** Sets how many uses the item takes before it breaks. */
    protected DisplayEntry setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int getMaxDamage() {
        return this.maxDamage;
    }

    /** Whether stacks of the item wear with use. */
    public boolean isDamageable() {
        return this.maxDamage > 0 && !this.flagged;
    }

    /** Whether the item can be enchanted: a tool, one to a stack, that wears. */
    public boolean canAccept() {
        return this.level == 1 && this.isDamageable();
    }

    protected DisplayEntry setHasSubtypes(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    public boolean hasSubtypes() {
        return this.flagged;
    }

    /** The block metadata or kind that a stack with the damage value given stands for. */
    public int getCount(int damage) {
        return this.flagged ? damage : 0;
    }

    /** The icon for a stack with the damage value given. */
    public int indexFor(int damage) {
        return this.iconIndex;
    }

    /** The icon for a render pass of a stack; items drawn in one pass use {@link #indexFor}. */
    public int adjustIndex(int damage, int pass) {
        return this.indexFor(damage);
    }

    /** The colour (0xRRGGBB) the icon is tinted with in the render pass given. */
    public int computeMask(int damage, int pass) {
        return 0xFFFFFF;
    }

    /** Whether the icon is drawn in two passes, each with its own icon and colour. */
    public boolean isReady() {
        return false;
    }

    /** Whether the item is held upright in the hand, as tools are, instead of flat. */
    public boolean isVisible() {
        return false;
    }

    /** A flag that items may raise (the sound-playing item does); no file reads it yet. */
    public boolean isHidden() {
        return false;
    }

    /** Whether stacks of the item shine. */
    public boolean accepts(ItemStack stack) {
        return false;
    }

    public DisplayEntry setParent(DisplayEntry parent) {
        this.parent = parent;
        return this;
    }

    public DisplayEntry getParent() {
        return this.parent;
    }

    public boolean hasParent() {
        return this.parent != null;
    }

    public DisplayEntry setLabel(String label) {
        this.label = label;
        return this;
    }

    /** The item's name key. */
    public String getName() {
        return this.label;
    }

    protected DisplayEntry setBrewingRecipe(String recipe) {
        this.brewingRecipe = recipe;
        return this;
    }

    /** What the item does to a potion brewed with it; null for an item that brews nothing. */
    public String getBrewingRecipe() {
        return this.brewingRecipe;
    }

    /** Whether the item can be brewed into a potion. */
    public boolean isBrewingIngredient() {
        return this.brewingRecipe != null;
    }

    /** The name key of a stack of the item; items whose kinds have their own names override it. */
    public String getLabel(ItemStack stack) {
        return this.getName();
    }

    /** How rare a stack of the item reads; its tooltip's first line takes the rarity's colour. */
    public ItemRarity getRarity(ItemStack stack) {
        return ItemRarity.COMMON;
    }

    /** The item's name as the player reads it (the statistics name items by it). */
    public String describe() {
        String key = this.getName();
        String name = key == null ? null : Translator.lookup(key);
        return name == null ? "" : name.trim();
    }

    /** The name of a stack of the item as the player reads it. */
    public String describe(ItemStack stack) {
        String key = this.getLabel(stack);
        String name = key == null ? null : Translator.lookup(key);
        return name == null ? "" : name.trim();
    }

    /** Adds the lines the item shows beneath its name in a tooltip. */
    public void collectInto(ItemStack stack, List lines) {
    }

    /** A stack of the item was made (crafted or smelted) by the player. */
    public void onPreview(ItemStack stack, World2 world, PlayerEntity player) {
    }

    /** One tick of a stack of the item in the inventory of the entity given. */
    public void handleEvent(ItemStack stack, World2 world, Entity4 entity, boolean selected) {
    }

    /** Used in the air: returns the stack that the player then holds. */
    public ItemStack processSubject(ItemStack stack, World2 world, PlayerEntity player) {
        return stack;
    }

    /** Used on the side given of the block at x, y, z: whether it did something. */
    public boolean canPlace(ItemStack stack, PlayerEntity player, World2 world, int x, int y, int z, int side) {
        return false;
    }

    /** The item has been used for {@link #getPriority2} ticks (eaten, drunk): returns what is left. */
    public ItemStack transformSubject(ItemStack stack, World2 world, PlayerEntity player) {
        return stack;
    }

    /** The player let go of the item before it was used up, with the ticks given left. */
    public void updateSubject(ItemStack stack, World2 world, PlayerEntity player, int ticksLeft) {
    }

    /** How the item is used while it is held in use. */
    public Category getKind() {
        return Category.none;
    }

    /** How many ticks the item takes to be used up while it is held in use; 0 if it is not used so. */
    public int getPriority2() {
        return 0;
    }

    /** How fast the item breaks the block given. */
    public float computeWeight(ItemStack stack, Blocks block) {
        return 1.0F;
    }

    /** Whether the item can harvest the block given. */
    public boolean checkFilter(Blocks block) {
        return false;
    }

    /** The item broke the block given at x, y, z: whether that counts as a use. */
    public boolean canUse(ItemStack stack, int blockId, int x, int y, int z, LivingEntity3 user) {
        return false;
    }

    /** The item hit the creature given: whether that counts as a use. */
    public boolean canCombine(ItemStack stack, LivingEntity3 target, LivingEntity3 attacker) {
        return false;
    }

    /** The item was used on the creature given (shears on a sheep, a saddle on a pig). */
    public void onAttach(ItemStack stack, LivingEntity3 target) {
    }

    /** How much damage a hit with the item deals. */
    public int getPriority() {
        return 1;
    }

    /** How well the item takes enchantments; 0 for items that take none. */
    public int getSlot() {
        return 0;
    }

    /** The block the player looks at within 5 blocks of the eyes (liquids too when hitLiquids), or null. */
    protected Region2 computeTarget(World2 world, PlayerEntity player, boolean hitLiquids) {
        Vector3 start = Vector3.obtain(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        Vector3 look = player.getLookVector(1.0F);
        Vector3 end = Vector3.obtain(start.x + look.x * 5.0D, start.y + look.y * 5.0D, start.z + look.z * 5.0D);
        return world.rayTrace(start, end, hitLiquids, !hitLiquids);
    }
}
