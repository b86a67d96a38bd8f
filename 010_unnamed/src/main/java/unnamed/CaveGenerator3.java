/*
 * Carves winding cave tunnels into a chunk's block array, laid out as 16×16 columns of 128 bytes
 * at index ((x·16)+z)·128+y. decorateRegion, with one chance in 50, picks a start point in chunk
 * (chunkX, chunkZ). It then walks one tunnel step by step and carves, into the blocks of chunk
 * (regionX, regionZ), the ellipsoid nodes that reach that chunk. carveTunnel runs the same walk
 * from a given position, heading and step. Both refill the shared noiseWeights table per tunnel
 * and return at once while disabledFlag is set.
 */
package unnamed;

import java.util.Random;

public final class CaveGenerator3 extends ChunkDecorator {

	public static int phase = 0;
	/**
	 * Per-height horizontal shrink factors in [1, 4), one per y in 0..127; entries above 127 are
	 * never written.
	 */
	private float[] noiseWeights = new float[1024];
	/**
	 * When true, both methods return before drawing from any Random or touching the block array.
	 */
	public static boolean disabledFlag = false;

	/**
	 * Walks one tunnel from world position (startX, startY, startZ) with heading yaw and pitch in
	 * radians, from startStep to the end, carving into chunk (chunkX, chunkZ). All randomness
	 * comes from a Random seeded with seed, so equal arguments give an equal carve.
	 */
	private void carveTunnel(long seed, int chunkX, int chunkZ, byte[] blocks, double startX, double startY, double startZ, float radius, float yaw, float pitch, int startStep, int stepLimit, double scaleFactor) {
		boolean off = disabledFlag;
		if (off)
			return;
		int localPhase = phase;
		Random random = new Random(seed);
		// World coordinates of the chunk's centre column, used by the reach and bounds tests
		// below.
		double centerX = (chunkX << 4) + 8;
		double centerZ = (chunkZ << 4) + 8;
		float yawVelocity = 0.0F;
		float pitchVelocity = 0.0F;
		int maxExtent;
		// Length comes from the inherited radius field: maxExtent = radius·16 − 16, less up to a
		// quarter of it. With radius 8 that is 112 minus 0..27, so 85 to 112 steps. radius must be
		// at least 2, or maxExtent / 4 is not positive and nextInt throws
		// IllegalArgumentException.
		int tunnelSteps = (maxExtent = (this.radius << 4) - 16) - random.nextInt(maxExtent / 4);
		float nodeScale = 1.0F;
		// squared width factor per height layer, re-rolled on about a third of the layers
		for (int step = 0; step < 128; step++)
		{
			if (step == 0 || random.nextInt(3) == 0)
				nodeScale = 1.0F + random.nextFloat() * random.nextFloat();
			noiseWeights[step] = nodeScale * nodeScale;
		}
		// a phase value in 1..78 stalls the generator here
		if (localPhase >= 1 && localPhase <= 78)
		{
			while (true)
			{
			}
		}
		while (startStep < tunnelSteps)
		{
			// Node radius is 1.5 at step 0 and 1.5 + radius halfway along.
			double arc = 1.5 + MathUtil3.sin(startStep * 3.1415927F / tunnelSteps) * radius;
			// dxStep is the horizontal half-width and dyStep, three times larger, the vertical
			// one, each scaled by a random 0.75..1.0; radius 4 at the midpoint gives arc 5.5,
			// dxStep 4.125..5.5 and dyStep 12.375..16.5.
			double horizontal = arc * 3.0;
			double dxStep = arc * (random.nextFloat() * 0.25 + 0.75);
			double dyStep = horizontal * (random.nextFloat() * 0.25 + 0.75);
			float sinPitch = MathUtil3.sin(pitch);
			float cosPitch = MathUtil3.cos(pitch);
			// cos(pitch) splits the step between the horizontal plane and y, so the position moves
			// exactly 1.0 per step.
			startX += (double) (MathUtil3.cos(yaw) * cosPitch);
			startY += (double) sinPitch;
			startZ += (double) (MathUtil3.sin(yaw) * cosPitch);
			float damp;
			// Pitch is pulled 30% toward level each step while yaw drifts freely; the turn rates
			// decay (×0.8, ×0.5) and get a random kick of up to ±2 and ±4, applied on the next
			// step.
			pitch = (damp = pitch * 0.7F) + pitchVelocity * 0.05F;
			yaw += yawVelocity * 0.05F;
			float pitchDecay = pitchVelocity * 0.8F;
			float yawDecay = yawVelocity * 0.5F;
			pitchVelocity = pitchDecay + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
			yawVelocity = yawDecay + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
			// Roughly one step in four moves without testing reach or carving.
			if (random.nextInt(4) != 0)
			{
				double dxFromCenter = startX - centerX;
				double dzFromCenter = startZ - centerZ;
				double stepsLeft = tunnelSteps - startStep;
				// With radius 4 and 10 steps left, reach is 22, so the walk gives up once
				// horizontal distance² exceeds 484 + 100 = 584, about 24.2 blocks.
				double reach = radius + 2.0F + 16.0F;
				// the tunnel can no longer reach this chunk
				if (dxFromCenter * dxFromCenter + dzFromCenter * dzFromCenter - stepsLeft * stepsLeft > reach * reach)
					return;
				// Only nodes within 16 + 2·dxStep of the chunk centre on both x and z go on to
				// carving.
				if (!(startX < centerX - 16.0 - dxStep * 2.0) && !(startZ < centerZ - 16.0 - dxStep * 2.0)
						&& !(startX > centerX + 16.0 + dxStep * 2.0) && !(startZ > centerZ + 16.0 + dxStep * 2.0))
				{
					// Chunk-local box widened by one block per side, then clamped to x and z 0..16
					// (end exclusive) and y 1..120; a node at local x 14 with dxStep 4 spans 9..16
					// instead of 9..19.
					double minX = MathUtil3.floorDoubleToInt(startX - dxStep) - (chunkX << 4) - 1;
					int endX = MathUtil3.floorDoubleToInt(startX + dxStep) - (chunkX << 4) + 1;
					double minY = MathUtil3.floorDoubleToInt(startY - dyStep) - 1;
					int endY = MathUtil3.floorDoubleToInt(startY + dyStep) + 1;
					double minZ = MathUtil3.floorDoubleToInt(startZ - dxStep) - (chunkZ << 4) - 1;
					int endZ = MathUtil3.floorDoubleToInt(startZ + dxStep) - (chunkZ << 4) + 1;
					if (minX < 0.0)
						minX = 0.0;
					if (endX > 16)
						endX = 16;
					if (minY < 1.0)
						minY = 1.0;
					if (endY > 120)
						endY = 120;
					if (minZ < 0.0)
						minZ = 0.0;
					if (endZ > 16)
						endZ = 16;
					// set once water is found in the carve box; only its shell is scanned
					int xi = 0;
					// All three loops stop once xi becomes 1; y runs down from endY + 1 to minY −
					// 1, one layer past the box at each end.
					for (int xStart = (int) minX; xi == 0 && xStart < endX; xStart++)
					{
						for (int zi = (int) minZ; xi == 0 && zi < endZ; zi++)
						{
							for (int yi = endY + 1; xi == 0 && yi >= minY - 1; yi--)
							{
								int index2 = ((xStart << 4) + zi << 7) + yi;
								if (yi >= 0 && yi < 128)
								{
									if (blocks[index2] == Blocks.flowingWater.blockID || blocks[index2] == Blocks.stillWater.blockID)
										xi = 1;
									// In a column strictly inside the box, y jumps to minY after
									// the top layer and the decrement lands on minY − 1, so only
									// top and bottom are read; edge columns are read in full.
									if (yi != minY - 1 && xStart != minX && xStart != endX - 1 && zi != minZ && zi != endZ - 1)
										yi = (int) minY;
								}
							}
						}
					}
					// Water found anywhere in the scan leaves every block of this node unchanged.
					if (xi == 0)
					{
						for (int x = (int) minX; x < endX; x++)
						{
							double dx = (x + (chunkX << 4) + 0.5 - startX) / dxStep;
							for (int z = (int) minZ; z < endZ; z++)
							{
								double dz = (z + (chunkZ << 4) + 0.5 - startZ) / dxStep;
								int blockIndex = ((x << 4) + z << 7) + endY;
								int grassSeen = 0;
								// Columns outside the unit circle in the scaled dx, dz plane are
								// skipped before any y work.
								if (!(dx * dx + dz * dz >= 1.0))
								{
									for (int y = endY - 1; y >= minY; y--)
									{
										double dy = (y + 0.5 - startY) / dyStep;
										// noiseWeights[y] shrinks the horizontal reach at that
										// height by up to half; dividing dy² by 6 admits points up
										// to about 2.45·dyStep away, so the box bounds the
										// vertical extent.
										if ((dx * dx + dz * dz) * noiseWeights[y] + dy * dy / 6.0 < 1.0)
										{
											byte block = blocks[blockIndex];
											if (block == Blocks.grass.blockID)
												grassSeen = 1;
											// Only stone, dirt and grass are replaced; other
											// blocks inside the node stay.
											if (block == Blocks.stone.blockID || block == Blocks.dirt.blockID || block == Blocks.grass.blockID)
											{
												// A node spanning y 5..14 turns matched blocks at
												// 5..9 into lava and those at 10..14 into air.
												if (y < 10)
												{
													blocks[blockIndex] = (byte) Blocks.lava.blockID;
												}
												else
												{
													blocks[blockIndex] = 0;
													// exposed dirt under removed grass takes the biome's top block
													if (grassSeen != 0 && blocks[blockIndex - 1] == Blocks.dirt.blockID)
														blocks[blockIndex - 1] = world.getBiomeAt(x + (chunkX << 4), z + (chunkZ << 4)).topBlockId;
												}
											}
										}
										blockIndex--;
									}
								}
							}
						}
					}
				}
			}
			startStep++;
		}
	}

