/*
 * Defines a fixed set of palette colors, each pairing an index with a packed 0xRRGGBB value, plus
 * a lookup table indexed by that index. The constructor fills the table itself, so the static
 * block must allocate VALUES before it creates any color. The table has 16 slots, but only indices
 * 0 through 13 are filled, so slots 14 and 15 stay null.
 */
package unnamed;

public final class PaletteColor {
    public static final PaletteColor NONE;
    public static final PaletteColor YELLOW_GREEN;

    // Each instance registers itself in VALUES under its index.
    private PaletteColor(int ordinal, int rgb) {
        this.ordinal = ordinal;
        this.rgb = rgb;
        // A second instance with the same index would silently replace the first here.
        VALUES[ordinal] = this;
    }

    public final int ordinal;
    public final int rgb;
    public static final PaletteColor PALE_YELLOW;
    public static final PaletteColor LIGHT_GRAY;
    public static final PaletteColor RED;
    public static final PaletteColor LIGHT_BLUE;
    public static final PaletteColor SILVER;
    public static final PaletteColor GREEN;
    public static final PaletteColor WHITE;
    public static final PaletteColor BLUE_GRAY;
    public static final PaletteColor BROWN;
    public static final PaletteColor GRAY;
    public static final PaletteColor BLUE;
    public static final PaletteColor DARK_BROWN;
    public static final PaletteColor VALUES[];

    static {
        VALUES = new PaletteColor[16];
        NONE = new PaletteColor(0, 0);
        YELLOW_GREEN = new PaletteColor(1, 0x7fb238);
        PALE_YELLOW = new PaletteColor(2, 0xf7e9a3);
        LIGHT_GRAY = new PaletteColor(3, 0xa7a7a7);
        RED = new PaletteColor(4, 0xff0000);
        LIGHT_BLUE = new PaletteColor(5, 0xa0a0ff);
        // Shares its rgb with LIGHT_GRAY, so rgb alone does not identify a color.
        SILVER = new PaletteColor(6, 0xa7a7a7);
        GREEN = new PaletteColor(7, 0x7c00);
        WHITE = new PaletteColor(8, 0xffffff);
        BLUE_GRAY = new PaletteColor(9, 0xa4a8b8);
        BROWN = new PaletteColor(10, 0xb76a2f);
        GRAY = new PaletteColor(11, 0x707070);
        BLUE = new PaletteColor(12, 0x4040ff);
        DARK_BROWN = new PaletteColor(13, 0x685332);
    }
}
