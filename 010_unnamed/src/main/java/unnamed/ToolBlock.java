/*
 * Button widget that holds an optional What value, which getMaterial returns unless debugMode is
 * set. Every constructor passes a height of 20, and the constructors without a width use 150.
 */
package unnamed;

public final class ToolBlock extends ButtonWidget {

    private final What material;

    public final What getMaterial() {
        return debugMode ? null : material;
    }

    public ToolBlock(int id, int x, int y, What material, String text) {
        super(id, x, y, 150, 20, text);
        this.material = material;
    }

    public static boolean debugMode;

    public ToolBlock(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, 20, text);
        this.material = null;
    }

    public ToolBlock(int id, int x, int y, String text) {
        this(id, x, y, null, text);
    }
}
