/*
 * A particle that draws nothing itself and instead spawns a cloud of other particles through its
 * world over a fixed number of updates. The constructor sets the tick count to 0 and the burst
 * count to 8. Each onUpdate call spawns six particles at random offsets up to four units from the
 * burst's position, then advances the tick count and removes the burst when the count reaches the
 * burst count, so a full burst spawns 48 particles over 8 updates. The static debugDisabled flag
 * and the shared sharedTicks value are read at the start of onUpdate and decide whether any of
 * this runs.
 */
package unnamed;

public final class ParticleBurst extends Particle8
{
    /**
     * Read into a local at the start of each method. When it is true, onUpdate does nothing and
     * capacity returns a constant other than 1.
     */
    public static boolean debugDisabled;

    /** Names passed to the world when the burst spawns its particles. */
    private static String[] particleTypes = null;
    /**
     * Assigning debugDisabled from outside first triggers initialization of this class, so the
     * flag is still false when this block runs and the array is always filled here.
     */
    static
    {
        if (!debugDisabled)
        {
            // Decoded once at class load, so every burst shares the same name and onUpdate does no
            // decoding per particle.
            particleTypes = new String[] {StringDecoder.decode("", 853641056)};
        }
    }
    
    /**
     * Number of completed updates. It also feeds the fourth spawnParticle argument, so that value
     * rises as the burst ages.
     */
    private int tickCount;
    /**
     * Number of updates after which the burst removes itself. The constructor fixes it at 8.
     */
    private int burstCount;
    
    /**
     * Constructor for the burst particle.
     */
    public ParticleBurst(World2 theWorld, double posX, double posY, double posZ)
    {
        // The burst gets zero velocity on all three axes, because it only serves as the fixed
        // centre of the spawn cloud.
        super(theWorld, posX, posY, posZ, 0.0D, 0.0D, 0.0D);
        this.tickCount = 0;
        this.burstCount = 8;
    }
    
    /**
     * Returns 1 while debugDisabled is false. The loop never repeats because both of its branches
     * return.
     */
    @Override
    public final int capacity()
    {
        boolean initStage = debugDisabled;
        
        while (true)
        {
            if (initStage)
            {
                return 354842441;
            }
            
            return 1;
        }
    }
    
    /**
     * Static and public, so one value is shared by every burst, and onUpdate reads it once per
     * call. Zero and any value outside 1 to 6 let the update run normally.
     */
    public static int sharedTicks;
    
