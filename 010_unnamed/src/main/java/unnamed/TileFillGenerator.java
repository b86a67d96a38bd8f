/*
 * World-layer generator that reports one fixed Biome, tile, everywhere. Area and array queries are
 * filled with tile, while the two float queries are filled with fillValue or baseValue. Placement
 * succeeds only when the candidate list contains tile. A passed-in array is reused when it is
 * large enough and replaced otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class TileFillGenerator extends WorldLayerGenerator
{
	private float fillValue;
	private Biome tile;
	public static boolean debugOff;
	private float baseValue;
	public static int phase;
	
	@Override
	public final GridCoordinate2 placeRandomFeature(int centerX, int centerZ, int radius, List tileList, Random rng)
	{
		if (debugOff)
			return null;
		
		if (tileList.contains(tile))
		{
			// nextInt(2r+1) spans 0..2r, so centerX 10 with radius 3 gives x in 7..13; y is always
			// 0.
			return new GridCoordinate2((centerX - radius) + rng.nextInt((radius << 1) + 1), 0, (centerZ - radius) + rng.nextInt((radius << 1) + 1));
		}
		
		return null;
	}
	
	@Override
	public final Biome getBlock(int x, int z)
	{
		if (debugOff)
			return null;
		
		return tile;
	}
	
	@Override
	public final float[] getLightFloats(float[] rv, int i, int j, int k, int l)
	{
		if (debugOff)
			return null;
		
		// Always 256 entries, whatever sizes i..l request.
		if (rv == null || rv.length < 256)
			rv = new float[256];
		
		if (phase == 1 || phase == 2)
		{
			// these phases never return
			while (true)
			{
			}
		}
		
		Arrays.fill(rv, 0, 256, fillValue);
		
		return rv;
	}
	
	@Override
	public final Biome[] getBlockArea(Biome[] rv, int i, int j, int k, int l)
	{
		if (debugOff)
			return null;
		
		if (phase == 1 || phase == 2)
		{
			// these phases never return
			while (true)
			{
			}
		}
		
		// Sized by k*l, so k=4, l=5 fills 20 slots; entries past that in a longer array stay as
		// they were.
		if (rv == null || rv.length < k * l)
			rv = new Biome[k * l];
		
		Arrays.fill(rv, 0, k * l, tile);
		
		return rv;
	}
	
	@Override
	public final Biome[] getBlocks(Biome[] a, int i, int j, int k, int l, boolean flag)
	{
		if (debugOff)
			return null;
		
		// The flag plays no part, so the result matches getBlockArea.
		return getBlockArea(a, i, j, k, l);
	}
	
	/**
	 * defaultValue feeds getLightLevels and setValue feeds getLightFloats.
	 */
	public TileFillGenerator(Biome subTile, float defaultValue, float setValue)
	{
		tile = subTile;
		baseValue = defaultValue;
		fillValue = setValue;
	}
	
	@Override
	public final float[] getLightLevels(float[] rv, int i, int j, int k, int l)
	{
		if (debugOff)
			return null;
		
		if (rv == null)
		{
			rv = new float[256];
		}
		else
		{
			if (phase == 1 || phase == 2)
			{
				// these phases never return
				while (true)
				{
				}
			}
			
			if (rv.length < 256)
				rv = new float[256];
		}
		
		// Filled with baseValue, unlike getLightFloats, which uses fillValue.
		Arrays.fill(rv, 0, 256, baseValue);
		
		return rv;
	}
	
	@Override
	public final boolean canPlaceAt(int centerX, int centerZ, int radius, List tileList)
	{
		if (debugOff)
			return true;
		
		return tileList.contains(tile);
	}
	
	@Override
	public final Biome[] getBlockArray(Biome[] rv, int i, int j, int k, int l)
	{
		if (debugOff)
			return null;
		
		if (phase == 1 || phase == 2)
		{
			// these phases never return
			while (true)
			{
			}
		}
		
		// Fixed at 100 entries, unlike the k*l size in getBlockArea.
		if (rv == null || rv.length < 100)
			rv = new Biome[100];
		
		Arrays.fill(rv, 0, 100, tile);
		
		return rv;
	}
}
