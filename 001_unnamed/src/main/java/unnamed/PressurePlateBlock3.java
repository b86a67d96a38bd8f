/*
 * A flat block with no collision that must rest on an opaque block whose material passes isFlagA.
 * It checks that support on each neighbor event. A tick where block light is above 11 spawns a
 * WanderingItemCarrier with wideBlock's id and notifies neighbors. Every drop path yields that
 * same id, whatever the metadata.
 */
package unnamed;

import java.util.Random;

public final class PressurePlateBlock3  extends Blocks4 {

	protected PressurePlateBlock3(int id, int index) {
		super(78, 66, Material2.NULL_OPTIONS);
		// Only an eighth of a block tall.
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		setTranslucent(true);
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
		// With no collision box, entities pass through.
		return null;
	}

	@Override
	public final boolean isOpaqueCube() {
		return false;
	}

	@Override
	public final boolean isFullCube() {
		return false;
	}

	// Needs an opaque block with a solid material directly below.
	@Override
	public final boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		int belowId = world.getBlockId(x, y - 1, z);
		// An empty id 0 fails first, so blocksById is never indexed with zero.
		return belowId == 0 ? false : !Blocks4.blocksById[belowId].isOpaqueCube() ? false : world.getBiome(x, y - 1,z).isFlagA();
	}

	@Override
	public final void onBlockEvent(World3 world, int x, int y, int z, int neighborId) {
		int blockX = x;
		int blockY =y;
		int blockZ = z;
		World3 targetWorld = world;
		PressurePlateBlock3 block = this;
		// Any neighbor event that leaves no valid support below triggers the drop.
		if (!block.canPlaceBlockAt(targetWorld, blockX, blockY, blockZ)) {
			block.dropBlockAsItem(targetWorld, blockX, blockY, blockZ, targetWorld.getBlockMetadata(blockX, blockY, blockZ));
			targetWorld.notifyNeighbors(blockX, blockY, blockZ, 0);
		}
	}

	/**
	 * Same support check as onBlockEvent, but it returns false after dropping.
	 */
	private boolean tryPlace(World3 world, int x, int y, int z)
	{
		if (!this.canPlaceBlockAt(world, x, y, z))
		{
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.notifyNeighbors(x, y, z, 0);
			return false;
		}
		return true;
	}

	@Override
	public final void dropBlockAsItem(World3 world, int x, int y, int z, int meta) {
		// Ignores meta, so every drop has wideBlock's id; each offset falls in [0.15, 0.85).
		int id = BlockBase.wideBlock.blockId;
		double offsetX = world.random.nextFloat() * 0.7F + 0.15000000596046448D;
		double offsetY = world.random.nextFloat() * 0.7F + 0.15000000596046448D;
		double offsetZ = world.random.nextFloat() * 0.7F + 0.15000000596046448D;
		WanderingItemCarrier carrier = new WanderingItemCarrier(world, (double)x + offsetX,(double)y + offsetY,(double)z + offsetZ, new Tile(id));
		carrier.cooldown = 10;
		world.addTile(carrier);
		world.notifyNeighbors(x, y, z, 0);
	}

	@Override
	public final int idDropped(int meta, Random random) {
		return BlockBase.wideBlock.blockId;
	}

	@Override
	public final int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public final void updateTick(World3 world, int x, int y, int z, Random random) {
		// Block light of 12 or more triggers the drop; 11 does not.
		if (world.getSavedLightValue(LightType.Block, x, y, z) > 11)
		{
			dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.notifyNeighbors(x, y, z, 0);
		}
	}

	@Override
	public final boolean shouldSideBeRendered(WorldAccess access, int x, int y, int z, int side)
	{
		Material2 material = access.getBiome(x, y, z);
		// The top face (side 1) is always drawn, and faces beside the same material are hidden.
		if(side == 1)
		{
			return true;
		}
		if(material == this.material)
		{
			return false;
		}
		return super.shouldSideBeRendered(access, x, y, z, side);
	}
}