	/**
	 * With odds of 1 in 50 per call, carves a single tunnel by inlining carveTunnel's walk from
	 * step 0: (chunkX, chunkZ) supplies the start point and (regionX, regionZ) names the chunk
	 * held in blocks.
	 */
	@Override
	protected final void decorateRegion(int chunkX, int chunkZ, int regionX, int regionZ, byte[] blocks) {
		boolean off = disabledFlag;
		if (off)
			return;
		int localPhase = phase;
		// Uses the inherited random, so this roll and the start values below advance the
		// decorator's stream.
		if (random.nextInt(50) != 0)
			return;
		double startX = (chunkX << 4) + random.nextInt(16);
		// y lies in 20..66, skewed low because the bound is itself random (8..47).
		double startY = random.nextInt(random.nextInt(40) + 8) + 20;
		double startZ = (chunkZ << 4) + random.nextInt(16);
		for (int counter = 0; counter < 1; counter++)
		{
			float yaw = random.nextFloat() * 3.1415927F * 2.0F;
			float pitch = (random.nextFloat() - 0.5F) * 2.0F / 8.0F;
			// Peak node size (2a + b)·2 with a, b in [0, 1), so 0 up to nearly 6.
			float radius = (random.nextFloat() * 2.0F + random.nextFloat()) * 2.0F;
			long seedValue = random.nextLong();
			double widthFactor = 3.0;
			int stepLimit = 0;
			int step = 0;
			// yawVelocity starts as the pitch and pitchVelocity as the yaw, and they play those
			// roles below, with nodeVelocity and nodeScale as their turn rates.
			float yawVelocity = pitch;
			float pitchVelocity = yaw;
			float scale = radius;
			double zPos = startZ;
			double yPos = startY;
			double xPos = startX;
			byte[] localBlocks = blocks;
			int originZ = regionZ;
			int originX = regionX;
			long seed = seedValue;
			CaveGenerator3 carver = this;
			// From here random is this local generator, shadowing the field, so the walk depends
			// only on seedValue and the start values.
			Random random = new Random(seed);
			// Centre of the target chunk (regionX, regionZ), since the tests ask whether a node
			// reaches the blocks being carved.
			double centerX = (originX << 4) + 8;
			double centerZ = (originZ << 4) + 8;
			float nodeScale = 0.0F;
			float nodeVelocity = 0.0F;
			int maxExtent;
			int tunnelSteps = (maxExtent = (carver.radius << 4) - 16) - random.nextInt(maxExtent / 4);
			float weight = 1.0F;
			// squared width factor per height layer, re-rolled on about a third of the layers
			for (int index = 0; index < 128; index++)
			{
				if (index == 0 || random.nextInt(3) == 0)
					weight = 1.0F + random.nextFloat() * random.nextFloat();
				carver.noiseWeights[index] = weight * weight;
			}
			while (step < tunnelSteps)
			{
				double arc = 1.5 + MathUtil3.sin(step * 3.1415927F / tunnelSteps) * scale;
				double horizontal = arc * 3.0;
				double dxStep = arc * (random.nextFloat() * 0.25 + 0.75);
				double dyStep = horizontal * (random.nextFloat() * 0.25 + 0.75);
				float sinYaw = MathUtil3.sin(yawVelocity);
				float cosPitch = MathUtil3.cos(yawVelocity);
				xPos += (double) (MathUtil3.cos(pitchVelocity) * cosPitch);
				yPos += (double) sinYaw;
				zPos += (double) (MathUtil3.sin(pitchVelocity) * cosPitch);
				float damp;
				yawVelocity = (damp = yawVelocity * 0.7F) + nodeVelocity * 0.05F;
				pitchVelocity += nodeScale * 0.05F;
				float pitchDecay = nodeVelocity * 0.8F;
				float yawDecay = nodeScale * 0.5F;
				nodeVelocity = pitchDecay + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
				nodeScale = yawDecay + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
				if (random.nextInt(4) != 0)
				{
					double dxFromCenter = xPos - centerX;
					double dzFromCenter = zPos - centerZ;
					double stepsLeft = tunnelSteps - step;
					double reach = scale + 2.0F + 16.0F;
					// the tunnel can no longer reach this chunk
					if (dxFromCenter * dxFromCenter + dzFromCenter * dzFromCenter - stepsLeft * stepsLeft > reach * reach)
						break;
					if (!(xPos < centerX - 16.0 - dxStep * 2.0) && !(zPos < centerZ - 16.0 - dxStep * 2.0)
							&& !(xPos > centerX + 16.0 + dxStep * 2.0) && !(zPos > centerZ + 16.0 + dxStep * 2.0))
					{
						double minX = MathUtil3.floorDoubleToInt(xPos - dxStep) - (originX << 4) - 1;
						int endX = MathUtil3.floorDoubleToInt(xPos + dxStep) - (originX << 4) + 1;
						double minY = MathUtil3.floorDoubleToInt(yPos - dyStep) - 1;
						int endY = MathUtil3.floorDoubleToInt(yPos + dyStep) + 1;
						double minZ = MathUtil3.floorDoubleToInt(zPos - dxStep) - (originZ << 4) - 1;
						int endZ = MathUtil3.floorDoubleToInt(zPos + dxStep) - (originZ << 4) + 1;
						if (minX < 0.0)
							minX = 0.0;
						if (endX > 16)
							endX = 16;
						if (minY < 1.0)
							minY = 1.0;
						if (endY > 120)
							endY = 120;
						if (minZ < 0.0)
							minZ = 0.0;
						if (endZ > 16)
							endZ = 16;
						// set once water is found in the carve box; only its shell is scanned
						int xi = 0;
						for (int xStart = (int) minX; xi == 0 && xStart < endX; xStart++)
						{
							for (int zi = (int) minZ; xi == 0 && zi < endZ; zi++)
							{
								for (int yi = endY + 1; xi == 0 && yi >= minY - 1; yi--)
								{
									int index2 = ((xStart << 4) + zi << 7) + yi;
									if (yi >= 0 && yi < 128)
									{
										if (localBlocks[index2] == Blocks.flowingWater.blockID || localBlocks[index2] == Blocks.stillWater.blockID)
										{
											// a phase value in 1..86 stalls the generator here
											if (localPhase >= 1 && localPhase <= 86)
											{
												while (true)
												{
												}
											}
											xi = 1;
										}
										if (yi != minY - 1 && xStart != minX && xStart != endX - 1 && zi != minZ && zi != endZ - 1)
											yi = (int) minY;
									}
								}
							}
						}
						if (xi == 0)
						{
							// Same carve as carveTunnel: grass is tracked per column, so dirt just
							// below a cleared block takes the biome's top block only after grass
							// was met higher in that column.
							for (int x = (int) minX; x < endX; x++)
							{
								double dx = (x + (originX << 4) + 0.5 - xPos) / dxStep;
								for (int z = (int) minZ; z < endZ; z++)
								{
									double dz = (z + (originZ << 4) + 0.5 - zPos) / dxStep;
									int blockIndex = ((x << 4) + z << 7) + endY;
									int grassSeen = 0;
									if (!(dx * dx + dz * dz >= 1.0))
									{
										for (int y = endY - 1; y >= minY; y--)
										{
											double dy = (y + 0.5 - yPos) / dyStep;
											if ((dx * dx + dz * dz) * carver.noiseWeights[y] + dy * dy / 6.0 < 1.0)
											{
												byte block = localBlocks[blockIndex];
												if (block == Blocks.grass.blockID)
													grassSeen = 1;
												if (block == Blocks.stone.blockID || block == Blocks.dirt.blockID || block == Blocks.grass.blockID)
												{
													if (y < 10)
													{
														localBlocks[blockIndex] = (byte) Blocks.lava.blockID;
													}
													else
													{
														localBlocks[blockIndex] = 0;
														// exposed dirt under removed grass takes the biome's top block
														if (grassSeen != 0 && localBlocks[blockIndex - 1] == Blocks.dirt.blockID)
															localBlocks[blockIndex - 1] = carver.world.getBiomeAt(x + (originX << 4), z + (originZ << 4)).topBlockId;
													}
												}
											}
											blockIndex--;
										}
									}
								}
							}
						}
					}
				}
				// Steps skipped by the one-in-four roll or the bounds test still count toward
				// tunnelSteps.
				step++;
			}
		}
	}
}
