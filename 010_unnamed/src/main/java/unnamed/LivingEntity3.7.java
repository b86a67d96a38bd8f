/*
 * Moves a living entity each tick, keeps its status effects up to date and decides when it
 * despawns. moveWithHeading picks one of three motion regimes: in water, inside a block, or in air
 * or on ground. It feeds the heading into applyMotion, moves with moveEntity, damps the velocity,
 * then updates animation values from how far the entity actually moved. updatePotionEffects drops
 * effects that can no longer act, writes their combined color to data slot 8 when dirty is set,
 * and spawns particles tinted by that slot. loadTextures uses the squared distance to the nearest
 * player to despawn the entity or reset idleTicks.
 */
package unnamed;
import java.util.HashMap;
import java.util.Iterator;

public abstract class LivingEntity3 extends Entity4
{
    public float baseX;
    protected float baseX2;
    protected float baseY;
    private float walkSpeed;
    /**
     * Smoothed walk-animation value kept between 0 and 1 by the easing at the end of
     * moveWithHeading.
     */
    public float animationSpeed;
    /**
     * Acceleration used while airborne, in place of the ground value.
     */
    public float jumpSpeed;
    protected double moveSpeed2;
    /**
     * Running sum of animationSpeed, growing by up to 1 per call.
     */
    public float pushSpeed;
    /**
     * Ground acceleration when not flying, scaled by the block-slipperiness factor k before use.
     */
    public float friction;
    /**
     * Holds the previous call's animationSpeed, copied before it is updated.
     */
    public float lastAngle;
    private float flyingSpeed;
    private PathNavigator controller;
    /**
     * Set when effects change and cleared once slot 8 has been recomputed.
     */
    private boolean dirty;
    /**
     * Nothing here increments this; loadTextures only reads it and resets it to zero when a player
     * is within 32 blocks.
     */
    protected int idleTicks;
    /** Guard flag; while it is false every method here runs normally. */
    public static boolean DEAD_CODE;
    public static int mode;
    /**
     * Keys are Integer and values are cast to ItemStack when read.
     */
    private HashMap effects;
    private static String[] debugMessages;

