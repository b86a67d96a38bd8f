package unnamed;

/**
 * How rare an item reads in its tooltip: the colour code (an index into the font's 16 colours)
 * that the first tooltip line is drawn in. The code names the plain, white one and the rarer one
 * that the golden apple (DefaultPolicyPiece) and the records (HelpLineItem) read as; no file gives
 * the rarer one's colour, so it is this program's own: the code next below white's.
 */
public enum ItemRarity {
    COMMON(15),
    SPECIAL(14);

    public final int colorCode;

    ItemRarity(int colorCode) {
        this.colorCode = colorCode;
    }
}
