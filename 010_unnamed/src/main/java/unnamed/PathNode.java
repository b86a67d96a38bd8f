package unnamed;

/**
 * The wooden door block: two blocks high. The lower half keeps the door's facing in the low two
 * bits of its metadata and whether it stands open in bit 4; the upper half is marked by bit 8. The
 * villagers' AI opens and closes it (follow) and finds the villages' doors by their facing
 * (getOrientation).
 */
public class PathNode extends Blocks {

    protected PathNode(int id, StateNode material) {
        super(id, material);
    }

    /**
     * The door's state at the block: the lower half's metadata (facing in bits 1 and 2, open in
     * bit 4), with bit 8 set when the block given is the upper half.
     */
    public static int getOrientation(BlockAccess2 world, int x, int y, int z) {
        int meta = world.getBlockMetadata(x, y, z);
        if ((meta & 8) != 0) {
            return world.getBlockMetadata(x, y - 1, z) & 7 | 8;
        }
        return meta & 7;
    }

    /** Whether the door at the block (either half) stands open. */
    public final boolean isOpen(BlockAccess2 world, int x, int y, int z) {
        return (getOrientation(world, x, y, z) & 4) != 0;
    }

    /** Opens or closes the door at the block (either half) unless it already stands so; the door sounds. */
    public final void follow(World2 world, int x, int y, int z, boolean open) {
        int state = getOrientation(world, x, y, z);
        if (((state & 4) != 0) == open) {
            return;
        }
        int bottomY = (state & 8) != 0 ? y - 1 : y;
        world.setMetadata(x, bottomY, z, (state & 7) ^ 4);
        world.markBlocksDirty(x, bottomY, z, x, bottomY + 1, z);
        world.playEvent(null, 1003, x, y, z, 0);
    }
}
