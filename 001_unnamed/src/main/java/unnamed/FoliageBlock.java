/*
 * Gives out a stored item when activated or broken. Metadata above zero means the block holds an
 * item. growPlant resets metadata to 0 and spawns a WanderingItemCarrier whose item id is offset
 * from block112's id. Both blockActivated and dropBlockAsItemWithChance call it, and only when the
 * world is not remote.
 */
package unnamed;

public final class FoliageBlock extends Blocks4 {

	protected FoliageBlock(int id, int index) {
		super(84, 74, Material2.SORTED);
	}

	@Override
	public final int getDamageDropped(int meta) {
		// Metadata 1 adds one to damageDropped; every other value returns damageDropped as it is.
		return meta == 1 ? damageDropped + 1 : damageDropped + 0;
	}

	@Override
	public final boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder builder) {
		int meta = world.getBlockMetadata(x, y, z);
		if(meta > 0){
			// A remote world spawns nothing but still returns true, so the click counts as handled
			// on both sides.
			if(!world.isRemote)
				growPlant(world, x, y, z, meta);
			return true;
		}
		return false;
	}

	// Resets the block and spawns the item matching the given metadata.
	private static void growPlant(World3 world, int x, int y, int z, int meta) {
		world.playRecord((String) null, x, y, z);
		// Resetting to 0 first means a second activation finds meta 0 and spawns nothing.
		world.setBlockMetadata(x, y, z, 0);
		// Metadata 1 maps to block112's own id, and metadata 2 maps to that id plus one.
		int itemId = Block.block112.blockId + meta - 1;
		double offsetX = world.random.nextFloat() * 0.7F + 0.15000000596046448D;
		// The height offset falls in [0.66, 1.36), so the item appears above the block's base.
		double offsetY = world.random.nextFloat() * 0.7F + 0.06000000238418579D + 0.6D;
		double offsetZ = world.random.nextFloat() * 0.7F + 0.15000000596046448D;
		WanderingItemCarrier carrier = new WanderingItemCarrier(world, (double)x + offsetX,(double)y + offsetY,(double)z + offsetZ, new Tile(itemId));
		carrier.cooldown = 10;
		world.addTile(carrier);
	}

	@Override
	public final void dropBlockAsItemWithChance(World3 world, int x, int y, int z, int meta, float chance) {
		if(world.isRemote)
			return;
		if(meta > 0){
			growPlant(world, x, y, z, meta);
		}
		// The inherited drop still runs after any stored item is spawned.
		super.dropBlockAsItemWithChance(world, x, y, z, meta, chance);
	}

}
