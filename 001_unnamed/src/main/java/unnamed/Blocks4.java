/*
 * Builds a fixed table of block types indexed by a numeric id from 0 to 255, and supplies the
 * default behaviour those types share. Static fields are set up in the order they appear. The
 * Block3 instances and the per-id arrays therefore exist before the static block runs its
 * constructors. Each constructor registers itself in blocksById and seeds the per-id flag and
 * light arrays. The chained setters then adjust hardness, resistance and light. After every block
 * is registered, a final loop creates an item slot for each occupied id. Instance methods give
 * default bounds, ray tracing, collision, drop, and mining-speed logic that subclasses can
 * override.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class Blocks4 {
	/**
	 * Nine shared Block3 instances, each built from a name and two floats. One of them is passed
	 * to setStepSound or assigned to defaultTint for every block below. hardStoneBlock differs
	 * from plainStoneBlock only in its second float, 1.5 instead of 1.0. stoneVariantBlock and
	 * sandBlock are subclasses.
	 */
	private static Block3 sharedTint = new Block3("stone", 1.0F, 1.0F);
	private static Block3 woodBlock = new Block3("wood", 1.0F, 1.0F);
	private static Block3 gravelBlock = new Block3("gravel", 1.0F, 1.0F);
	private static Block3 grassBlock = new Block3("grass", 1.0F, 1.0F);
	private static Block3 plainStoneBlock = new Block3("stone", 1.0F, 1.0F);
	private static Block3 hardStoneBlock = new Block3("stone", 1.0F, 1.5F);
	private static Block3 stoneVariantBlock = new GlassBlock("stone", 1.0F, 1.0F);
	private static Block3 clothBlock = new Block3("cloth", 1.0F, 1.0F);
	private static Block3 sandBlock = new GravelStepSound("sand", 1.0F, 1.0F);
	/**
	 * Registry indexed by block id; the constructor fills each slot and refuses to overwrite an
	 * occupied one, so an empty slot means no block has that id.
	 */
	public static final Blocks4[] blocksById = new Blocks4[256];
	public static final boolean[] opaqueFlags = new boolean[256];
	/**
	 * Seeded by the constructor from isOpaqueCube() when each block is created.
	 */
	public static final boolean[] closedFlags = new boolean[256];
	public static final boolean[] blockedFlags = new boolean[256];
	/**
	 * Per-id light opacity: the constructor sets 255 for opaque cubes and 0 otherwise, and
	 * setLightOpacity can replace it later in the chain.
	 */
	public static final int[] lightOpacity = new int[256];
	/**
	 * Per-id light level on a 0 to 15 scale, written only by setLightValue; ids never given a
	 * light value stay 0.
	 */
	public static final int[] lightValue = new int[256];
	private static boolean[] tickRandomly = new boolean[256];
	public static final Blocks4 instance;
	public static final BlockHandler defaultHandler;
	public static final Blocks4 noneBlock;
	public static final Blocks4 leavesBlock;
	public static final Blocks4 flowerBlock;
	public static final Blocks4 mushroomBlock;
	public static final Blocks4 cactusBlock;

	static {
		Blocks4 block;

		// Setter order decides the final resistance: setHardness(1.5) first raises resistance from
		// 0 to 7.5, then setResistance(10) replaces it with 30, so getExplosionResistance later
		// returns 6.
		block = new RandomChoice(1, 1).setHardness(1.5F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		instance = block;

		block = new BlockHandler(2).setHardness(0.6F);
		block.defaultTint = grassBlock;
		defaultHandler = (BlockHandler) block;

		block = new ClayBlock(3, 2).setHardness(0.5F);
		block.defaultTint = gravelBlock;
		noneBlock = block;

		block = new Blocks4(4, 16, Material2.SECOND).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		leavesBlock = block;

		block = new Blocks4(5, 4, Material2.FLAGGED).setHardness(2.0F).setResistance(5.0F);
		block.defaultTint = woodBlock;
		flowerBlock = block;

		block = new SpikeBlock(6, 15).setHardness(0.0F);
		block.defaultTint = grassBlock;
		mushroomBlock = block;

		// A negative hardness makes getPlayerRelativeBlockHardness return 0 for this id.
		// setHardness leaves resistance at 0 because 0 is not below -5, and setResistance then
		// stores 18,000,000.
		block = new Blocks4(7, 17, Material2.SECOND).setHardness(-1.0F).setResistance(6000000.0F);
		block.defaultTint = plainStoneBlock;
		cactusBlock = block;

		// Ids 8 to 11 get explicit opacities after construction. That replaces the 0 or 255 the
		// constructor derived from isOpaqueCube(). setLightValue(1.0F) on ids 10 and 11 stores 15.
		block8 = new ThinBlock(8, Material2.PLACEHOLDER_A).setHardness(100.0F).setLightOpacity(3);
		block9 = new StillLiquidBlock(9, Material2.PLACEHOLDER_A).setHardness(100.0F).setLightOpacity(3);
		block10 = new ThinBlock(10, Material2.PLACEHOLDER_B).setHardness(0.0F).setLightValue(1.0F).setLightOpacity(255);
		block11 = new StillLiquidBlock(11, Material2.PLACEHOLDER_B).setHardness(100.0F).setLightValue(1.0F).setLightOpacity(255);

		block = new FallingBlock(12, 18).setHardness(0.5F);
		block.defaultTint = sandBlock;
		block12 = block;

		block = new FallingBlock(13, 19).setHardness(0.6F);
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

		// Overrides the constructor's opacity for id 18 with 1. The chain returns Blocks4, so the
		// cast below is needed to store it in the GateBlock-typed field.
		block = new GateBlock(18, 52).setHardness(0.2F).setLightOpacity(1);
		block.defaultTint = grassBlock;
		block18 = (GateBlock) block;

		block = new ChestBlock(19).setHardness(0.6F);
		block.defaultTint = grassBlock;
		block19 = block;

		block = new RandomZeroPiece(20, 49, Material2.PLAIN_D, false).setHardness(0.3F);
		block.defaultTint = stoneVariantBlock;
		block20 = block;

		block = new Blocks4(35, 64, Material2.SORTED).setHardness(0.8F);
		block.defaultTint = clothBlock;
		block35 = block;

		block = new PlantBlock(37, 13).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block37 = (PlantBlock) block;

		block = new PlantBlock(38, 12).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block38 = (PlantBlock) block;

		// setLightValue returns Blocks4, so its result is cast back to PlantBlock. 0.125 × 15 =
		// 1.875 truncates to a light level of 1.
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

		block = new Blocks4(45, 7, Material2.SECOND).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block45 = block;

		block = new TntBlock2(46, 8).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block46 = block;

		block = new NoDropBlock(47, 35).setHardness(1.5F);
		block.defaultTint = woodBlock;
		block47 = block;

		block = new Blocks4(48, 36, Material2.SECOND).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block48 = block;

		block = new ObsidianBlock(49, 37).setHardness(10.0F).setResistance(2000.0F);
		block.defaultTint = plainStoneBlock;
		block49 = block;

		// 0.9375 × 15 = 14.0625, truncated by the int cast to 14.
		block = new TorchBlock(50, 80).setHardness(0.0F).setLightValue(0.9375F);
		block.defaultTint = woodBlock;
		block50 = block;

		block = new FireBlock3(51, 31).setHardness(0.0F).setLightValue(1.0F);
		block.defaultTint = woodBlock;
		block51 = (FireBlock3) block;

		block = new SpawnerBlock(52, 65).setHardness(5.0F);
		block.defaultTint = hardStoneBlock;
		block52 = block;

		// Built from flowerBlock, which must already be assigned above. Java rejects reading a
		// blank static final before its assignment in the static block.
		block53 = new SlabHalfWrapper(53, flowerBlock);

		block = new ContainerBlock(54).setHardness(2.5F);
		block.defaultTint = woodBlock;
		block54 = block;

		block = new RedstoneWireBlock(55, 84).setHardness(0.0F);
		block.defaultTint = sharedTint;
		block55 = block;

		block = new MushroomFeature(56, 50).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block56 = block;

		block = new LimitedSpan(57, 40).setHardness(5.0F).setResistance(10.0F);
		block.defaultTint = hardStoneBlock;
		block57 = block;

		block = new SimpleBlock(58).setHardness(2.5F);
		block.defaultTint = woodBlock;
		block58 = block;

		block = new GrowingCrop(59, 88).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block59 = block;

		block = new FarmlandBlock(60).setHardness(0.6F);
		block.defaultTint = gravelBlock;
		block60 = block;

		block = new FurnaceBlock2(61, false).setHardness(3.5F);
		block.defaultTint = plainStoneBlock;
		block61 = block;

		block = new FurnaceBlock2(62, true).setHardness(3.5F);
		block.defaultTint = plainStoneBlock;
		// 0.875 × 15 = 13.125, so id 62 gets light level 13 while id 61, built with false, keeps
		// 0.
		block62 = block.setLightValue(0.875F);

		block = new SignBlock(63, SignEntity.class, true).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block63 = block;

		block = new BlockDoor(64, Material2.FLAGGED).setHardness(3.0F);
		block.defaultTint = woodBlock;
		block64 = block;

		block = new LadderBlock(65, 83).setHardness(0.4F);
		block.defaultTint = woodBlock;
		block65 = block;

		block = new SnowBlock(66, 128).setHardness(0.7F);
		block.defaultTint = hardStoneBlock;
		block66 = block;

		// Wraps leavesBlock, which was registered earlier. Id 67 has no setters chained, so its
		// hardness and resistance keep their field defaults of 0.
		placeholderBlock = new SlabHalfWrapper(67, leavesBlock);

		block = new SignBlock(68, SignEntity.class, false).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block68 = block;

		block = new ButtonBlock(69, 96).setHardness(0.5F);
		block.defaultTint = woodBlock;
		block69 = block;

		// Takes instance.damageDropped, read after instance was assigned at the top of this block.
		block = new PressurePlateBlock4(70, instance.damageDropped, TargetType2.mobs).setHardness(0.5F);
		block.defaultTint = plainStoneBlock;
		block70 = block;

		block = new BlockDoor(71, Material2.PLAIN_H).setHardness(5.0F);
		block.defaultTint = hardStoneBlock;
		block71 = block;

		// flowerBlock was built as Blocks4(5, 4, …), so this plate receives 4 from its
		// damageDropped.
		block = new PressurePlateBlock4(72, flowerBlock.damageDropped, TargetType2.everything).setHardness(0.5F);
		block.defaultTint = woodBlock;
		block72 = block;

		block = new RedstoneWireBlock2(73, 51, false).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block73 = block;

		// Here setLightValue runs first, giving 0.625 × 15 = 9.375 → 9. setHardness(3) then sets
		// resistance to 15, and setResistance(5) also yields 15.
		block = new RedstoneWireBlock2(74, 51, true).setLightValue(0.625F).setHardness(3.0F).setResistance(5.0F);
		block.defaultTint = plainStoneBlock;
		block74 = block;

		block = new RedstoneWire4(75, 115, false).setHardness(0.0F);
		block.defaultTint = woodBlock;
		block75 = block;

		block = new RedstoneWire4(76, 99, true).setHardness(0.0F).setLightValue(0.5F);
		block.defaultTint = woodBlock;
		block76 = block;

		block = new StoneButtonBlock(77, instance.damageDropped).setHardness(0.5F);
		block.defaultTint = plainStoneBlock;
		block77 = block;

		block = new PressurePlateBlock3(78, 66).setHardness(0.1F);
		block.defaultTint = clothBlock;
		block78 = block;

		block = new SaplingBlock(79, 67).setHardness(0.5F).setLightOpacity(3);
		block.defaultTint = stoneVariantBlock;
		block79 = block;

		block = new GrowingBlock2(80, 66).setHardness(0.2F);
		block.defaultTint = clothBlock;
		block80 = block;

		block = new ShadowBlock(81, 70).setHardness(0.4F);
		block.defaultTint = clothBlock;
		block81 = block;

		block = new SoftClayBlock(82, 72).setHardness(0.6F);
		block.defaultTint = gravelBlock;
		block82 = block;

		block = new ShortBlock(83, 73).setHardness(0.0F);
		block.defaultTint = grassBlock;
		block83 = block;

		block = new FoliageBlock(84, 74).setHardness(2.0F).setResistance(10.0F);
		block.defaultTint = plainStoneBlock;
		block84 = block;

		block = new FencePostBlock(85, 4).setHardness(2.0F).setResistance(5.0F);
		block.defaultTint = woodBlock;
		block85 = block;

		block = new WallMountedBlock(86, 102, false).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block86 = block;

		block = new NetherrackBlock(87, 103).setHardness(0.4F);
		block.defaultTint = plainStoneBlock;
		block87 = block;

		block = new InsetBlock(88, 104).setHardness(0.5F);
		block.defaultTint = sandBlock;
		block88 = block;

		block = new ConstantHeightFeature(89, 105, Material2.PLAIN_D).setHardness(0.3F);
		block.defaultTint = stoneVariantBlock;
		block89 = block.setLightValue(1.0F);

		// Hardness -1 makes this id unbreakable by getPlayerRelativeBlockHardness. 0.75 × 15 =
		// 11.25 gives light level 11.
		block = new PortalBlock(90, 14).setHardness(-1.0F);
		block.defaultTint = stoneVariantBlock;
		block90 = (PortalBlock) block.setLightValue(0.75F);

		block = new WallMountedBlock(91, 102, true).setHardness(1.0F);
		block.defaultTint = woodBlock;
		block91 = block.setLightValue(1.0F);

		// every registered block gets a matching item
		for (int i = 0; i < 256; i++) {
			// Only occupied ids get an entry. Each SlotTile receives the id minus 256, e.g. id 1
			// gives -255 and id 91 gives -165.
			if (blocksById[i] != null) {
				Block.blockRegistry[i] = new SlotTile(i - 256);
			}
		}
	}

   /**
    * Assigned inside the static block above. These declarations have no initializer, so their
    * later textual position does not reset the values stored there.
    */
   public static final Blocks4 placeholderBlock;
   public static final Blocks4 defaultBlock;
   public static final Blocks4 block8;
   public static final Blocks4 block9;
   public static final Blocks4 block10;
   public static final Blocks4 block11;
   public static final Blocks4 block12;
   public static final Blocks4 block13;
   public static final Blocks4 block14;
   public static final Blocks4 block16;
   public static final Blocks4 block17;
   public static final GateBlock block18;
   public static final Blocks4 block19;
   public static final Blocks4 block20;
   public static final Blocks4 block35;
   public static final PlantBlock block37;
   public static final PlantBlock block38;
   public static final PlantBlock block39;
   public static final PlantBlock block40;
   public static final Blocks4 block41;
   public static final Blocks4 block42;
   public static final Blocks4 block43;
   public static final Blocks4 block44;
   public static final Blocks4 block45;
   public static final Blocks4 block46;
   public static final Blocks4 block47;
   public static final Blocks4 block48;
   public static final Blocks4 block49;
   public static final Blocks4 block50;
   public static final FireBlock3 block51;
   public static final Blocks4 block52;
   public static final Blocks4 block53;
   public static final Blocks4 block54;
   public static final Blocks4 block55;
   public static final Blocks4 block56;
   public static final Blocks4 block57;
   public static final Blocks4 block58;
   public static final Blocks4 block59;
   public static final Blocks4 block60;
   public static final Blocks4 block61;
   public static final Blocks4 block62;
   public static final Blocks4 block63;
   public static final Blocks4 block64;
   public static final Blocks4 block65;
   public static final Blocks4 block66;
   public static final Blocks4 block68;
   public static final Blocks4 block69;
   public static final Blocks4 block70;
   public static final Blocks4 block71;
   public static final Blocks4 block72;
   public static final Blocks4 block73;
   public static final Blocks4 block74;
   public static final Blocks4 block75;
   public static final Blocks4 block76;
   public static final Blocks4 block77;
   public static final Blocks4 block78;
   public static final Blocks4 block79;
   public static final Blocks4 block80;
   public static final Blocks4 block81;
   public static final Blocks4 block82;
   public static final Blocks4 block83;
   public static final Blocks4 block84;
   public static final Blocks4 block85;
   public static final Blocks4 block86;
   public static final Blocks4 block87;
   public static final Blocks4 block88;
   public static final Blocks4 block89;
   public static final PortalBlock block90;
   public static final Blocks4 block91;
   /**
    * Value returned by getDamageDropped and, through it, by getDropMeta and getWeakPower. The
    * three-argument constructor sets it after registration, and otherwise it stays 0.
    */
   public int damageDropped;
   public final int blockId;
   /**
    * Read by getPlayerRelativeBlockHardness: a negative value means no digging progress, and
    * larger values mean slower progress.
    */
   protected float hardness;
   /**
    * Stored at three times the value given to setResistance. setHardness can raise it to five
    * times the hardness. getExplosionResistance divides it by 5.
    */
   protected float resistance;
   /**
    * Bounds are in block-local units, with 0 to 1 being the full cell. They are offset by the
    * block coordinates to build boxes and are compared against local ray points in
    * collisionRayTrace.
    */
   public double minX;
   public double minY;
   public double minZ;
   public double maxX;
   public double maxY;
   public double maxZ;
   /**
    * Same field that setStepSound writes. It starts as sharedTint, and the static block replaces
    * it for every block it configures.
    */
   public Block3 defaultTint = sharedTint;
   public float alpha = 1f;
   public float threshold = 0.6f;
   public final Material2 material;

   /**
    * Registers the block before any other setup, so a duplicate id throws and leaves the existing
    * entry in place. An id outside 0 to 255 fails on the array access. isOpaqueCube() is a virtual
    * call made from this constructor, so subclass overrides run before subclass fields are
    * initialized.
    */
   protected Blocks4(int id, Material2 material) {
      if(blocksById[id] != null) {
         throw new IllegalArgumentException(new StringBuilder("Slot ").append(id).append(" is already occupied by ").append(blocksById[id]).append(" when adding ").append(this).toString());
      } else {
         this.material = material;
         blocksById[id] = this;
         this.blockId = id;
         // Every block starts as a full 1×1×1 cell; subclasses narrow it afterwards or in
         // setBlockBoundsBasedOnState.
         this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
         closedFlags[id] = this.isOpaqueCube();
         lightOpacity[id] = this.isOpaqueCube()?255:0;
         tickRandomly[id] = false;
         blockedFlags[id] = false;
      }
   }

   /**
    * Delegates registration to the two-argument constructor, then records the damage value, which
    * the static block reads back for ids 70, 72 and 77.
    */
   protected Blocks4(int id, int damage, Material2 material) {
      this(id, material);
      this.damageDropped = damage;
   }

   protected final Blocks4 setStepSound(Block3 sound) {
      this.defaultTint = sound;
      return this;
   }

   protected final Blocks4 setLightOpacity(int opacity) {
      lightOpacity[this.blockId] = opacity;
      return this;
   }

   /**
    * Scales a fraction to the 0 to 15 light scale and truncates, e.g. 0.5 → 7.5 → 7 and 1.0 → 15.
    */
   protected final Blocks4 setLightValue(float value) {
      lightValue[this.blockId] = (int)(15.0F * value);
      return this;
   }

   /**
    * Overwrites any resistance that setHardness raised earlier. Calling setHardness afterwards can
    * still raise it again to five times the hardness.
    */
   protected final Blocks4 setResistance(float value) {
      this.resistance = value * 3.0F;
      return this;
   }

   private static boolean alwaysFalse() {
      return false;
   }

   public boolean isFullCube() {
      return true;
   }

   public int getRenderType() {
      return 0;
   }

   // Resistance is raised to at least five times the hardness.
   protected final Blocks4 setHardness(float value) {
      // Hardness 3 with no resistance set gives 15, which getExplosionResistance reports as 3. A
      // negative hardness never raises resistance because the comparison fails.
      this.hardness = value;
      if(this.resistance < value * 5.0F) {
         this.resistance = value * 5.0F;
      }

      return this;
   }

   /**
    * Stores the given flag unchanged in opaqueFlags at this block's id.
    */
   protected final void setTranslucent(boolean translucent) {
      opaqueFlags[this.blockId] = translucent;
   }

   public final void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
      this.minX = (double)minX;
      this.minY = (double)minY;
      this.minZ = (double)minZ;
      this.maxX = (double)maxX;
      this.maxY = (double)maxY;
      this.maxZ = (double)maxZ;
   }

   /**
    * Forwards to level.getHumidity at the same coordinates, with no per-block adjustment.
    */
   public float getBlockBrightness(WorldAccess level, int x, int y, int z) {
      return level.getHumidity(x, y, z);
   }

   /**
    * Faces 0 to 5 are bottom, top, minZ, maxZ, minX and maxX, the same numbering collisionRayTrace
    * returns. A face inset from the cell edge is always drawn. Otherwise the result is the
    * negation of level.isReplaceable at the given coordinates.
    */
   public boolean shouldSideBeRendered(WorldAccess level, int x, int y, int z, int side) {
      if(side == 0 && this.minY > 0.0D) {
         return true;
      } else if(side == 1 && this.maxY < 1.0D) {
         return true;
      } else if(side == 2 && this.minZ > 0.0D) {
         return true;
      } else if(side == 3 && this.maxZ < 1.0D) {
         return true;
      } else if(side == 4 && this.minX > 0.0D) {
         return true;
      } else if(side == 5 && this.maxX < 1.0D) {
         return true;
      } else {
         return level.isReplaceable(x, y, z)?false:true;
      }
   }

   /**
    * Reads the height value at the position and passes it as the meta argument. Through
    * getDropMeta and getDamageDropped the base result is just damageDropped.
    */
   public int getWeakPower(WorldAccess level, int x, int y, int z, int side) {
      return this.getDropMeta(side, level.getHeightValue(x, y, z));
   }

   /**
    * The base version ignores meta and forwards side, so only an override of either method changes
    * the result.
    */
   public int getDropMeta(int side, int meta) {
      return this.getDamageDropped(side);
   }

   public int getDamageDropped(int meta) {
      return this.damageDropped;
   }

   public BoundingBox getSelectedBoundingBox(World3 world, int x, int y, int z) {
      // Translates the local bounds by the block coordinates, e.g. x = 10 with minX 0 and maxX 1
      // gives 10 to 11.
      return BoundingBox.fromBounds((double)x + this.minX, (double)y + this.minY, (double)z + this.minZ, (double)x + this.maxX, (double)y + this.maxY, (double)z + this.maxZ);
   }

   public void addCollisionBoxesToList(World3 world, int x, int y, int z, BoundingBox mask, ArrayList list) {
      BoundingBox box;
      // A null box from an override adds nothing, and the && keeps intersectsWith from being
      // called with null. Only boxes touching mask are added.
      if((box = this.getCollisionBoundingBox(world, x, y, z)) != null && mask.intersectsWith(box)) {
         list.add(box);
      }

   }

   /**
    * Identical to getSelectedBoundingBox in the base class; subclasses can return null here to
    * have no collision while still being selectable.
    */
   public BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
      return BoundingBox.fromBounds((double)x + this.minX, (double)y + this.minY, (double)z + this.minZ, (double)x + this.maxX, (double)y + this.maxY, (double)z + this.maxZ);
   }

   public boolean isOpaqueCube() {
      return true;
   }

   /**
    * The base class ignores both arguments and returns isCollidable().
    */
   public boolean canConnectRedstone(int side, boolean flag) {
      return this.isCollidable();
   }

   /**
    * Whether a ray (the crosshair) can hit the block at all; canConnectRedstone asks it per
    * metadata. Not the power flag canProvidePower.
    */
   public boolean isCollidable() {
      return true;
   }

   public void updateTick(World3 world, int x, int y, int z, Random random) {
   }

   public void randomDisplayTick(World3 world, int x, int y, int z, Random random) {
   }

   public void onNeighborChange(World3 world, int x, int y, int z, int neighborId) {
   }

   public void onBlockEvent(World3 world, int x, int y, int z, int data) {
   }

   public int getTickRate() {
      return 10;
   }

   public void onBlockPlaced(World3 world, int x, int y, int z) {
   }

   public void onBlockDestroyed(World3 world, int x, int y, int z) {
   }

   public int quantityDropped(Random random) {
      return 1;
   }

   public int idDropped(int meta, Random random) {
      return this.blockId;
   }

   /**
    * Not harvestable with hardness 1.5: 1 / 1.5 / 100 ≈ 0.0067. Harvestable with speed 1: 1 / 1.5
    * / 30 ≈ 0.022, and both fives together divide that by 25. Hardness 0 gives positive infinity
    * under float division.
    */
   public final float getPlayerRelativeBlockHardness(MoveTableBuilder player) {
      if(this.hardness < 0.0F) {
         return 0.0F;
      } else if(!player.inventory.canHarvestBlock(this)) {
         return 1.0F / this.hardness / 100.0F;
      } else {
         Blocks4 block = this;
         MoveTableBuilder target = player;
         float speed = player.inventory.getStrVsBlock(block);
         // Digging is five times slower in water and in the air.
         if(target.isInMaterial(Material2.PLACEHOLDER_A)) {
            speed /= 5.0F;
         }

         if(!target.onGround) {
            speed /= 5.0F;
         }

         return speed / this.hardness / 30.0F;
      }
   }

   public void dropBlockAsItem(World3 world, int x, int y, int z, int meta) {
      // Uses chance 1.0. nextFloat() is below 1.0, so the chance check in
      // dropBlockAsItemWithChance never skips a drop.
      this.dropBlockAsItemWithChance(world, x, y, z, meta, 1.0F);
   }


    public void dropBlockAsItemWithChance(World3 world, int x,
            int y, int z, int meta, float f) {
        // Remote worlds spawn no drops; only the non-remote side creates the item entities.
        if (world.isRemote) {
            return;
        }
        // Each of the quantityDropped attempts rolls against the chance f on its own, so with f =
        // 0.5 and 3 attempts anywhere from 0 to 3 items appear.
        int i1 = quantityDropped(world.random);
        for (int j1 = 0; j1 < i1; j1++) {
            if (world.random.nextFloat() > f) {
                continue;
            }
            int k1 = idDropped(meta, world.random);
            // An id of 0 or below means no drop for this attempt, which lets idDropped overrides
            // suppress drops.
            if (k1 <= 0) {
                continue;
            }
            float f1 = 0.7F;
            // rand × 0.7 + 0.15 keeps each offset within 0.15 to 0.85, so items spawn inside the
            // cell away from its edges.
            double d = (double) (world.random.nextFloat() * f1) + (double) (1.0F - f1)
                    * 0.5D;
            double d1 = (double) (world.random.nextFloat() * f1) + (double) (1.0F - f1)
                    * 0.5D;
            double d2 = (double) (world.random.nextFloat() * f1) + (double) (1.0F - f1)
                    * 0.5D;
            WanderingItemCarrier itemcarrier = new WanderingItemCarrier(world, (double) x + d, (double) y + d1,
                    (double) z + d2, new Tile(k1));
            // The spawned carrier gets a cooldown of 10 before it is added to the world.
            itemcarrier.cooldown = 10;
            world.addTile(itemcarrier);
        }
    }

    public float getExplosionResistance(Entity8 entity) {
        // Resistance 30, from setResistance(10), gives 6 here.
        return resistance / 5F;
    }

    public HitResult collisionRayTrace(World3 world, int x, int y, int z, Vec3 vec3d,
            Vec3 vec3d1) {
        // Bounds are refreshed from the world state first, so the planes tested below match the
        // block's current shape.
        setBlockBoundsBasedOnState(((WorldAccess) (world)), x, y, z);
        // Moves both ray ends into block-local space so they can be compared directly with the 0
        // to 1 bounds.
        vec3d = vec3d.add(-x, -y, -z);
        vec3d1 = vec3d1.add(-x, -y, -z);
        // Intersects the ray with all six bounding planes. The filters below discard a point that
        // is null or falls outside the face rectangle on its plane.
        Vec3 vec3d2 = vec3d.intersectX(vec3d1, minX);
        Vec3 vec3d3 = vec3d.intersectX(vec3d1, maxX);
        Vec3 vec3d4 = vec3d.intersectY(vec3d1, minY);
        Vec3 vec3d5 = vec3d.intersectY(vec3d1, maxY);
        Vec3 vec3d6 = vec3d.intersectZ(vec3d1, minZ);
        Vec3 vec3d7 = vec3d.intersectZ(vec3d1, maxZ);
        if (!isVecInsideYZBounds(vec3d2)) {
            vec3d2 = null;
        }
        if (!isVecInsideYZBounds(vec3d3)) {
            vec3d3 = null;
        }
        if (!isVecInsideXZBounds(vec3d4)) {
            vec3d4 = null;
        }
        if (!isVecInsideXZBounds(vec3d5)) {
            vec3d5 = null;
        }
        if (!isVecInsideXYBounds(vec3d6)) {
            vec3d6 = null;
        }
        if (!isVecInsideXYBounds(vec3d7)) {
            vec3d7 = null;
        }
        Vec3 vec3d8 = null;
        // Keeps the candidate nearest the ray start by squared distance. On a tie the strict <
        // keeps the earlier face in the order minX, maxX, minY, maxY, minZ, maxZ.
        if (vec3d2 != null) {
            vec3d8 = vec3d2;
        }
        if (vec3d3 != null && (vec3d8 == null || vec3d.distanceSquared(vec3d3) < vec3d.distanceSquared(vec3d8))) {
            vec3d8 = vec3d3;
        }
        if (vec3d4 != null && (vec3d8 == null || vec3d.distanceSquared(vec3d4) < vec3d.distanceSquared(vec3d8))) {
            vec3d8 = vec3d4;
        }
        if (vec3d5 != null && (vec3d8 == null || vec3d.distanceSquared(vec3d5) < vec3d.distanceSquared(vec3d8))) {
            vec3d8 = vec3d5;
        }
        if (vec3d6 != null && (vec3d8 == null || vec3d.distanceSquared(vec3d6) < vec3d.distanceSquared(vec3d8))) {
            vec3d8 = vec3d6;
        }
        if (vec3d7 != null && (vec3d8 == null || vec3d.distanceSquared(vec3d7) < vec3d.distanceSquared(vec3d8))) {
            vec3d8 = vec3d7;
        }
        if (vec3d8 == null) {
            return null;
        }
        // Maps the chosen plane to the face number used by shouldSideBeRendered: minX → 4, maxX →
        // 5, minY → 0, maxY → 1, minZ → 2, maxZ → 3. The comparison is by reference, so it matches
        // the exact candidate object kept above.
        int l = -1;
        if (vec3d8 == vec3d2) {
            l = 4;
        }
        if (vec3d8 == vec3d3) {
            l = 5;
        }
        if (vec3d8 == vec3d4) {
            l = 0;
        }
        if (vec3d8 == vec3d5) {
            l = 1;
        }
        if (vec3d8 == vec3d6) {
            l = 2;
        }
        if (vec3d8 == vec3d7) {
            l = 3;
        }
        // The hit point is shifted back to world coordinates before being returned.
        return new HitResult(x, y, z, l, vec3d8.add(x, y, z));
    }

    /**
     * Inclusive on both edges, so a point exactly on a face border counts as a hit. The two other
     * checks follow the same rule for their axes.
     */
    private boolean isVecInsideYZBounds(Vec3 vec3d) {
        if (vec3d == null) {
            return false;
        }
        if (vec3d.y >= minY && vec3d.y <= maxY
                && vec3d.z >= minZ && vec3d.z <= maxZ) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isVecInsideXZBounds(Vec3 vec3d) {
        if (vec3d == null) {
            return false;
        }
        if (vec3d.x >= minX && vec3d.x <= maxX
                && vec3d.z >= minZ && vec3d.z <= maxZ) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isVecInsideXYBounds(Vec3 vec3d) {
        if (vec3d == null) {
            return false;
        }
        if (vec3d.x >= minX && vec3d.x <= maxX
                && vec3d.y >= minY && vec3d.y <= maxY) {
            return true;
        } else {
            return false;
        }
    }

    public void onBlockDestroyedByExplosion(World3 world, int x, int y, int z) {
    }

    public int getRenderBlockPass() {
        return 0;
    }

    public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
        int i1;
        // Placement is allowed on air (id 0) or on a block whose material reports itself
        // replaceable, and refused everywhere else.
        if ((i1 = world.getBlockId(x, y, z)) == 0 || blocksById[i1].material.isReplaceable()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder entityplayer) {
        return false;
    }

    public void onEntityWalking(World3 world, int x, int y, int z, Entity8 entity1) {
    }

    public void onBlockPlaced(World3 world, int x, int y, int z, int i1) {
    }

    public void onBlockClicked(World3 world, int x, int y, int z, MoveTableBuilder entityplayer) {
    }

    public void velocityToAddToEntity(World3 world, int x, int y, int z, Entity8 entity1, Vec3 vec3d) {
    }

    public void setBlockBoundsBasedOnState(WorldAccess iblockaccess, int x, int y, int z) {
    }

    /**
     * 0xffffff leaves all three colour channels at full, i.e. no tint.
     */
    public int colorMultiplier(WorldAccess iblockaccess, int x, int z) {
        return 0xffffff;
    }

    public boolean isPoweringTo(WorldAccess iblockaccess, int x, int y, int z, int l) {
        return false;
    }

    public boolean canProvidePower() {
        return false;
    }

    public void onEntityCollidedWithBlock(World3 world, int x, int y, int z, Entity8 entity) {
    }

    public boolean isIndirectlyPoweringTo(World3 world, int x, int y, int z, int l) {
        return false;
    }

    public void setBlockBoundsForItemRender() {
    }

    public void harvestBlock(World3 world, int x, int y, int z, int l) {
        // Harvesting in the base class is a plain drop at full chance, with the given value passed
        // on as meta.
        dropBlockAsItem(world, x, y, z, l);
    }

    public boolean canBlockStay(World3 world, int x, int y, int z) {
        return true;
    }

    public void onBlockPlacedBy(World3 world, int x, int y, int z, Creature3 c) {
    }
    private static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
