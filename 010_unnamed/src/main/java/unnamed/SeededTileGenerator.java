package unnamed;

/**
 * Grid layer that grows or erodes non-zero tiles from its parent layer's values, using draws
 * reseeded per cell.
 */
public final class SeededTileGenerator extends GenLayer
{
    /**
     * The parent layer supplies the input grid for every call to getInts.
     */
    public SeededTileGenerator(long seed, GenLayer genLayer)
    {
        super(seed);
        parent = genLayer;
    }

    /**
     * Fills a par3 by par4 grid whose origin is (par1, par2), and writes every cell on every
     * branch, so the acquired array's old contents never leak into the result.
     */
    @Override
    public int[] getInts(int par1, int par2, int par3, int par4)
    {
        // Requests a border of one cell on each side, so the parent row width is par3 + 2 and
        // every neighbour index stays in range.
        int ai[] = parent.getInts(par1 - 1, par2 - 1, par3 + 2, par4 + 2);
        int ai1[] = IntArrayPool.acquire(par3 * par4);
        for(int i = 0; i < par4; i++)
        {
            for(int j = 0; j < par3; j++)
            {
                // k, l, i1 and j1 are the four diagonal corners around the centre k1; with par3 =
                // 4 the output cell (0, 0) reads the corners at parent indices 0, 2, 12 and 14 and
                // the centre at 7.
                int k = ai[j + 0 + (i + 0) * (par3 + 2)];
                int l = ai[j + 2 + (i + 0) * (par3 + 2)];
                int i1 = ai[j + 0 + (i + 2) * (par3 + 2)];
                int j1 = ai[j + 2 + (i + 2) * (par3 + 2)];
                int k1 = ai[j + 1 + (i + 1) * (par3 + 2)];
                // Reseeds from the cell's absolute coordinates before any of that cell's draws.
                initChunkSeed(j + par1, i + par2);
                if(k1 == 0)
                {
                    if(k != 0 || l != 0 || i1 != 0 || j1 != 0)
                    {
                        // pick one of the non-zero corners, each with equal chance
                        int l1 = 1;
                        int i2 = 1;
                        // l1 counts the non-zero corners seen so far, and each corner is tested
                        // against a draw over that count.
                        if(k != 0 && nextInt(l1++) == 0)
                        {
                            i2 = k;
                        }
                        if(l != 0 && nextInt(l1++) == 0)
                        {
                            i2 = l;
                        }
                        if(i1 != 0 && nextInt(l1++) == 0)
                        {
                            i2 = i1;
                        }
                        if(j1 != 0 && nextInt(l1++) == 0)
                        {
                            i2 = j1;
                        }
                        // The chosen corner is copied in only when nextInt(3) returns 0; otherwise
                        // a snowy tundra choice becomes ice plains and any other choice becomes 0.
                        if(nextInt(3) == 0)
                        {
                            ai1[j + i * par3] = i2;
                        } else
                        if(i2 == Biome.snowyTundra.id)
                        {
                            ai1[j + i * par3] = Biome.icePlains.id;
                        } else
                        {
                            ai1[j + i * par3] = 0;
                        }
                    } else
                    {
                        ai1[j + i * par3] = 0;
                    }
                } else
                if(k1 > 0)
                {
                    // at least one corner is zero: the centre may be eroded
                    if(k == 0 || l == 0 || i1 == 0 || j1 == 0)
                    {
                        // When nextInt(5) returns 0, a snowy tundra centre becomes ice plains and
                        // any other positive centre becomes 0.
                        if(nextInt(5) == 0)
                        {
                            if(k1 == Biome.snowyTundra.id)
                            {
                                ai1[j + i * par3] = Biome.icePlains.id;
                            } else
                            {
                                ai1[j + i * par3] = 0;
                            }
                        } else
                        {
                            ai1[j + i * par3] = k1;
                        }
                    } else
                    {
                        ai1[j + i * par3] = k1;
                    }
                } else
                {
                    // Negative centres are copied through unchanged.
                    ai1[j + i * par3] = k1;
                }
            }

        }

        return ai1;
    }

}
