package unnamed;

/**
 * Block registry: per-id tables sized 256, so every id must lie in 0 to 255. The static block
 * below builds every block and then creates the matching items.
 */
public class Blocks4 {
	/**
	 * These tints are declared above the static block, so Java initializes them before it runs.
	 * Moving them below it would leave them null when they are assigned as defaults. This one has
	 * the same values as plainStoneBlock but is a separate object, used only by id 55.
	 */
	private static Block3 sharedTint = new Block3("stone", 1.0F, 1.0F);
	private static Block3 woodBlock = new Block3("wood", 1.0F, 1.0F);
	private static Block3 gravelBlock = new Block3("gravel", 1.0F, 1.0F);
	private static Block3 grassBlock = new Block3("grass", 1.0F, 1.0F);
	private static Block3 plainStoneBlock = new Block3("stone", 1.0F, 1.0F);
	/**
	 * Same as plainStoneBlock except the third argument is 1.5 instead of 1.0.
	 */
	private static Block3 hardStoneBlock = new Block3("stone", 1.0F, 1.5F);
	private static Block3 stoneVariantBlock = new OreBlock("stone", 1.0F, 1.0F);
	private static Block3 clothBlock = new Block3("cloth", 1.0F, 1.0F);
	private static Block3 sandBlock = new GravelStepSound("sand", 1.0F, 1.0F);
	/**
	 * These tables must also be declared ahead of the static block, or the final loop would read a
	 * null array.
	 */
	public static final Blocks4[] blocksById = new Blocks4[256];
	public static final boolean[] opaqueFlags = new boolean[256];
	public static final boolean[] closedFlags = new boolean[256];
	public static final boolean[] blockedFlags = new boolean[256];
	public static final int[] lightOpacity = new int[256];
	public static final int[] lightValue = new int[256];
	public static final Blocks4 instance;
	public static final BlockHandler defaultHandler;
	public static final Blocks4 noneBlock;
	public static final Blocks4 leavesBlock;
	public static final Blocks4 flowerBlock;
	public static final Blocks4 mushroomBlock;
	public static final Blocks4 cactusBlock;

