/*
 * Makes a block that, on each random tick, checks the cell below and, if it can be fallen through,
 * creates a TaskWorker carrying its own id at the block's centre. When instantFall is set, the
 * worker is ticked until finished instead of being spawned in the level.
 */
package unnamed;

import java.util.Random;

public class Y extends DoneButton {

	/**
	 * Static, so one setting covers every instance.
	 */
	public static boolean instantFall = false;

	public Y(int id, int texture) {
		super(id, texture, LookupCell.DEFAULT_MATERIAL);
	}

	@Override
	public void onBlockAdded(ProtocolPacket world, int x, int y, int z) {
		world.setBlock(x, y, z, this.id);
	}

	@Override
	public void onNeighborChanged(ProtocolPacket level, int x, int y, int z, int type) {
		level.setBlock(x, y, z, this.id);
	}

	@Override
	public void onRandomTick(ProtocolPacket level, int x, int y, int z, Random random) {
		this.fallIfUnsupported(level, x, y, z);
	}

	@Override
	public int tickRate() {
		return 3;
	}

	private void fallIfUnsupported(ProtocolPacket level, int x, int y, int z) {
		int blockX = x;
		int blockY = y;
		if (canFallThrough(level, blockX, blockY - 1, z) && blockY >= 0) {
			// Adding 0.5 centres the worker in the cell, so x 3 gives 3.5.
			TaskWorker fallingBlock = new TaskWorker(level, (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, this.id);
			if (instantFall) {
				// Simulate the fall right away instead of spawning the entity
				while (!fallingBlock.finished)
					fallingBlock.tick();
			} else
				level.spawnEntity(fallingBlock);
		}
	}

	public static boolean canFallThrough(ProtocolPacket level, int x, int y, int z) {
		int blockId = level.getBlockId(x, y, z);
		// Id 0, the fallThroughBlock id and any id whose material is AIR or WATER count as
		// passable.
		if (blockId == 0) {
			return true;
		} else if (blockId == DoneButton.fallThroughBlock.id) {
			return true;
		} else {
			LookupCell material = DoneButton.blockTypes[blockId].material;
			return material == LookupCell.AIR ? true : material == LookupCell.WATER;
		}
	}

}
