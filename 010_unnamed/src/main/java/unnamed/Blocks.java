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

	/*
	 * The blocks under the names the files read them by: each file of the first commit gave the
	 * blocks it uses names of its own, so one block stands under several names here. The static
	 * block at the end of the class makes and registers them.
	 */
	public static Blocks baseBlock, pendingBlock, portalBlock, pieceMaterial, INSTANCE, metricsSource;
	public static Blocks MODEL, VARIANT_B, VARIANT_E, VARIANT_F, VARIANT_H, endPortalFrame, Accent;
	public static Blocks redstoneWire, BaseVariant, Basin, BitOps, BlockIcons, BlockSolid;
	public static Blocks BlockType, BlockVariant, BoxWithEye;
	public static Blocks CollisionType, Crops, DECOR, goldBlock, Dirt;
	public static Blocks EDGE, FRAME, Filler, Fixture;
	public static Blocks Hearth, Ice, Ids, lapisBlock, LINKABLE_BLOCK;
	public static Blocks ironBlock, LadderBlocks, Layout, LeafBlock, Leaves, diamondBlock;
	public static Blocks LowerLayer, LowerVariantBlock, MetalBox, MetalBox2, MovingBox;
	public static Blocks Ornament, Outcome, Overlay, PILLAR, PillarCap, PillarTop;
	public static Blocks Placement, Plants, Platform, Post, Primary;
	public static Blocks ResultFailure, ResultSuccess, RoofBlocks, SPAWNER;
	public static Blocks SPECIAL_BLOCK, Sapling, Scaffold, Secondary, Soil;
	public static Blocks SolidMaterial, StairBlocks, StepBlocks, Steps;
	public static Blocks SurfaceLayer, TableLeg, Tabletop, Tertiary, doorWood, Trim, TrimBlocks;
	public static Blocks UpperVariantBlock, Variant, Vent, WallMounted, Water, WindowPane, Wood;
	public static Blocks litRepeater, WoodenBox, accentBlock, activeFurnace, altFlowA;
	public static Blocks altFlowB, bed, bedrock, block1, block10, block11, block12;
	public static Blocks block13, block14, block15, block16, block17, block18, block19, block2;
	public static Blocks block20, block21, block22, block23, block24, block25, block26, block27;
	public static Blocks block28, block3, block4, block5, block6, block7, block8, block9, blockClay;
	public static Blocks blockSnow, blockSolid, bookshelf, brickBlock, brickStairs, brokenReplacement;
	public static Blocks brownMushroom, bushBlock, button, carriableBlock10, carriableBlock11;
	public static Blocks carriableBlock13, carriableBlock14, carriableBlock4, carriableBlock5;
	public static Blocks carriableBlock6, carriableBlock7, carriableBlock8, carriableBlock9, caseNode;
	public static Blocks ceilingBlock, chest, clayBlock, clusterBlock, coalOre, cobble, cobblestone;
	public static Blocks cobblestoneStairs, cobweb, commonBlock, commonFlower;
	public static Blocks cooldown, craftingMaterial, craftingTable, crops, defaultInstance;
	public static Blocks defaultWall, detectorRail, dirt, disguiseBlock, dispenser, doorIron;
	public static Blocks dropBase, emerald, emptyNodeBlock, emptyNodeMetaBlock, enchantingTable;
	public static Blocks enchantmentTable, endStone, extraWearBlock;
	public static Blocks fastMinedBlock, fence, fenceGate, fillBlock, fillerBlock, fire;
	public static Blocks fireBlock, unlitRedstoneTorch, firstMushroom, firstStem;
	public static Blocks flowingLava, flowingWater, fluid, fluidBlock, flyerBase, frameBlock;
	public static Blocks fungusSoil, furnace, gate, glass, glassBlock, glassPane;
	public static Blocks glowstone, goldOre, grass, gravel, gravelBlock, groundBlock;
	public static Blocks groundCoverBlock, harvestableBlock, hazard, ice, ironBars;
	public static Blocks jackOLantern, jukebox, ladder, ladderBlock, lapisOre;
	public static Blocks mossyCobblestone, lava, layerBlock, layout, leaves, lever, lilyPad;
	public static Blocks linkedBlock, linkedTargetBlock, liquid, liquids, litLamp;
	public static Blocks litReplacement, log, lowerLayer, melonBlock, mobSpawner;
	public static Blocks mycelium, netherBrick, netherBrickStairs, netherFence, netherrack;
	public static Blocks noteBlock, obsidian, openingBlock, oreBlock, orientedBlock;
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
	public static Blocks passableE, patchBlock, piston, planks, plant, portal;
	public static Blocks poweredRail, preferredGround, pumpkin, rail, railingBlock;
	public static Blocks rareBlock, rareFlower, redMushroom, doubleSlab, redstoneLamp, redstoneTorch;
	public static Blocks reed, repeater, replaceableBlock, replaceableFoliage, replaceableGrass;
	public static Blocks replaceableShrub, rock, rotationOverride, sAltSnow, sLowSnow, sand;
	public static Blocks sandstone, sapling, scatterBlock, secondMushroom, secondStem, shelfBlock;
	public static Blocks shellNode, sideNodeWall, singleDropBlock, slab, netherWart;
	public static Blocks slowMinedBlock, slowSand, snow, snowBlock, snowLayer, soilBlock, solidBlock;
	public static Blocks sourceBlock, spawner, specialBlock, spreadBlock, stairBlock, stairsBrick;
	public static Blocks stairsCobblestone, stairsStoneBrick, stairsWood, standingSign, stickyPiston;
	public static Blocks stillWater, stone, stoneBrickStairs, stoneBricks;
	public static Blocks stonePressurePlate, surfaceBlock, surfaceLayer, tableBlock, tail;
	public static Blocks tallGrass, target, targetBlock, tilledField, tnt, toolMaterialBlock0;
	public static Blocks toolMaterialBlock1, torch, trapdoor, unlitLamp, upperLayer, variantBaseBlock;
	public static Blocks variantBlock, variantMetaFourBlock, variantMetaTwoBlock, vine, wall;
	public static Blocks wallBlock, wallSign, wandererBase, water, web, wireSupportBlock;
	public static Blocks woodPressurePlate, woodStairs, woodenStairs, wool, diamondOre;
	public static Blocks ironOre, redstoneOre, altLayout, cropSoil, lootBlock, placedBlock;
	public static Blocks replaceableLayer, litRedstoneOre, brownMushroomCap, endPortal;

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
	/** The other step sounds of 001's block registry (Blocks4): wood, gravel, grass, metal (stone a pitch higher), glass and sand. */
	protected static final Caption woodSound = new Caption("wood", 1.0F, 1.0F);
	protected static final Caption gravelSound = new Caption("gravel", 1.0F, 1.0F);
	protected static final Caption grassSound = new Caption("grass", 1.0F, 1.0F);
	protected static final Caption metalSound = new Caption("stone", 1.0F, 1.5F);
	protected static final Caption glassSound = new LabelElement("stone", 1.0F, 1.0F);
	protected static final Caption sandSound = new Caption("sand", 1.0F, 1.0F);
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

	/** A block may go where the cell is empty or holds a block that gives way to it (a liquid, as 001's Blocks4, or what a block item takes in place). */
	public boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
		return world.givesWayAt(x, y, z);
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

	/*
	 * The block registry: every block made once from the class that holds its job, registered under
	 * its id by the constructor, and put under each name the files read it by. Ids 1 to 91 with
	 * their texture indexes, hardness, resistance, light, opacity and step sounds are those of 001's
	 * Blocks4 (each 001 class's 010 form in its place); the ids that 010's classes give themselves
	 * come next. Where no file gives a number (the hardness and sound of a block past 91, the
	 * texture of a block no class fixes), the block takes those of its kin named beside it: the
	 * program's own choice (README). The 001 blocks that no 010 class holds are plain blocks: those
	 * that 001 makes plain too (cobblestone, bedrock, brick, mossy cobblestone) and the tilled
	 * field, whose 001 class has no 010 form; the log is 001's own log class, SimpleTile.
	 */
	static {
		stone = new FoliageColorProvider(1, 1).setHardness(1.5F).setResistance(10.0F);
		BlockSolid = blockSolid = preferredGround = rock = VARIANT_B = VARIANT_E =
				VARIANT_F = VARIANT_H = variantBaseBlock = stone;
		grass = new FoliageTintBiome(2).setHardness(0.6F).setStepSound(grassSound);
		LowerLayer = lowerLayer = Scaffold = grass;
		dirt = new FixedLayoutWidget(3, 2).setHardness(0.5F).setStepSound(gravelSound);
		Dirt = Soil = dirt;
		cobblestone = new Blocks(4, 16, StateNode.mainNode).setHardness(2.0F).setResistance(10.0F);
		cobble = sLowSnow = toolMaterialBlock1 = variantBlock = cobblestone;
		planks = new ColorLookupKind(5).setHardness(2.0F).setResistance(5.0F).setStepSound(woodSound);
		BlockIcons = frameBlock = toolMaterialBlock0 = planks;
		sapling = new TerrainFeatureGenerator(6, 15).setHardness(0.0F).setStepSound(grassSound);
		defaultInstance = emerald = Sapling = sapling;
		bedrock = new Blocks(7, 17, StateNode.mainNode).setHardness(-1.0F).setResistance(6000000.0F);
		PillarTop = SurfaceLayer = surfaceLayer = bedrock;
		flowingWater = new LiquidFlowBlock(8, StateNode.cornerNode).setHardness(100.0F).setLightOpacity(3);
		brokenReplacement = hazard = layout = shellNode = flowingWater;
		water = new SpreadingBlock(9, StateNode.cornerNode).setHardness(100.0F).setLightOpacity(3);
		altFlowA = caseNode = fluidBlock = Layout = liquids = litReplacement = soilBlock =
				stillWater = Water = water;
		flowingLava = new LiquidFlowBlock(10, StateNode.altNode).setHardness(0.0F).setLightValue(1.0F).setLightOpacity(255);
		lava = new SpreadingBlock(11, StateNode.altNode).setHardness(100.0F).setLightValue(1.0F).setLightOpacity(255);
		altFlowB = altLayout = fluid = FRAME = Hearth = liquid = lava;
		sand = new SpreadBlock(12, 18).setHardness(0.5F).setStepSound(sandSound);
		fungusSoil = linkedBlock = Placement = sand;
		gravel = new RandomChoiceRule(13, 19).setHardness(0.6F).setStepSound(gravelSound);
		carriableBlock4 = gravelBlock = gravel;
		goldOre = new XpOreBlock(14, 32).setHardness(3.0F).setResistance(5.0F);
		ironOre = new XpOreBlock(15, 33).setHardness(3.0F).setResistance(5.0F);
		coalOre = new XpOreBlock(16, 34).setHardness(3.0F).setResistance(5.0F);
		emptyNodeBlock = coalOre;
		log = new SimpleTile(17).setHardness(2.0F).setStepSound(woodSound);
		emptyNodeMetaBlock = Wood = log;
		leaves = new LeavesBlock(18, 52).setHardness(0.2F).setLightOpacity(1).setStepSound(grassSound);
		fastMinedBlock = LeafBlock = Leaves = oreBlock = sourceBlock = leaves;
		new PassiveBlock(19).setHardness(0.6F).setStepSound(grassSound);
		glass = new SmallFlaggedPiece(20, 49, StateNode.headNode, false).setHardness(0.3F).setStepSound(glassSound);
		glassBlock = linkedTargetBlock = glass;
		sandstone = new RoadBlock(24).setHardness(0.8F);
		Filler = sandstone;
		noteBlock = new NoteBlockSound(25).setHardness(0.8F).setStepSound(woodSound);
		bed = new BlockDirectionalGate(26).setHardness(0.2F).setStepSound(woodSound);
		detectorRail = new PressurePlateBlock(28, 195).setHardness(0.7F).setStepSound(metalSound);
		web = new NoOpFeature(30, 11).setHardness(4.0F).setLightOpacity(1);
		cobweb = harvestableBlock = web;
		tallGrass = new TintedBiome(31, 39).setHardness(0.0F).setStepSound(grassSound);
		extraWearBlock = Plants = replaceableGrass = tallGrass;
		groundCoverBlock = new DeadShrubBlock(32, 55).setHardness(0.0F).setStepSound(grassSound);
		bushBlock = replaceableShrub = groundCoverBlock;
		specialBlock = new ConnectingBlock(34, 107).setHardness(0.5F);
		wool = new ColorBlock().setHardness(0.8F).setStepSound(clothSound);
		BitOps = slowMinedBlock = wool;
		pendingBlock = new FluidBlock(36).setHardness(-1.0F);
		Outcome = pendingBlock;
		commonFlower = new FungusBlock(37, 13).setHardness(0.0F).setStepSound(grassSound);
		carriableBlock5 = commonFlower;
		rareFlower = new FungusBlock(38, 12).setHardness(0.0F).setStepSound(grassSound);
		carriableBlock6 = lootBlock = rareFlower;
		brownMushroom = new PatchFeature3(39, 29).setHardness(0.0F).setStepSound(grassSound).setLightValue(0.125F);
		BaseVariant = carriableBlock7 = dropBase = firstMushroom = brownMushroom;
		redMushroom = new PatchFeature3(40, 28).setHardness(0.0F).setStepSound(grassSound);
		carriableBlock8 = secondMushroom = Variant = redMushroom;
		goldBlock = new IndexedRange(41, 39).setHardness(3.0F).setResistance(10.0F).setStepSound(metalSound);
		ironBlock = new IndexedRange(42, 38).setHardness(5.0F).setResistance(10.0F).setStepSound(metalSound);
		wandererBase = ironBlock;
		doubleSlab = new SlabBlock(43, true).setHardness(2.0F).setResistance(10.0F);
		MetalBox2 = doubleSlab;
		slab = new SlabBlock(44, false).setHardness(2.0F).setResistance(10.0F);
		Accent = baseBlock = BoxWithEye = PillarCap = slab;
		brickBlock = new Blocks(45, 7, StateNode.mainNode).setHardness(2.0F).setResistance(10.0F);
		tnt = new OreBlock(46, 8).setHardness(0.0F).setStepSound(grassSound);
		carriableBlock9 = tnt;
		bookshelf = new RandomSampler(47, 35).setHardness(1.5F).setStepSound(woodSound);
		shelfBlock = TrimBlocks = bookshelf;
		mossyCobblestone = new Blocks(48, 36, StateNode.mainNode).setHardness(2.0F).setResistance(10.0F);
		obsidian = new RandomRollRule(49, 37).setHardness(10.0F).setResistance(2000.0F);
		sAltSnow = SolidMaterial = obsidian;
		torch = new BaseBlock(50, 80).setHardness(0.0F).setLightValue(0.9375F).setStepSound(woodSound);
		accentBlock = torch;
		fire = new FireBlock2(51, 31).setHardness(0.0F).setLightValue(1.0F).setStepSound(woodSound);
		craftingMaterial = fireBlock = patchBlock = plant = spreadBlock = target = fire;
		spawner = new FixedValueProvider(52, 65).setHardness(5.0F).setStepSound(metalSound);
		// MODEL: the block the spawner cart (004's ScreenModel) carries and is drawn with
		mobSpawner = SPAWNER = MODEL = spawner;
		woodStairs = new ForwardingBlock(53, planks);
		StairBlocks = stairsWood = woodenStairs = woodStairs;
		chest = new WireBlock(54).setHardness(2.5F).setStepSound(woodSound);
		LINKABLE_BLOCK = chest;
		redstoneWire = new RedstoneWire3(55, 84).setHardness(0.0F);
		// what the redstone item (DirectionalMove: 001's AdjacentPlaceItem, id 75) places, block 55 in 001
		placedBlock = redstoneWire;
		diamondOre = new XpOreBlock(56, 50).setHardness(3.0F).setResistance(5.0F);
		diamondBlock = new IndexedRange(57, 40).setHardness(5.0F).setResistance(10.0F).setStepSound(metalSound);
		tail = diamondBlock;
		craftingTable = new SidedBlock(58).setHardness(2.5F).setStepSound(woodSound);
		tableBlock = craftingTable;
		crops = new GrowthBlock(59, 88).setHardness(0.0F).setStepSound(grassSound);
		Crops = crops;
		tilledField = new Blocks(60, 2, StateNode.primaryNode).setHardness(0.6F).setStepSound(gravelSound);
		Platform = tilledField;
		furnace = new FurnaceBlock(61, false).setHardness(3.5F);
		Basin = Fixture = MetalBox = furnace;
		activeFurnace = new FurnaceBlock(62, true).setHardness(3.5F).setLightValue(0.875F);
		WoodenBox = activeFurnace;
		standingSign = new FenceBlock3(63, SignTextLines.class, true).setHardness(1.0F).setStepSound(woodSound);
		passableC = standingSign;
		doorWood = new PathNode(64, StateNode.sideNode).setHardness(3.0F).setStepSound(woodSound);
		passableA = sideNodeWall = doorWood;
		ladder = new ConnectingBlock2(65, 83).setHardness(0.4F).setStepSound(woodSound);
		ladderBlock = LadderBlocks = passableD = rotationOverride = WallMounted = ladder;
		rail = new PowerWireBlock(66, 128, false).setHardness(0.7F).setStepSound(metalSound);
		cobblestoneStairs = new ForwardingBlock(67, cobblestone);
		stairsCobblestone = StepBlocks = Steps = cobblestoneStairs;
		wallSign = new FenceBlock3(68, SignTextLines.class, false).setHardness(1.0F).setStepSound(woodSound);
		lever = new RedstoneTorchBlock(69, 96).setHardness(0.5F).setStepSound(woodSound);
		stonePressurePlate = new PressurePlate(70, 1, TargetType2.mobs, StateNode.mainNode).setHardness(0.5F);
		doorIron = new PathNode(71, StateNode.slotNode).setHardness(5.0F).setStepSound(metalSound);
		defaultWall = orientedBlock = passableB = Tertiary = doorIron;
		woodPressurePlate = new PressurePlate(72, 4, TargetType2.everything, StateNode.sideNode).setHardness(0.5F).setStepSound(woodSound);
		Tabletop = UpperVariantBlock = woodPressurePlate;
		redstoneOre = new FireBlock(73, 51, false).setHardness(3.0F).setResistance(5.0F);
		Overlay = singleDropBlock = redstoneOre;
		litRedstoneOre = new FireBlock(74, 51, true).setLightValue(0.625F).setHardness(3.0F).setResistance(5.0F);
		MovingBox = litRedstoneOre;
		unlitRedstoneTorch = new BurnoutTorchBlock(75, 115, false).setHardness(0.0F).setStepSound(woodSound);
		redstoneTorch = new BurnoutTorchBlock(76, 99, true).setHardness(0.0F).setLightValue(0.5F).setStepSound(woodSound);
		button = new RedstoneWire2(77, 1).setHardness(0.5F);
		snowLayer = new SnowLayerBlock(78, 66).setHardness(0.1F).setStepSound(clothSound);
		CollisionType = layerBlock = replaceableLayer = snow = snowLayer;
		ice = new MushroomBlock(79, 67).setHardness(0.5F).setLightOpacity(3).setStepSound(glassSound);
		Ice = Ornament = ice;
		snowBlock = new ScatterFeature3(80, 66).setHardness(0.2F).setStepSound(clothSound);
		blockSnow = flyerBase = snowBlock;
		variantMetaTwoBlock = new CactusBlock2(81, 70).setHardness(0.4F).setStepSound(clothSound);
		carriableBlock10 = groundBlock = variantMetaTwoBlock;
		clayBlock = new SimpleFeature(82, 72).setHardness(0.6F).setStepSound(gravelSound);
		blockClay = carriableBlock11 = clayBlock;
		reed = new CactusBlock(83, 73).setHardness(0.0F).setStepSound(grassSound);
		passableE = reed;
		jukebox = new PowerBlock(84, 74).setHardness(2.0F).setResistance(10.0F);
		fence = new FenceBlock(85, 4).setHardness(2.0F).setResistance(5.0F).setStepSound(woodSound);
		LowerVariantBlock = Post = railingBlock = RoofBlocks = fence;
		pumpkin = new BossSpawnStructure(86, 102, false).setHardness(1.0F).setStepSound(woodSound);
		disguiseBlock = scatterBlock = pumpkin;
		netherrack = new MenuPanel(87, 103).setHardness(0.4F);
		ceilingBlock = surfaceBlock = targetBlock = Trim = netherrack;
		slowSand = new SlowBlock(88, 104).setHardness(0.5F).setStepSound(sandSound);
		cropSoil = slowSand;
		glowstone = new RandomRangeValue(89, 105, StateNode.headNode).setHardness(0.3F).setStepSound(glassSound).setLightValue(1.0F);
		clusterBlock = wireSupportBlock = glowstone;
		portal = new ConnectedBlock(90, 14).setHardness(-1.0F).setStepSound(glassSound).setLightValue(0.75F);
		portalBlock = portal;
		jackOLantern = new BossSpawnStructure(91, 102, true).setHardness(1.0F).setStepSound(woodSound).setLightValue(1.0F);
		dispenser = new ParticleSpawningBlock(23).setHardness(3.5F);
		new FenceBlock2(92, 121).setHardness(0.5F).setStepSound(clothSound);
		new BlockVine(95).setHardness(2.5F).setStepSound(woodSound);
		trapdoor = new TrapdoorBlock(96, StateNode.sideNode).setHardness(3.0F).setStepSound(woodSound);
		rareBlock = new RedstoneBlock(97).setHardness(0.0F);
		stoneBricks = new VariantPiece(98).setHardness(1.5F).setResistance(10.0F);
		commonBlock = Primary = stoneBricks;
		melonBlock = new ShrubBlock(103).setHardness(1.0F).setStepSound(woodSound);
		carriableBlock13 = melonBlock;
		vine = new VineBlock(106).setHardness(0.2F).setStepSound(grassSound);
		cooldown = otherWearBlock = passableBlock = replaceableFoliage = vine;
		fenceGate = new FenceGateBlock(107, 4).setHardness(2.0F).setResistance(5.0F).setStepSound(woodSound);
		gate = Ids = fenceGate;
		mycelium = new GrowingBlock(110).setHardness(0.6F).setStepSound(grassSound);
		carriableBlock14 = fillerBlock = upperLayer = mycelium;
		lilyPad = new CustomBlock(111, 76).setHardness(0.0F).setStepSound(grassSound);
		netherFence = new FenceBlock(113, 224, StateNode.mainNode).setHardness(2.0F).setResistance(10.0F);
		BlockVariant = openingBlock = netherFence;
		netherWart = new CropBlock(115).setHardness(0.0F).setStepSound(grassSound);
		new ParticleEmitterBlock(117).setHardness(0.5F).setLightValue(0.125F);
		new CauldronBlock(118).setHardness(2.0F);
		endPortal = new PressurePlateBlock2(119, StateNode.startNode).setHardness(-1.0F).setResistance(6000000.0F).setLightValue(1.0F);
		endPortalFrame = new CustomBlock2(120).setHardness(-1.0F).setResistance(6000000.0F).setStepSound(glassSound);
		DECOR = endPortalFrame;
		SPECIAL_BLOCK = new PatchBlock(122, 167).setHardness(3.0F).setResistance(15.0F).setLightValue(0.125F);
		// No file gives these blocks an id: they take the next ids after 122, the highest a file
		// gives, in this order (the program's own choice). The red cap's id follows the brown one's,
		// as BigTreeFeature adds the kind to the brown cap's id. No 010 class holds the panes, the
		// bars, nether brick, the enchanting table or end stone: the panes and bars are the
		// see-through block (FlaggedPiece), the others plain blocks.
		lapisOre = new XpOreBlock(123, 50).setHardness(3.0F).setResistance(5.0F);
		variantMetaFourBlock = lapisOre;
		lapisBlock = new IndexedRange(124, 39).setHardness(3.0F).setResistance(10.0F).setStepSound(metalSound);
		poweredRail = new PowerWireBlock(125, 128, true).setHardness(0.7F).setStepSound(metalSound);
		piston = new PistonBaseBlock(126, 107, 107, StateNode.mainNode).setHardness(0.5F);
		ResultSuccess = piston;
		stickyPiston = new PistonBaseBlock(127, 107, 107, StateNode.mainNode).setHardness(0.5F);
		ResultFailure = stickyPiston;
		repeater = new RotatingLedgeBlock(128, false).setHardness(0.0F).setStepSound(woodSound);
		Vent = repeater;
		litRepeater = new RotatingLedgeBlock(129, true).setHardness(0.0F).setLightValue(0.5F).setStepSound(woodSound);
		brownMushroomCap = new TerrainFeature(130, StateNode.sideNode, 0, 0).setHardness(2.0F).setStepSound(woodSound);
		new TerrainFeature(131, StateNode.sideNode, 0, 1).setHardness(2.0F).setStepSound(woodSound);
		ironBars = new FlaggedPiece(132, 38, StateNode.slotNode, false).setHardness(5.0F).setResistance(10.0F).setStepSound(metalSound);
		EDGE = fillBlock = Secondary = TableLeg = ironBars;
		glassPane = new FlaggedPiece(133, 49, StateNode.headNode, false).setHardness(0.3F).setStepSound(glassSound);
		WindowPane = glassPane;
		firstStem = new GrowingStemBlock(134, pumpkin).setHardness(0.0F).setStepSound(woodSound);
		secondStem = new GrowingStemBlock(135, melonBlock).setHardness(0.0F).setStepSound(woodSound);
		brickStairs = new ForwardingBlock(136, brickBlock);
		stairsBrick = brickStairs;
		stoneBrickStairs = new ForwardingBlock(137, stoneBricks);
		PILLAR = stairsStoneBrick = stoneBrickStairs;
		netherBrick = new Blocks(138, 103, StateNode.mainNode).setHardness(2.0F).setResistance(10.0F);
		BlockType = pieceMaterial = wall = wallBlock = netherBrick;
		netherBrickStairs = new ForwardingBlock(139, netherBrick);
		stairBlock = netherBrickStairs;
		enchantmentTable = new Blocks(140, 37, StateNode.mainNode).setHardness(5.0F).setResistance(2000.0F);
		enchantingTable = enchantmentTable;
		endStone = new Blocks(141, 1, StateNode.mainNode).setHardness(3.0F).setResistance(15.0F);
		replaceableBlock = solidBlock = endStone;
		redstoneLamp = new BlockCrop(142, false).setHardness(0.3F).setStepSound(glassSound);
		unlitLamp = redstoneLamp;
		litLamp = new BlockCrop(143, true).setHardness(0.3F).setStepSound(glassSound).setLightValue(1.0F);
		// 004's beacon and the block that its block entity (FloatPairPacket) updates once a second:
		// no file names either by a static; they take the next ids, the second stone's texture.
		new BeaconBlock(144);
		new SpawnerBlockEntity(145, 1);
		// The creative palette's single entries (SlotGridScreen) and the session's block list
		// (MessageBundle): no file says which block each is; they take the registered blocks in the
		// order of their ids, the palette past the kinds it names itself (the program's own choice).
		paletteBlock0 = grass; paletteBlock1 = dirt; paletteBlock2 = cobblestone;
		paletteBlock3 = planks; paletteBlock4 = bedrock; paletteBlock5 = flowingWater;
		paletteBlock6 = water; paletteBlock7 = flowingLava; paletteBlock12 = lava;
		paletteBlock13 = sand; paletteBlock14 = gravel; paletteBlock15 = goldOre;
		paletteBlock16 = ironOre; paletteBlock17 = coalOre; paletteBlock18 = blocksList[19];
		paletteBlock19 = glass; paletteBlock26 = dispenser; paletteBlock27 = sandstone;
		paletteBlock28 = noteBlock; paletteBlock29 = bed; paletteBlock38 = detectorRail;
		paletteBlock39 = web; paletteBlock40 = groundCoverBlock; paletteBlock44 = specialBlock;
		paletteBlock45 = pendingBlock; paletteBlock54 = commonFlower; paletteBlock55 = rareFlower;
		paletteBlock56 = brownMushroom; paletteBlock57 = redMushroom; paletteBlock58 = goldBlock;
		paletteBlock59 = ironBlock; paletteBlock60 = doubleSlab; paletteBlock61 = slab;
		paletteBlock62 = brickBlock; paletteBlock63 = tnt; paletteBlock64 = bookshelf;
		paletteBlock65 = mossyCobblestone; paletteBlock66 = obsidian; paletteBlock67 = fire;
		paletteBlock68 = spawner; paletteBlock69 = woodStairs; paletteBlock70 = chest;
		paletteBlock71 = redstoneWire; paletteBlock72 = diamondOre; paletteBlock73 = diamondBlock;
		paletteBlock74 = craftingTable; paletteBlock77 = crops; paletteBlock78 = tilledField;
		paletteBlock79 = furnace; paletteBlock80 = activeFurnace; paletteBlock81 = standingSign;
		paletteBlock98 = doorWood; paletteBlock99 = ladder; paletteBlock100 = rail;
		paletteBlock101 = cobblestoneStairs; paletteBlock102 = wallSign; paletteBlock103 = lever;
		paletteBlock104 = stonePressurePlate; paletteBlock105 = doorIron;
		paletteBlock106 = woodPressurePlate; paletteBlock107 = redstoneOre;
		paletteBlock108 = litRedstoneOre; paletteBlock109 = unlitRedstoneTorch;
		paletteBlock110 = redstoneTorch; paletteBlock111 = button; paletteBlock112 = snowLayer;
		paletteBlock113 = ice; paletteBlock114 = snowBlock; paletteBlock115 = variantMetaTwoBlock;
		paletteBlock116 = clayBlock; paletteBlock117 = reed; paletteBlock118 = jukebox;
		paletteBlock119 = fence; paletteBlock120 = pumpkin; paletteBlock121 = netherrack;
		paletteBlock122 = slowSand;
		block1 = stone; block2 = grass; block3 = dirt; block4 = cobblestone; block5 = planks;
		block6 = sapling; block7 = bedrock; block8 = flowingWater; block9 = water;
		block10 = flowingLava; block11 = lava; block12 = sand; block13 = gravel; block14 = goldOre;
		block15 = ironOre; block16 = coalOre; block17 = log; block18 = leaves;
		block19 = blocksList[19]; block20 = glass; block21 = dispenser; block22 = sandstone;
		block23 = noteBlock; block24 = bed; block25 = detectorRail; block26 = web; block27 = tallGrass;
		block28 = groundCoverBlock;
		for (int id = 0; id < blocksList.length; id++) {
			if (blocksList[id] != null) {
				blocksList[id].initializeBlock();
			}
		}
	}
}