    /**
     * Spawns six particles around the burst each tick and removes it once the tick count reaches the burst count.
     */
    @Override
    public final void onUpdate()
    {
        boolean createStage = debugDisabled;
        
        if (!createStage)
        {
            // Copied once, so the switch below sees a single value even if the static field
            // changes during the update.
            int createStageCopy = sharedTicks;
            
            if (!createStage)
            {
                // Counts the particles spawned in this call. The loop spawns only while the count
                // is below 6, so each normal update spawns six before the tick logic runs.
                int i = 0;
                
                if (!createStage)
                {
                    // Each pass either spawns one particle or, once six exist, does the tick
                    // bookkeeping and returns. The loop has no other exit because createStage is
                    // false whenever the loop is entered.
                    while (!createStage)
                    {
                        l1:
                        {
                            // a sharedTicks value from 1 to 6 never leaves the state loop below
                            if (createStageCopy != 0)
                            {
                                if (!createStage && !createStage)
                                {
                                    int initCount;
                                    
                                    l2:
                                    {
                                        // Case 0 cannot be taken because of the enclosing non-zero
                                        // test. Values 1 to 6 enter the state loop, and any other
                                        // non-zero value takes the default branch, which leaves
                                        // block l1 and falls through to the spawning code just as
                                        // zero does.
                                        switch (createStageCopy)
                                        {
                                            case 0:
                                                break;
                                            case 1:
                                                if (!createStage)
                                                {
                                                    int step = 4;
                                                    
                                                    if (!createStage)
                                                    {
                                                        break;
                                                    }
                                                }
                                                
                                                return;
                                            case 2:
                                                if (!createStage)
                                                {
                                                    int step = 5;
                                                    
                                                    if (!createStage)
                                                    {
                                                        initCount = 1;
                                                        break l2;
                                                    }
                                                }
                                                
                                                return;
                                            case 3:
                                                initCount = 0;
                                                break l2;
                                            case 4:
                                                initCount = 1;
                                                break l2;
                                            case 5:
                                                if (!createStage)
                                                {
                                                    int step = 5;
                                                    
                                                    if (!createStage)
                                                    {
                                                        break;
                                                    }
                                                }
                                                
                                                return;
                                            case 6:
                                                initCount = 2;
                                                break l2;
                                            default:
                                                break l1;
                                        }
                                        
                                        if (createStage)
                                        {
                                            return ;
                                        }
                                        
                                        int step = 2;
                                        
                                        if (createStage)
                                        {
                                            return ;
                                        }
                                        
                                        initCount = 2;
                                    }
                                    
                                    while (true)
                                    {
                                        switch (initCount)
                                        {
                                            case 0:
                                                if (!createStage)
                                                {
                                                    int step = 4;
                                                    
                                                    if (!createStage)
                                                    {
                                                        initCount = 1;
                                                        continue;
                                                    }
                                                }
                                                
                                                return;
                                            case 1:
                                                if (!createStage)
                                                {
                                                    int step = 6;
                                                    
                                                    if (!createStage)
                                                    {
                                                        initCount = 2;
                                                        continue;
                                                    }
                                                }
                                                
                                                return;
                                            default:
                                                if (!createStage)
                                                {
                                                    int step = 2;
                                                    
                                                    if (!createStage)
                                                    {
                                                        initCount = 0;
                                                        continue;
                                                    }
                                                }
                                                
                                                return;
                                        }
                                    }
                                }
                                
                                return;
                            }
                        }
                        
                        if (createStage)
                        {
                            return ;
                        }
                        
                        // True on the seventh pass of the loop, so the tick is counted only after
                        // all six particles of this update have been spawned.
                        if (i >= 6)
                        {
                            if (!createStage)
                            {
                                this.tickCount += 1;
                                
                                if (!createStage)
                                {
                                    // Removal depends on equality, so with burstCount 8 the burst
                                    // dies on the update that moves tickCount from 7 to 8.
                                    if (this.tickCount == this.burstCount)
                                    {
                                        if (createStage)
                                        {
                                            return ;
                                        }
                                        
                                        // Called after this update's six particles are already
                                        // spawned, so the final update still emits its full set.
                                        this.setDead();
                                        
                                        if (createStage)
                                        {
                                            return ;
                                        }
                                    }
                                    
                                    if (!createStage)
                                    {
                                        return ;
                                    }
                                    
                                    return ;
                                }
                            }
                            
                            return ;
                        }
                        
                        if (createStage)
                        {
                            return ;
                        }
                        
                        // Subtracting two uniform values in [0, 1) gives an offset in (-1, 1) that
                        // clusters near 0. Times 4, this places the particle up to four units from
                        // posX; for example, 0.9 - 0.2 gives 0.7, which becomes 2.8 units.
                        double spawnX = this.posX + (this.rand.nextDouble() - this.rand.nextDouble()) * 4.0D;
                        
                        if (createStage)
                        {
                            return ;
                        }
                        
                        // An independent draw of the same kind for the vertical axis, so the cloud
                        // fills a cube of side 8 centred on the burst and is densest in the
                        // middle.
                        double spawnY = this.posY + (this.rand.nextDouble() - this.rand.nextDouble()) * 4.0D;
                        
                        if (createStage)
                        {
                            return ;
                        }
                        
                        double spawnZ = this.posZ + (this.rand.nextDouble() - this.rand.nextDouble()) * 4.0D;
                        
                        if (createStage)
                        {
                            return ;
                        }
                        
                        // The cast applies to tickCount before the division, so the quotient is a
                        // float. With burstCount 8 the value is 0.0 on the first update, 0.5 on
                        // the fifth and 0.875 on the last. The last two arguments are always zero.
                        this.world.spawnParticle(particleTypes[0], spawnX, spawnY, spawnZ, (float)this.tickCount / this.burstCount, 0.0D, 0.0D);
                        
                        if (createStage)
                        {
                            return ;
                        }
                        
                        ++i;
                        
                        if (createStage)
                        {
                            return ;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Draws nothing.
     */
    @Override
    public final void renderParticle(VertexBatchBuilder builder, float rotationX, float rotationZ, float rotationYZ, float rotationXZ, float rotationXY, float rotationExtra)
    {
        // Both branches return without drawing, so only the particles the burst spawns are ever
        // seen.
        if (!debugDisabled)
        {
            return ;
        }
    }
}
