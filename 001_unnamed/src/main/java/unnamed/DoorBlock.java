/*
 * Places a two-block-high door on top of the clicked block when the top face (side 1) is used. The
 * door type depends on the material. Orientation comes from the player's yaw and may be mirrored
 * based on the neighbouring blocks. One item is consumed, and only when placement succeeds.
 */
package unnamed;

public final class DoorBlock extends Block 
{
    private Material2 material;

    public DoorBlock(int id, Material2 material) 
	{
        super(id);
        this.material = material;
        this.resistance = 64;
        this.hardness = 1;
    }

    @Override
    public final boolean onBlockActivated( Tile stack, MoveTableBuilder entity,  World3 world, int x, int y, int z, int side)
		{
        if(side != 1) 
		{
            return false;
        }

        ++y;
        Blocks4 door;
        if(this.material == Material2.PLAIN_H) 
		{
            door = Blocks4.block71;
        } 
		else 
		{
            door = Blocks4.block64;
        }

        if(!door.canPlaceBlockAt(world, x, y, z)) 
		{
            return false;
        }
        else 
		{
            // Maps yaw to one of four directions. For example, yaw 0 gives 180*4/360 - 0.5 = 1.5,
            // which floors to 1, so offsetX becomes -1.
            int facing = MathUtil4.floorInt((double)((entity.rotationYaw + 180.0F) * 4.0F / 360.0F) - 0.5D) & 3;
            byte offsetX = 0;
            byte offsetZ = 0;
            if(facing == 0) 
			{
                offsetZ = 1;
            }

            if(facing == 1) 
			{
                offsetX = -1;
            }

            if(facing == 2) 
			{
                offsetZ = -1;
            }

            if(facing == 3) 
			{
                offsetX = 1;
            }

            // These two counts give the number of replaceable cells, over both heights, on each
            // side of the door.
            int solidLeft = (world.isReplaceable(x - offsetX, y, z - offsetZ)?1:0) + (world.isReplaceable(x - offsetX, y + 1, z - offsetZ)?1:0);
            int solidRight = (world.isReplaceable(x + offsetX, y, z + offsetZ)?1:0) + (world.isReplaceable(x + offsetX, y + 1, z + offsetZ)?1:0);
            boolean doorLeft = world.getBlockId(x - offsetX, y, z - offsetZ) == door.blockId || world.getBlockId(x - offsetX, y + 1, z - offsetZ) == door.blockId;
            boolean doorRight = world.getBlockId(x + offsetX, y, z + offsetZ) == door.blockId || world.getBlockId(x + offsetX, y + 1, z + offsetZ) == door.blockId;
            boolean mirrored = false;
            // A matching door on only the left side takes priority over the replaceable counts.
            if(doorLeft && !doorRight) {
                mirrored = true;
            } else if(solidRight > solidLeft) {
                mirrored = true;
            }

            if(mirrored) {
                // Mirroring rotates the direction back one step and adds 4; for example, facing 0
                // becomes 3 and then 7.
                facing = facing - 1 & 3;
                facing += 4;
            }

            world.setBlock(x, y, z, door.blockId);
            world.setBlockMetadata(x, y, z, facing);
            world.setBlock(x, y + 1, z, door.blockId);
            // The upper half stores the lower half's value plus 8.
            world.setBlockMetadata(x, y + 1, z, facing + 8);
           stack.count--;
            return true;
        }
    }
}