    public void moveWithHeading( float strafe, float forward )
    {
        if ( DEAD_CODE )
        {
            return;
        }
        // i keeps posY from before the move so the step-up check can allow for height already
        // gained.
        double i;
        float j;
        if ( isInWater() )
        {
            i = posY;
            // Only subclasses that override isFlying get the doubled 0.04 water acceleration.
            applyMotion( strafe, forward, isFlying() ? 0.04F : 0.02F );
            moveEntity( motionX, motionY, motionX2 );
            // Water keeps 80% of velocity each tick, then gravity of 0.02 applies.
            motionX *= 0.800000011920929D;
            motionY *= 0.800000011920929D;
            motionX2 *= 0.800000011920929D;
            motionY -= 0.02D;
            // When blocked sideways, the test box is raised 0.6 above the starting height. If the
            // entity already rose 0.1, the test offset is motionY + 0.5. When that spot is free,
            // an upward push of 0.3 lets it climb out.
            if ( isCollidedHorizontally2 && isPositionFree( motionX, motionY + 0.6000000238418579D - posY + i, motionX2 ) )
            {
                motionY = 0.30000001192092896D;
            }
        }
        else
        if ( isInsideBlock() )
        {
            i = posY;
            applyMotion( strafe, forward, 0.02F );
            moveEntity( motionX, motionY, motionX2 );
            // Inside a block, half the velocity is lost each tick, which is much stronger than in
            // water.
            motionX *= 0.5D;
            motionY *= 0.5D;
            motionX2 *= 0.5D;
            motionY -= 0.02D;
            if ( isCollidedHorizontally2 && isPositionFree( motionX, motionY + 0.6000000238418579D - posY + i, motionX2 ) )
            {
                motionY = 0.30000001192092896D;
            }
        } else
        {
            // j is the fraction of horizontal speed kept per tick: 0.91 in the air, or
            // slipperiness times 0.91 of the block under the feet, or 0.5460001 when that block id
            // is 0.
            j = 0.91F;
            if ( onGround2 )
            {
                j = 0.5460001F;
                int j1 = world.getBlockId( MathUtil3.floorDoubleToInt( posX ), MathUtil3.floorDoubleToInt( boundingBox.minY ) - 1, MathUtil3.floorDoubleToInt( posZ ) );
                if ( j1 > 0 )
                {
                    j = Blocks.byId[j1].slipperiness * 0.91F;
                }
            }
            // The divisor cancels the default grip: 0.5460001 cubed is about 0.16277, so k is
            // about 1. Slipperier blocks give a larger j and therefore a smaller k, so
            // acceleration drops there.
            float k = 0.1627714F / ( j * j * j );
            float l;
            if ( onGround2 )
            {
                if ( isFlying() )
                {
                    l = flyingSpeed;
                }
                else
                {
                    l = friction;
                }
                l *= k;
            }
            else
            {
                l = jumpSpeed;
            }
            applyMotion( strafe, forward, l );
            // Recomputed the same way for the horizontal damping applied after the move.
            j = 0.91F;
            if ( onGround2 )
            {
                j = 0.5460001F;
                int i1 = world.getBlockId( MathUtil3.floorDoubleToInt( posX ), MathUtil3.floorDoubleToInt( boundingBox.minY ) - 1, MathUtil3.floorDoubleToInt( posZ ) );
                if ( i1 > 0 )
                {
                    j = Blocks.byId[i1].slipperiness * 0.91F;
                }
            }
            // While checkOverlap holds, horizontal speed is clamped to ±0.15, fall damage is
            // cleared and descent is capped at 0.15 per tick.
            if ( checkOverlap() )
            {
                if ( motionX < -0.15000000596046448D )
                {
                    motionX = -0.15000000596046448D;
                }
                if ( motionX > 0.15000000596046448D )
                {
                    motionX = 0.15000000596046448D;
                }
                if ( motionX2 < -0.15000000596046448D )
                {
                    motionX2 = -0.15000000596046448D;
                }
                if ( motionX2 > 0.15000000596046448D )
                {
                    motionX2 = 0.15000000596046448D;
                }
                fallDistance = 0.0F;
                if ( motionY < -0.15D )
                {
                    motionY = -0.15D;
                }
                boolean flag = false;
                // A MovingEntity that is on the ground does not slide downward while overlapping.
                flag = isOnGround() && this instanceof MovingEntity;
                if ( flag && motionY < 0.0D )
                {
                    motionY = 0.0D;
                }
            }
            moveEntity( motionX, motionY, motionX2 );
            // Pushing sideways against something while overlapping sets an upward speed of 0.2.
            if ( isCollidedHorizontally2 && checkOverlap() )
            {
                motionY = 0.2D;
            }
            // Gravity of 0.08, then 2% vertical drag. Horizontal speed is then scaled by j; in the
            // air, a speed of 1.0 becomes 0.91.
            motionY -= 0.08D;
            motionY *= 0.9800000190734863D;
            motionX *= j;
            motionX2 *= j;
        }
        lastAngle = animationSpeed;
        double l1 = posX - prevPosX2;
        double i2 = posZ - prevPosZ;
        // Horizontal distance since prevPosX2 and prevPosZ, times 4 and capped at 1, so moving 0.1
        // blocks gives 0.4.
        float f = MathUtil3.sqrt( l1 * l1 + i2 * i2 ) * 4F;
        if ( f > 1.0F )
        {
            f = 1.0F;
        }
        // Eases 40% of the way toward f each call: starting from 0 with f = 1, it goes 0.4, then
        // 0.64.
        animationSpeed += ( f - animationSpeed ) * 0.4F;
        pushSpeed += animationSpeed;
    }

    /**
     * Returns 40 while DEAD_CODE is false.
     */
    public int getExperienceReward()
    {
        if ( !DEAD_CODE )
        {
            return 2 * 20;
        }
        return 114453192;
    }

