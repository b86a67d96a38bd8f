/*
 * Filler that rewrites shared static Config settings when constructed.
 */
package unnamed;

public class WideLineFiller extends BaseFiller {
    protected WideLineFiller(int height) {
        super(height);
        // Set after super(height), so the BaseFiller constructor still sees the earlier Config
        // values.
        Config.MIN_WIDTH = -999;
        Config.STEP = 4;
        Config.LIMIT = 10;
    }

}
