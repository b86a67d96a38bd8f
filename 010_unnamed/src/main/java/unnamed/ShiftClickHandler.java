/*
 * Places a moving piece against a block's side face: faces 2, 4, 3 and 5 map to directions 0 to 3,
 * and faces 0 and 1 are refused.
 */
package unnamed;

public final class ShiftClickHandler extends DisplayEntry {

	public static int transferState;
    public static boolean $assertionsDisabled;

    public ShiftClickHandler(int i) {
        super(65);
    }

    @Override
    public final boolean canPlace(ItemStack itemstack, PlayerEntity entityplayer, World2 world2, int i, int j, int k, int l) {
    	if ($assertionsDisabled) {
    		return true;
    	}
    	// no placing on the top or bottom face
    	if (l == 0) {
    		return false;
    	}
    	if (l == 1) {
    		return false;
    	}
    	int direction = 0;
        if (l == 4) {
            direction = 1;
        }
        if (l == 3) {
            direction = 2;
        }
        if (l == 5) {
            direction = 3;
        }
        MovingPieceEntity transferEntity = new MovingPieceEntity(world2, i, j, k, direction);
        if (transferEntity.isPlacementValid()) {
            if (!world2.isRemote) {
                world2.spawnEntity(transferEntity);
            }
            // The entity spawns only on the non-remote side, but meta drops on both; an invalid
            // placement still returns true.
            itemstack.meta--;
        }
        return true;
    }
}
