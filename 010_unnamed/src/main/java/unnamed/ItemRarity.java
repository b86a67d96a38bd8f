package unnamed;

/**
 * How rare an item reads in its tooltip: the colour code (an index into the font's 16 colours)
 * that the first tooltip line is drawn in. The code names only the plain, white one.
 */
public enum ItemRarity {
    COMMON(15);

    public final int colorCode;

    ItemRarity(int colorCode) {
        this.colorCode = colorCode;
    }
}
