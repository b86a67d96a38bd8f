/*
 * Defines a particle with a random lifetime in ticks, held in noClip, whose motion decays every
 * tick. Each onUpdate advances age, kills the particle past noClip, derives entityCounter from
 * elapsed life, moves it and applies drag. renderParticle rescales nextStepDistance from
 * baseNextStepDistance before the superclass draws.
 */
package unnamed;

public final class SmokeParticle4 extends Particle14 {

    private float baseNextStepDistance;

    public SmokeParticle4(World3 par1World, double par2, double par4, double par6)
    {
        this(par1World, par2, par4, par6, 1.0F);
    }

    private SmokeParticle4(World3 par1World, double par2, double par4, double par6, float par8)
    {
        super(par1World, par2, par4, par6, 0.0D, 0.0D, 0.0D);
        motionX *= 0.10000000149011612D;
        motionY *= 0.10000000149011612D;
        motionZ *= 0.10000000149011612D;
        nextStepDistance = (float)(Math.random() * 0.30000001192092896D) + 0.7F;
        hasSplashed = deltaRotationPitch = (float)(Math.random() * 0.10000000149011612D);
        nextStepDistance *= 0.75F;
        nextStepDistance = nextStepDistance;
        baseNextStepDistance = nextStepDistance;
        // The denominator lies in [0.2, 1.0), so noClip falls between 8 and 40, and the divisions
        // by it later never divide by zero.
        noClip = (int)(8D / (Math.random() * 0.8D + 0.2D));
        noClip = (int)(float)noClip;
        isBoundingBoxStatic = false;
    }

    @Override
    public final void renderParticle(VertexBatchBuilder par1Tessellator, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        // The ramp reaches 1 after a thirty-second of the lifetime: for example, noClip 20, age 0
        // and partial tick 0.5 give 0.8.
        float f6 = ((float)age + par2) / (float)noClip * 32F;
        if(f6 < 0.0F)
        {
            f6 = 0.0F;
        }
        if(f6 > 1.0F)
        {
            f6 = 1.0F;
        }
        nextStepDistance = baseNextStepDistance * f6;
        super.renderParticle(par1Tessellator, par2, par3, par4, par5, par6, par7);
    }

    @Override
    public final void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if(age++ >= noClip)
        {
            setDead();
        }
        // Counts down from 7 as age grows: for example, noClip 16 and age 4 give 7 - 32/16 = 5.
        entityCounter = 7 - (age << 3) / noClip;
        moveEntity(motionX, motionY, motionZ);
        if(posY == prevPosY)
        {
            motionX *= 1.1D;
            motionZ *= 1.1D;
        }
        motionX *= 0.9599999785423279D;
        motionY *= 0.9599999785423279D;
        motionZ *= 0.9599999785423279D;
        if(onGround)
        {
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }
    }
}
