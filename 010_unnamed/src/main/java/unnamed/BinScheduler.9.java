/*
 * Holds per-column data for one 16 by 16 area: a height map found by scanning each column down for
 * the first light-blocking block, a lazily filled biome cache, and lists of entities grouped into
 * buckets. collectEntities gathers entities and their parts from the buckets that overlap a box,
 * and pickWeighted draws an entry at random in proportion to its rank. Every method first reads
 * the static assertionsOff flag. When that flag is set, the method does nothing and returns early
 * with null, false or a fixed number.
 */
package unnamed;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BinScheduler 
{
	private static boolean assertionsOff;
	private byte[] buffer;
	private int blockIndex;
	public boolean changed2;
	public static int decodeMode;
	public boolean opaque;
	public boolean changed;
	private ChunkSection[] sections;
	public int chunkZ;
	public static boolean debugEnabled;
	public int[] heightMap;
	public List[] buckets;
	public World2 world;
	private int[] heightCache;
	public int chunkX;
	
    public void fillHeightCache()
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
		        int i = getTopSectionY();

		        if(!off)
		        {
		            // Both arrays are indexed by j + (k << 4). Since j is below 16, this is the
		            // same slot as k << 4 | j used for heightMap.
		            for (int j = 0; j < 16; ++j)
		            {
		            	if(off)
		            		return;
		                for (int k = 0; k < 16; ++k)
		                {
		                	if(off)
		                		return;
		                    this.heightCache[j + (k << 4)] = -999;
		                    if(off)
		                    	return;

		                    // scan down from the top of the highest section to the first block that blocks light
		                    for (int l = i + 16 - 1; l > 0; --l)
		                    {
		                    	if(off)
		                    		return;
		                        int i1 = this.getBlock(j, l - 1, k);
		                        if(off)
		                        	return;

		                        if (Blocks2.lightOpacity[i1] != 0)
		                        {
		                        	if(off)
		                        		return;
		                            this.heightMap[k << 4 | j] = l;
		                            if(off)
		                            	return;

		                            // modes 1 to 12 spin for as long as the flag stays clear
		                            if (mode >= 1 && mode <= 12)
		                            {
		                            	while (!off)
		                            	{
		                            	}
		                            	return;
		                            }
		                            break;
		                        }
		                    }
		                }
		            }

		            // This is set once after all 256 columns are scanned. It is not set when the
		            // method leaves early.
		            this.changed2 = true;
		            return;
		        }
			}
    	}
    }
    
    /**
     * The collection is iterated twice, once to total the ranks and once to pick. It must yield
     * the same entries in the same order both times.
     */
    public static WeightedEntry pickWeighted(Random random, Collection collection)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
		        int i = 0;
		        for (Object object : collection)
		        {
		        	i += ((WeightedEntry)object).rank;
		        }

		        // An empty collection, or ranks that sum to zero or less, makes the draw
		        // impossible, so this throws instead of calling nextInt with a bound that is not
		        // positive.
		        if (i <= 0)
		        {
		        	throw new IllegalArgumentException();
		        }

		        // subtract weights from a random point until it falls inside one entry
		        int j = random.nextInt(i);
		        Iterator iterator = collection.iterator();
		        WeightedEntry weightedentry;

		        do
		        {
		        	if(off)
		        		return null;
		        	if (!iterator.hasNext())
		        	{
		        		return null;
		        	}
		        	weightedentry = (WeightedEntry)iterator.next();
		        	if(off)
		        		return null;
		        }
		        while ((j -= weightedentry.rank) >= 0);

		        return weightedentry;
			}
    	}
		return null;
    }

    public BinScheduler()
    {
    }
    
    /**
     * Matches are appended to result, which is never cleared here. The caller owns the list and
     * any entries it already holds.
     */
    public void collectEntities(Entity4 exclude, BoundingBox box, List result)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
        		// The 2.0 margin widens the bucket range past each edge of the box. For example,
        		// minX 30 and maxX 34 give buckets floor(28/16) = 1 through floor(36/16) = 2.
        		int k = MathHelper3.floorDoubleToInt((box.minX - 2.0D) / 16.0D);

		        if(!off)
		        {
            		int l = MathHelper3.floorDoubleToInt((box.maxX + 2.0D) / 16.0D);

		            if(!off)
		            {
			            // Clamping keeps the bucket indices inside the array. If the box lies
			            // wholly outside, k ends up above l and no bucket is scanned.
			            if (k < 0)
			            {
		                    if(off)
		                    	return;
                    		k = 0;
                    		if(off)
                    			return;
			            }

            			if(!off)
            			{
				            if (l >= this.buckets.length)
				            {
			                    if(off)
			                    	return;
            					l = this.buckets.length - 1;
			                    if(off)
			                    	return;
				            }

            				if(!off)
            				{
					            for (int i1 = k; i1 <= l; ++i1)
					            {
					            	if(off)
					            		return;
									List list1 = this.buckets[i1];
					            	if(off)
					            		return;

					            	for (int j1 = 0; j1 < list1.size(); ++j1)
									{
					            		if(off)
					            			return;

					            		Entity4 entity = (Entity4)list1.get(j1);

					            		if (entity != exclude)
					            		{
					            			if(off)
					            				return;
					            			if (entity.boundingBox.intersects(box))
					            			{
					            				result.add(entity);

					            				// Parts are only checked when their parent's box
					            				// intersects. Each part is also tested against
					            				// exclude and the box on its own.
					            				Entity4[] aentity = entity.getParts();

					            				if (aentity != null)
					            				{
					            					for (int l1 = 0; l1 < aentity.length; ++l1)
					            					{
					            						if(off)
					            							return;

					            						// modes 1 to 17 spin for as long as the flag stays clear
					            						if (mode >= 1 && mode <= 17)
					            						{
					            							while (!off)
					            							{
					            							}
					            							return;
					            						}

					            						Entity4 entity1 = aentity[l1];

					            						if (entity1 != exclude)
					            						{
					            							if(off)
					            								return;
					            							if (entity1.boundingBox.intersects(box))
					            							{
					            								if(off)
					            									return;
					            								result.add(entity1);
					            								if(off)
					            									return;
					            							}
					            						}
					            						if(off)
					            							return;
					            					}
					            				}
					            			}
					            		}
					            		if(off)
					            			return;
									}
					            }
            				}
            			}
		            }
		        }
			}
    	}
    }
    
    /**
     * Adds the ranks of all entries, so an empty array gives 0.
     */
    private static int sumWeights(WeightedEntry[] entries)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
				// modes 1 to 4 spin for as long as the flag stays clear
				if (mode >= 1 && mode <= 4)
				{
					while (!off)
					{
					}
					return 1400653911;
				}

		        int i = 0;
		        for (WeightedEntry weightedentry : entries)
		        {
		        	if(off)
		        		return 1400653911;
		        	i += weightedentry.rank;
		        }
		        return i;
			}
    	}
		return 1400653911;
    }
    
    /**
     * Resets blockIndex to 0 only while the flag is clear.
     */
    public final void resetBlockIndex()
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
	        this.blockIndex = 0;
	        return;
    	}
    }
    
    public boolean isOpaque()
    {
    	// Both paths return false, so this never reports opaque.
    	if(!assertionsOff)
    		return false;
    	
		return false;
    }
    
    public final Biome getBiome(int localX, int localZ, WorldLayerGenerator generator)
    {
    	boolean off = assertionsOff;
		if(!off)
    	{
			int mode=decodeMode;
			if(!off)
			{
		        // buffer holds one byte per column at localZ << 4 | localX, so localX and localZ
		        // must be in 0 to 15. The & 255 reads the byte as 0 to 255.
		        int k = this.buffer[localZ << 4 | localX] & 255;

		        // 255 marks a column whose biome is not cached yet
		        if (k == 255)
		        {
		        	if(off)
		        		return null;

		        	// The generator is asked with world coordinates. For example, chunkX 2 with
		        	// localX 5 gives x = 37.
		        	Biome biome = generator.getBlock((this.chunkX << 4) + localX, (this.chunkZ << 4) + localZ);
		            k = biome.id;
	                if(off)
	                	return null;

	                // modes 1 to 3 spin for as long as the flag stays clear
	                if (mode >= 1 && mode <= 3)
	                {
	                	while (!off)
	                	{
	                	}
	                	return null;
	                }

	                if(off)
	                	return null;
				    // The id is cached as a byte, so later calls skip the generator. An id of 255
				    // would read back as uncached and be looked up again each time.
				    this.buffer[localZ << 4 | localX] = (byte)k;
	                if(off)
	                	return null;
		        }

		        if(!off)
		        {
			        Biome ret = Biome.registry[k];

			        // An id with no registered biome falls back to Biome.defaultBiome rather than
			        // returning null.
			        if (ret == null)
			        {
			        	if(!off)
			        		return Biome.defaultBiome;
			        	return null;
			        }

			        if(!off)
			        	return ret;
		        }
			}
    	}
		return null;
    }
    
    public int getOpacity(int x, int y, int z)
    {
    	// The block id from getBlock indexes the shared light opacity table, the same table
    	// fillHeightCache tests.
    	if(!assertionsOff)
			return Blocks2.lightOpacity[this.getBlock(x, y, z)];

		return 475667639;
    }
}
