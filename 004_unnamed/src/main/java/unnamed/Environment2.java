package unnamed;

/**
 * The dispenser that fires a dispense behaviour: its world and its block. The block's metadata is
 * the face it looks out of (Toolkit.createAnalyzer).
 */
public final class Environment2 {
    private final World2 world;
    private final int x;
    private final int y;
    private final int z;

    public Environment2(World2 world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World2 getWorld() {
        return this.world;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    /** The middle of the dispenser's block. */
    public double getOriginX() {
        return this.x + 0.5;
    }

    public double getOriginY() {
        return this.y + 0.5;
    }

    public double getOriginZ() {
        return this.z + 0.5;
    }

    /** The dispenser's block entity. */
    public BlockEntity getChildFile() {
        return this.world.getTileEntity(this.x, this.y, this.z);
    }

    /** The dispenser block's metadata. */
    public int getFrameData() {
        return this.world.getBlockMetadata(this.x, this.y, this.z);
    }
}
