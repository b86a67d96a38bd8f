package unnamed;

/**
 * Colour codes of chat text: a section sign and the code character, which the font renderer reads
 * as an index into its sixteen colours (bit 2 red, bit 1 green, bit 3 brighter).
 */
public enum EnumChatFormatting {
    DARK_GREEN('2'),
    DARK_RED('4'),
    GREEN('a');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
