/*
 * Short-lived world entity that places plant blocks, plays sounds and calls handleDamage on nearby
 * entities. At difficulty 2 or above, the constructor tries to place Blocks.plant at its own block
 * and at four random neighbours. Each onUpdate plays two sounds on the first tick and counts timer
 * down. While charges remain it re-arms after a random delay, placing the plant again. While timer
 * is non-negative it damages every entity in a box around it. The tag read and write methods keep
 * none of this state.
 */
package unnamed;

import java.util.List;

public class DamageSource3  extends NamedTag2
{
    /**
     * Starts at 2. Sounds play only on the tick it equals 2, damage applies while it is 0 or
     * above, and each re-arm resets it to 1.
     */
    private int timer;
    public long randomSeed;
    /**
     * Remaining re-arms, from 1 to 3 via nextInt(3) + 1. Once it reaches 0 and timer is negative,
     * the entity is removed.
     */
    private int charges;
    private static String[] soundNames;

	public static boolean assertionsDisabled;

    static
    {
        initSounds();
    }
    
    private static void
    initSounds()
    {
    	// When the flag is set, soundNames stays null. onUpdate returns before indexing it in that
    	// case.
    	if(!assertionsDisabled)
    	{
    		soundNames = new String[]{ StringDecoder.decode( "", 1825948084 ),
    				StringDecoder.decode( "", -2001066065 ) };
    	}
    }

    public DamageSource3( World2 world, double x, double y, double z )
    {
        super( world );
        randomSeed = 0L;
        setBounds( x, y, z, 0.0F, 0.0F );
        timer = 2;
        randomSeed = rand.nextLong();
        charges = rand.nextInt( 3 ) + 1;

        if ( world.difficulty >= 2 && world.isAreaLoaded( MathUtil3.floorDoubleToInt( x ), MathUtil3.floorDoubleToInt( y ), MathUtil3.floorDoubleToInt( z ), 10 ) )
        {
            int blockX = MathUtil3.floorDoubleToInt( x );
            int blockY = MathUtil3.floorDoubleToInt( y );
            int blockZ = MathUtil3.floorDoubleToInt( z );

            if ( world.getBlockId( blockX, blockY, blockZ ) == 0 && Blocks.plant.canPlaceAt( world, blockX, blockY, blockZ ) )
            {
                world.setBlock( blockX, blockY, blockZ, Blocks.plant.block );
            }

            // Also try a few random neighbouring spots
            for ( int i = 0; i < 4; ++i )
            {
                // Each axis offset is -1, 0 or +1, so attempts land in the 3x3x3 cube around the
                // start and may repeat a spot or the centre.
                blockX = MathUtil3.floorDoubleToInt( x ) + rand.nextInt( 3 ) - 1;
                blockY = MathUtil3.floorDoubleToInt( y ) + rand.nextInt( 3 ) - 1;
                blockZ = MathUtil3.floorDoubleToInt( z ) + rand.nextInt( 3 ) - 1;

                if ( world.getBlockId( blockX, blockY, blockZ ) == 0 && Blocks.plant.canPlaceAt( world, blockX, blockY, blockZ ) )
                {
                    world.setBlock( blockX, blockY, blockZ, Blocks.plant.block );
                }
            }
        }
    }

    @Override
    public final void onUpdate()
    {
    	if(assertionsDisabled)
    		return;

        super.onUpdate();

        if ( timer == 2 )
        {
            world.playSound( posX, posY, posZ, soundNames[0], 10000.0F, 0.8F + rand.nextFloat() * 0.2F );
            world.playSound( posX, posY, posZ, soundNames[1], 2.0F, 0.5F + rand.nextFloat() * 0.2F );
        }

        --timer;

        if ( timer < 0 )
        {
            if ( charges == 0 )
            {
                setDead();
            }
            else if ( timer < -rand.nextInt( 10 ) )
            {
                --charges;
                timer = 1;
                randomSeed = rand.nextLong();

                if ( world.isAreaLoaded( MathUtil3.floorDoubleToInt( posX ), MathUtil3.floorDoubleToInt( posY ), MathUtil3.floorDoubleToInt( posZ ), 10 ) )
                {
                    int blockX = MathUtil3.floorDoubleToInt( posX );
                    int blockY = MathUtil3.floorDoubleToInt( posY );
                    int blockZ = MathUtil3.floorDoubleToInt( posZ );

                    if ( world.getBlockId( blockX, blockY, blockZ ) == 0 && Blocks.plant.canPlaceAt( world, blockX, blockY, blockZ ) )
                    {
                        world.setBlock( blockX, blockY, blockZ, Blocks.plant.block );
                    }
                }
            }
        }

        if ( timer >= 0 )
        {
            // The box reaches 3 blocks out horizontally and below posY, and 9 blocks above it.
            List entities = world.getEntitiesWithinAABBExcludingEntity(this, BoundingBox.of( posX - 3, posY - 3, posZ - 3, posX + 3, posY + 6 + 3, posZ + 3 ) );

            for ( int i = 0; i < entities.size(); ++i )
            {
                Entity4 entity = (Entity4)entities.get( i );
                entity.handleDamage(this);
            }

            world.countdown = 2;
        }
    }

    @Override
    protected final void entityInit(  )
    {
    	if(assertionsDisabled)
    		return;
    }

    @Override
    protected final void writeToTag( CompoundTag2 nbttagcompound )
    {
    	if(assertionsDisabled)
    		return;
    }

    @Override
    protected final void applyInput( CompoundTag2 nbttagcompound )
    {
    	if(assertionsDisabled)
    		return;
    }

    @Override
    public final boolean isWithinDistance( Vector3 vec3d )
    {
    	if(assertionsDisabled)
    		return false;

        // True only while timer is non-negative, the same window in which onUpdate applies damage.
        if ( timer < 0 )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public static int mode =0;
}
