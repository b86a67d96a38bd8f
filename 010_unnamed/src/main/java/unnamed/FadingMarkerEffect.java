/*
 * A still particle that counts ticks, removes itself after 200 of them and draws a small flat
 * textured square that fades out. onUpdate advances the elapsed counter, and renderParticle reads
 * it to work out the alpha. Both methods use the duration set by the constructor. renderParticle
 * turns lighting off and alpha blending on around the square, then turns blending off and lighting
 * back on. The static block fills strings, whose single entry names the texture bound on each
 * draw.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class FadingMarkerEffect extends Particle8
{
    /**
     * Set once by the constructor; renderParticle uses it to turn strings[0] into a texture id.
     */
    private TextureManager renderer;

    /**
     * Lifetime in ticks, set to 200 by the constructor; it is also the divisor of the fade
     * fraction in renderParticle.
     */
    private int duration;

    /**
     * Ticks since creation, advanced by onUpdate; checked against duration to end the particle,
     * and combined with partialTicks for the fade.
     */
    private int elapsed = 0;

    /**
     * Filled by the static block at class load; index 0 is the texture name.
     */
    private static String[] strings;

    /**
     * Static flag read by each overridden method here; the work they describe happens only while
     * it is false.
     */
    public static boolean debugOff;

    /**
     * Static value copied into a local by the constructor and by renderParticle; zero leads
     * straight to the normal path.
     */
    public static int frameCount;

    @Override
    public final void onUpdate()
    {
        // Read once into a local so every check in this call sees the same value.
        final boolean debugOff = FadingMarkerEffect.debugOff;
        if (!debugOff)
        {
            ++this.elapsed;

            if (!debugOff)
            {
                // The test is equality, so with duration 200 setDead runs on the update that
                // brings elapsed to 200.
                if (this.elapsed == this.duration)
                {
                    if (debugOff)return;
                    setDead();
                    if (debugOff)return;
                }

                if (debugOff)return;
            }
        }
    }

    @Override
    public final void renderParticle(VertexBatchBuilder builder, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        final boolean debugOff = FadingMarkerEffect.debugOff;
        if (!debugOff)
        {
            final int frameCount = FadingMarkerEffect.frameCount;
            if (!debugOff)
            {
                // Fraction of the lifetime used, interpolated between ticks: elapsed 100 with
                // partialTicks 0.5 gives 100.5 / 200 = 0.5025.
                float f = (elapsed + partialTicks) / duration;
                final float fSq = f * f;

                if (!debugOff)
                {
                    // fades out quadratically over the lifetime
                    float f1 = 2.0F - fSq * 2.0F;

                    // 2 - 2f² is above 1 while f² < 0.5, so f below about 0.707; the value holds
                    // at 1 for roughly the first 141 of 200 ticks, then falls to 0 at the end.
                    if (f1 > 1.0F)
                    {
                        if (debugOff)return;
                        f1 = 1.0F;
                        if (debugOff)return;
                    }

                    if (!debugOff)
                    {
                        // Scales the clamped value into an alpha of 0 to 0.2; at f = 0.9, 2 - 1.62
                        // = 0.38, giving alpha 0.076.
                        f1 *= 0.2F;
                        if (!debugOff)
                        {
                            // With lighting off, the square's colour comes only from the
                            // brightness set below; lighting is turned back on after the flush.
                            GL11.glDisable(GL11.GL_LIGHTING);
                            if (!debugOff)
                            {
                                // Offsets from the camera; the vertices below are built in these
                                // camera-relative coordinates.
                                float f4 = (float)(this.posX - this.cameraX);
                                if (!debugOff)
                                {
                                    float f5 = (float)(this.posY - this.cameraY);
                                    if (!debugOff)
                                    {
                                        float f6 = (float)(this.posZ - this.cameraZ);
                                        if (!debugOff)
                                        {
                                            // Brightness of the block that holds the particle,
                                            // each coordinate floored to an int; it becomes the
                                            // grey level of the vertex colour.
                                            float f7 = world.getBrightness(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ));
                                            if (!debugOff)
                                            {
                                                // The texture is looked up and bound on every draw,
                                                // not cached in a field.
                                                TextureManager.bindTexture(renderer.loadTextureId(strings[0]));

                                                if (!debugOff)
                                                {
                                                    GL11.glEnable(GL11.GL_BLEND);
                                                    if (!debugOff)
                                                    {
                                                        // Source-alpha blending makes f1 set how see-through
                                                        // the square is.
                                                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                                        if (!debugOff)
                                                        {
                                                            // Opens a quad batch that the four vertices below
                                                            // fill and flush draws.
                                                            builder.beginQuads();
                                                            if (!debugOff)
                                                            {
                                                                // Red, green and blue all take the brightness, so
                                                                // the texture is tinted grey by the light level,
                                                                // with alpha f1.
                                                                builder.setColorFloatAlpha(f7, f7, f7, f1);
                                                                if (!debugOff)
                                                                {
                                                                    // The label lets the default case below jump past
                                                                    // the rest of the block to the vertex code.
                                                                    frameCheck:
                                                                    {
                                                                        // Zero skips straight to the vertices; a nonzero
                                                                        // value reaches them only through the default case,
                                                                        // so only for values outside 1 to 10.
                                                                        if (frameCount != 0)
                                                                        {
                                                                            if (!debugOff)
                                                                            {
                                                                                int state;

                                                                                switch (frameCount)
                                                                                {
                                                                                    case 2:
                                                                                        state = 0;
                                                                                        break;

                                                                                    case 4:
                                                                                    case 6:
                                                                                    case 7:
                                                                                        state = 1;
                                                                                        break;

                                                                                    case 5:
                                                                                        state = 2;
                                                                                        break;

                                                                                    case 1:
                                                                                    case 3:
                                                                                    case 8:
                                                                                    case 9:
                                                                                    case 10:
                                                                                        while (!debugOff)
                                                                                        {
                                                                                        }
                                                                                        return;

                                                                                    default:
                                                                                        break frameCheck;
                                                                                }

                                                                                // cycles through the states without end
                                                                                while (!debugOff)
                                                                                {
                                                                                    if (state == 0)
                                                                                        state = 1;
                                                                                    else if (state == 1)
                                                                                        state = 2;
                                                                                    else
                                                                                        state = 0;
                                                                                }
                                                                            }
                                                                            return;
                                                                        }
                                                                    }

                                                                    if (!debugOff)
                                                                    {
                                                                        // Corners of a horizontal square 0.25 wide in X and
                                                                        // Z at the particle's height, centred on it, taken
                                                                        // in order around the edge with texture coordinates
                                                                        // from 0 to 1.
                                                                        builder.addVertexWithTexCoord(f4 - 0.125F, f5, f6 + 0.125F, 0.0D, 1.0D);
                                                                        if (!debugOff)
                                                                        {
                                                                            builder.addVertexWithTexCoord(f4 + 0.125F, f5, f6 + 0.125F, 1.0D, 1.0D);
                                                                            if (!debugOff)
                                                                            {
                                                                                builder.addVertexWithTexCoord(f4 + 0.125F, f5, f6 - 0.125F, 1.0D, 0.0D);
                                                                                if (!debugOff)
                                                                                {
                                                                                    builder.addVertexWithTexCoord(f4 - 0.125F, f5, f6 - 0.125F, 0.0D, 0.0D);
                                                                                    if (!debugOff)
                                                                                    {
                                                                                        // Drawn before blending is turned off, since the
                                                                                        // blend state counts when the batch is drawn.
                                                                                        builder.flush();
                                                                                        if (!debugOff)
                                                                                        {
                                                                                            GL11.glDisable(GL11.GL_BLEND);
                                                                                            if (!debugOff)
                                                                                            {
                                                                                                // Turns lighting back on after it was turned off at
                                                                                                // the start of the draw.
                                                                                                GL11.glEnable(GL11.GL_LIGHTING);
                                                                                                if (!debugOff)return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
     * Returns 3 while debugOff is false.
     */
    @Override
    public final int capacity()
    {
        if (!FadingMarkerEffect.debugOff)
            return 3;
        return -487725200;
    }

    public FadingMarkerEffect(TextureManager renderEngine, World2 world, double d, double d1, double d2)
    {
        // Velocity zero is passed to the base constructor, and the motion fields are zeroed again
        // below.
        super(world, d, d1, d2, 0.0D, 0.0D, 0.0D);
        final int frameCount = FadingMarkerEffect.frameCount;
        // duration is first set to 0, then to 200 a few lines down; 200 is the value the other
        // methods see.
        this.duration = 0;
        this.renderer = renderEngine;
        this.motionZ = 0.0D;
        this.motionY = 0.0D;
        this.motionX = 0.0D;
        duration = 200;

        // All fields are already set by this point, so a nonzero value outside 1 and 2 returns
        // through the default case with the particle fully built.
        if (frameCount != 0)
        {
            int state;

            switch (frameCount)
            {
                case 0:
                    state = 0;
                    break;

                case 1:
                case 2:
                    state = 1;
                    break;

                default:
                    return;
            }

            // flips the state without end
            while (true)
            {
                if (state != 0)
                {
                    state = 0;
                    continue;
                }
                state = 1;
            }
        }
    }

    /**
     * Runs once at class load, before any instance can render.
     */
    static
    {
        final String[] aString;
        aString = new String[1];
        aString[0] = StringDecoder.decode("", 327797911);
        strings = aString;
    }
}
