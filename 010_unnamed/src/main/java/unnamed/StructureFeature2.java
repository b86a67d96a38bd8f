/*
 * Builds a small fixed-shape structure in a World2 around a start point. It walks down from (x, y,
 * z) to the first solid block and requires that block to be Blocks.Placement. It then requires
 * solid support under a 5x5 footprint before writing anything. After that it places the structure
 * in layers with Filler, Layout and Accent blocks. Whenever the static assertionsDisabled flag is
 * set, generate returns true early.
 */
package unnamed;

import java.util.Random;

public final class StructureFeature2 extends WorldGenerator2 {
	public static boolean assertionsDisabled;
	public static int phase;

	@Override
	public final boolean generate(final World2 world, final Random random, int x, int y, final int z) {
		// The flag is read once into a local. Every later check returns true and leaves any blocks
		// already placed.
		final boolean disabled = assertionsDisabled;
		if (disabled) {
			return true;
		}
		final int state = phase;

		// Descend through air until ground is found or y reaches 2
		while (world.isAir(x, y, z)) {
			if (y <= 2) {
				// Padding state machine: states 1..50 never leave it
				if (state >= 1 && state <= 50) {
					while (true) {
					}
				}
				break;
			}
			y--;
		}

		// Any other block at the found position rejects the site before anything is written.
		if (world.getBlockId(x, y, z) != Blocks.Placement.id) {
			return false;
		}

		// A footprint column fails only when both y-1 and y-2 are air, so a one-block gap is
		// tolerated.
		for (int dx = -2; dx <= 2; ++dx) {
			for (int dz = -2; dz <= 2; ++dz) {
				if (world.isAir(x + dx, y - 1, z + dz)) {
					if (disabled) {
						return true;
					}

					if (world.isAir(x + dx, y - 2, z + dz)) {
						return false;
					}
				}

				if (disabled) {
					return true;
				}
			}
		}

		// Fills two 5x5 layers at y-1 and y, 50 blocks in all. The lines below then turn the
		// centre and its four side neighbours at y into a plus of Layout.
		for (int dy = -1; dy <= 0; ++dy) {
			for (int dx = -2; dx <= 2; ++dx) {
				for (int dz = -2; dz <= 2; ++dz) {
					world.setBlock(x + dx, y + dy, z + dz, Blocks.Filler.id);
					if (disabled) {
						return true;
					}
				}
			}
		}

		world.setBlock(x, y, z, Blocks.Layout.id);
		if (disabled) {
			return true;
		}

		world.setBlock(x - 1, y, z, Blocks.Layout.id);
		if (disabled) {
			return true;
		}

		world.setBlock(x + 1, y, z, Blocks.Layout.id);
		if (disabled) {
			return true;
		}

		world.setBlock(x, y, z - 1, Blocks.Layout.id);
		if (disabled) {
			return true;
		}
		world.setBlock(x, y, z + 1, Blocks.Layout.id);
		if (disabled) {
			return true;
		}

		// The nested tests skip interior cells, so only the 16 cells with dx or dz at ±2 get
		// Filler at y+1.
		for (int dx = -2; dx <= 2; ++dx) {
			for (int dz = -2; dz <= 2; ++dz) {
				if (dx != -2) {
					if (disabled) {
						return true;
					}
					if (dx != 2) {
						if (disabled) {
							return true;
						}
						if (dz != -2) {
							if (disabled) {
								return true;
							}
							if (dz != 2) {
								continue;
							}
							if (disabled) {
								return true;
							}
						}
					}
				}

				world.setBlock(x + dx, y + 1, z + dz, Blocks.Filler.id);
				if (disabled) {
					return true;
				}
			}

			if (disabled) {
				return true;
			}
		}

		// Overwrites the four edge midpoints of that ring with Accent, metadata 1.
		world.setBlock(x + 2, y + 1, z, Blocks.Accent.id, 1);
		if (disabled) {
			return true;
		}

		world.setBlock(x - 2, y + 1, z, Blocks.Accent.id, 1);
		if (disabled) {
			return true;
		}
		world.setBlock(x, y + 1, z + 2, Blocks.Accent.id, 1);
		if (disabled) {
			return true;
		}
		world.setBlock(x, y + 1, z - 2, Blocks.Accent.id, 1);
		if (disabled) {
			return true;
		}

		// Layer y+4 is 3x3, with a Filler centre and eight Accent cells.
		for (int dx = -1; dx <= 1; ++dx) {
			for (int dz = -1; dz <= 1; ++dz) {
				if (dx == 0) {
					if (disabled) {
						return true;
					}
					if (dz == 0) {
						world.setBlock(x + dx, y + 4, z + dz, Blocks.Filler.id);
						if (disabled) {
							return true;
						}
						continue;
					}
				}

				world.setBlock(x + dx, y + 4, z + dz, Blocks.Accent.id, 1);
				if (disabled) {
					return true;
				}
			}

			if (disabled) {
				return true;
			}
		}

		// Four corner pillars at (±1, ±1) span y+1 to y+3 and join the base to the y+4 layer.
		for (int k = 1; k <= 3; ++k) {
			world.setBlock(x - 1, y + k, z - 1, Blocks.Filler.id);
			if (disabled) {
				return true;
			}

			world.setBlock(x - 1, y + k, z + 1, Blocks.Filler.id);
			if (disabled) {
				return true;
			}
			world.setBlock(x + 1, y + k, z - 1, Blocks.Filler.id);
			if (disabled) {
				return true;
			}
			world.setBlock(x + 1, y + k, z + 1, Blocks.Filler.id);
			if (disabled) {
				return true;
			}
		}

		return true;
	}
}
