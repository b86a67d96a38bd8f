package unnamed;

import java.util.Random;

/**
 * A flowing liquid (water id 8, lava id 10). Each tick it takes the level one past the lowest of
 * its four neighbours (a full column under liquid above; water between two sources becomes a
 * source), falls where it can and otherwise spreads, level by level, toward the nearest drop
 * within four cells. Once its level holds still it turns into the still liquid (id + 1).
 */
public class ThinBlock extends LiquidBase {
	/** Level-0 neighbours counted by getSmallestFlowDecay during one tick. */
	private int numAdjacentSources = 0;
	/** Per side (-x, +x, -z, +z), whether the way down is shortest there. */
	private boolean[] isOptimalFlowDirection = new boolean[4];
	/** Per side, the steps to the nearest drop; 1000 where none is within reach. */
	private int[] flowCost = new int[4];

	protected ThinBlock(int id, Material2 material) {
		super(id, material);
	}

	/** Turns this block into the still liquid with the same level. */
	private void setStill(World3 world, int x, int y, int z) {
		int meta = world.getBlockMetadata(x, y, z);
		world.setBlock(x, y, z, this.blockId + 1, meta);
		world.markBlocksDirty(x, y, z, x, y, z);
	}

	@Override
	public void updateTick(World3 world, int x, int y, int z, Random random) {
		int level = this.getFlowDecay(world, x, y, z);
		int step = 1;
		boolean settle = true;
		if (level > 0) {
			this.numAdjacentSources = 0;
			int lowest = this.getSmallestFlowDecay(world, x - 1, y, z, -100);
			lowest = this.getSmallestFlowDecay(world, x + 1, y, z, lowest);
			lowest = this.getSmallestFlowDecay(world, x, y, z - 1, lowest);
			lowest = this.getSmallestFlowDecay(world, x, y, z + 1, lowest);
			int newLevel = lowest + step;
			if (newLevel >= 8 || lowest < 0) {
				newLevel = -1;
			}
			if (this.getFlowDecay(world, x, y + 1, z) >= 0) {
				int above = this.getFlowDecay(world, x, y + 1, z);
				newLevel = above >= 8 ? above : above + 8;
			}
			if (this.numAdjacentSources >= 2 && this.material == Material2.PLACEHOLDER_A) {
				if (world.getBiome(x, y - 1, z).isFlagA()) {
					newLevel = 0;
				} else if (world.getBiome(x, y - 1, z) == this.material && world.getBlockMetadata(x, y, z) == 0) {
					newLevel = 0;
				}
			}
			// Lava spreads on only one tick in four.
			if (this.material == Material2.PLACEHOLDER_B && level < 8 && newLevel < 8 && newLevel > level && random.nextInt(4) != 0) {
				newLevel = level;
				settle = false;
			}
			if (newLevel != level) {
				level = newLevel;
				if (newLevel < 0) {
					world.setBlock(x, y, z, 0);
				} else {
					world.setBlockMetadata(x, y, z, newLevel);
					world.onLightUpdate(x, y, z, this.blockId);
					world.notifyNeighbors(x, y, z, this.blockId);
				}
			} else if (settle) {
				this.setStill(world, x, y, z);
			}
		} else {
			this.setStill(world, x, y, z);
		}

		if (this.canFlowInto(world, x, y - 1, z)) {
			if (level >= 8) {
				world.setBlock(x, y - 1, z, this.blockId, level);
			} else {
				world.setBlock(x, y - 1, z, this.blockId, level + 8);
			}
		} else if (level >= 0 && (level == 0 || this.blocksFlow(world, x, y - 1, z))) {
			boolean[] directions = this.getOptimalFlowDirections(world, x, y, z);
			int spread = level + step;
			if (level >= 8) {
				spread = 1;
			}
			if (spread >= 8) {
				return;
			}
			if (directions[0]) {
				this.flowIntoBlock(world, x - 1, y, z, spread);
			}
			if (directions[1]) {
				this.flowIntoBlock(world, x + 1, y, z, spread);
			}
			if (directions[2]) {
				this.flowIntoBlock(world, x, y, z - 1, spread);
			}
			if (directions[3]) {
				this.flowIntoBlock(world, x, y, z + 1, spread);
			}
		}
	}

