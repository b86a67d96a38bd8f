/*
 * The block base class of this part: one instance per block id, kept in blocksList (which the
 * callers also read as byId, blocks, blocksById and the other array names below: one array). The
 * constructor registers the block under its id and fills the per-id lookup tables; subclasses
 * override the hooks below. The files name the id and the material under several field names; all
 * of them are set together in the constructor.
 */
package unnamed;

import java.util.Random;

public class Blocks {
	public static final Blocks[] blocksList = new Blocks[256];
	public static final Blocks[] byId = blocksList, blocks = blocksList, blocksById = blocksList,
			blockList = blocksList, blockTable = blocksList, blockTypes = blocksList, entries = blocksList,
			all = blocksList, BLOCKS = blocksList;
	/** Whether the block with that id fills its whole cell and hides its neighbours' faces. */
	public static final boolean[] opaqueCubeLookup = new boolean[256];
	public static final boolean[] opaque = opaqueCubeLookup, opaqueCubes = opaqueCubeLookup,
			opaqueLookup = opaqueCubeLookup;
	/** Whether the material of the block with that id is solid. */
	public static final boolean[] solid = new boolean[256];
	public static final boolean[] solidBlocks = solid;
	public static final boolean[] flammable = new boolean[256];
	public static final boolean[] noDecorations = new boolean[256];
	/** How much light the block with that id lets through less (0..255) and gives off (0..15). */
	public static final int[] lightOpacity = new int[256];
	public static final int[] opacity = lightOpacity;
	public static final int[] lightEmission = new int[256];

