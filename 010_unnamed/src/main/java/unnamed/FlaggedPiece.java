package unnamed;

public class FlaggedPiece extends Blocks {
	private final boolean flagged;

	protected FlaggedPiece(int id, int size, StateNode state, boolean flag) {
        super(id, size, state);
        this.flagged = flag;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean shouldSideBeRendered(BlockAccess2 blockAccess, int x, int y, int z, int flagLight) {
        int id = blockAccess.getBlockId(x, y, z);
        // Without the flag, a neighbour with this piece's own id is rejected outright
        if (!this.flagged && id == this.blockId) {
            return false;
        }
        // Flagged pieces, and unflagged ones whose neighbour has another id, still go
        // through the parent's checks.
        return super.shouldSideBeRendered(blockAccess, x, y, z, flagLight);
    }
}
