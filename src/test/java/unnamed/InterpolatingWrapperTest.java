/*
 * InterpolatingWrapper blends linearly between an icon's bounds, with the value divided by 16.
 * Each flag swaps the ends of one pair, so that blend runs from the other end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class InterpolatingWrapperTest {

    /** An icon with scale 1..3 along x and offset 10..20 along y. */
    static class Icon implements Metrics {
        public int getWidth() { return 16; }
        public int getHeight() { return 16; }
        public float getScaleX() { return 1; }
        public float getScaleY() { return 3; }
        /**
         * The icon's own interpolation returns 0, so the results come from the wrapper's blend of
         * the bounds.
         */
        public float interpolateX(double value) { return 0; }
        public float getOffsetX() { return 10; }
        public float getOffsetY() { return 20; }
        public float interpolateY(double value) { return 0; }
        public String getLabel() { return "icon"; }
        public int getDepth() { return 0; }
        public int getCount() { return 0; }
    }

    @Test
    void eachFlagSwapsItsPairSoTheBlendRunsBackwards() {
        InterpolatingWrapper plain = new InterpolatingWrapper(new Icon(), false, false);
        // 1 + (3 - 1) * 4 / 16 = 1.5 and 10 + (20 - 10) * 4 / 16 = 12.5; swapped, 3 - 0.5 = 2.5
        // and 20 - 2.5 = 17.5.
        assertEquals(1.5F, plain.interpolateX(4));
        assertEquals(12.5F, plain.interpolateY(4));
        InterpolatingWrapper flipped = new InterpolatingWrapper(new Icon(), true, true);
        assertEquals(2.5F, flipped.interpolateX(4));
        assertEquals(17.5F, flipped.interpolateY(4));
    }
}
