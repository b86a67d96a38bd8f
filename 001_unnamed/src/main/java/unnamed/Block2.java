/*
 * Declares one class made only of fields: static per-id lookup tables of fixed size, static
 * references to shared instances of this class and of several related types, and per-instance
 * state. The tables and the id fields meet through indexing, since a block's id picks its entry in
 * each table. Instances read the static sharedTint when they are built, so whatever assigns it has
 * to run before the instances that should get that value are created.
 */
package unnamed;

// Block registry: id-indexed lookup tables and shared block instances.
public class Block2 {
    private static Block3 sharedTint;
    private static Block3 woodBlock;
    private static Block3 gravelBlock;
    private static Block3 grassBlock;
    private static Block3 plainStoneBlock;
    private static Block3 hardStoneBlock;
    private static Block3 stoneVariantBlock;
    private static Block3 clothBlock;
    private static Block3 sandBlock;
    /**
     * Its length is not fixed here. The parallel flag and value tables below hold exactly 256
     * entries, so any id used to index them must lie between 0 and 255. An id of 256 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final Block2[] blocksById;
    /**
     * Being final only pins the array reference; entries stay writable. Each boolean entry starts
     * false and each entry of the int tables starts at 0 until something sets it.
     */
    public static final boolean[] opaqueFlags = new boolean[256];
    public static final boolean[] closedFlags = new boolean[256];
    public static final boolean[] blockedFlags = new boolean[256];
    public static final int[] lightOpacity = new int[256];
    /**
     * Unlike the neighbouring tables, this one is private and not final, so only code inside this
     * class can read it or swap in a whole new array.
     */
    private static boolean[] tickRandomly = new boolean[256];
    public static final int[] lightValue = new int[256];
    public static final Block2 instance;
    public static final BlockHandler defaultHandler;
    public static final Block2 noneBlock;
    public static final Block2 leavesBlock;
    public static final Block2 flowerBlock;
    public static final Block2 mushroomBlock;
    public static final Block2 cactusBlock;
    public static final Block2 extraBlock1;
    public static final Block2 extraBlock2;
    public static final Block2 extraBlock3;
    public static final Block2 extraBlock4;
    public static final Block2 extraBlock5;
    public static final Block2 extraBlock6;
    public static final Block2 extraBlock7;
    public static final Block2 defaultBlock;
    public static final Block2 extraBlock8;
    public static final Block2 extraBlock9;
    public static final BlockBase extraBlock10;
    public static final Block2 extraBlock11;
    public static final Block2 extraBlock12;
    private static Block2 extraBlock13;
    private static Block2 extraBlock14;
    private static Block2 extraBlock15;
    private static Block2 extraBlock16;
    private static Block2 extraBlock17;
    private static Block2 extraBlock18;
    private static Block2 extraBlock19;
    private static Block2 extraBlock20;
    private static Block2 extraBlock21;
    private static Block2 extraBlock22;
    private static Block2 extraBlock23;
    private static Block2 extraBlock24;
    private static Block2 extraBlock25;
    private static Block2 extraBlock26;
    public static final Block2 extraBlock27;
    private static Block2 extraBlock28;
    public static final PlantBlock extraPlant1;
    public static final PlantBlock extraPlant2;
    public static final PlantBlock extraPlant3;
    public static final PlantBlock extraPlant4;
    public static final Block2 extraBlock29;
    public static final Block2 extraBlock30;
    public static final Block2 extraBlock31;
    public static final Block2 extraBlock32;
    public static final Block2 extraBlock33;
    public static final Block2 extraBlock34;
    public static final Block2 extraBlock35;
    public static final Block2 extraBlock36;
    public static final Block2 portalBlock;
    public static final Block2 extraBlock37;
    public static final FireBlock3 obsidianBlock;
    public static final Block2 extraBlock38;
    public static final Block2 extraBlock39;
    public static final Block2 extraBlock40;
    public static final Block2 extraBlock41;
    public static final Block2 extraBlock42;
    public static final Block2 extraBlock43;
    public static final Block2 extraBlock44;
    public static final Block2 extraBlock45;
    public static final Block2 extraBlock46;
    public static final Block2 extraBlock47;
    public static final Block2 extraBlock48;
    public static final Block2 extraBlock49;
    public static final Block2 extraBlock50;
    public static final Block2 extraBlock51;
    public static final Block2 extraBlock52;
    public static final Block2 placeholderBlock;
    public static final Block2 extraBlock53;
    public static final Block2 extraBlock54;
    public static final Block2 extraBlock55;
    public static final Block2 extraBlock56;
    public static final Block2 extraBlock57;

	public static final Block2 ORIGIN;
	public static final Block2 UNIT;
	public static final Block2 CENTER;

	public static final Block2 TOP_LEFT;
	public static final Block2 BOTTOM_RIGHT;

	public static final Block2 HALF;
	public static final Block2 DOUBLE;
	public static final Block2 QUARTER;

	public static final Block2 NORMAL;
	public static final Block2 FLIPPED;
	public static final Block2 ROTATED;

	public static final Block2 SCALED;

	public static final Block2 OFFSET;

	public static final Block2 STRETCHED;

	public static final Block2 SHRUNK;

	public static final Block2 WIDE;
	public static final Block2 TALL;

	public static final PortalBlock DEFAULT_SHADER;
	public static final Block2 EMPTY;

	/**
	 * This field can be reassigned at any time, while blockId is fixed once construction sets it.
	 * The two can therefore hold different values.
	 */
	public int blockID;
	public final int blockId;
	/**
	 * Both are protected so subclasses can set them directly, and both stay 0.0 unless assigned.
	 */
	protected float hardness;
	protected float resistance;
	/**
	 * Holds paired lower and upper values along three axes. All six are 0.0 until assigned, which
	 * leaves the span empty on every axis.
	 */
	public double minX, minY, minZ;
	public double maxX, maxY, maxZ;
	/**
	 * The initializer reads sharedTint each time an instance is created. Reassigning sharedTint
	 * later leaves already built instances unchanged, and if it is still null at that moment,
	 * defaultTint is null.
	 */
	public Block3 defaultTint = Block2.sharedTint;
	public float alpha = 1f;
	/**
	 * Being final with no initializer, it must be assigned exactly once in every constructor path.
	 */
	public final Material2 material;
	/**
	 * Each instance starts at 0.6 but can change its own value independently, because the field is
	 * public and not final.
	 */
	public float threshold = 0.6f;
}
