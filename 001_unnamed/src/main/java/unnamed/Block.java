/*
 * Builds one global table of Block objects, indexed by id, during class initialization. Each
 * constructor stores its instance in blockRegistry at slot id + 256 and prints a conflict message
 * if that slot is already taken. The static initializer creates every instance, chains setMetadata
 * (and enableTicking for one of them), and keeps most results in named static fields. The base
 * class supplies neutral hook defaults that subclasses can override. The final registrations read
 * fields of Blocks4 and Material2, so those classes are drawn into Block's initialization.
 */
package unnamed;

import java.util.Random;

public class Block {
	protected static Random random = new Random();
	/**
	 * Indexed by blockId, which is the constructor id plus 256. Any id below -256 or above 31743
	 * makes the constructor throw ArrayIndexOutOfBoundsException. For example, new
	 * CropOverlayBlock(2000, ...) lands in slot 2256.
	 */
	public static Block[] blockRegistry = new Block[32000];
	public static Block block0;
	public static Block block1;
	public static Block block2;
	public static Block block3;
	public static Block block4;
	public static Block block5;
	public static Block block7;
	public static Block block9;
	public static Block block11;
	public static Block block13;
	public static Block block15;
	public static Block block16;
	public static Block block17;
	public static Block block18;
	public static Block block19;
	public static Block block20;
	public static Block block21;
	public static Block block22;
	public static Block block23;
	public static Block block24;
	public static Block block25;
	public static Block block26;
	public static Block block27;
	public static Block block28;
	public static Block block31;
	public static Block block33;
	public static Block block34;
	public static Block block35;
	public static Block block36;
	public static Block block37;
	public static Block block38;
	public static Block block40;
	public static Block block42;
	public static Block block44;
	public static Block block45;
	public static Block block46;
	public static Block block47;
	public static Block block48;
	public static Block block49;
	public static Block block114;
	public static Block block51;
	public static Block block52;
	public static Block block53;
	public static Block block54;
	public static Block block55;
	public static Block block56;
	public static Block block57;
	public static Block block58;
	public static Block block59;
	public static Block block60;
	public static Block block61;
	public static Block block62;
	public static Block block63;
	public static Block block64;
	public static Block block65;
	public static Block block66;
	public static Block block67;
	public static Block block68;
	public static Block block69;
	public static Block block70;
	public static Block block71;
	public static Block block72;
	public static Block block74;
	public static Block block75;
	public static Block block76;
	public static Block block77;
	public static Block block78;
	public static Block block79;
	public static Block block80;
	public static Block block115;
	public static Block block116;
	public static Block block117;
	public static Block block81;
	public static Block block82;
	public static Block block118;
	public static Block block83;
	public static Block block84;
	public static Block block85;
	public static Block block87;
	public static Block block88;
	public static Block block90;
	public static Block block92;
	public static Block block119;
	public static Block block94;
	public static Block block96;
	public static Block block98;
	public static Block block99;
	public static Block block100;
	public static Block block102;
	public static Block block104;
	public static Block block105;
	public static Block block107;
	public static Block block109;
	public static Block block110;
	public static Block block111;
	public static Block block112;
	private static Block pendingBlock;
	/**
	 * Always the constructor argument plus 256, so Block(6) has blockId 262. Code that looks up
	 * blockRegistry must use this value, not the raw id.
	 */
	public final int blockId;
	/**
	 * Both values can only be read through the final getters below. Subclasses can still assign
	 * them because the fields are protected.
	 */
	protected int hardness = 64;
	protected int resistance = 32;
	/**
	 * Stays 0 until setMetadata is called. Every instance in the static initializer is given a
	 * value right after construction.
	 */
	private int metadata;
	/**
	 * Only the private enableTicking sets this, so subclasses and outside code cannot turn ticking
	 * on. In the code shown, only the id 24 instance has it enabled.
	 */
	private boolean tickable = false;

