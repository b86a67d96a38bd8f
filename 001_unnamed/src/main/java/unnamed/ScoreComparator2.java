/*
 * Orders DisplayListChunk objects for sorting, using the configuration given to the constructor to
 * measure each chunk's squared distance.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator2 implements Comparator {
    private MoveTableBuilder config;

    public ScoreComparator2(MoveTableBuilder configuration) {
        config = configuration;
    }

    // Uncompiled chunks come first, then farther ones before nearer ones.
    private int compare(DisplayListChunk chunk0, DisplayListChunk chunk1) {
        boolean compiled0 = chunk0.compiled;
        boolean compiled1 = chunk1.compiled;

        if (compiled0 && !compiled1) {
            return 1;
        }
        if (compiled1 && !compiled0) {
            return -1;
        }

        // Farther chunks sort first: distances 4.0 and 9.0 return 1, which places chunk0 after
        // chunk1. Equal distances fall back to putting the higher sortOrder first.
        double distance0 = chunk0.distanceSquared(config);
        double distance1 = chunk1.distanceSquared(config);
        if (distance0 < distance1) {
            return 1;
        }
        if (distance0 > distance1) {
            return -1;
        }
        return chunk0.sortOrder > chunk1.sortOrder ? -1 : (chunk0.sortOrder < chunk1.sortOrder ? 1 : 0);
    }

    @Override
    public final int compare(Object object0, Object object1) {
        // Arguments that are not DisplayListChunk instances throw ClassCastException here.
        return compare((DisplayListChunk) object0, (DisplayListChunk) object1);
    }
}
