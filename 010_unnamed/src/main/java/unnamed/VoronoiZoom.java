/*
 * Zooms the parent layer's grid by four in a Voronoi style, so that each fine cell takes the value
 * of the nearest of four jittered corner points. getInts asks the parent for a coarse area padded
 * by three cells and fills a 4x-scaled buffer one 4x4 block at a time. It then copies out the
 * requested window at its sub-cell offset, and both arrays come from IntArrayPool.
 */
package unnamed;

public final class VoronoiZoom extends GenLayer
{
	public VoronoiZoom(final long seed, final GenLayer parentLayer)
	{
		super(seed);
		this.parent = parentLayer;
	}

	@Override
	public int[] getInts(int startXIn, int startZIn, final int sizeXIn, final int sizeZIn)
	{
		// Shifting back by two centres the coarse cells on the fine grid, and >>2 rounds down even
		// for negatives: startXIn -1 gives startX -3 and x1 -1.
		final int startX = startXIn - 2;
		final int startZ = startZIn - 2;
		final int x1 = startX >> 2;
		final int z1 = startZ >> 2;
		// For example, sizeXIn 16 gives sizeX 7, which is six blocks or 24 fine columns, enough
		// for 16 plus an offset of up to 3.
		final int sizeX = (sizeXIn >> 2) + 3;
		final int sizeZ = (sizeZIn >> 2) + 3;
		final int[] intermediary = this.parent.getInts(x1, z1, sizeX, sizeZ);
		final int[] resultZoomBuffer = IntArrayPool.acquire((sizeX << 2) * (sizeZ << 2));

		for (int ci = 0; ci < sizeZ - 1; ++ci)
		{
			int t = intermediary[0 + (ci + 0) * sizeX];
			int b = intermediary[0 + (ci + 1) * sizeX];

			for (int cj = 0; cj < sizeX - 1; ++cj)
			{
				// Jittered cell centres at the four corners of this 4x4 block
				this.initChunkSeed((cj + x1) << 2, (ci + z1) << 2);
				// Each jitter lies in [-1.8, 1.8). Seeding by corner position means neighbouring
				// blocks compute the same jitter for a shared corner.
				double circleOffsetA0 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D;
				double circleOffsetB0 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D;
				this.initChunkSeed((cj + x1 + 1) << 2, (ci + z1) << 2);
				double circleOffsetA1 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D + 4.0D;
				double circleOffsetB1 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D;
				this.initChunkSeed((cj + x1) << 2, (ci + z1 + 1) << 2);
				double circleOffsetA2 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D;
				double circleOffsetB2 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D + 4.0D;
				this.initChunkSeed((cj + x1 + 1) << 2, (ci + z1 + 1) << 2);
				double circleOffsetA3 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D + 4.0D;
				double circleOffsetB3 = (this.nextInt(1024) / 1024.0D - 0.5D) * 3.6D + 4.0D;
				int r = intermediary[cj + 1 + (ci + 0) * sizeX];
				int l = intermediary[cj + 1 + (ci + 1) * sizeX];

				for (int cial = 0; cial < 4; ++cial)
				{
					int distRi = ((ci << 2) + cial) * (sizeX << 2) + (cj << 2);

					for (int cjal = 0; cjal < 4; ++cjal)
					{
						double distS0 = ((cjal - circleOffsetA0) * (cjal - circleOffsetA0)) + ((cial - circleOffsetB0) * (cial - circleOffsetB0));
						double distS1 = ((cjal - circleOffsetA1) * (cjal - circleOffsetA1)) + ((cial - circleOffsetB1) * (cial - circleOffsetB1));
						double distS2 = ((cjal - circleOffsetA2) * (cjal - circleOffsetA2)) + ((cial - circleOffsetB2) * (cial - circleOffsetB2));
						double distS3 = ((cjal - circleOffsetA3) * (cjal - circleOffsetA3)) + ((cial - circleOffsetB3) * (cial - circleOffsetB3));

						// Take the value of the nearest corner centre
						if ((distS0 < distS1) && (distS0 < distS2) && (distS0 < distS3))
						{
							resultZoomBuffer[distRi++] = t;
						}
						else if ((distS1 < distS0) && (distS1 < distS2) && (distS1 < distS3))
						{
							resultZoomBuffer[distRi++] = r;
						}
						else if ((distS2 < distS0) && (distS2 < distS1) && (distS2 < distS3))
						{
							resultZoomBuffer[distRi++] = b;
						}
						else
						{
							// Ties between the smallest distances fall through to l.
							resultZoomBuffer[distRi++] = l;
						}
					}
				}

				t = r;
				b = l;
			}
		}

		final int[] finalResult = IntArrayPool.acquire(sizeXIn * sizeZIn);

		for (int i = 0; i < sizeZIn; ++i)
		{
			// Row stride is sizeX<<2, and the &3 offsets skip the fine cells that lie before the
			// requested start.
			System.arraycopy(resultZoomBuffer, (i + (startZ & 3)) * (sizeX << 2) + (startX & 3), finalResult, i * sizeXIn, sizeXIn);
		}

		return finalResult;
	}
}
