/*
 * Drives a short-lived particle whose colour comes from one input value. The constructor damps
 * inherited motion, adds lift and sets colour, scale and a lifetime of 6; renderParticle rescales
 * from baseScale each frame, and onUpdate moves it with drag until its age passes maxAge. The
 * static flags gate both methods for every instance.
 */
package unnamed;

public final class FadingParticle extends Particle8
{
    private FadingParticle(World2 worldIn, double posXIn, double posYIn, double posZIn, double parDouble1, float scale)
    {
        super(worldIn, posXIn, posYIn, posZIn, 0.0D, 0.0D, 0.0D);

        switch(mode)
        {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // These modes never leave this loop
                while(true)
                {
                }
            default:
                break;
        }

        // Inherited motion is cut to about one hundredth, then 0.2 is added upward, so the
        // particle mostly rises.
        super.motionX *= 0.009999999776482582D;
        super.motionY *= 0.009999999776482582D;
        super.motionZ *= 0.009999999776482582D;
        super.motionY += 0.2D;
        // Each channel is 0.65 times MathUtil3.cos of the input shifted by 0, 1/3 or 2/3 of a
        // turn, plus 0.35.
        super.particleRed = MathUtil3.cos(((float)parDouble1 + 0.0F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        super.particleGreen = MathUtil3.cos(((float)parDouble1 + 0.3333333F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        super.particleBlue = MathUtil3.cos(((float)parDouble1 + 0.6666667F) * (float)Math.PI * 2.0F) * 0.65F + 0.35F;
        super.particleScale *= 0.75F;
        super.particleScale *= 2.0F;
        this.baseScale = particleScale;
        super.maxAge = 6;
        noClip = false;
        getEntry(64);
    }

    /**
     * Renders the particle
     */
    @Override
    public final void renderParticle(VertexBatchBuilder worldRendererIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        if(!assertionsDisabled)
        {
            // With maxAge 6, age 0 and partialTicks 0.1 this is 0.1 / 6 * 32 ≈ 0.53; past about
            // 0.19 ticks it clamps to 1, so full size comes early and stays.
            float f = ((float)age + partialTicks) / (float)maxAge * 32.0F;

            if(f < 0.0F)
            {
                f = 0.0F;
            }

            if(f > 1.0F)
            {
                f = 1.0F;
            }

            particleScale = baseScale * f;

            switch(mode)
            {
                case 1:
                case 2:
                case 3:
                    // These modes never leave this loop
                    while(true)
                    {
                    }
                default:
                    break;
            }

            super.renderParticle(worldRendererIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        }
    }

    @Override
    public final void onUpdate()
    {
        if(!assertionsDisabled)
        {
            prevPosX = posX;
            prevPosY = posY;
            prevPosZ = posZ;

            // The old age is compared, so with maxAge 6 death comes when age was already 6; the
            // move below still runs in that update.
            if(age++ >= maxAge)
            {
                setDead();

                switch(mode)
                {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // These modes never leave this loop
                        while(true)
                        {
                        }
                    default:
                        break;
                }
            }

            moveEntity(motionX, motionY, motionZ);

            // No height change boosts horizontal speed by 1.1 before the drag.
            if(posY == prevPosY)
            {
                motionX *= 1.1D;
                motionZ *= 1.1D;
            }

            motionX *= 0.6600000262260437D;
            motionY *= 0.6600000262260437D;
            motionZ *= 0.6600000262260437D;

            // With that boost and on the ground, x and z keep 1.1 × 0.66 × 0.7 ≈ 0.51 of their
            // value.
            if(onGround)
            {
                motionX *= 0.699999988079071D;
                motionZ *= 0.699999988079071D;
            }
        }
    }

    /**
     * When true, renderParticle and onUpdate do nothing.
     */
    public static boolean assertionsDisabled;
    private float baseScale;
    public static int mode;

    public FadingParticle(World2 worldIn, double parDouble1, double parDouble2, double parDouble3, double parDouble4, double parDouble5, double parDouble6)
    {
        // The fourth value becomes the colour input; scale is fixed at 2.0.
        this(worldIn, parDouble1, parDouble2, parDouble3, parDouble4, 2.0F);
    }
}
