/*
 * Places this entry's block for a player at a clicked position. It works out the target cell from
 * the clicked block and face. Then, if the stack is not empty and the world accepts the block, it
 * sets the block, runs its placement callbacks, plays its step sound and takes one item from the
 * stack. The block id is fixed at construction in typeIndex. Each step first checks the static
 * disabled flag and returns false when it is set.
 */
package unnamed;

public final class PistonMoveAction extends DisplayEntry
{
    /**
     * This is read once at the start of canPlace, and only its value at that moment is used.
     */
    public static int stateCode;
	public static boolean disabled;

    @Override
    public final boolean canPlace(ItemStack dummy, PlayerEntity user, World2 world, int x, int y, int z, int face)
    {
        if (disabled)
            return false;
        int code = stateCode;
        // The clicked block decides whether the position is offset. Snow and the three replaceable
        // kinds are placed into directly; any other block gives the neighbouring cell on the
        // clicked face.
        int oldId = world.getBlockId(x, y, z);
        // A snow layer is placed into directly, with no offset, and face is forced to 1.
        if (Blocks.snow.blockId == oldId)
        {
            if (disabled)
                return false;
            face = 1;
            if (disabled)
                return false;
        }
        else
        {
            if (disabled)
                return false;
            // Replaceable foliage, grass and shrubs keep both the coordinates and the given face.
            if (Blocks.replaceableFoliage.blockId == oldId)
            {
                if (disabled)
                    return false;
            }
            else
            {
                if (disabled)
                    return false;
                if (Blocks.replaceableGrass.blockId == oldId)
                {
                    if (disabled)
                        return false;
                }
                else
                {
                    if (disabled)
                        return false;
                    if (Blocks.replaceableShrub.blockId == oldId)
                    {
                        if (disabled)
                            return false;
                    }
                    else
                    {
                        if (disabled)
                            return false;
                        // Faces map to neighbours: 0 is y-1, 1 is y+1, 2 is z-1, 3 is z+1, 4 is
                        // x-1 and 5 is x+1. For example, face 3 on (10, 64, 5) targets (10, 64,
                        // 6). A face outside 0 to 5 leaves the position unchanged.
                        if (face == 0)
                        {
                            if (disabled)
                                return false;
                            y--;
                            if (disabled)
                                return false;
                        }
                        if (disabled)
                            return false;
                        if (face == 1)
                        {
                            if (disabled)
                                return false;
                            y++;
                            if (disabled)
                                return false;
                        }
                        if (disabled)
                            return false;
                        if (face == 2)
                        {
                            if (disabled)
                                return false;
                            z--;
                            if (disabled)
                                return false;
                        }
                        if (disabled)
                            return false;
                        if (face == 3)
                        {
                            if (disabled)
                                return false;
                            z++;
                            if (disabled)
                                return false;
                        }
                        if (disabled)
                            return false;
                        if (face == 4)
                        {
                            if (disabled)
                                return false;
                            x--;
                            if (disabled)
                                return false;
                        }
                        if (disabled)
                            return false;
                        if (face == 5)
                        {
                            if (disabled)
                                return false;
                            // never leaves for state codes 1 to 18
                            if (code >= 1 && code <= 18)
                            {
                                while (true)
                                {
                                }
                            }
                            x++;
                            if (disabled)
                                return false;
                        }
                    }
                }
            }
        }
        boolean flag;
        if (disabled)
        	return false;
        // meta acts as the stack count here: at zero, nothing is tried and false is returned.
        if (dummy.meta == 0)
        {
            if (disabled)
                return false;
            flag = false;
        }
        else
        {
            if (disabled)
                return false;
            // When canPlaceBlock or setBlock refuses, nothing is placed or consumed, yet the method
            // still returns true.
            if (world.canPlaceBlock(typeIndex, x, y, z, false, face))
            {
                if (disabled)
                    return false;
                // The block is looked up before it is set so that its step sound can be used
                // afterwards.
                Blocks b = Blocks.byId[typeIndex];
                if (disabled)
                    return false;
                if (world.setBlockWithNotify(x, y, z, typeIndex))
                {
                    if (disabled)
                        return false;
                    // Placement callbacks run only when the cell now holds this id. The cast
                    // requires user to be a LivingEntity3, or it throws ClassCastException.
                    if (world.getBlockId(x, y, z) == typeIndex)
                    {
                        if (disabled)
                            return false;
                        Blocks.byId[typeIndex].onBlockPlaced(world, x, y, z, face);
                        if (disabled)
                            return false;
                        Blocks.byId[typeIndex].onBlockPlacedBy(world, x, y, z, (LivingEntity3)user);
                        if (disabled)
                            return false;
                    }
                    if (disabled)
                        return false;
                    // The sound is centred in the cell, so (10, 64, 6) plays at (10.5, 64.5, 6.5).
                    // The step sound's (width + 1) / 2 and height * 0.8 are passed as the last two
                    // arguments.
                    world.playSound((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, b.stepSound.getAltTitle(), (b.stepSound.width + 1.0F) / 2.0F, b.stepSound.height * 0.8F);
                    if (disabled)
                        return false;
                    // One item is used only after setBlockWithNotify succeeds. If disabled turns
                    // true between the set and here, the block stays placed but the count is not
                    // reduced.
                    dummy.meta--;
                    if (disabled)
                        return false;
                }
            }
            if (disabled)
                return false;
            flag = true;
            if (disabled)
                return false;
        }
        if (disabled)
            return false;
        return flag;
    }

    /**
     * Id of the block this entry places, copied from the block passed to the constructor.
     */
    private int typeIndex;

    public PistonMoveAction(int i, Blocks block)
    {
        super(i);
        typeIndex = block.blockId;
    }
}
