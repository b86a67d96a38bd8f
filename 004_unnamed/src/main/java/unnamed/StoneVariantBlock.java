/*
 * Defines a block with three metadata variants that borrows its icons and item stacks from other
 * blocks: meta 1 maps to cobblestone, meta 2 to brick, and anything else to wool. The static
 * helpers map a block id back to that same index, and the creative list offers all three variants.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StoneVariantBlock extends Blocks {

	public static final String[] VARIANT_NAMES = {"stone", "cobble", "brick"};

	public StoneVariantBlock(int id) {
		super(id, Materials.STONE);
		setHardness(0.0F);
		setCreativeTab(BlockRegistry.BUILDING);
	}

	@Override
	public Metrics getIcon(int side, int meta) {
		// Any meta other than 1 or 2, including out-of-range values, falls back to wool, and the
		// side is passed on as the borrowed block's meta.
		if (meta == 1) {
			return Blocks.COBBLESTONE.getStateFromMeta(side);
		}
		if (meta == 2) {
			return Blocks.BRICK.getStateFromMeta(side);
		}
		return Blocks.wool.getStateFromMeta(side);
	}

	@Override
	public void registerIcons(Registry iconRegistry) {
	}

	@Override
	public void checkFall(final World2 world, final int x, final int y, final int z, final int meta) {
		// Only the non-client side spawns the falling entity
		if (!world.isClientSide) {
			EntityFallingBlock entity = new EntityFallingBlock(world);
			entity.setLocationAndAngles(x + 0.5, y, z + 0.5, 0.0F, 0.0F);
			world.spawnEntity(entity);
			entity.onSpawn();
		}
		// The superclass fall check still runs on both sides, after any spawn.
		super.checkFall(world, x, y, z, meta);
	}

	@Override
	public int quantityDropped(Random random) {
		// Breaking the block drops nothing.
		return 0;
	}

	public static boolean isVariantId(int id) {
		return id == Blocks.wool.id || id == Blocks.COBBLESTONE.id || id == Blocks.BRICK.id;
	}

	/**
	 * Returns 0 both for wool and for ids that isVariantId rejects, so check isVariantId first to
	 * tell them apart.
	 */
	public static int getVariantIndex(int id) {
		if (id == Blocks.COBBLESTONE.id) {
			return 1;
		}
		if (id == Blocks.BRICK.id) {
			return 2;
		}
		return 0;
	}

	@Override
	protected ItemStack createItemStack(int meta) {
		Blocks block = Blocks.wool;
		if (meta == 1) {
			block = Blocks.COBBLESTONE;
		}
		if (meta == 2) {
			block = Blocks.BRICK;
		}
		return new ItemStack(block);
	}

	@Override
	public int getWeakPower(World2 world, int x, int y, int z) {
		return world.getBlockPower(x, y, z);
	}

	@Override
	public void getSubBlocks(int blockId, BlockRegistry creativeTabs, List blocks) {
		// One stack per meta, 0 through 2, matching the three entries of VARIANT_NAMES.
		for (int meta = 0; meta < 3; meta++) {
			blocks.add(new ItemStack(blockId, 1, meta));
		}
	}
}