	/** Flows into the cell with the given level, dropping what stood there. */
	private void flowIntoBlock(World3 world, int x, int y, int z, int level) {
		if (this.canFlowInto(world, x, y, z)) {
			int id = world.getBlockId(x, y, z);
			if (id > 0 && this.material != Material2.PLACEHOLDER_B) {
				Blocks4.blocksById[id].dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			}
			world.setBlock(x, y, z, this.blockId, level);
		}
	}

	/** The steps from x, y, z to the nearest drop, searching at most four steps. */
	private int calculateFlowCost(World3 world, int x, int y, int z, int depth, int from) {
		int cost = 1000;
		for (int side = 0; side < 4; ++side) {
			if (side == 0 && from == 1 || side == 1 && from == 0 || side == 2 && from == 3 || side == 3 && from == 2) {
				continue;
			}
			int nx = x;
			int nz = z;
			if (side == 0) {
				--nx;
			}
			if (side == 1) {
				++nx;
			}
			if (side == 2) {
				--nz;
			}
			if (side == 3) {
				++nz;
			}
			if (!this.blocksFlow(world, nx, y, nz) && (world.getBiome(nx, y, nz) != this.material || world.getBlockMetadata(nx, y, nz) != 0)) {
				if (!this.blocksFlow(world, nx, y - 1, nz)) {
					return depth;
				}
				if (depth < 4) {
					int next = this.calculateFlowCost(world, nx, y, nz, depth + 1, side);
					if (next < cost) {
						cost = next;
					}
				}
			}
		}
		return cost;
	}

	/** The sides (-x, +x, -z, +z) along which the way down is shortest. */
	private boolean[] getOptimalFlowDirections(World3 world, int x, int y, int z) {
		for (int side = 0; side < 4; ++side) {
			this.flowCost[side] = 1000;
			int nx = x;
			int nz = z;
			if (side == 0) {
				--nx;
			}
			if (side == 1) {
				++nx;
			}
			if (side == 2) {
				--nz;
			}
			if (side == 3) {
				++nz;
			}
			if (!this.blocksFlow(world, nx, y, nz) && (world.getBiome(nx, y, nz) != this.material || world.getBlockMetadata(nx, y, nz) != 0)) {
				if (!this.blocksFlow(world, nx, y - 1, nz)) {
					this.flowCost[side] = 0;
				} else {
					this.flowCost[side] = this.calculateFlowCost(world, nx, y, nz, 1, side);
				}
			}
		}
		int min = this.flowCost[0];
		for (int side = 1; side < 4; ++side) {
			if (this.flowCost[side] < min) {
				min = this.flowCost[side];
			}
		}
		for (int side = 0; side < 4; ++side) {
			this.isOptimalFlowDirection[side] = this.flowCost[side] == min;
		}
		return this.isOptimalFlowDirection;
	}

	/** Whether the block at x, y, z stops the liquid: any solid material does. */
	private boolean blocksFlow(World3 world, int x, int y, int z) {
		int id = world.getBlockId(x, y, z);
		if (id == 0) {
			return false;
		}
		return Blocks4.blocksById[id].material.isFlagA();
	}

	/** The lower of the given level and the level at x, y, z (falling counts as 0); counts sources. */
	private int getSmallestFlowDecay(World3 world, int x, int y, int z, int lowest) {
		int decay = this.getFlowDecay(world, x, y, z);
		if (decay < 0) {
			return lowest;
		}
		if (decay == 0) {
			++this.numAdjacentSources;
		}
		if (decay >= 8) {
			decay = 0;
		}
		return lowest >= 0 && decay >= lowest ? lowest : decay;
	}

	/** Whether the liquid may flow into x, y, z: not into itself, not into lava, not into a solid. */
	private boolean canFlowInto(World3 world, int x, int y, int z) {
		Material2 there = world.getBiome(x, y, z);
		if (there == this.material) {
			return false;
		}
		if (there == Material2.PLACEHOLDER_B) {
			return false;
		}
		return !this.blocksFlow(world, x, y, z);
	}

	@Override
	public void onBlockPlaced(World3 world, int x, int y, int z) {
		super.onBlockPlaced(world, x, y, z);
		if (world.getBlockId(x, y, z) == this.blockId) {
			world.onLightUpdate(x, y, z, this.blockId);
		}
	}
}