	public static Blocks AIR, AbstractQuery, Accent, Air, AirMaterial, BLOCK_01, BLOCK_02, BLOCK_03;
	public static Blocks BLOCK_04, BLOCK_1, BLOCK_2, BLOCK_3, BLOCK_4, BLOCK_5, BLOCK_6, B_LAVA;
	public static Blocks BaseVariant, Basin, BitOps, BlockIcons, BlockSolid, BlockType;
	public static Blocks BlockVariant, Blocks, BoxWithEye, Brick, ChestBlocks, Cobblestone;
	public static Blocks CobblestoneBlocks, CollisionType, Crops, DECOR, DesertBlock, Dirt;
	public static Blocks DoorBlocks, EDGE, FENCE, FRAME, Fence, FenceBlocks, Filler, Fixture;
	public static Blocks Flower, Flowers, GlassPanes, Hearth, Ice, Ids, JukeboxBlock;
	public static Blocks LEAVES_DEFAULT, LINKABLE_BLOCK, LadderBlock, LadderBlocks, Layout;
	public static Blocks LeafBlock, Leaves, LilyPadBlock, Log, LogBlocks, LowerLayer;
	public static Blocks LowerVariantBlock, Material, Material2, MetalBox, MetalBox2, MovingBox;
	public static Blocks OAK_DOOR, Ornament, Outcome, Overlay, PILLAR, PLANKS, PillarCap, PillarTop;
	public static Blocks Placement, PlankBlocks, Planks, Plants, Platform, Post, Primary, Rail;
	public static Blocks RedstoneBlocks, ResultFailure, ResultSuccess, RoofBlocks, SNOW, SOLID;
	public static Blocks SPAWNER, SPECIAL_BLOCK, STONE, Sand, Sapling, Scaffold, Secondary;
	public static Blocks SlabMaterial, Soil, SolidMaterial, StairBlocks, Stairs, StepBlocks, Steps;
	public static Blocks Stone, StoneBlocks, SurfaceLayer, TARGET, TableLeg, Tabletop, Tertiary;
	public static Blocks TorchBlocks, Trim, TrimBlocks, UpperVariantBlock, Variant, Vent, Vine;
	public static Blocks WALL_MATERIAL, WallMounted, Water, WindowPane, Wood, WoodMaterial;
	public static Blocks WoodenBox, accentBlock, activeFurnace, air, airBlock, altFlowA, altFlowB;
	public static Blocks bed, bedrock, birchSapling, block1, block10, block11, block12;
	public static Blocks block13, block14, block15, block16, block17, block18, block19, block2;
	public static Blocks block20, block21, block22, block23, block24, block25, block26, block27;
	public static Blocks block28, block3, block4, block5, block6, block7, block8, block9, blockClay;
	public static Blocks blockSnow, blockSolid, bookshelf, brickBlock, brickStairs;
	public static Blocks brokenReplacement, brownMushroom, bushBlock, button, cactus;
	public static Blocks carriableBlock10, carriableBlock11, carriableBlock13, carriableBlock14;
	public static Blocks carriableBlock4, carriableBlock5, carriableBlock6, carriableBlock7;
	public static Blocks carriableBlock8, carriableBlock9, caseNode, ceilingBlock, chest, clayBlock;
	public static Blocks clusterBlock, coalOre, cobble, cobblestone, cobblestoneBlock;
	public static Blocks cobblestoneStairs, cobweb, commonBlock, commonFlower, cooldown;
	public static Blocks craftingMaterial, craftingTable, crop, crops, defaultInstance, defaultWall;
	public static Blocks detectorRail, dirt, disguiseBlock, dispenser, door, doorIron, doorWood;
	public static Blocks dropBase, emerald, emptyNodeBlock, emptyNodeMetaBlock, enchantingTable;
	public static Blocks enchantmentTable, endStone, entryGlass, entryGoldBlock, entryIronBlock;
	public static Blocks entryRedstone, extraWearBlock, fastMinedBlock, feature, fence, fenceBlock;
	public static Blocks fenceGate, fillBlock, fillerBlock, fire, fireBlock, fireBlockActive;
	public static Blocks fireBlockIdle, firstMushroom, firstStem, flower, flowingLava, flowingWater;
	public static Blocks fluid, fluidBlock, flyerBase, frameBlock, fungus, fungusSoil, furnace;
	public static Blocks gate, gateBlock, glass, glassBlock, glassPane, glowstone, goldOre;
	public static Blocks goldenBricks, grass, gravel, gravelBlock, groundBlock, groundCoverBlock;
	public static Blocks hardness, harvestableBlock, hay, hazard, ice, ironBars, ironBlock;
	public static Blocks jackOLantern, jukebox, jukeboxBlock, ladder, ladderBlock, lapisOre;
	public static Blocks lapisOreBlock, lava, layerBlock, layout, leaves, lever, lilyPad;
	public static Blocks lilyPadBlock, linkedBlock, linkedTargetBlock, liquid, liquids, litLamp;
	public static Blocks litReplacement, log, logBlock, lowerLayer, melon, melonBlock, mobSpawner;
	public static Blocks mossy, mycelium, netherBrick, netherBrickStairs, netherFence, netherrack;
	public static Blocks noteBlock, oakSapling, obsidian, openingBlock, oreBlock, orientedBlock;
	public static Blocks otherWearBlock, paletteBlock0, paletteBlock1, paletteBlock100;
	public static Blocks paletteBlock101, paletteBlock102, paletteBlock103, paletteBlock104;
	public static Blocks paletteBlock105, paletteBlock106, paletteBlock107, paletteBlock108;
	public static Blocks paletteBlock109, paletteBlock110, paletteBlock111, paletteBlock112;
	public static Blocks paletteBlock113, paletteBlock114, paletteBlock115, paletteBlock116;
	public static Blocks paletteBlock117, paletteBlock118, paletteBlock119, paletteBlock12;
	public static Blocks paletteBlock120, paletteBlock121, paletteBlock122, paletteBlock13;
	public static Blocks paletteBlock14, paletteBlock15, paletteBlock16, paletteBlock17;
	public static Blocks paletteBlock18, paletteBlock19, paletteBlock2, paletteBlock26;
	public static Blocks paletteBlock27, paletteBlock28, paletteBlock29, paletteBlock3;
	public static Blocks paletteBlock38, paletteBlock39, paletteBlock4, paletteBlock40;
	public static Blocks paletteBlock44, paletteBlock45, paletteBlock5, paletteBlock54;
	public static Blocks paletteBlock55, paletteBlock56, paletteBlock57, paletteBlock58;
	public static Blocks paletteBlock59, paletteBlock6, paletteBlock60, paletteBlock61;
	public static Blocks paletteBlock62, paletteBlock63, paletteBlock64, paletteBlock65;
	public static Blocks paletteBlock66, paletteBlock67, paletteBlock68, paletteBlock69;
	public static Blocks paletteBlock7, paletteBlock70, paletteBlock71, paletteBlock72;
	public static Blocks paletteBlock73, paletteBlock74, paletteBlock77, paletteBlock78;
	public static Blocks paletteBlock79, paletteBlock80, paletteBlock81, paletteBlock98;
	public static Blocks paletteBlock99, passableA, passableB, passableBlock, passableC, passableD;
	public static Blocks passableE, patchBlock, piston, plankBlock, planks, plant, portal;
	public static Blocks poweredRail, preferredGround, pumpkin, quartz, rail, railBlock;
	public static Blocks railingBlock, rareBlock, rareFlower, redMushroom, redstone, redstoneLamp;
	public static Blocks redstoneTorch, redstoneWire, reed, repeater, replaceableBlock;
	public static Blocks replaceableFoliage, replaceableGrass, replaceableShrub, rock;
	public static Blocks rotationOverride, sAltSnow, sLowSnow, sand, sandstone, sapling;
	public static Blocks scatterBlock, secondMushroom, secondStem, shelfBlock, shellNode;
	public static Blocks sideNodeWall, sign, signBlock, singleDropBlock, slab, slabBlock;
	public static Blocks slowMinedBlock, slowSand, snow, snowBlock, snowLayer, soilBlock;
	public static Blocks solidBlock, sourceBlock, spawnBlock, spawner, specialBlock, spreadBlock;
	public static Blocks stairBlock, stairsBrick, stairsCobblestone, stairsStoneBrick, stairsWood;
	public static Blocks standingSign, stick, stickyPiston, stillWater, stone, stoneBlock;
	public static Blocks stoneBrickStairs, stoneBricks, stonePressurePlate, string, surfaceBlock;
	public static Blocks surfaceLayer, tableBlock, tail, tallGrass, target, targetBlock;
	public static Blocks tilledField, tnt, toolMaterialBlock0, toolMaterialBlock1, torch, trapdoor;
	public static Blocks unlitLamp, upperLayer, variantBaseBlock, variantBlock;
	public static Blocks variantMetaFourBlock, variantMetaTwoBlock, vine, wall, wallBlock, wallSign;
	public static Blocks wandererBase, water, web, wireSupportBlock, wood, woodPressurePlate;
	public static Blocks woodStairs, woodenStairs, wool, woolBlocks;

