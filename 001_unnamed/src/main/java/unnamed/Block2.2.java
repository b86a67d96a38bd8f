package unnamed;

public class Block2
{
	private static Block3 sharedTint;

	/**
	 * Java requires each static final constant to be assigned exactly once during class
	 * initialization.
	 */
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

	public int blockID;
	public final int blockId;
	protected float hardness;
	protected float resistance;
	public double minX, minY, minZ;
	public double maxX, maxY, maxZ;
	/**
	 * Read once per instance at construction, so later changes to sharedTint do not reach existing
	 * blocks, and blocks built before sharedTint is assigned hold null.
	 */
	public Block3 defaultTint = Block2.sharedTint;
	public float alpha = 1f;
	public final Material2 material;
	public float threshold = 0.6f;
}
