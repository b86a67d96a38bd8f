package unnamed;

public final class PresetGroup extends WeightedPart {

    private static Block2[] presets = {
            Block2.flowerBlock,
            Block2.secondBlock,
            Block2.thirdBlock,
            Block2.fourthBlock
    };

    public PresetGroup(final int minY, final int maxY) {
        // Every instance passes the same shared static presets array.
        super(minY, 3, maxY, presets);
    }

}
