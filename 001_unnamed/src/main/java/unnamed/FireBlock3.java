/*
 * A non-solid, non-dropping fire block that ages through its metadata on each scheduled tick,
 * burns out when nothing under or around it qualifies, and spreads by consuming flammable
 * neighbours or lighting nearby empty cells. Two per-block-id tables set in the constructor drive
 * every decision: one weights lighting empty cells beside a block, the other weights the block
 * itself being consumed. Placement checks support and can turn a valid frame of block49 into
 * block90, and a random display tick adds sound and smoke.
 */
package unnamed;

import java.util.Random;

public final class FireBlock3 extends Blocks4 {

	/**
	 * Indexed by block id, so ids must lie in 0..255. A value above zero is what canCatchFire and
	 * hasFireNeighbor test for, and getMaxEncouragement takes the largest one around an empty
	 * cell.
	 */
	private int[] encouragements;
	/**
	 * Indexed by block id; compared in trySpreadFire against a random draw, so zero means that
	 * block is never consumed.
	 */
	private int[] flammabilities;

	protected FireBlock3(int id, int texture) {
		// The id and texture arguments are ignored; 51 and 31 are passed up instead.
		super(51, 31, Material2.SPECIAL_B);
		encouragements = new int[256];
		flammabilities = new int[256];
		setFireInfo(Blocks4.flowerBlock.blockId, 5, 20);
		setFireInfo(Blocks4.block17.blockId, 5, 5);
		setFireInfo(Blocks4.block18.blockId, 30, 60);
		setFireInfo(Blocks4.block47.blockId, 30, 20);
		setFireInfo(Blocks4.block46.blockId, 15, 100);
		setFireInfo(Blocks4.block35.blockId, 30, 60);
		setTranslucent(true);
	}

	private void setFireInfo(int blockId, int encouragement, int flammability) {
		encouragements[blockId] = encouragement;
		flammabilities[blockId] = flammability;
	}

