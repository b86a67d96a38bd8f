/*
 * Stores display settings and a flag in static fields, which each configure call overwrites.
 */
package unnamed;

public final class Configurator {

    public static float scaleX;
    public static int limit;

    public static String label;

    public static boolean enabled;

    public static void configure(DisplaySettings settings, boolean enabled) {
        // Float division, so 1920 by 1080 gives about 1.78.
        scaleX = (float) settings.getWidth() / settings.getHeight();
        limit = 100;
        label = settings.getTitle();
        Configurator.enabled = enabled;
    }

}
