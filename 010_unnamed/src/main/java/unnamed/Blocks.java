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
			all = blocksList, BLOCKS = blocksList, handlers = blocksList;
	/** Whether the block with that id fills its whole cell and hides its neighbours' faces. */
	public static final boolean[] opaqueCubeLookup = new boolean[256];
	public static final boolean[] opaque = opaqueCubeLookup, opaqueCubes = opaqueCubeLookup,
			opaqueLookup = opaqueCubeLookup, flammable = opaqueCubeLookup, noDecorations = opaqueCubeLookup;
	/** Whether the material of the block with that id is solid. */
	public static final boolean[] solid = new boolean[256];
	public static final boolean[] solidBlocks = solid;
	/** How much light the block with that id holds back (0..255) and how much it gives off (0..15). */
	public static final int[] lightOpacity = new int[256];
	public static final int[] opacity = lightOpacity;
	public static final int[] lightEmission = new int[256];

	public static Blocks baseBlock, pendingBlock, windowBlock, portalBlock, pieceMaterial;
	public static Blocks GRASS_BLOCK, ORE_BLOCK, EMPTY, FLUID, FLOWING_WATER, FLOWING_LAVA;
	public static Blocks INSTANCE, MODEL, DEFAULT_DROP, OCCUPIED, SLAB_ITEM, LIT_BLOCK, UNLIT_BLOCK;
	public static Blocks COBBLESTONE, BRICK, BLOCK_7, BLOCK_8, BLOCK_9, BLOCK_10, BLOCK_11;
	public static Blocks BLOCK_12, BLOCK_13, BLOCK_14, BLOCK_15, BLOCK_16, BLOCK_17, BLOCK_18;
	public static Blocks BLOCK_19, BLOCK_20, BLOCK_21, BLOCK_22, BLOCK_23, BLOCK_24;
	public static Blocks BLOCK_27, BLOCK_28, VARIANT_B;
	public static Blocks VARIANT_E, VARIANT_F, VARIANT_H, ENTRY_FIRST, ENTRY_SECOND;
	public static Blocks ENTRY_THIRD, ENTRY_FOURTH, ENTRY_FIFTH, ENTRY_SIXTH, ENTRY_SEVENTH;
	public static Blocks ENTRY_EIGHTH;
	public static Blocks AIR, Accent, Air, AirMaterial, BLOCK_01, BLOCK_02, BLOCK_03;
	public static Blocks BLOCK_04, BLOCK_1, BLOCK_2, BLOCK_3, BLOCK_4, BLOCK_5, BLOCK_6, B_LAVA;
	public static Blocks BaseVariant, Basin, BitOps, BlockIcons, BlockSolid, BlockType;
	public static Blocks BlockVariant, BoxWithEye, Brick, ChestBlocks, Cobblestone;
	public static Blocks CobblestoneBlocks, CollisionType, Crops, DECOR, DesertBlock, Dirt;
	public static Blocks DoorBlocks, EDGE, FENCE, FRAME, Fence, FenceBlocks, Filler, Fixture;
	public static Blocks Flower, Flowers, GlassPanes, Hearth, Ice, Ids, JukeboxBlock;
	public static Blocks LEAVES_DEFAULT, LINKABLE_BLOCK, LadderBlock, LadderBlocks, Layout;
	public static Blocks LeafBlock, Leaves, LilyPadBlock, Log, LogBlocks, LowerLayer;
	public static Blocks LowerVariantBlock, MetalBox, MetalBox2, MovingBox;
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
	public static Blocks detectorRail, dirt, disguiseBlock, dispenser, door, doorIron;
	public static Blocks dropBase, emerald, emptyNodeBlock, emptyNodeMetaBlock, enchantingTable;
	public static Blocks enchantmentTable, endStone, entryGlass, entryGoldBlock, entryIronBlock;
	public static Blocks entryRedstone, extraWearBlock, fastMinedBlock, feature, fence, fenceBlock;
	public static Blocks fenceGate, fillBlock, fillerBlock, fire, fireBlock, fireBlockActive;
	public static Blocks fireBlockIdle, firstMushroom, firstStem, flower, flowingLava, flowingWater;
	public static Blocks fluid, fluidBlock, flyerBase, frameBlock, fungus, fungusSoil, furnace;
	public static Blocks gate, gateBlock, glass, glassBlock, glassPane, glowstone, goldOre;
	public static Blocks goldenBricks, grass, gravel, gravelBlock, groundBlock, groundCoverBlock;
	public static Blocks harvestableBlock, hay, hazard, ice, ironBars, ironBlock;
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
	public static Blocks diamondOre, ironOre, redstoneOre, altLayout, cropSoil, coal, gold;
	public static Blocks baseStone, clusterPlant, lootBlock, placedBlock, replaceableLayer,
			scatterPlant, seaFluid, shoreCover, shoreFill, springFluid;

	public final int blockId;
	public final int id, blockID, defaultState, state, defaultBlock, block, primary, entryB, code, value;
	public int blockIndexInTexture;
	public int textureIndex;
	public final StateNode material;
	public final StateNode shrub, kind, sideNode;
	/** The cell part the block fills, from 0 to 1 on each axis. */
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;
	/** How much of an entity's speed is kept on each tick while it stands on this block. */
	public float slipperiness = 0.6F;
	/** The step sound of stone, which blocks have unless they set another. */
	protected static final Caption stoneSound = new Caption("stone", 1.0F, 1.0F);
	public Caption stepSound = stoneSound;
	/** The step sound of cloth (wool and the like). */
	public static final Caption clothSound = new Caption("cloth", 1.0F, 1.0F);
	/** How strongly the particles of the block, when it breaks, fall. */
	public float particleGravity = 1.0F;
	protected boolean hasTileEntity;
	/** How long the block takes to break (below 0: it cannot be broken) and how well it stands explosions. */
	public float hardness, resistance;
	/** Whether the world ticks the block at random. */
	public boolean tickRandomly;
	/** The block's name key. */
	private String name;

	protected Blocks(int id, StateNode material) {
		if (blocksList[id] != null) {
			throw new IllegalArgumentException("Block id " + id + " is taken by " + blocksList[id]);
		}
		this.blockId = this.id = this.blockID = this.defaultState = this.state = this.defaultBlock = id;
		this.block = this.primary = this.entryB = this.code = this.value = id;
		this.material = this.shrub = this.kind = this.sideNode = material;
		blocksList[id] = this;
		opaqueCubeLookup[id] = this.isOpaqueCube();
		solid[id] = material.isEnabled();
		lightOpacity[id] = this.isOpaqueCube() ? 255 : 0;
	}

	protected Blocks(int id, int textureIndex, StateNode material) {
		this(id, material);
		this.blockIndexInTexture = this.textureIndex = textureIndex;
	}

	/** Whether the material of the block with that id is solid (the solid table). */
	public static boolean isSolidBlockId(int id) {
		return solid[id];
	}

	protected Blocks setStepSound(Caption sound) {
		this.stepSound = sound;
		return this;
	}

	protected Blocks setHardness(float hardness) {
		this.hardness = hardness;
		if (this.resistance < hardness * 5.0F) {
			this.resistance = hardness * 5.0F;
		}
		return this;
	}

	protected Blocks setResistance(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	protected Blocks setLightOpacity(int opacity) {
		lightOpacity[this.blockId] = opacity;
		return this;
	}

	/** Sets the light the block gives off, from 0 to 1 of the brightest light. */
	protected Blocks setLightValue(float value) {
		lightEmission[this.blockId] = (int) (15.0F * value);
		return this;
	}

	/** Runs once every block exists, for what a block sets up about the others (fire: how each burns). */
	public void initializeBlock() {
	}

	protected Blocks setName(String name) {
		this.name = name;
		return this;
	}

	/** The block's name key. */
	public String getDescription() {
		return this.name;
	}

	/** The block's name as the player reads it. */
	public String getName() {
		String text = this.name == null ? null : Translator.lookup(this.name);
		return text == null ? "" : text.trim();
	}

	/** Whether mining the block counts in the statistics: yes, unless a block says otherwise. */
	public boolean isSingleMode() {
		return true;
	}

	/**
	 * How much of the block the player breaks with one tick of digging (1 or more breaks it at once):
	 * the held item's speed on it over its hardness, far slower when the player can't harvest it,
	 * and five times slower under water and again off the ground (as 001's Blocks4).
	 */
	public float getStrength(PlayerEntity player) {
		if (this.hardness < 0.0F) {
			return 0.0F;
		}
		if (!player.inventory.canHarvest(this)) {
			return 1.0F / this.hardness / 100.0F;
		}
		float speed = player.inventory.getProgress(this);
		if (player.isInsideOfMaterial(StateNode.cornerNode)) {
			speed /= 5.0F;
		}
		if (!player.onGround) {
			speed /= 5.0F;
		}
		return speed / this.hardness / 30.0F;
	}

	protected Blocks setTickRandomly(boolean tickRandomly) {
		this.tickRandomly = tickRandomly;
		return this;
	}

	protected Blocks setTicksRandomly(boolean tickRandomly) {
		return this.setTickRandomly(tickRandomly);
	}

	protected Blocks setDestroyTime(float hardness) {
		return this.setHardness(hardness);
	}

	public float getExplosionResistance(Entity4 entity) {
		return this.resistance / 5.0F;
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

	/** Only a block that fills its cell hides its neighbours' faces (a vine, a trapdoor or a plate that says it is no full block does not). */
	public boolean isOpaqueCube() {
		return this.isOpaque() && this.isFullBlock();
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

	/** The texture of a side of the block where it stands in the world, by its metadata there. */
	public int getFlowDirection(BlockAccess2 access, int x, int y, int z, int side) {
		return this.getTextureForSideAndMeta(side, access.getBlockMetadata(x, y, z));
	}

	/** A block may go where the cell is empty or holds a block that may be replaced (a liquid, as 001's Blocks4). */
	public boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
		int id = world.getBlockId(x, y, z);
		return id == 0 || blocksList[id].material.isRequired();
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
		return this.idDropped(meta, random);
	}

	/** The id of what the block drops: by default, the block itself. */
	public int idDropped(int meta, Random random) {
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

	public int getTickRate() {
		return this.tickRate();
	}

	/** How many items the block drops when the tool breaking it has that fortune level. */
	public int quantityDroppedWithBonus(int fortune, Random random) {
		return this.quantityDropped(random);
	}

	public int quantityDropped(int meta, Random random, int fortune) {
		return this.quantityDroppedWithBonus(fortune, random);
	}

	public int getQuantityDropped(int meta, Random random, int fortune) {
		return this.quantityDropped(meta, random, fortune);
	}

	public int getDropCount(int meta, Random random, int fortune) {
		return this.quantityDropped(meta, random, fortune);
	}

	public int getDropId(int meta, Random random, int fortune) {
		return this.idDropped(meta, random, fortune);
	}

	/** Drops what the block leaves when it is broken at x, y, z, at random spots inside its cell. */
	public void dropBlockAsItem(World2 world, int x, int y, int z, int meta, int fortune) {
		this.dropBlockAsItemWithChance(world, x, y, z, meta, 1.0F, fortune);
	}

	/** As dropBlockAsItem, each item with the chance given (0 to 1) of being dropped. */
	public void dropBlockAsItemWithChance(World2 world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.isRemote) {
			return;
		}
		int count = this.quantityDropped(meta, world.random, fortune);
		for (int i = 0; i < count; i++) {
			if (world.random.nextFloat() > chance) {
				continue;
			}
			int id = this.idDropped(meta, world.random, fortune);
			if (id > 0) {
				this.dropStack(world, x, y, z, new ItemStack(id, 1, this.damageDropped(meta)));
			}
		}
	}

	/** Drops the stack given at a random spot inside the block's cell (not in a client's copy of the world); it can be picked up after 10 ticks. */
	protected void dropStack(World2 world, int x, int y, int z, ItemStack stack) {
		if (world.isRemote) {
			return;
		}
		double dx = world.random.nextFloat() * 0.7F + 0.15F;
		double dy = world.random.nextFloat() * 0.7F + 0.15F;
		double dz = world.random.nextFloat() * 0.7F + 0.15F;
		DroppedItem item = new DroppedItem(world, x + dx, y + dy, z + dz, stack);
		item.pickupDelay = 10;
		world.spawnEntity(item);
	}

	/** What happens when a player who can harvest the block has broken it: it drops its items. */
	public void harvestBlock(World2 world, PlayerEntity player, int x, int y, int z, int meta) {
		this.dropBlockAsItem(world, x, y, z, meta, 0);
	}

	/** The damage value of the item that the block drops. */
	protected int damageDropped(int meta) {
		return 0;
	}

	/** Whether the block may be taken whole (createGroup's stack) instead of its drops; no harvest step in the tree asks yet. */
	protected boolean requiresSolidGround() {
		return false;
	}

	/** The stack that stands for the block with that metadata when it is taken whole. */
	protected ItemStack createGroup(int meta) {
		return new ItemStack(this, 1, meta);
	}

	public int getSideTexture(int side, int meta) {
		return this.getTextureForSideAndMeta(side, meta);
	}

	public int getRenderBlockPass() {
		return 0;
	}

	public int getRenderLayer() {
		return this.getRenderBlockPass();
	}

	public boolean isCollidable() {
		return true;
	}

	/** Whether a ray that hits the block with that metadata stops at it (hitLiquid: liquids count too). */
	public boolean canCollideCheck(int meta, boolean hitLiquid) {
		return this.isCollidable();
	}

	/** Where the line from start to end meets the block's bounds at x, y, z (the block, side and point), or null. */
	public Region2 collisionRayTrace(World2 world, int x, int y, int z, Vector3 start, Vector3 end) {
		this.setBlockBoundsBasedOnState(world, x, y, z);
		Region2 hit = BoundingBox.getBoundingBox(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ)
				.calculateIntercept(start, end);
		return hit == null ? null : new Region2(x, y, z, hit.height, hit.bounds);
	}

	/** Whether the side of the neighbour at x, y, z is solid: its material is. */
	public boolean isBlockSolid(BlockAccess2 access, int x, int y, int z, int side) {
		return access.getMaterial(x, y, z).isEnabled();
	}

	/** How bright the block is drawn: the light at its place, at least the light it gives off itself. */
	public float getBrightness(BlockAccess2 access, int x, int y, int z) {
		return access.getSideBrightness(x, y, z, lightEmission[this.blockId]);
	}

	/** Whether the block is drawn as a plain full cube (the name some files give renderAsNormalBlock). */
	public boolean isReplaceable() {
		return this.renderAsNormalBlock();
	}

	public int getMobilityFlag() {
		return 0;
	}

	/** The packed light the block is drawn with: block light in the low byte, sky light from bit 16. */
	public int getMixedBrightness(BlockAccess2 access, int x, int y, int z) {
		return access.getPower(x, y, z, lightEmission[this.blockId]);
	}

	/** The colour (0xRRGGBB) the block is tinted with where no place in the world gives one. */
	public int getMapColor() {
		return 0xFFFFFF;
	}

	/** Adds to velocity the push the block gives an entity inside it (a liquid's flow); most blocks give none. */
	public void addFlowVelocity(World2 world, int x, int y, int z, Entity4 entity, Vector3 velocity) {
	}

	/**
	 * Whether the face towards the neighbour at x, y, z shows: always when the block does not reach
	 * that side of its cell, else when the neighbour does not hide it (opaqueCubeLookup, which every
	 * isOpaqueCube override fills).
	 */
	public boolean shouldSideBeRendered(BlockAccess2 access, int x, int y, int z, int side) {
		if (side == 0 && this.minY > 0.0D || side == 1 && this.maxY < 1.0D || side == 2 && this.minZ > 0.0D
				|| side == 3 && this.maxZ < 1.0D || side == 4 && this.minX > 0.0D || side == 5 && this.maxX < 1.0D) {
			return true;
		}
		return !opaqueCubeLookup[access.getBlockId(x, y, z)];
	}

	public boolean shouldSideRender(BlockAccess2 access, int x, int y, int z, int side) {
		return this.shouldSideBeRendered(access, x, y, z, side);
	}

	/** The tint the block is drawn with; white leaves its texture as it is. */
	public int colorMultiplier(BlockAccess2 access, int x, int y, int z) {
		return this.getRenderColor(access.getBlockMetadata(x, y, z));
	}

	/** The tint of the block with that metadata (a stem's colour by its age); white for most blocks. */
	public int getRenderColor(int meta) {
		return 0xFFFFFF;
	}

	public int getColorMultiplier(BlockAccess2 access, int x, int y, int z) {
		return this.colorMultiplier(access, x, y, z);
	}

	/** The box that entities collide with at x, y, z, from the block's bounds. */
	public BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
		return BoundingBox.getBoundingBox(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ);
	}

	public BoundingBox getCollisionBox(World2 world, int x, int y, int z) {
		return this.getCollisionBoundingBox(world, x, y, z);
	}

	/** The outline drawn around the block when the player looks at it. */
	public BoundingBox getSelectedBoundingBox(World2 world, int x, int y, int z) {
		return BoundingBox.getBoundingBox(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ);
	}

	public BoundingBox getSelectedBox(World2 world, int x, int y, int z) {
		return this.getSelectedBoundingBox(world, x, y, z);
	}

	/** Adds the block's collision box to the list where it meets the mask. */
	public void addCollisionBoxes(World2 world, int x, int y, int z, BoundingBox mask, java.util.ArrayList list) {
		BoundingBox box = this.getCollisionBoundingBox(world, x, y, z);
		if (box != null && mask.intersectsWith(box)) {
			list.add(box);
		}
	}

	public void addCollisionBoxesToList(World2 world, int x, int y, int z, BoundingBox mask, java.util.ArrayList list) {
		this.addCollisionBoxes(world, x, y, z, mask, list);
	}

	/** Whether a walker may pass through the block: its material does not stop movement. */
	public boolean canPassThrough(BlockAccess2 access, int x, int y, int z) {
		return !this.material.isReady();
	}

	public boolean canPass(BlockAccess2 access, int x, int y, int z) {
		return this.canPassThrough(access, x, y, z);
	}

	public boolean canBlockStay(World2 world, int x, int y, int z) {
		return true;
	}

	public boolean canSurvive(World2 world, int x, int y, int z) {
		return this.canBlockStay(world, x, y, z);
	}

	public boolean canPlaceBlockOnSide(World2 world, int x, int y, int z, int side) {
		return this.canPlaceBlockAt(world, x, y, z);
	}

	public boolean isPoweringTo(BlockAccess2 access, int x, int y, int z, int side) {
		return false;
	}

	public boolean isIndirectlyPoweringTo(World2 world, int x, int y, int z, int side) {
		return false;
	}

	public boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player) {
		return false;
	}

	public boolean blockActivated(World2 world, int x, int y, int z, PlayerEntity player) {
		return this.onBlockActivated(world, x, y, z, player);
	}

	/*
	 * The hooks below are called by the world when something happens to the block; a plain block
	 * does nothing on any of them, and the blocks that react override them.
	 */
	public void onBlockAdded(World2 world, int x, int y, int z) {
	}

	public void onAdded(World2 world, int x, int y, int z) {
		this.onBlockAdded(world, x, y, z);
	}

	public void onBlockRemoved(World2 world, int x, int y, int z) {
	}

	public void onBlockRemoval(World2 world, int x, int y, int z) {
		this.onBlockRemoved(world, x, y, z);
	}

	public void onRemoved(World2 world, int x, int y, int z) {
		this.onBlockRemoved(world, x, y, z);
	}

	public void onNeighborBlockChange(World2 world, int x, int y, int z, int neighborId) {
	}

	public void onNeighborChange(World2 world, int x, int y, int z, int neighborId) {
		this.onNeighborBlockChange(world, x, y, z, neighborId);
	}

	public void onNeighborChanged(World2 world, int x, int y, int z, int neighborId) {
		this.onNeighborBlockChange(world, x, y, z, neighborId);
	}

	public void neighborChanged(World2 world, int x, int y, int z, int neighborId) {
		this.onNeighborBlockChange(world, x, y, z, neighborId);
	}

	public void updateTick(World2 world, int x, int y, int z, Random random) {
	}

	public void randomTick(World2 world, int x, int y, int z, Random random) {
		this.updateTick(world, x, y, z, random);
	}

	public void randomDisplayTick(World2 world, int x, int y, int z, Random random) {
	}

	public void displayTick(World2 world, int x, int y, int z, Random random) {
		this.randomDisplayTick(world, x, y, z, random);
	}

	public void onBlockPlaced(World2 world, int x, int y, int z, int side) {
	}

	public void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 placer) {
	}

	/** The same, with the stack the block was placed from (a named stack names the beacon's block entity). */
	public void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 placer, ItemStack stack) {
		this.onBlockPlacedBy(world, x, y, z, placer);
	}

	public void onBlockClicked(World2 world, int x, int y, int z, PlayerEntity player) {
	}

	/** The block received an event (World2.playBlockEvent): a chest's lid, a piston's push. */
	public void onBlockEventReceived(World2 world, int x, int y, int z, int eventId, int param) {
	}

	public void entityInside(World2 world, int x, int y, int z, Entity4 entity) {
		this.onEntityCollidedWithBlock(world, x, y, z, entity);
	}

	public void onEntityWalking(World2 world, int x, int y, int z, Entity4 entity) {
	}

	public void onEntityCollidedWithBlock(World2 world, int x, int y, int z, Entity4 entity) {
	}

	public void onBlockDestroyedByPlayer(World2 world, int x, int y, int z, int meta) {
	}

	public void onBlockDestroyedByExplosion(World2 world, int x, int y, int z) {
	}

	public void setBlockBoundsBasedOnState(BlockAccess2 access, int x, int y, int z) {
	}

	/** The bounds the block is drawn with as an item; a block that names them its default bounds (CustomBlock2) is reached through it. */
	public void setBlockBoundsForItemRender() {
		this.setDefaultBounds();
	}

	public void setDefaultBounds() {
	}
}