	static {
		// One local is reused for every block, so each defaultTint must be set before the local is
		// reassigned.
		Blocks4 block;

		block = new RandomChoice(1, 1).setHardness(1.5F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		instance = block;

		block = new BlockHandler(2).setHardness(0.6F);
		block.defaultTint = grassBlock;
		// The cast is needed because setHardness is typed to return Blocks4.
		defaultHandler = (BlockHandler) block;

		block = new ClayBlock(3, 2).setHardness(0.5F);
		block.defaultTint = gravelBlock;
		noneBlock = block;

		block = new Blocks4(4, 16, Flags.SOLID).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		leavesBlock = block;

		block = new Blocks4(5, 4, Flags.WOOD).setHardness(2.0F).setResistance(5.0F);
		block.defaultTint = woodBlock;
		flowerBlock = block;

		block = new SpikeBlock(6, 15).setHardness(0.0F);
		block.defaultTint = grassBlock;
		mushroomBlock = block;

		block = new Blocks4(7, 17, Flags.SOLID).setHardness(-1.0F).setResistance(6000000.0F);
		block.defaultTint = plainStoneBlock;
		cactusBlock = block;

		// Ids 8 to 11 are never given a defaultTint here.
		block8 = new ThinBlock(8, Flags.ICE).setHardness(100.0F).setLightOpacity(3);
		block9 = new FenceBlock(9, Flags.ICE).setHardness(100.0F).setLightOpacity(3);
		block10 = new ThinBlock(10, Flags.AIR).setHardness(0.0F).setLightValue(1.0F).setLightOpacity(255);
		block11 = new FenceBlock(11, Flags.AIR).setHardness(100.0F).setLightValue(1.0F).setLightOpacity(255);

		block = new FallingBlock(12, 18).setHardness(0.5F);
		block.defaultTint = sandBlock;
		block12 = block;

		block = new CarpetBlock(13, 19).setHardness(0.6F);
		block.defaultTint = gravelBlock;
		block13 = block;

		block = new MushroomFeature(14, 32).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block14 = block;

		block = new MushroomFeature(15, 33).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		defaultBlock = block;

		block = new MushroomFeature(16, 34).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block16 = block;

		block = new SimpleTile(17).setHardness(2.0F);
		block.defaultTint = woodBlock;
		block17 = block;

		block = new GateBlock(18, 52).setHardness(0.2F).setLightOpacity(1);
		block.defaultTint = grassBlock;
		block18 = (GateBlock) block;

		block = new ChestBlock(19).setHardness(0.6F);
		block.defaultTint = grassBlock;
		block19 = block;

		block = new RandomZeroPiece(20, 49, Flags.SAND, false).setHardness(0.3F);
		block.defaultTint = stoneVariantBlock;
		block20 = block;

		block = new Blocks4(35, 64, Flags.PLANT).setHardness(0.8F);
		block.defaultTint = clothBlock;
		block35 = block;

		block = new PlantBlock(37, 13).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block37 = (PlantBlock) block;

		block = new PlantBlock(38, 12).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block38 = (PlantBlock) block;

		block = new CaveGenerator4(39, 29).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block39 = (PlantBlock) block.setLightValue(0.125F);

		block = new CaveGenerator4(40, 28).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block40 = (PlantBlock) block;

		block = new LimitedSpan(41, 39).setHardness(3.0F).setResistance(10.0F);
		block.defaultTint = hardStoneBlock;
		block41 = block;

		block = new LimitedSpan(42, 38).setHardness(5.0F).setResistance(10.0F);
		block.defaultTint = hardStoneBlock;
		block42 = block;

		block = new LeverBlock(43, true).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block43 = block;

		block = new LeverBlock(44, false).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block44 = block;

		block = new Blocks4(45, 7, Flags.SOLID).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block45 = block;

		block = new TntBlock(46, 8).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block46 = block;

		block = new ReedBlock(47, 35).setHardness(1.5F);
		block.defaultTint = woodBlock;
		block47 = block;

		block = new Blocks4(48, 36, Flags.SOLID).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block48 = block;

		block = new ObsidianBlock(49, 37).setHardness(10.0F).setResistance(2000.0F);
		block.defaultTint = plainStoneBlock;
		block49 = block;

		block = new TorchBlock(50, 80).setHardness(0.0F).setLightValue(0.9375F);
		block.defaultTint = woodBlock;
		block50 = block;

		block = new FireBlock(51, 31).setHardness(0.0F).setLightValue(1.0F);
		block.defaultTint = woodBlock;
		block51 = (FireBlock) block;

		block = new SpawnerBlock(52, 65).setHardness(5.0F);
		block.defaultTint = hardStoneBlock;
		block52 = block;

		// This reads flowerBlock, so it must stay after id 5 is built. Otherwise it would get
		// null.
		block53 = new StairsBlock(53, flowerBlock);

		block = new ContainerBlock(54).setHardness(2.5F);
		block.defaultTint = woodBlock;
		block54 = block;

		block = new WireBlock(55, 84).setHardness(0.0F);
		block.defaultTint = sharedTint;
		block55 = block;

		block = new MushroomFeature(56, 50).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block56 = block;

		block = new LimitedSpan(57, 40).setHardness(5.0F).setResistance(10.0F);
		block.defaultTint = hardStoneBlock;
		block57 = block;

		block = new WorkbenchBlock(58).setHardness(2.5F);
		block.defaultTint = woodBlock;
		block58 = block;

		block = new CropsBlock(59, 88).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block59 = block;

		block = new FarmlandBlock(60).setHardness(0.6F);
		block.defaultTint = gravelBlock;
		block60 = block;

		block = new FurnaceBlock(61, false).setHardness(3.5F);
		block.defaultTint = plainStoneBlock;
		block61 = block;

		block = new FurnaceBlock(62, true).setHardness(3.5F);
		block.defaultTint = plainStoneBlock;
		block62 = block.setLightValue(0.875F);

		block = new SignBlock(63, SignEntity.class, true).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block63 = block;

		block = new DoorBlock(64, Flags.WOOD).setHardness(3.0F);
		block.defaultTint = woodBlock;
		block64 = block;

		block = new LadderBlock(65, 83).setHardness(0.4F);
		block.defaultTint = woodBlock;
		block65 = block;

		block = new RailBlock(66, 128).setHardness(0.7F);
		block.defaultTint = hardStoneBlock;
		block66 = block;

		// Depends on leavesBlock (id 4) being assigned earlier in this block.
		placeholderBlock = new StairsBlock(67, leavesBlock);

		block = new SignBlock(68, SignEntity.class, false).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block68 = block;

		block = new SwitchBlock(69, 96).setHardness(0.5F);
		block.defaultTint = woodBlock;
		block69 = block;

		// Reads instance.damageDropped, so id 1 must be built before this line. The same applies
		// to id 77.
		block = new PressurePlateBlock(70, instance.damageDropped, PlateSensitivity.mobs).setHardness(0.5F);
		block.defaultTint = plainStoneBlock;
		block70 = block;

		block = new DoorBlock(71, Flags.METAL).setHardness(5.0F);
		block.defaultTint = hardStoneBlock;
		block71 = block;

		// Reads flowerBlock.damageDropped, so it relies on id 5 being built first.
		block = new PressurePlateBlock(72, flowerBlock.damageDropped, PlateSensitivity.everything).setHardness(0.5F);
		block.defaultTint = woodBlock;
		block72 = block;

		block = new RedstoneOreBlock(73, 51, false).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block73 = block;

		block = new RedstoneOreBlock(74, 51, true).setLightValue(0.625F).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block74 = block;

		block = new RedstoneTorchBlock(75, 115, false).setHardness(0.0F);
		block.defaultTint = woodBlock;
		block75 = block;

		block = new RedstoneTorchBlock(76, 99, true).setHardness(0.0F).setLightValue(0.5F);
		block.defaultTint = woodBlock;
		block76 = block;

		block = new ButtonBlock(77, instance.damageDropped).setHardness(0.5F);
		block.defaultTint = plainStoneBlock;
		block77 = block;

		block = new SnowLayerBlock(78, 66).setHardness(0.1F);
		block.defaultTint = clothBlock;
		block78 = block;

		block = new IceBlock(79, 67).setHardness(0.5F).setLightOpacity(3);
		block.defaultTint = stoneVariantBlock;
		block79 = block;

		block = new SnowBlock(80, 66).setHardness(0.2F);
		block.defaultTint = clothBlock;
		block80 = block;

		block = new CactusBlock(81, 70).setHardness(0.4F);
		block.defaultTint = clothBlock;
		block81 = block;

		block = new SoftClayBlock(82, 72).setHardness(0.6F);
		block.defaultTint = gravelBlock;
		block82 = block;

		block = new SugarcaneBlock(83, 73).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block83 = block;

		block = new JukeboxBlock(84, 74).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block84 = block;

		block = new FencePostBlock(85, 4).setHardness(2.0F).setResistance(5.0F);
		block.defaultTint = woodBlock;
		block85 = block;

		block = new PumpkinBlock(86, 102, false).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block86 = block;

		block = new NetherrackBlock(87, 103).setHardness(0.4F);
		block.defaultTint = plainStoneBlock;
		block87 = block;

		block = new SoulSandBlock(88, 104).setHardness(0.5F);
		block.defaultTint = sandBlock;
		block88 = block;

		block = new GlowstoneBlock(89, 105, Flags.SAND).setHardness(0.3F);
		block.defaultTint = stoneVariantBlock;
		block89 = block.setLightValue(1.0F);

		// Same hardness of -1 as id 7. Unlike id 7, no resistance is set here.
		block = new PortalBlock(90, 14).setHardness(-1.0F);
		block.defaultTint = stoneVariantBlock;
		block90 = (PortalBlock) block.setLightValue(0.75F);

		block = new PumpkinBlock(91, 102, true).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block91 = block.setLightValue(1.0F);

		// every registered block gets a matching item
		for (int i = 0; i < 256; i++) {
			// This loop runs last so it sees whatever the constructions above placed in
			// blocksById. Ids never built here, such as 21 to 34 and 36, are skipped unless
			// something else fills their slot.
			if (blocksById[i] != null) {
				// The argument is the block id minus 256. For example, block id 1 passes -255 and
				// id 91 passes -165.
				Item.itemsList[i] = new ItemBlock(i - 256);
			}
		}
	}
}