	public final int blockId;
	public final int id, blockID, defaultState, state, defaultBlock, block, primary, entryB, code;
	public int blockIndexInTexture;
	public int textureIndex;
	public final StateNode material;
	public final StateNode shrub, kind, sideNode;
	/** The cell part the block fills, from 0 to 1 on each axis. */
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;
	/** How much of an entity's speed is kept on each tick while it stands on this block. */
	public float slipperiness = 0.6F;
	public Caption stepSound = new Caption("stone", 1.0F, 1.0F);
	protected boolean hasTileEntity;

	protected Blocks(int id, StateNode material) {
		if (blocksList[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + blocksList[id] + " when adding " + this);
		}
		this.blockId = this.id = this.blockID = this.defaultState = this.state = this.defaultBlock = id;
		this.block = this.primary = this.entryB = this.code = id;
		this.material = this.shrub = this.kind = this.sideNode = material;
		blocksList[id] = this;
		opaqueCubeLookup[id] = this.isOpaqueCube();
		lightOpacity[id] = this.isOpaqueCube() ? 255 : 0;
	}

	protected Blocks(int id, int textureIndex, StateNode material) {
		this(id, material);
		this.blockIndexInTexture = this.textureIndex = textureIndex;
	}

	protected void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** Whether the block fills its cell and hides the faces of its neighbours. */
	public boolean isOpaque() {
		return true;
	}

	public boolean isOpaqueCube() {
		return this.isOpaque();
	}

	public boolean isFullCube() {
		return true;
	}

	public boolean renderAsNormalBlock() {
		return this.isFullCube();
	}

	public boolean isFullBlock() {
		return this.renderAsNormalBlock();
	}

	/** 0 draws the block as a plain cube; subclasses name their own shapes. */
	public int getRenderType() {
		return 0;
	}

	public int getTextureForSide(int side) {
		return this.blockIndexInTexture;
	}

	public int getTextureForSideAndMeta(int side, int meta) {
		return this.getTextureForSide(side);
	}

	public int getBlockTextureFromSide(int side) {
		return this.getTextureForSideAndMeta(side, 0);
	}

	public int getTextureIndex(int side, int meta) {
		return this.getTextureForSideAndMeta(side, meta);
	}

	/** A block may go where the cell is empty. */
	public boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
		return world.getBlockId(x, y, z) == 0;
	}

	public boolean canPlaceAt(World2 world, int x, int y, int z) {
		return this.canPlaceBlockAt(world, x, y, z);
	}

	public boolean canPlace(World2 world, int x, int y, int z) {
		return this.canPlaceBlockAt(world, x, y, z);
	}

	public boolean hasTileEntity() {
		return this.hasTileEntity;
	}

	public boolean hasBlockEntity() {
		return this.hasTileEntity();
	}

	public int tickRate() {
		return 10;
	}

	public int quantityDropped(Random random) {
		return 1;
	}

	public int idDropped(int meta, Random random, int fortune) {
		return this.blockId;
	}

	public boolean canProvidePower() {
		return false;
	}

	public boolean isSignalSource() {
		return this.canProvidePower();
	}

	public boolean providesPower() {
		return this.canProvidePower();
	}
}
