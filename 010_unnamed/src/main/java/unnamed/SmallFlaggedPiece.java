/*
 * A variant of FlaggedPiece that is neither opaque nor a full cube, needs solid ground, renders in
 * pass 0 and drops nothing. It keeps the parent's rule for hiding faces next to the same id.
 */
package unnamed;

import java.util.Random;

public final class SmallFlaggedPiece extends FlaggedPiece {
	public SmallFlaggedPiece(int id, int size, StateNode state, boolean flag) {
	super(id, size, state, flag);

	}

    @Override
    public final boolean isOpaqueCube() {
        return false;
    }

	@Override
	public final boolean isFullCube() {
		return false;
	}

    @Override
    protected final boolean requiresSolidGround() {
        return true;
    }

	@Override
	public final int getRenderBlockPass() {
		return 0;
	}

	@Override
	public final int quantityDropped(Random rn) {
		return 0;
	}

  }