    private void updatePotionEffects()
    {
        if ( !DEAD_CODE )
        {
            // modes 1 to 13 never get past this point
            if ( mode >= 1 && mode <= 13 )
            {
                while ( true )
                {
                }
            }
            if ( !DEAD_CODE )
            {
                // Removal goes through the iterator so the key set can change during the loop, and
                // it happens only where world.isRemote is false.
                for ( Iterator iterator = effects.keySet().iterator(); !DEAD_CODE && iterator.hasNext(); )
                {
                    Integer integer = (Integer)iterator.next();
                    ItemStack effect = (ItemStack)effects.get( integer );
                    if ( !effect.canAct( this ) && !world.isRemote )
                    {
                        iterator.remove();
                        dirty = true;
                    }
                }

                if ( !DEAD_CODE )
                {
                    if ( dirty )
                    {
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        if ( !world.isRemote )
                        {
                            if ( DEAD_CODE )
                            {
                                return;
                            }
                            // Slot 8 receives ColorPalette.averageColor of the remaining effects,
                            // or 0 when none remain.
                            if ( !effects.isEmpty() )
                            {
                                int i = ColorPalette.averageColor( effects.values() );
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                dataStore.setValue( 8, Integer.valueOf( i ) );
                            } else
                            {
                                dataStore.setValue( 8, Integer.valueOf( 0 ) );
                            }
                        }
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        // Cleared on both sides, although slot 8 is only written where
                        // world.isRemote is false.
                        dirty = false;
                    }
                    if ( !DEAD_CODE )
                    {
                        // About half the calls try to spawn a particle, and only when slot 8 holds
                        // a positive color.
                        if ( Random2.nextBoolean() )
                        {
                            if ( DEAD_CODE )
                            {
                                return;
                            }
                            int j = dataStore.getInt( 8 );
                            if ( j > 0 )
                            {
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                // Unpacks slot 8 as 0xRRGGBB into channels from 0 to 1; for
                                // example 0xFF8000 gives 1.0, about 0.502, and 0.0.
                                double d = (double)( j >> 16 & 255 ) / 255D;
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                double d1 = (double)( j >> 8 & 255 ) / 255D;
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                double d2 = (double)( j >> 0 & 255 ) / 255D;
                                if ( DEAD_CODE )
                                {
                                    return;
                                }
                                // The position is random within width around the center
                                // horizontally and within height vertically, minus yOffset, and
                                // the three color channels are passed as the last three arguments.
                                world.spawnParticle( debugMessages[39], posX + ( Random2.nextDouble() - 0.5D ) * (double)width, ( posY + Random2.nextDouble() * (double)height ) - (double)yOffset, posZ + ( Random2.nextDouble() - 0.5D ) * (double)width, d, d1, d2 );
                            }
                        }
                        if ( !DEAD_CODE )
                        {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Forces the effect color to be recomputed on the next updatePotionEffects call.
     */
    private void markDirty()
    {
        if ( !DEAD_CODE )
        {
            dirty = true;
        }
    }

    /**
     * The base class never flies; subclasses override this to use flyingSpeed on the ground and
     * the higher water acceleration.
     */
    protected boolean isFlying()
    {
        return false;
    }

    /**
     * Returns controller, or null when DEAD_CODE is set.
     */
    public final PathNavigator getInventory3()
    {
        return !DEAD_CODE ? controller : null;
    }

    /**
     * Despawn and idle bookkeeping, run only when some player exists.
     */
    protected void loadTextures()
    {
        if ( DEAD_CODE )
        {
            return;
        }
        int currentMode = mode;
        // nearest player at any distance
        Entity4 entityliving = world.getClosestPlayer( this, -1D );
        if ( entityliving != null )
        {
            if ( !DEAD_CODE )
            {
                // squared distance to that player
                double d = entityliving.posX - posX;
                if ( DEAD_CODE )
                {
                    return;
                }
                double d1 = entityliving.posY - posY;
                if ( DEAD_CODE )
                {
                    return;
                }
                double d2 = entityliving.posZ - posZ;
                if ( DEAD_CODE )
                {
                    return;
                }
                // d3 is squared, so the thresholds below are squares: 16384 is 128 squared and
                // 1024 is 32 squared.
                double d3 = d * d + d1 * d1 + d2 * d2;
                if ( DEAD_CODE )
                {
                    return;
                }
                if ( canBeHurt() )
                {
                    // despawn for distance
                    if ( DEAD_CODE )
                    {
                        return;
                    }
                    // Entities for which canBeHurt holds are removed outright beyond 128 blocks.
                    if ( d3 > 16384D )
                    {
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        setDead();
                    }
                }
                if ( DEAD_CODE )
                {
                    return;
                }
                // After more than 600 idle ticks, there is a 1 in 800 chance per call of
                // despawning when beyond 32 blocks.
                if ( idleTicks > 600 )
                {
                    if ( DEAD_CODE )
                    {
                        return;
                    }
                    if ( Random2.nextInt( 800 ) == 0 )
                    {
                        if ( DEAD_CODE )
                        {
                            return;
                        }
                        // modes 1 to 9 never get past this point
                        if ( currentMode >= 1 && currentMode <= 9 )
                        {
                            while ( true )
                            {
                            }
                        }
                        if ( d3 > 1024D )
                        {
                            if ( canBeHurt() )
                            {
                                setDead();
                                return;
                            }
                        }
                    }
                }
                if ( DEAD_CODE )
                {
                    return;
                }
                // A player within 32 blocks resets the idle count, so nearby entities never reach
                // the random despawn.
                if ( d3 < 1024D )
                {
                    if ( DEAD_CODE )
                    {
                        return;
                    }
                    idleTicks = 0;
                }
            }
        }
    }
}
