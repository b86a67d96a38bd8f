/*
 * When used on the block held in Blocks4.block66, spawns a RailMinecart of the stored minecartType
 * centred in that block and uses up one item from the stack; any other target returns false and
 * leaves the stack untouched.
 */
package unnamed;

public final class ConsumingBlock extends Block {
    private int minecartType;

    public ConsumingBlock(int id, int minecartType) {
        super(id);
        this.hardness = 1;
        this.minecartType = minecartType;
    }

    @Override
    public final boolean onBlockActivated(Tile stack, MoveTableBuilder user, World3 world, int x, int y, int z, int side) {
        int targetId;
        // Acts only when the targeted block is the rail (id 66). Otherwise nothing is used.
        if((targetId = world.getBlockId(x, y, z)) == Blocks4.block66.blockId) {
            // Only the non-remote world adds the entity, but the stack count below drops on both
            // sides, so the two stay in step.
            if(!world.isRemote) {
                world.addTile(new RailMinecart(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this.minecartType));
            }

            --stack.count;
            return true;
        } else {
            return false;
        }
    }
}
