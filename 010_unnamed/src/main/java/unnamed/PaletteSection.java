/*
 * Display entry tied to one block of a Palette: the constructor records the section and block,
 * looks up the block's palette index and uses the block's state as max damage.
 */
package unnamed;

public final class PaletteSection extends DisplayEntry
{
    public final int sectionY;

    public final int blockIndex;

    public final int paletteIndex;

    private final Palette palette;

    public PaletteSection(final int aBitIndex, final Palette aPalette, final int aSectionY, final int aBlockIndex)
    {
        super(aBitIndex);

        palette = aPalette;

        blockIndex = aBlockIndex;

        sectionY = aSectionY;

        paletteIndex = aPalette.indexOf(aBlockIndex);

        setMaxDamage(aPalette.getState(aBlockIndex));

        level = 1;
    }

    @Override
    public final int getSlot()
    {
        // Read from the palette on each call, so the slot follows the palette's current size
        // rather than its size at construction.
        return palette.size();
    }

    static int[] show()
    {
        return emptyIndices;
    }

    private static final int[] emptyIndices = {};
}
