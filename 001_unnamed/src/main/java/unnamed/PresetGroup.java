/*
 * Configures a WeightedPart from caller-supplied Y bounds, a fixed 3, and four Blocks4 presets.
 */
package unnamed;

public final class PresetGroup extends WeightedPart {

    /**
     * One array shared by every instance.
     */
    private static Blocks4[] presets = {
            Blocks4.flowerBlock,
            Blocks4.secondBlock,
            Blocks4.thirdBlock,
            Blocks4.fourthBlock
    };

    public PresetGroup(final int minY, final int maxY) {
        super(minY, 3, maxY, presets);
    }

}
