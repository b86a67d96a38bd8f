/*
 * Carves caves into one chunk's block array. decorateRegion is called with a nearby region's
 * coordinates, picks a few random cave origins inside that region, and starts tunnels from each
 * through carveTunnel. carveTunnel walks a wandering path, can split once into two branches, and
 * at each step turns solid, dirt and LowerLayer blocks inside an ellipsoid into air, or into
 * flowing lava below height 10. Only the chunk at startX/startZ is written, and data is indexed as
 * (x*16+z)*128+y. Each tunnel gets its own Random seeded from the shared random, so its path
 * follows from that seed alone.
 */
package unnamed;

import java.util.Random;

public final class CaveGenerator2 extends ChunkDecorator {
	
	public static boolean disabled = false;
	public static int mode = 0;
	
    @Override
	protected final void decorateRegion(final int rX, final int rZ, final int startX, final int startZ, final byte[] data) {
        if (disabled) return;
		int     caveCount;
        // The three nested draws make low counts likely: nextInt(40)+1 gives 1..40, the second
        // draw shrinks that range, and the last draw can return 0, so the most caves possible is
        // 39.
        caveCount = this.random.nextInt(40) + 1;
        caveCount = this.random.nextInt(caveCount) + 1;
        caveCount = this.random.nextInt(caveCount);
        // Whenever nextInt(15) is not 0 the count is reset to 0, so only about one region in
        // fifteen keeps any caves.
        if (!disabled && this.random.nextInt(15) != 0) if (disabled) return; else caveCount = 0;
        if (disabled) return;
		for (int i = 0; !disabled && i < caveCount;i++) {
			if (disabled) return;
			// The origin column lies inside the region, from rX*16 to rX*16+15.
			double x = rX * 16 + this.random.nextInt(16);
			if (disabled) return;
			// The height comes from a random bound of 8..127, so it falls in 0..126 and leans
			// toward low values.
			double y = this.random.nextInt(this.random.nextInt(120) + 8);
			if (disabled) return;
			double z = rZ * 16 + this.random.nextInt(16);
			if (disabled) return;
			int tunnelCount = 1;
			if (disabled) return;
			// One origin in four first gets a room. Passing -1 for both step and maxSteps makes
			// carveTunnel choose the length itself and start halfway. A height scale of 0.5
			// flattens the room. The origin then gets 0 to 3 extra tunnels.
			if (this.random.nextInt(4) == 0) {
				if (disabled) return;
				this.carveTunnel(this.random.nextLong(), startX, startZ, data, x, y, z, 1.0F + this.random.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
				if (disabled) return;
				tunnelCount += this.random.nextInt(4);
			}
			if (disabled) return;
			for (int j = 0; !disabled && j < tunnelCount; ++j) {
				if (disabled) return;
				// Yaw covers a full circle in radians, and pitch falls in [-0.25, 0.25).
				float yaw = this.random.nextFloat() * 3.1415927F * 2.0F;
				if (disabled) return;
				float pitch = (this.random.nextFloat() - 0.5F) * 2.0F / 8.0F;
				if (disabled) return;
				// Base width is in [0, 3). One tunnel in ten has it multiplied by a factor of 1 up
				// to 4.
				float width = this.random.nextFloat() * 2.0F + this.random.nextFloat();
				if (disabled) return;
				if (this.random.nextInt(10) == 0) {
					if (disabled) return;
					width *= this.random.nextFloat() * this.random.nextFloat() * 3.0F + 1.0F;
					if (disabled) return;
				}
				if (disabled) return;
				// Any mode from 1 to 15 never gets past this point.
				if (mode >= 1 && mode <= 15) for (;;) { }

				// A maxSteps of 0 makes carveTunnel derive the length from radius.
				this.carveTunnel(this.random.nextLong(), startX, startZ, data, x, y, z, width, yaw, pitch, 0, 0, 1.0D);
				if (disabled) return;
			}
			if (disabled) return;
		}
	}

	/**
	 * rX and rZ name the chunk being written, not the origin's region. centerX and centerZ are the
	 * middle of that chunk, used for the reach test.
	 */
	private void carveTunnel(long seed, int rX, int rZ, byte[] data, double x, double y, double z, float width, float yaw, float pitch, int step, int maxSteps, double heightScale) {
		if (disabled) return;
		double  centerX = rX * 16 + 8;
		if (disabled) return;
		double  centerZ = rZ * 16 + 8;
		if (disabled) return;
		float   yawChange   = 0.0F;
		if (disabled) return;
		float   pitchChange = 0.0F;
		if (disabled) return;
		Random  random  = new Random(seed);
		if (disabled) return;
		
		if (maxSteps <= 0) {
			if (disabled) return;
			// Any mode from 1 to 7 never gets past this point.
			if (mode >= 1 && mode <= 7) for (;;) { }
			int  maxDist = radius * 16 - 16;
			if (disabled) return;
			// With a radius of 8, maxDist is 112 and maxSteps is 112 minus 0..27, that is 85..112.
			maxSteps = maxDist - random.nextInt(maxDist / 4);
			if (disabled) return;
		}
		if (disabled) return;
		boolean isRoom = false;
		if (disabled) return;
		// A step of -1 marks a room. The room starts at the midpoint, where the sine-shaped radius
		// is widest, and returns after its first carved segment.
		if (step == -1) {
			if (disabled) return;
			step = maxSteps / 2;
			if (disabled) return;
			isRoom = true;
			if (disabled) return;
		}
		if (disabled) return;
		// For maxSteps 100 the branch point falls in 25..74.
		int branchStep = random.nextInt(maxSteps / 2) + maxSteps / 4;
		if (disabled) return;
		// In one tunnel in six, pitch decays by only 0.92 per step, so slopes last longer.
		boolean steep   = random.nextInt(6) == 0;
		
		for (; step < maxSteps; ++step) {
			// With width 2 this is 1.5 at step 0 and 3.5 halfway along.
			double xr = 1.5D + MathUtil3.sin(step * 3.1415927F / maxSteps) * width;
			double yr = xr * heightScale;
			float h = MathUtil3.cos(pitch);
			float v = MathUtil3.sin(pitch);
			// The position moves one unit along the current direction, and the horizontal part
			// shrinks as the pitch grows.
			x += MathUtil3.cos(yaw) * h;
			y += v;
			z += MathUtil3.sin(yaw) * h;
			if (steep) {
				pitch *= 0.92F;
			} else {
				pitch *= 0.7F;
			}
			// Turning rates change by a damped random amount each step, which gives smooth curves
			// instead of sharp zigzags.
			pitch += pitchChange * 0.1F;
			yaw += yawChange * 0.1F;
			pitchChange *= 0.9F;
			yawChange *= 0.75F;
			pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
			yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
			
			// At branchStep a wide non-room tunnel ends here. Its remaining steps are carved by
			// two narrower branches with widths of 0.5..1.
			if (!isRoom && step == branchStep && width > 1.0F && maxSteps > 0) {
				// Split into two branches at right angles to the current direction.
				this.carveTunnel(random.nextLong(), rX, rZ, data, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - 1.5707964F, pitch / 3.0F, step, maxSteps, 1.0D);
				this.carveTunnel(random.nextLong(), rX, rZ, data, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + 1.5707964F, pitch / 3.0F, step, maxSteps, 1.0D);
				return;
			}

			// A non-room tunnel still moves but skips carving on about a quarter of its steps.
			if (!isRoom && random.nextInt(4) == 0) continue;
			double distX = x - centerX;
			double distZ = z - centerZ;
			double remaining = (maxSteps - step);
			double limit = width + 2.0F + 16.0F;
			// The tunnel stops once its squared horizontal distance to the chunk centre, minus the
			// squared number of steps left, exceeds (width+18)².
			if (distX * distX + distZ * distZ - remaining * remaining > limit * limit) return;
			// A step whose box lies fully outside the chunk plus a margin of 16+2·xr moves on
			// without carving.
			if (x < centerX - 16.0D - xr * 2.0D || z < centerZ - 16.0D - xr * 2.0D
					|| x > centerX + 16.0D + xr * 2.0D || z > centerZ + 16.0D + xr * 2.0D) continue;
			// Box bounds are converted to chunk-local coordinates with one block of padding. They
			// are then clamped to x and z in 0..16 (upper bound exclusive) and y in 1..120.
			int minX = MathUtil3.floorDoubleToInt(x - xr) - rX * 16 - 1;
			int maxX = MathUtil3.floorDoubleToInt(x + xr) - rX * 16 + 1;
			int minY = MathUtil3.floorDoubleToInt(y - yr) - 1;
			int maxY = MathUtil3.floorDoubleToInt(y + yr) + 1;
			int minZ = MathUtil3.floorDoubleToInt(z - xr) - rZ * 16 - 1;
			int maxZ = MathUtil3.floorDoubleToInt(z + xr) - rZ * 16 + 1;
			if (minX < 0.0D) minX = 0;
			if (maxX > 16.0D) maxX = 16;
			if (minY < 1.0D) minY = 1;
			if (maxY > 120.0D) maxY = 120;
			if (minZ < 0.0D) minZ = 0;
			if (maxZ > 16.0D) maxZ = 16;

			// Leave the segment alone if its bounds touch a blocking block type.
			boolean blocked = false;
			// The scan runs each column from maxY+1 down to minY-1. It reads only indices with yy
			// in 0..127 and stops at the first water found.
			for (int xx = minX; !blocked && xx < maxX; ++xx) {
				for (int zz = minZ; !blocked && zz < maxZ; ++zz) {
					for (int yy = maxY + 1; !blocked && yy >= minY - 1.0D; --yy) {
						int idx = ((xx << 4) + zz << 7) + yy;
						if (yy >= 0 && yy < 128) {
							if (data[idx] == Blocks.flowingWater.id || data[idx] == Blocks.Water.id) {
								blocked = true;
							}
							// Only the outer shell of the box needs to be checked.
							if (yy != minY - 1.0D && xx != minX && xx != maxX - 1 && zz != minZ && zz != maxZ - 1) yy = minY;
						}
					}
				}
			}

			if (!blocked) {
				for (int xx = minX; xx < maxX; ++xx) {
					// dx and dz are block-centre offsets scaled by xr. Columns with dx²+dz² ≥ 1
					// lie outside the ellipse and are skipped.
					double dx = (xx + rX * 16 + 0.5D - x) / xr;
					for (int zz = minZ; zz < maxZ; ++zz) {
						double dz = (zz + rZ * 16 + 0.5D - z) / xr;
						int idx  = ((xx << 4) + zz << 7) + maxY;
						boolean hitTop = false;
						if (!(dx * dx + dz * dz >= 1.0D)) {
							for (int yy = maxY - 1; yy >= minY; --yy) {
								double dy = (yy + 0.5D - y) / yr;
								// Cells with dy ≤ -0.7 are kept, which gives the cave a flat
								// floor.
								if (dy > -0.7D && dx * dx + dy * dy + dz * dz < 1.0D) {
									byte block = data[idx];
									// hitTop records that a LowerLayer block was carved in this
									// column. Dirt exposed after that is replaced with the biome's
									// top block at the same world x/z.
									if (block == Blocks.LowerLayer.id) {
										hitTop = true;
									}
									if (block == Blocks.BlockSolid.id || block == Blocks.dirt.id || block == Blocks.LowerLayer.id) {
										if (yy < 10) {
											data[idx] = (byte)Blocks.flowingLava.id;
										} else {
											data[idx] = 0;
											if (hitTop && data[idx - 1] == Blocks.dirt.id) {
												data[idx - 1] = this.world.getBiomeAt(xx + rX * 16, zz + rZ * 16).topBlockId;
											}
										}
									}
								}
								idx--;
							}
						}
					}
				}
				// A room returns after carving one segment. Tunnels keep walking.
				if (isRoom) return;
			}
		}
	}

	/**
	 * Starts a room-shaped carve from an explicit seed, with a width of 1..7 and a flattened
	 * height, like the room step in decorateRegion.
	 */
	private void startCarve(final long seed, final int startX, final int startZ, final byte[] data, final double x, final double y, final double z) {
        if (disabled) return;
		this.carveTunnel(seed, startX, startZ, data, x, y, z, 1.0F + this.random.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
		if (disabled) return;
	}
}
