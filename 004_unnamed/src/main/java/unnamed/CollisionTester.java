/*
 * Defines a solid stone block whose bounds come from a Shape. Using an item on flowing water or
 * lava, from a nonzero side with air above, spawns a particle. Unless world.isAirAbove is set, it
 * also turns that cell into FLUID and costs the item one point of damage.
 */
package unnamed;

public class CollisionTester extends Blocks {
	
	protected Shape shape;
	
	public CollisionTester(int blockId, Shape shape) {
		super(blockId);
		this.shape = shape;
		collisionLevel = 1;
		setBounds(shape.getBounds());
		setMaterial(Material.STONE);
	}

	@Override
	public boolean onUse(ItemStack item, BlockState3 state, World2 world, int x, int y,
			int z, int hitSide, float hitX, float hitY, float spec) {
		if (!state.canPlaceBlock(x, y, z, hitSide, item)) return false;
		int here = world.getBlockId(x, y, z);
		int above = world.getBlockId(x, y+1, z);
		if (hitSide != 0 && above == 0 && (here == Blocks.FLOWING_WATER.id || here ==  Blocks.FLOWING_LAVA.id)) {
			Blocks tested = Blocks.FLUID;
			float fx = x + 0.5F;
			float fy = y + 0.5F;
			float fz = z + 0.5F;
			int particleType = tested.particle.getParticleX();
			float px = (tested.particle.getParticleY() + 1.0F) / 2.0F;
			float py = tested.particle.getParticleZ() * 0.8F;
			world.spawnParticle(fx, fy, fz, particleType, px, py);
			// The particle has already spawned, but the block and item stay unchanged, and true
			// still reports the use as handled.
			if (world.isAirAbove) return true;
			world.setBlockId(x, y, z, tested.id);
			item.damageItem(1, state);
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isSolid() {
		return true;
	}
	
	public String describe() {
		return shape.toString();
	}
	
}