	/**
	 * A duplicate id does not stop registration. The new instance replaces the old one in the
	 * slot, and the old one survives only through whatever field still refers to it.
	 */
	protected Block(int id) {
		// registry slots are offset by 256
		this.blockId = id + 256;
		if(blockRegistry[id + 256] != null) {
			// The message reports the raw id, not the offset slot, so "CONFLICT @ 6" refers to
			// slot 262.
			System.out.println(new StringBuilder().append("CONFLICT @ ").append(id).toString());
		}

		blockRegistry[id + 256] = this;
	}

	/**
	 * Returns this so a call can be chained onto a constructor in the static initializer. Being
	 * final, subclasses cannot change how metadata is stored.
	 */
	public final Block setMetadata(int meta) {
		this.metadata = meta;
		return this;
	}

	public final int getMetadata() {
		return this.metadata;
	}

	/**
	 * The base versions of the hooks that follow ignore their arguments and return fixed neutral
	 * values (false, 1.0F, the same stack, 1, or nothing). Each behaviour therefore comes only
	 * from a subclass that overrides it.
	 */
	public boolean onBlockActivated(Tile stack, MoveTableBuilder player, World3 world, int x, int y, int z, int side) {
		return false;
	}

    public float getPlayerRelativeHardness(Blocks4 block) {
        return 1.0F;
    }

    /**
     * Hands back the very stack it received, so by default the caller's stack reaches the result
     * unchanged.
     */
    public Tile onBlockDroppedStack(Tile stack, World3 world, MoveTableBuilder player) {
        return stack;
    }

	public final int getHardness() {
		return this.hardness;
	}

	public final int getResistance() {
		return this.resistance;
	}

	public boolean isOpaque() {
		return false;
	}

	public void onEntityCollided(Tile stack, Creature3 entity) {
	}

	public void onBlockAdded(Tile stack) {
	}

	/**
	 * Returns 1 for every base Block, whatever its id or metadata.
	 */
	public int getRenderType() {
		return 1;
	}

	public boolean canPlaceOn(Blocks4 block) {
		return false;
	}

	public void updateTick(Tile stack, Creature3 entity) {
	}

	/**
	 * Private and returning this, so it can only be chained inside this class, after setMetadata,
	 * which already returns a Block.
	 */
	private Block enableTicking() {
		this.tickable = true;
		return this;
	}

	public boolean isTickable() {
		return this.tickable;
	}

	public boolean isFullCube() {
		return false;
	}

