/*
 * Draws CaveLayerBlock entities with a TentacleModel, scaled to each entity's size and its
 * interpolated squish. doRender and renderEntityBody both cast the entity and route it through
 * renderEntityScaled, which may swap in a fresh model before the parent draws the body.
 * preRenderScale then applies the GL scaling. While checksDisabled is set, no scaling or drawing
 * happens.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ScaledMobRenderer2 extends LivingEntityRenderer
{
    /**
     * Scales the GL matrix by the entity's interpolated size.
     */
    private static void applyScale(final CaveLayerBlock b, final float scale)
    {
        if(checksDisabled)
        {
            return;
        }
        final int state = stateIndex;
        final int size = b.getSize();
        // The squish is interpolated by the partial tick, then divided by half the size plus one.
        // For example, size 2, prev 0, smoothed 1 and scale 0.5 give 0.5/2 = 0.25. Then
        // scaleFactor = 1/1.25 = 0.8.
        final float scaler = (b.prevSquish +
                (b.smoothedSquish - b.prevSquish) * scale) /
                            (size * 0.5f + 1f);
        final float scaleFactor = 1.0f / (scaler + 1f);
        final float heightFactor = size;
        if(state == 1 || state == 2)
        {
            // these states never return
            while(true)
            {
            }
        }
        // X and Z shrink by scaleFactor while Y grows by its inverse, and all three are multiplied
        // by size. In the example this gives 1.6, 2.5 and 1.6.
        GL11.glScalef(scaleFactor * heightFactor,
                1f / scaleFactor * heightFactor,
                scaleFactor * heightFactor);
    }
    public static int stateIndex;
    private static String[] messages;

    static
    {
        initMessages();
    }

    private static void initMessages()
    {
        if(checksDisabled)
        {
            return;
        }
        messages = new String[] { StringDecoder.decode("", -2072930217) };
    }
    /**
     * Scales the model by the entity's interpolated size.
     */
    @Override
    protected final void preRenderScale(final LivingEntity3 entity, final float partialTicks)
    {
        if(!checksDisabled)
        {
            // The cast throws ClassCastException for any entity that is not a CaveLayerBlock.
            applyScale((CaveLayerBlock) entity, partialTicks);
        }
    }
    private int ticksLeft = 5;
    public static boolean checksDisabled;
    private void renderEntityScaled(final CaveLayerBlock entity, final double d, final double d1,
            final double d2, final float f, final float f1)
    {
        if(checksDisabled)
        {
            return;
        }
        final int state = stateIndex;
        // When ticksLeft is not 5, it is reset to 5 and a new TentacleModel replaces the current
        // model before the body is drawn.
        if(ticksLeft != 5)
        {
            ticksLeft = 5;
            if(state == 1 || state == 2)
            {
                // these states never return
                while(true)
                {
                }
            }
            model = new TentacleModel();
            System.out.println(messages[0]);
        }
        super.renderEntityBody(entity, d, d1, d2, f, f1);
    }

    public ScaledMobRenderer2()
    {
        super(new TentacleModel(), 0.25f);
    }

    @Override
    public final void doRender(final Entity4 entity, final double d, final double d1,
            final double d2, final float f, final float f1)
    {
        if(!checksDisabled)
        {
            renderEntityScaled((CaveLayerBlock) entity, d, d1, d2, f, f1);
        }
    }

    @Override
    public final void renderEntityBody(final LivingEntity3 entity, final double d, final double d1,
            final double d2, final float f, final float f1)
    {
        if(!checksDisabled)
        {
            renderEntityScaled((CaveLayerBlock) entity, d, d1, d2, f, f1);
        }
    }
}