	@Override
	public final BoundingBox getCollisionBoundingBox(World3 world, int x, int y, int z) {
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

	@Override
	public final int getRenderType() {
		return 3;
	}

	@Override
	public final int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public final int getTickRate() {
		return 10;
	}

	@Override
	public final void updateTick(World3 world, int x, int y, int z, Random random) {
		// Fire above block87 is kept alive and spreads even without a qualifying neighbour.
		boolean canBurn = world.getBlockData(x, y - 1, z) == Blocks4.block87.blockId;
		int age;
		// age holds the value read before the increment, so every test below sees the old age,
		// capped at 15.
		if ((age = world.getHeightValue(x, y, z)) < 15) {
			world.setBlockMetadata(x, y, z, age + 1);
			world.onLightUpdate(x, y, z, blockId);
		}
		if (!canBurn && !hasFireNeighbor(world, x, y, z)) {
			// With nothing to burn, the fire goes out at once unless isReplaceable holds for the
			// cell below; even then it lasts only until age passes 3.
			if (!world.isReplaceable(x, y - 1, z) || age > 3) {
				world.setBlock(x, y, z, 0);
			}
			return;
		}
		// A fully aged fire whose cell below has no encouragement has a one-in-four chance per
		// tick of dying.
		if (!canBurn && !canCatchFire((WorldAccess) world, x, y - 1, z) && age == 15 && random.nextInt(4) == 0) {
			world.setBlock(x, y, z, 0);
			return;
		}
		// Spreading runs only on even ages from 4 to 14, so at most six ticks per fire.
		if (age % 2 == 0 && age > 2) {
			trySpreadFire(world, x + 1, y, z, 300, random);
			trySpreadFire(world, x - 1, y, z, 300, random);
			trySpreadFire(world, x, y - 1, z, 250, random);
			trySpreadFire(world, x, y + 1, z, 250, random);
			trySpreadFire(world, x, y, z - 1, 300, random);
			trySpreadFire(world, x, y, z + 1, 300, random);
			// Ignite empty cells nearby; cells higher above are less likely to catch
			for (int dx = x - 1; dx <= x + 1; dx++) {
				for (int dz = z - 1; dz <= z + 1; dz++) {
					for (int dy = y - 1; dy <= y + 4; dy++) {
						if (dx != x || dy != y || dz != z) {
							int odds = 100;
							if (dy > y + 1) {
								// The weight grows by 100 per level above y+1: y+2 gives 200 and
								// y+4 gives 400.
								odds += (dy - (y + 1)) * 100;
							}
							int encouragementLevel;
							// Level L against odds N succeeds with probability (L+1)/N; level 30
							// at odds 100 lights the cell 31 times in 100.
							if ((encouragementLevel = getNeighborEncouragement(world, dx, dy, dz)) > 0 && random.nextInt(odds) <= encouragementLevel) {
								world.setBlock(dx, dy, dz, blockId);
							}
						}
					}
				}
			}
			return;
		}
	}

	private void trySpreadFire(World3 world, int x, int y, int z, int chance, Random random) {
		int flammability;
		// Success needs a draw below the flammability, so 100 against chance 300 is one in three
		// and zero never succeeds.
		if (random.nextInt(chance) < (flammability = flammabilities[world.getBlockData(x, y, z)])) {
			// Captured before setBlock, because the replacement changes the id read at this
			// position.
			boolean isWood = world.getBlockData(x, y, z) == Blocks4.block46.blockId;
			// A consumed block becomes fire or empty with equal odds.
			if (random.nextInt(2) == 0) {
				world.setBlock(x, y, z, blockId);
			} else {
				world.setBlock(x, y, z, 0);
			}
			if (isWood) {
				// Only block46 is told of the change, with 0 as the last argument.
				Blocks4.block46.onNeighborChange(world, x, y, z, 0);
			}
		}
	}

	/**
	 * True as soon as any of the six face neighbours has a positive encouragement.
	 */
	private boolean hasFireNeighbor(World3 world, int x, int y, int z) {
		if (canCatchFire((WorldAccess) world, x + 1, y, z)) {
			return true;
		}
		if (canCatchFire((WorldAccess) world, x - 1, y, z)) {
			return true;
		}
		if (canCatchFire((WorldAccess) world, x, y - 1, z)) {
			return true;
		}
		if (canCatchFire((WorldAccess) world, x, y + 1, z)) {
			return true;
		}
		if (canCatchFire((WorldAccess) world, x, y, z - 1)) {
			return true;
		}
		if (canCatchFire((WorldAccess) world, x, y, z + 1)) {
			return true;
		}
		return false;
	}

	private int getNeighborEncouragement(World3 world, int x, int y, int z) {
		// Only empty cells (id 0) can be lit this way.
		if (world.getBlockData(x, y, z) != 0) {
			return 0;
		}
		int result;
		// Chaining from 0 leaves the largest encouragement among the six faces, or 0 if none has
		// any.
		result = getMaxEncouragement(world, x, y, z + 1,
				getMaxEncouragement(world, x, y, z - 1,
					getMaxEncouragement(world, x, y + 1, z,
						getMaxEncouragement(world, x, y - 1, z,
							getMaxEncouragement(world, x - 1, y, z,
								getMaxEncouragement(world, x + 1, y, z, 0))))));

		return result;
	}

	@Override
	public final boolean isCollidable() {
		return false;
	}

	public final boolean canCatchFire(WorldAccess world, int x, int y, int z) {
		// Positive encouragement at that position is the only test.
		if (encouragements[world.getBlockData(x, y, z)] > 0) {
			return true;
		} else {
			return false;
		}
	}

	private int getMaxEncouragement(World3 world, int x, int y, int z, int minimum) {
		int encouragementValue;
		if ((encouragementValue = encouragements[world.getBlockData(x, y, z)]) > minimum) {
			return encouragementValue;
		} else {
			return minimum;
		}
	}

	@Override
	public final boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
		// Placement is allowed when isReplaceable holds for the cell below or a face neighbour has
		// encouragement.
		if (!world.isReplaceable(x, y - 1, z) && !hasFireNeighbor(world, x, y, z)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final void onBlockEvent(World3 world, int x, int y, int z, int direction) {
		// The same rule as canPlaceBlockAt, reapplied when a neighbour event arrives.
		if (!world.isReplaceable(x, y - 1, z) && !hasFireNeighbor(world, x, y, z)) {
			world.setBlock(x, y, z, 0);
		}
	}

	@Override
	public final void onBlockPlaced(World3 world, int x, int y, int z) {
		// Fire lit on a frame block may complete a portal frame
		if (world.getBlockData(x, y - 1, z) == Blocks4.block49.blockId) {
			int baseX = x;
			int baseZ = z;
			boolean xBuild = false;
			boolean zBuild = false;
			// A frame block beside the fire on X or on Z sets that axis; the frame test runs only
			// when exactly one axis is set.
			if (world.getBlockData(baseX - 1, y, baseZ) == Blocks4.block49.blockId || world.getBlockData(baseX + 1, y, baseZ) == Blocks4.block49.blockId) {
				xBuild = true;
			}
			if (world.getBlockData(baseX, y, baseZ - 1) == Blocks4.block49.blockId || world.getBlockData(baseX, y, baseZ + 1) == Blocks4.block49.blockId) {
				zBuild = true;
			}
			System.out.println((xBuild ? 1 : 0) + ", " + (zBuild ? 1 : 0));
			if (xBuild != zBuild) {
				// Shifts the base to the lower of the two interior columns: with frame at x=11 and
				// empty x=9, base becomes 9 and the edges are 8 and 11; if x=9 is frame, base
				// stays 10 and the edges are 9 and 12.
				if (world.getBlockData(baseX - (xBuild ? 1 : 0), y, baseZ - (zBuild ? 1 : 0)) == 0) {
					baseX -= xBuild ? 1 : 0;
					baseZ -= zBuild ? 1 : 0;
				}
				boolean valid = true;
				// The border must be frame blocks (corners ignored), the inside empty or fire
				i: for (int dx = -1; dx <= 2; dx++) {
					for (int dy = -1; dy <= 3; dy++) {
						boolean isEdge = dx == -1 || dx == 2 || dy == -1 || dy == 3;
						// Skips the four corners, where dx and dy are both on an edge.
						if (dx != -1 && dx != 2 || dy != -1 && dy != 3) {
							// Both offsets scale by dx, so only the chosen axis moves.
							int blockAt = world.getBlockData(baseX + (xBuild ? 1 : 0) * dx, y + dy, baseZ + (zBuild ? 1 : 0) * dx);
							if (isEdge) {
								if (blockAt != Blocks4.block49.blockId) {
									valid = false;
									break i;
								}
							} else if (blockAt != 0 && blockAt != Blocks4.block51.blockId) {
								valid = false;
								break i;
							}
						}
					}
				}
				if (valid) {
					// The flag is true only while the 2-wide, 3-tall interior is filled and
					// cleared before returning.
					world.portalSpawning = true;
					for (int side = 0; side < 2; side++) {
						for (int height = 0; height < 3; height++) {
							world.setBlock(baseX + (xBuild ? 1 : 0) * side, y + height, baseZ + (zBuild ? 1 : 0) * side, Blocks4.block90.blockId);
						}
					}
					world.portalSpawning = false;
					// The portal has replaced this cell, so the support check below is skipped.
					return;
				}
			}
		}
		// Reached when no portal formed; the same support rule as canPlaceBlockAt removes the
		// fire.
		if (!world.isReplaceable(x, y - 1, z) && !hasFireNeighbor(world, x, y, z)) {
			world.setBlock(x, y, z, 0);
			return;
		}
		world.onLightUpdate(x, y, z, blockId);
	}

	@Override
	public final void randomDisplayTick(World3 world, int x, int y, int z, Random random) {
		if (random.nextInt(24) == 0) {
			// Volume lies in 1..2 and pitch in 0.3..1.0.
			world.playSoundEffect((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, "fire.fire", 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F);
		}
		// Checks go through Blocks4.block51; with an open or encouraging cell below, three smoke
		// puffs rise from the cell's upper half.
		if (world.isReplaceable(x, y - 1, z) || Blocks4.block51.canCatchFire((WorldAccess) world, x, y - 1, z)) {
			for (int particle = 0; particle < 3; particle++) {
				world.spawnParticle("largesmoke", (float)x + random.nextFloat(), (float)y + random.nextFloat() * 0.5F + 0.5F, (float)z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
			}
		} else {
			// Otherwise each face neighbour with encouragement gets two puffs within 0.1 of the
			// face it shares with this cell.
			if (Blocks4.block51.canCatchFire((WorldAccess) world, x - 1, y, z)) {
				for (int particle = 0; particle < 2; particle++) {
					world.spawnParticle("largesmoke", (float)x + random.nextFloat() * 0.1F, (float)y + random.nextFloat(), (float)z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
				}
			}
			if (Blocks4.block51.canCatchFire((WorldAccess) world, x + 1, y, z)) {
				for (int particle = 0; particle < 2; particle++) {
					world.spawnParticle("largesmoke", (float)(x + 1) - random.nextFloat() * 0.1F, (float)y + random.nextFloat(), (float)z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
				}
			}
			if (Blocks4.block51.canCatchFire((WorldAccess) world, x, y, z - 1)) {
				for (int particle = 0; particle < 2; particle++) {
					world.spawnParticle("largesmoke", (float)x + random.nextFloat(), (float)y + random.nextFloat(), (float)z + random.nextFloat() * 0.1F, 0.0D, 0.0D, 0.0D);
				}
			}
			if (Blocks4.block51.canCatchFire((WorldAccess) world, x, y, z + 1)) {
				for (int particle = 0; particle < 2; particle++) {
					world.spawnParticle("largesmoke", (float)x + random.nextFloat(), (float)y + random.nextFloat(), (float)(z + 1) - random.nextFloat() * 0.1F, 0.0D, 0.0D, 0.0D);
				}
			}
			if (Blocks4.block51.canCatchFire((WorldAccess) world, x, y + 1, z)) {
				for (int particle = 0; particle < 2; particle++) {
					world.spawnParticle("largesmoke", (float)x + random.nextFloat(), (float)(y + 1) - random.nextFloat() * 0.1F, (float)z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
				}
			}
		}
	}

}