	static {
		// Runs once, on first use of Block. No two constructor calls here pass the same id, so
		// this block never overwrites one of its own registry entries. The ids skipped in the
		// earlier lines (39, 68, 70, 71, 74, 82) are filled by the final group.
		block0 = ( new WireConnector( 0, 2 ) ).setMetadata(82);
		block1 = ( new PlantBlock( 1, 2 ) ).setMetadata(98);
		block2 = ( new PresetGroup( 2, 2 ) ).setMetadata(114);
		block3 = ( new FireBlock4( 3 ) ).setMetadata(5);
		block4 = ( new ConsumableItem( 4, 4 ) ).setMetadata(10);
		block5 = ( new BowItem3( 5 ) ).setMetadata(21);
		block7 = ( new Block( 6 ) ).setMetadata(37);
		block9 = ( new Block( 7 ) ).setMetadata(7);
		block11 = ( new Block( 8 ) ).setMetadata(55);
		block13 = ( new Block( 9 ) ).setMetadata(23);
		block15 = ( new Block( 10 ) ).setMetadata(39);
		block16 = ( new ShiftTableCodec( 11, 2 ) ).setMetadata(66);
		block17 = ( new ShiftTableCodec( 12, 0 ) ).setMetadata(64);
		block18 = ( new WireConnector( 13, 0 ) ).setMetadata(80);
		block19 = ( new PlantBlock( 14, 0 ) ).setMetadata(96);
		block20 = ( new PresetGroup( 15, 0 ) ).setMetadata(112);
		block21 = ( new ShiftTableCodec( 16, 1 ) ).setMetadata(65);
		block22 = ( new WireConnector( 17, 1 ) ).setMetadata(81);
		block23 = ( new PlantBlock( 18, 1 ) ).setMetadata(97);
		block24 = ( new PresetGroup( 19, 1 ) ).setMetadata(113);
		block25 = ( new ShiftTableCodec( 20, 3 ) ).setMetadata(67);
		block26 = ( new WireConnector( 21, 3 ) ).setMetadata(83);
		block27 = ( new PlantBlock( 22, 3 ) ).setMetadata(99);
		block28 = ( new PresetGroup( 23, 3 ) ).setMetadata(115);
		// Chaining order matters only for the type: setMetadata returns Block, so the private
		// enableTicking is reachable in this call chain.
		block31 = ( new Block( 24 ) ).setMetadata(53).enableTicking();
		block33 = ( new Block( 25 ) ).setMetadata(71);
		block34 = ( new CraftingContainer3( 26, 10 ) ).setMetadata(72);
		block35 = ( new ShiftTableCodec( 27, 0 ) ).setMetadata(68);
		block36 = ( new WireConnector( 28, 0 ) ).setMetadata(84);
		block37 = ( new PlantBlock( 29, 0 ) ).setMetadata(100);
		block38 = ( new PresetGroup( 30, 0 ) ).setMetadata(116);
		block40 = ( new Block( 31 ) ).setMetadata(8);
		block42 = ( new Block( 32 ) ).setMetadata(24);
		block44 = ( new Block( 33 ) ).setMetadata(40);
		block45 = ( new LiquidBlock( 34, 0 ) ).setMetadata(128);
		block46 = ( new LiquidBlock( 35, 1 ) ).setMetadata(129);
		block47 = ( new LiquidBlock( 36, 2 ) ).setMetadata(130);
		block48 = ( new LiquidBlock( 37, 3 ) ).setMetadata(131);
		block49 = ( new LiquidBlock( 38, 1 ) ).setMetadata(132);
		block51 = ( new Block( 40 ) ).setMetadata(25);
		block52 = ( new ConsumableItem( 41, 5 ) ).setMetadata(41);
		block53 = ( new ItemArmor( 42, 0, 0, 0 ) ).setMetadata(0);
		block54 = ( new ItemArmor( 43, 0, 0, 1 ) ).setMetadata(16);
		block55 = ( new ItemArmor( 44, 0, 0, 2 ) ).setMetadata(32);
		block56 = ( new ItemArmor( 45, 0, 0, 3 ) ).setMetadata(48);
		block57 = ( new ItemArmor( 46, 1, 1, 0 ) ).setMetadata(1);
		block58 = ( new ItemArmor( 47, 1, 1, 1 ) ).setMetadata(17);
		block59 = ( new ItemArmor( 48, 1, 1, 2 ) ).setMetadata(33);
		block60 = ( new ItemArmor( 49, 1, 1, 3 ) ).setMetadata(49);
		block61 = ( new ItemArmor( 50, 2, 2, 0 ) ).setMetadata(2);
		block62 = ( new ItemArmor( 51, 2, 2, 1 ) ).setMetadata(18);
		block63 = ( new ItemArmor( 52, 2, 2, 2 ) ).setMetadata(34);
		block64 = ( new ItemArmor( 53, 2, 2, 3 ) ).setMetadata(50);
		block65 = ( new ItemArmor( 54, 3, 3, 0 ) ).setMetadata(3);
		block66 = ( new ItemArmor( 55, 3, 3, 1 ) ).setMetadata(19);
		block67 = ( new ItemArmor( 56, 3, 3, 2 ) ).setMetadata(35);
		block68 = ( new ItemArmor( 57, 3, 3, 3 ) ).setMetadata(51);
		block69 = ( new ItemArmor( 58, 1, 4, 0 ) ).setMetadata(4);
		block70 = ( new ItemArmor( 59, 1, 4, 1 ) ).setMetadata(20);
		block71 = ( new ItemArmor( 60, 1, 4, 2 ) ).setMetadata(36);
		block72 = ( new ItemArmor( 61, 1, 4, 3 ) ).setMetadata(52);
		block74 = ( new Block( 62 ) ).setMetadata(6);
		block75 = ( new ConsumableItem( 63, 3 ) ).setMetadata(87);
		block76 = ( new ConsumableItem( 64, 8 ) ).setMetadata(88);
		block77 = ( new LogBlock( 65 ) ).setMetadata(26);
		block78 = ( new ConsumableItem( 66, 42 ) ).setMetadata(11);
		block79 = ( new MoveApplier( 67 ) ).setMetadata(42);
		// The second argument is passed straight to ItemBucket. Here it is 0, further down it is
		// -1, and later still it is a Blocks4 blockId.
		block80 = ( new ItemBucket( 69, 0 ) ).setMetadata(74);
		block81 = ( new ConsumingBlock( 72, 0 ) ).setMetadata(135);
		block82 = ( new ArrowItem( 73 ) ).setMetadata(104);
		block83 = ( new AdjacentPlaceItem( 75 ) ).setMetadata(56);
		block84 = ( new SnowballThrower( 76 ) ).setMetadata(14);
		block85 = ( new FlagBlock( 77 ) ).setMetadata(136);
		block87 = ( new Block( 78 ) ).setMetadata(103);
		block88 = ( new ItemBucket( 79, -1 ) ).setMetadata(77);
		block90 = ( new Block( 80 ) ).setMetadata(22);
		block92 = ( new Block( 81 ) ).setMetadata(57);
		block94 = ( new Block( 83 ) ).setMetadata(58);
		block96 = ( new Block( 84 ) ).setMetadata(59);
		block98 = ( new Block( 85 ) ).setMetadata(30);
		block99 = ( new ConsumingBlock( 86, 1 ) ).setMetadata(151);
		block100 = ( new ConsumingBlock( 87, 2 ) ).setMetadata(167);
		block102 = ( new Block( 88 ) ).setMetadata(12);
		block104 = ( new Block( 89 ) ).setMetadata(54);
		block105 = ( new BowItem2( 90 ) ).setMetadata(69);
		block107 = ( new Block( 91 ) ).setMetadata(70);
		block109 = ( new Block( 92 ) ).setMetadata(73);
		block110 = ( new ConsumableItem( 93, 2 ) ).setMetadata(89);
		block111 = ( new ConsumableItem( 94, 5 ) ).setMetadata(90);
		block112 = ( new CropOverlayBlock( 2000, "13" ) ).setMetadata(240);
		// This instance is not assigned to any field, so it can only be reached through
		// blockRegistry[2257].
		new CropOverlayBlock( 2001, "cat" ).setMetadata(241);
		// These read blockId fields of Blocks4, which initializes Blocks4 first if it has not run
		// yet. A null field there throws NullPointerException here and Block fails to initialize.
		block114 = ( new SeedItem( 39, Blocks4.block59.blockId ) ).setMetadata(9);
		// Reading Material2.materialA likewise triggers Material2's initialization if it has not
		// run yet. A null value is passed on to DoorBlock unchecked here.
		block115 = ( new DoorBlock( 68, Material2.materialA ) ).setMetadata(43);
		block116 = ( new ItemBucket( 70, Blocks4.pistonPrimaryBlock.blockId ) ).setMetadata(75);
		block117 = ( new ItemBucket( 71, Blocks4.pistonSecondaryBlock.blockId ) ).setMetadata(76);
		block118 = ( new DoorBlock( 74, Material2.materialB ) ).setMetadata(44);
		// Unlike the earlier lines, this passes the Blocks4 object itself rather than its blockId,
		// so a null Blocks4.block83 reaches the RotatedBlock constructor instead of failing here.
		block119 = ( new RotatedBlock( 82, Blocks4.block83 ) ).setMetadata(27);
	}
}
