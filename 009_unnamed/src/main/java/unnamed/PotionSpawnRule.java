/*
 * Supplies the per-world environment rules: a brightness curve, a cache built from the world
 * context, factories for a worker and a file source, a check that a column holds the spawn block,
 * and time-of-day math for the celestial angle, twilight colours and fog colour. setContext must
 * run first, since the cache, the worker and the block check all read the context field.
 * getSunsetColors hands back one shared array that it rewrites on each call. forType maps an
 * integer type to this class or its alternate subclass.
 */
package unnamed;

import java.io.File;

/**
 * Provides the per-world rules for lighting, sky colours, sources and spawn points.
 */
public class PotionSpawnRule {
    /** Type of the default rule. */
    public static final int DEFAULT = 0;
    /** Type of the alternate rule. */
    public static final int ALTERNATE = -1;
    /** Facade for world state. */
    public Context context;
    /** Cache created from the context. */
    public BoundedCache cache;
    public boolean enabled = false;
    public boolean visible = false;
    public boolean hidden = false;
    /** Brightness curve of 16 entries. */
    public float[] curve = new float[16];
    public int index = 0;
    /** Reused buffer for the sunset colours. */
    private float[] sunsetColors = new float[4];
    /**
     * Sets the context and initializes the cache and the brightness curve.
     * @see unnamed.Context
     * @param context Context.
     */
    public final void setContext(final Context context) {
        this.context = context;
        // The cache is built from this.context, so it must come after the assignment above.
        initCache();
        initCurve();
    }
    /**
     * Initializes the default brightness curve of 16 entries
     */
    protected void initCurve() {
        float min = 0.05F;
        int i;
        for (i = 0; i <= 15; ++i) {
            // The value falls from 1 to 0 as i rises, so the curve climbs from min to 1.
            float tbrightness = 1.0F - (float) i / 15.0F;
            // For example, i=0 gives 0.05, i=5 gives (1/3)/3*0.95+0.05 ≈ 0.156, and i=15 gives
            // 1.0.
            curve[i] = (1.0F - tbrightness) / (tbrightness * 3.0F + 1.0F) * (1.0F - min) + min;
        }
    }
    /**
     * Initializes the cache
     */
    protected void initCache() {
        this.cache = new BoundedCache(context);
    }
    ///////////////////////////////////////////////////////////////////////////
    //// Execution points
    /**
     * Creates the worker for the context.
     * @see unnamed.BlockingWorkerThread
     * @return Worker.
     */
    public  Worker createWorker() {
        // Reads context and its workerSlot, so it needs setContext to have run.
        return new BlockingWorkerThread(context, context.workerSlot);
    }
    /**
     * Creates a file source for the given directory.
     * @see unnamed.FileSource
     * @param directory Directory.
     * @return Source.
     */
    public Source createFileSource(final File directory) {
        return new FileSource(directory, true);
    }
    /**
     * Checks whether the block found at the given column is the spawn block.
     * @param X X-component of the block.
     * @param Z Z-component of the block.
     * @return True, if allowed.
     */
    public boolean isBlockAllowed(final int X, final int Z) {
        // The column is allowed only when the block there has the spawn block's id.
        if (context.getBlock(X, Z) != Blocks.spawnBlock.blockId) {
            return false;
        }
        return true;
    }
    /**
     * Determines the angle of the perceived shade.
     * @param weatherPhase Partial ticks.
     * @param worldTime Current ticks of the world.
     * @return Shade angle.
     */
    public float getCelestialAngle(long worldTime, float weatherPhase) {
        // Takes the tick within a 24000-tick day, adds the fraction and shifts back a quarter, so
        // tick 6000 maps to 0 and tick 0 maps to -0.25.
        float angle = ((int) (worldTime % 24000L) + weatherPhase) / 24000.0F - 0.25F;
        // Wraps the value back into the 0 to 1 range, so -0.25 becomes 0.75.
        if (angle < 0.0F) {
            ++angle;
        }
        if (angle > 1.0F) {
            --angle;
        }
        // Moves the angle a third of the way toward a cosine-eased curve; 0 and 0.5 stay fixed,
        // while 0.25 becomes about 0.2155.
        return angle + (1.0F - (float) ((Math.cos(angle * 3.141592653589793) + 1.0) / 2.0) - angle) / 3.0F;
    }
    /**
     * Determines the sunrise/sunset colours for the given shade of the day,
     * or null outside the twilight band.
     * @param shade Shade of the day.
     * @param partialTicks Unused.
     * @return Pixel color.
     */
    public float[] getSunsetColors(float shade, float partialTicks) {
        // The band holds where cos(2π·shade) lies within ±0.4 of zero, which is near shade 0.25
        // and 0.75.
        float sunsetTightness = 0.4F;
        float sunsetMiddle = -0.0F;
        /* convert shade to sunset coverage */
        float solarSunset = MathHelper.cos(shade * 3.1415927F * 2.0F) - 0.0F;
        /* determine if gradient needs to be generated */
        if (solarSunset >= sunsetMiddle - sunsetTightness && solarSunset <= sunsetMiddle + sunsetTightness) {
            /* normalize solar sunset coverage */
            float equatorSunset = (solarSunset - sunsetMiddle) / sunsetTightness * 0.5F + 0.5F;
            /* determine alpha of the sunset effect */
            float alpha = 1.0F - (1.0F - MathHelper.sin(equatorSunset * 3.1415927F)) * 0.99F;
            // Squaring makes the effect fade faster; at shade 0.25 the position is 0.5, sin is 1
            // and alpha stays 1.
            alpha *= alpha;
            /* determine pixel color from normalized coverage */
            sunsetColors[0] = equatorSunset * 0.3F + 0.7F;
            // At position 0.5 this gives green 0.375, with red 0.85 and blue 0.2.
            sunsetColors[1] = equatorSunset * equatorSunset * 0.7F + 0.2F;
            sunsetColors[2] = equatorSunset * equatorSunset * 0.0F + 0.2F;
            sunsetColors[3] = alpha;
            // The same buffer goes back on every call, and the next call overwrites its contents.
            return sunsetColors;
        } else {
            // For example, shade 0 gives cos 1, which is outside the band.
            return null;
        }
    }
    /**
     * Determines the color of the fog in the current time of the day.
     * @param shade Shade of the day.
     * @param partialTicks Unused.
     * @return Pixel color.
     */
    public Color getFogColor(float shade, float partialTicks) {
        /* convert shade to brightness */
        float brightness = MathHelper.cos(shade * 3.1415927F * 2.0F) * 2.0F + 0.5F;
        // Clamped to 0 to 1: shade 0 gives 2.5, which becomes 1, and shade 0.5 gives -1.5, which
        // becomes 0.
        if (brightness < 0.0F) {
            brightness = 0.0F;
        }
        if (brightness > 1.0F) {
            brightness = 1.0F;
        }
        // At brightness 0 the channels keep 6%, 6% and 9% of their base, so fog never turns fully
        // black.
        return Color.of(0.7529412F * (brightness * 0.94F + 0.06F), 0.84705883F * (brightness * 0.94F + 0.06F),
        1.0F * (brightness * 0.91F + 0.09F));
    }
    /**
     * Always true for this rule.
     * @return Candidate status.
     */
    public boolean isValid() {
        return true;
    }
    /**
     * Creates an appropriate rule depending on magic number.
     * @param rule Rule type.
     * @see PotionSpawnRule#DEFAULT
     * @see PotionSpawnRule#ALTERNATE
     */
    public static PotionSpawnRule forType(final int rule) {
        switch (rule) {
            case DEFAULT: {
                return new PotionSpawnRule();
            }
            case ALTERNATE: {
                return new AlternateSpawnRule();
            }
            default: {
                // Any type other than DEFAULT or ALTERNATE yields null.
                return null;
            }
        }
    }
}
