/*
 * Makes a block that swaps between two block ids. Clicking, activating or walking on it spawns
 * dust particles and, if this instance is block73, replaces it with block74. An update tick on
 * block74 turns it back into block73. Random display ticks add particles only when the constructor
 * flag was set, and breaking it drops four or five of block83.
 */
package unnamed;

import java.util.Random;

public final class RedstoneWireBlock2 extends Blocks4 {
	private boolean hasParticles;

	public RedstoneWireBlock2(int id, int textureIndex, boolean particles) {
		super(id, 51, Material2.PLAIN_I);

		if (particles) {
			this.setTranslucent(true);
		}

		this.hasParticles = particles;
	}

	@Override
	public final int getTickRate() {
		return 30;
	}

	@Override
	public final void onBlockClicked(World3 world, int x, int y, int z, MoveTableBuilder tile) {
		this.updateWirePower(world, x, y, z);
		super.onBlockClicked(world, x, y, z, tile);
	}

	@Override
	public final void onEntityWalking(World3 world, int x, int y, int z, Entity8 entity) {
		this.updateWirePower(world, x, y, z);
		super.onEntityWalking(world, x, y, z, entity);
	}

	@Override
	public final boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder tile) {
		this.updateWirePower(world, x, y, z);
		return super.blockActivated(world, x, y, z, tile);
	}

	private void updateWirePower(World3 world, int x, int y, int z) {
		spawnParticles(world, x, y, z);

		// The test is on this instance's own id, so only the block73 variant swaps on contact; the
		// block74 variant just spawns particles.
		if (this.blockId == Blocks4.block73.blockId) {
			world.setBlock(x, y, z, Blocks4.block74.blockId);
		}
	}

	@Override
	public final void updateTick(World3 world, int x, int y, int z, Random random) {
		if (this.blockId == Blocks4.block74.blockId) {
			world.setBlock(x, y, z, Blocks4.block73.blockId);
		}
	}

	@Override
	public final int idDropped(int id, Random random) {
		return Block.block83.blockId;
	}

	@Override
	public final int quantityDropped(Random random) {
		// nextInt(2) yields 0 or 1, so each break drops either 4 or 5 items.
		return 4 + random.nextInt(2);
	}

	@Override
	public final void randomDisplayTick(World3 world, int x, int y, int z, Random random) {
		if (this.hasParticles) {
			spawnParticles(world, x, y, z);
		}
	}

	/**
	 * Tries one particle per face; a face emits only when its neighbour is air.
	 */
	private static void spawnParticles(World3 world, int originX, int originY, int originZ) {
		Random random = world.random;

		// Each side starts from a random point inside the cell and may push one coordinate 0.0625
		// past the matching face when that neighbour is air. For example, side 0 at originY 10
		// with air above sets y to 11.0625. If the neighbour is not air, the point stays inside
		// the cell and no particle appears.
		for (int side = 0; side < 6; side++) {
			double x = originX + random.nextFloat();
			double y = originY + random.nextFloat();
			double z = originZ + random.nextFloat();

			if (side == 0 && world.isAirBlock(originX, originY + 1, originZ)) {
				y = originY + 1 + 0.0625D;
			}

			if (side == 1 && world.isAirBlock(originX, originY - 1, originZ)) {
				y = originY - 0.0625D;
			}

			if (side == 2 && world.isAirBlock(originX, originY, originZ + 1)) {
				z = originZ + 1 + 0.0625D;
			}

			if (side == 3 && world.isAirBlock(originX, originY, originZ - 1)) {
				z = originZ - 0.0625D;
			}

			if (side == 4 && world.isAirBlock(originX + 1, originY, originZ)) {
				x = originX + 1 + 0.0625D;
			}

			if (side == 5 && world.isAirBlock(originX - 1, originY, originZ)) {
				x = originX - 0.0625D;
			}

			// only spawn particles that were pushed outside the block's cell
			if (x < originX || x > originX + 1 || y < originY || y > originY + 1 || z < originZ || z > originZ + 1) {
				world.spawnParticle("reddust", x, y, z, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
