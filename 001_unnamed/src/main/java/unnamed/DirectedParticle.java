/*
 * Builds a drift particle with inPortal set to 0.04 that adopts the given horizontal velocity when
 * the vertical velocity is zero.
 */
package unnamed;

public final class DirectedParticle extends DriftParticle
{

    public DirectedParticle(World3 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
    {
        super(world, x, y, z);
        inPortal = 0.04F;
        entityCounter++;
        // For example, velocity (0.2, 0, 0) becomes motion (0.2, 0.1, 0).
        if(velocityY == 0.0D && (velocityX != 0.0D || velocityZ != 0.0D))
        {
            motionX = velocityX;
            motionY = velocityY + 0.10000000000000001D;
            motionZ = velocityZ;
        }
    }
}
