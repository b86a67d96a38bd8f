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
    /** Redstone: the item places the wire (DirectionalMove, the class of 001's item 75, which places 001's wire block 55). */
    public static final DisplayEntry redstone = new DirectionalMove(75);
    public static final DisplayEntry ironIngot = new DisplayEntry(152);
    public static final DisplayEntry gunpowder = new DisplayEntry(153);
    public static final DisplayEntry wheat = new DisplayEntry(154);
    /** Coal: damage 1 is the kind that logs smelt to (TypeRegistry), which BiomeNameLayer names apart. */
    public static final DisplayEntry coal = new BiomeNameLayer(7);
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
            defaultEntry, defaultItem, dropEntry, emptyNode, entryBed, entryCactus,
            entryCobblestone, entryCooked, entryCookedChicken, entryDefault, entryDirt,
            entryDispenser, entryEgg, entryEnd, entryFeather, entryFence, entryFire, entryFlower,
            entryFurnace, entryGlass, entryGrass, entryGravel, entryHay, entryHell, entryIce,
            entryIronBlock, entryJukebox, entryJungle, entryLava, entryLilyPad, entryMelon,
            entryNoteBlock, entryPiston, entryPlaceable, entryPortal, entryRaw,
            entrySign, entryStone, entryStoneVariant, entrySwamp, entryTnt, entryWater, entryWood,
            entryWool, extraDrop, extraTool, fenceItem, fire, fireCharge, fishingRod, furnaceItem,
            goldenApple, inkSac, ironDoor, jungleItem, lastDamage, lootItem, melon,
            milkBucket, minecart, nextInstance, painting, pistonItem, placeableItem,
            poweredMinecart, primaryDrop, rareDrop, rareDropFirst, rareDropFourth, rareDropSecond,
            rareDropThird, record13, repeater, saddle, secondaryDrop, selected, shears, silk,
            singleDropEntry, stonePickaxe, storageMinecart, toolMaterial3,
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
            VARIANT_C, VARIANT_D, VARIANT_G, VARIANT_I, KNIGHT, SOLDIER, PLAIN, TRAVELER, emptyMap;

    /** The item whose damage value names a creature kind of TypeRegistry2 (the creative list holds one per kind). */
    public static DisplayEntry typedEntry;

    /* The other items whose classes give their own numbers: each takes its place in itemsList. */
    static {
        saddle = entryIce = new StackTransferRule(73);
        boat = new EntityMover3(77);
        typedEntry = new PistonBlock(127);
        fishingRod = new PlaySoundTask(90);
        milkBucket = entryMelon = new ScheduledTask(79);
        painting = defaultItem = new ShiftClickHandler(65);
        fireCharge = new SpreadBlock2(129);
        shears = extraTool = new TerrainCostRule(103);
        bed = new VineGrowthFeature(99);
    }

    /*
     * The registry of the items that recipes, drops, loot, fuels and icons name. Part 001's item
     * registry (Block) gives the ids of the same items there: the tools and swords (uses 32 << tier,
     * four times that at tier 3, speed (tier + 1) * 2, damage bonus the tier; the fifth set is of
     * tier 0), the hoes, the armour (reductions 3, 8, 6, 3, uses 11, 16, 15, 13 times 3 << the
     * material's shift), the buckets, doors, carts and foods with their heals. Which of 001's two
     * doors is wood and which of its two filled buckets holds water no file says: the first of each
     * here. No file gives enchantability: 1 for every material, the least that takes enchantments.
     * The items 001 lacks take this program's own ids from 178 on, and names that no file ties to
     * another item are items of their own (plain, as above, unless their callers eat them).
     */
    static {
        // The five tool materials in the order the recipes list them (ToolRecipes, ArmorRecipes).
        FeatureConfig tier0 = new FeatureConfig(0, 32, 2.0F, 0, 1), tier1 = new FeatureConfig(1, 64, 4.0F, 1, 1),
                tier2 = new FeatureConfig(2, 128, 6.0F, 2, 1), tier3 = new FeatureConfig(3, 1024, 8.0F, 3, 1),
                fifth = new FeatureConfig(0, 32, 2.0F, 0, 1);
        // The four shapes of ToolRecipes in 001's order of each set (shovel, pickaxe, axe), the hoe last.
        toolShape0Material0 = new BlockSustainRule(13, tier0);
        toolShape0Material1 = new BlockSustainRule(17, tier1);
        toolShape0Material2 = new BlockSustainRule(0, tier2);
        toolShape0Material3 = new BlockSustainRule(21, tier3);
        toolShape0Material4 = new BlockSustainRule(28, fifth);
        woodenPickaxe = entryPortal = toolShape1Material0 = new WalkableCostRule(14, tier0);
        stonePickaxe = nextInstance = toolShape1Material1 = new WalkableCostRule(18, tier1);
        // the iron pickaxe is also the tool the loot lists put beside the iron sword and armour
        ironPickaxe = emptyInstance = toolShape1Material2 = new WalkableCostRule(1, tier2);
        toolShape1Material3 = new WalkableCostRule(22, tier3);
        toolShape1Material4 = new WalkableCostRule(29, fifth);
        toolShape2Material0 = new BlockGroupBase(15, tier0);
        toolShape2Material1 = new BlockGroupBase(19, tier1);
        toolShape2Material2 = new BlockGroupBase(2, tier2);
        toolShape2Material3 = new BlockGroupBase(23, tier3);
        toolShape2Material4 = new BlockGroupBase(30, fifth);
        woodenHoe = entryHay = toolShape3Material0 = new TillingItem(34, tier0);
        toolShape3Material1 = new TillingItem(35, tier1);
        toolShape3Material2 = new TillingItem(36, tier2);
        toolShape3Material3 = new TillingItem(37, tier3);
        toolShape3Material4 = new TillingItem(38, fifth);
        woodenSword = entryLava = new EffectDefinition(12, tier0);
        firstInstance = new EffectDefinition(16, tier1);
        defaultInstance = new EffectDefinition(11, tier2);
        entryMaterialD = new EffectDefinition(20, tier3);
        entryMaterialE = new EffectDefinition(27, fifth);

        // The materials: the same three in the same places of the tool, weapon, armour and storage
        // recipes; the smelting table and the ores give them (TypeRegistry, XpOreBlock).
        CobblestoneBlock = entryJukebox = ironIngot;
        entryLilyPad = toolMaterial3 = diamond;
        // the diamond's pick-up achievement is the node drawn with entryStone (NodeGraph)
        entryStone = diamond;
        OakPlanksBlock = entrySign = goldIngot;
        entryGrass = goldNugget;
        entryTnt = stick;
        // the crop's full-grown yield (GrowthBlock) is the wheat that the recipes bake and the animals follow
        entryCobblestone = wheat;
        // the furnace's long-burning fuel (FurnaceTileEntity) is the coal that the ore gives
        emptyNode = entryIronBlock = coal;
        WoodItem = variantEntry = entryCave = inkSac = dyePowder;
        entryJungle = clay;
        jungleItem = brick;
        entryDispenser = glowstoneDust;
        entryHell = blazeRod;
        entryEgg = egg;
        entryWool = bow;
        entryFire = enderEye;
        cachedNode = glassBottle;

        // The armour by material (leather, chain, iron, gem, gold in RecipeLoader's order) and piece.
        int[] reductions = {3, 8, 6, 3};
        Palette[] armour = new Palette[5];
        int[] shifts = {0, 1, 2, 3, 1};
        for (int m = 0; m < 5; m++) {
            armour[m] = new Palette(new int[] {33 << shifts[m], 48 << shifts[m], 45 << shifts[m], 39 << shifts[m]}, reductions, 1);
        }
        entryGoldBlock = new PaletteSection(42, armour[0], 0, 0);
        glassSecondShapeItem = new PaletteSection(43, armour[0], 0, 1);
        glassThirdShapeItem = new PaletteSection(44, armour[0], 0, 2);
        glassFourthShapeItem = new PaletteSection(45, armour[0], 0, 3);
        entryDesert = new PaletteSection(46, armour[1], 1, 0);
        entryLadder = new PaletteSection(47, armour[1], 1, 1);
        entrySapling = new PaletteSection(48, armour[1], 1, 2);
        craftingMaterialFourthShapeItem = new PaletteSection(49, armour[1], 1, 3);
        entryStairs = new PaletteSection(50, armour[2], 2, 0);
        // the loot lists put the two other iron pieces between the helmet and the boots
        cobblestoneSecondShapeItem = entryTenth = entryArmorPiece = new PaletteSection(51, armour[2], 2, 1);
        cobblestoneThirdShapeItem = entryTwelfth = entryToolPiece = new PaletteSection(52, armour[2], 2, 2);
        entryLapisOre = new PaletteSection(53, armour[2], 2, 3);
        lilyPadFirstShapeItem = new PaletteSection(54, armour[3], 3, 0);
        lilyPadSecondShapeItem = new PaletteSection(55, armour[3], 3, 1);
        entryLeaves = new PaletteSection(56, armour[3], 3, 2);
        entryRail = new PaletteSection(57, armour[3], 3, 3);
        oakPlanksFirstShapeItem = new PaletteSection(58, armour[4], 4, 0);
        entryLog = new PaletteSection(59, armour[4], 4, 1);
        oakPlanksThirdShapeItem = new PaletteSection(60, armour[4], 4, 2);
        oakPlanksFourthShapeItem = new PaletteSection(61, armour[4], 4, 3);

        bucket = bucketEmpty = entrySwamp = new ParticleTrailRule(69, 0);
        minecart = new BlockSpreadRule(72, 0);
        storageMinecart = new BlockSpreadRule(86, 1);
        poweredMinecart = new BlockSpreadRule(87, 2);
        woodenDoor = new WallDecorationFeature(68, StateNode.sideNode);
        ironDoor = new WallDecorationFeature(74, StateNode.slotNode);

        // Foods: 001's heals where it has the food (its raw and cooked pairs 63/64 and 93/94, the
        // latter beside the fishing rod); the meats are the ones the wolf eats.
        apple = focused = new StatusEffect(4, 4, false);
        bread = entryDirt = new StatusEffect(41, 5, false);
        goldenApple = appleGold = new DefaultPolicyPiece(66, 4, 1.2F, false);
        entryPlaceable = entryRaw = new StatusEffect(63, 3, true);
        placeableItem = entryCooked = new StatusEffect(64, 8, true);
        entryFurnace = new StatusEffect(93, 2, false);
        furnaceItem = entryNoteBlock = new StatusEffect(94, 5, false);
        entryFence = new StatusEffect(178, 3, true);
        fenceItem = entryEnd = new StatusEffect(179, 8, true);
        entryPiston = new StatusEffect(180, 3, true);
        pistonItem = entryCookedChicken = new StatusEffect(181, 8, true);
        cookie = new StatusEffect(182, 2, false);
        melon = new StatusEffect(183, 2, false);

        entryGlass = new DisplayEntry(184);
        entryFeather = new DisplayEntry(185);
        selected = new DisplayEntry(186);
        entryFlower = new DisplayEntry(187);
        extraDrop = new DisplayEntry(188);
        commonDrop = new DisplayEntry(189);
        entryWater = new DisplayEntry(190);
        rareDropFirst = new DisplayEntry(191);
        rareDropSecond = new DisplayEntry(192);
        rareDropThird = new DisplayEntry(193);
        rareDropFourth = new DisplayEntry(194);
        lastDamage = new DisplayEntry(195);
        rareDrop = new DisplayEntry(196);
        // the hovering mob's own drop is the icon of the achievement for killing it
        primaryDrop = entryWood = new DisplayEntry(197);
        secondaryDrop = new DisplayEntry(198);
        lootItem = new DisplayEntry(199);
        entryCoalOre = new DisplayEntry(200);
        entryBed = new DisplayEntry(201);
        dropEntry = new DisplayEntry(202);
        droppedItem = new DisplayEntry(203);
        entryDefault = new DisplayEntry(204);
        // the same entry (4 to 9, weight 5) of two loot lists
        entryStoneBrick = entryMisc = new DisplayEntry(205);
        entryRare = new DisplayEntry(206);
        entryStoneVariant = new DisplayEntry(207);
        entryMaterialA = new DisplayEntry(208);
        entryMaterialB = new DisplayEntry(209);
        entryMaterialC = new DisplayEntry(210);
        silk = new DisplayEntry(211);
        defaultEntry = new DisplayEntry(212);
        clock = new DisplayEntry(213);
        // the compass: 001's item 89, whose icon 54 is the tile its animation (CompassTextureFx) reads and draws
        compass = new DisplayEntry(89);
        compass.iconIndex = 54;
        cake = entryCactus = new DisplayEntry(215).setMaxStackSize(1);
        cauldron = new DisplayEntry(216);
        brewingStand = new DisplayEntry(217);
        cropItem = new DisplayEntry(218);
        singleDropEntry = new DisplayEntry(219);
        // the empty map (004's MapItem), which TreeNodeFinder's recipe takes beside a map to copy it (own id)
        emptyMap = new MapItem(224);
        // ten records from 001's first record id on (Creeper drops any of ten); 001 labels the first
        // two, no file the other eight: each of those is labelled by its id (the program's own)
        record13 = new HelpLineItem(2000, "13");
        new HelpLineItem(2001, "cat");
        for (int i = 2; i < 10; i++) {
            new HelpLineItem(2000 + i, String.valueOf(2000 + i));
        }
        // Last, the items that take a block's id. Here, not at the end of the block registry: item
        // classes (the pickaxe's list) start the blocks from inside this class's set-up, so every
        // block stands by now, while a call from the blocks' set-up would meet half-made items.
        registerBlockItems();
    }

    /**
     * The items that take a block's id at their making: each block's item under its id (as 001's
     * block registry ends by making them), the seeds, the filled buckets and the repeater, made
     * once every block stands.
     */
    private static void registerBlockItems() {
        fire = new LimitedSpreadRule(220, Blocks.crops.blockId, Blocks.tilledField.blockId);
        entryReed = new LimitedSpreadRule(221, Blocks.firstStem.blockId, Blocks.tilledField.blockId);
        entryRedstone = new LimitedSpreadRule(222, Blocks.secondStem.blockId, Blocks.tilledField.blockId);
        entryDiamondOre = new ParticleTrailRule(70, Blocks.flowingWater.blockId).setParent(bucket);
        entryGravel = new ParticleTrailRule(71, Blocks.flowingLava.blockId).setParent(bucket);
        milkBucket.setParent(bucket);
        repeater = new PistonMoveAction(223, Blocks.repeater);
        new IntTag(Blocks.BitOps.blockId - 256);
        new IdentityLayer(Blocks.defaultInstance.blockId - 256);
        new WorldTickGenerator(Blocks.sourceBlock.blockId - 256);
        new RedstoneWire(Blocks.baseBlock.blockId - 256);
        new FeaturePlacer(Blocks.lilyPad.blockId - 256);
        for (int id = 0; id < Blocks.blocksList.length; id++) {
            if (Blocks.blocksList[id] != null && itemsList[id] == null) {
                new EntityMover(id - 256);
            }
        }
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
