/*
 * Makes a small white particle. It starts with the parent's horizontal motion cut to 30%, an
 * upward speed of 0.1 to 0.3, one of four texture entries (19 to 22) and gravity 0.06. Each
 * onUpdate applies gravity, moves, and damps motion by 0.98. The particle dies when its age runs
 * out. On the ground it dies half the time, or else slides with 0.7 friction. It also dies when it
 * sinks below the top level of a matching block.
 */
package unnamed;

public class Particle7 extends Particle8
{
    public static boolean assertionsDisabled;
    public static int activeLimit;

    public Particle7(World2 world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        int k = activeLimit;
        motionX *= 0.30000001192092896D;

        // never returns for these values
        if (k >= 1 && k <= 5)
        {
            while (true)
            {
            }
        }

        motionY = (double)((float)Math.random() * 0.2F + 0.1F);
        motionZ *= 0.30000001192092896D;
        particleRed = 1.0F;
        particleGreen = 1.0F;
        particleBlue = 1.0F;
        getEntry(19 + rand.nextInt(4));
        setSize(0.01F, 0.01F);
        gravity = 0.06F;
        // Lifetime is 8 divided by a value in [0.2, 1.0), so 8 to 40 ticks; a random 0.5 gives
        // 8/0.6, which truncates to 13.
        maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public final void onUpdate()
    {
        if (assertionsDisabled)
        {
            return;
        }

        int k = activeLimit;
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY -= (double)gravity;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;

        // The post-decrement compares the old value, so a maxAge of 13 ends the particle on its
        // 14th update.
        if (maxAge-- <= 0)
        {
            setDead();
        }

        if (onGround)
        {
            // setDead does not return here, so the ground friction and block check still run this
            // tick.
            if (Math.random() < 0.5D)
            {
                setDead();

                // never returns for these values
                if (k >= 1 && k <= 12)
                {
                    while (true)
                    {
                    }
                }
            }

            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }

        StateNode e = world.getMaterial(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(posY), MathUtil3.floorDoubleToInt(posZ));

        if (e.isValid() || e.isEnabled())
        {
            // The block's top (floored posY plus one) minus the fluid layer height; a particle below
            // this height is removed.
            double d = MathUtil3.floorDoubleToInt(posY) + 1 - BlockSnowLayer.getLayerHeight(world.getBlockMetadata(MathUtil3.floorDoubleToInt(posX), MathUtil3.floorDoubleToInt(posY), MathUtil3.floorDoubleToInt(posZ)));

            // For posY 64.3 with a layer height of 0.5, d is 64.5, so the particle is removed.
            if (posY < d)
            {
                setDead();
            }
        }
    }
}
