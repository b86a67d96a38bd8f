/*
 * Places a two-block wall item. canPlace accepts only a click on a block's top face, picks the
 * wall block from the stored state node, turns the player's yaw into a direction 0 to 3 and calls
 * placeWall. placeWall writes the lower half with the direction as metadata and the upper half
 * with a flag chosen from the surrounding blocks.
 */
package unnamed;

public final class WallDecorationFeature extends DisplayEntry {

    private StateNode mode13;

    public WallDecorationFeature(int level, final StateNode stateNode) {
        super(level);
        this.mode13 = stateNode;
        this.level = 1;
    }

    public static void placeWall(final World2 world, int x, int y, int z, final int face, final Blocks wallBlock) {
        int incrementY = 0;
        int incrementX = 0;
        // The face picks a horizontal step: 0 is +z, 1 is -x, 2 is -z and 3 is +x; any other value
        // leaves both steps at zero.
        switch (face) {
            case 0:
                incrementY = 1;
                break;
            case 1:
                incrementX = -1;
                break;
            case 2:
                incrementY = -1;
                break;
            case 3:
                incrementX = 1;
                break;
        }
        final int oppositeCount = (world.isSolid(x - incrementX, y, z - incrementY) ? 1 : 0) + (world.isSolid(x - incrementX, y + 1, z - incrementY) ? 1 : 0);
        final int sameFaceCount = (world.isSolid(x + incrementX, y, z + incrementY) ? 1 : 0) + (world.isSolid(x + incrementX, y + 1, z + incrementY) ? 1 : 0);
        final boolean oppositeMatch = world.getBlockId(x - incrementX, y, z - incrementY) == wallBlock.blockId || world.getBlockId(x - incrementX, y + 1, z - incrementY) == wallBlock.blockId;
        final boolean sameFaceMatch = world.getBlockId(x + incrementX, y, z + incrementY) == wallBlock.blockId || world.getBlockId(x + incrementX, y + 1, z + incrementY) == wallBlock.blockId;
        // The flag is set when a matching wall lies only on the opposite side, or when the stepped
        // side has more solid blocks. For example, two solid blocks on the stepped side, one on
        // the opposite side and no walls give upper metadata 9.
        boolean dataFlag = false;
        if (oppositeMatch && !sameFaceMatch) {
            dataFlag = true;
        } else if (sameFaceCount > oppositeCount) {
            dataFlag = true;
        }
        world.editingBlocks = true;
        world.setBlockAndMetadataWithNotify(x, y, z, wallBlock.blockId, face);
        // upper half: bit 8 marks the top part, bit 1 the mirrored side
        world.setBlockAndMetadataWithNotify(x, y + 1, z, wallBlock.blockId, 8 | (dataFlag ? 1 : 0));
        world.editingBlocks = false;
        world.notifyNeighbors(x, y, z, wallBlock.blockId);
        world.notifyNeighbors(x, y + 1, z, wallBlock.blockId);
    }

    @Override
    public final boolean canPlace(final ItemStack itemStack, final PlayerEntity player, final World2 world, final int x, final int y, final int z, final int face) {
        // the lower half goes on top of the clicked block
        final int targetY = y + 1;
        Blocks wallBlock;
        if (this.mode13 == StateNode.sideNode) {
            wallBlock = Blocks.sideNodeWall;
        } else {
            wallBlock = Blocks.defaultWall;
        }
        if (face != 1) {
            return false;
        }
        if (!wallBlock.canPlaceAt(world, x, targetY, z)) {
            return false;
        }
        // Yaw 0 gives 180*4/360 - 0.5 = 1.5, which floors to 1; yaw -180 gives floor(-0.5) = -1,
        // and the mask turns that into 3.
        final int direction = MathUtil3.floorDoubleToInt((player.rotationYaw + 180.0f) * 4.0f / 360.0f - 0.5) & 0x3;
        placeWall(world, x, targetY, z, direction, wallBlock);
        --itemStack.meta;
        return true;
    }
}
