/*
 * Checks how ScaledResolution picks its scale factor from a window size, with and without a chosen
 * GUI scale, and the scaled width and height that result.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScaledResolutionTest {

    @Test
    void theAutomaticScaleIsTheLargestThatLeavesThreeHundredTwentyByTwoHundredForty() {
        // At 854 by 480, a scale of 3 would leave only 160 rows, so 2 is used, giving 854 / 2 =
        // 427 by 240.
        ScaledResolution window = new ScaledResolution(854, 480);
        assertEquals(2, window.scaleFactor);
        assertEquals(427, window.getScaledWidth());
        assertEquals(240, window.getScaledHeight());

        // 1281 by 721 allows 3, giving 427 by 240.33; the expected 241 shows that the height is
        // rounded up, not truncated.
        ScaledResolution odd = new ScaledResolution(1281, 721);
        assertEquals(3, odd.scaleFactor);
        assertEquals(427, odd.getScaledWidth());
        assertEquals(241, odd.getScaledHeight());
    }

    @Test
    void aChosenScaleIsAnUpperLimit() {
        GameSettings small = new GameSettings();
        small.guiScale = 1;
        assertEquals(1, new ScaledResolution(small, 1920, 1080).scaleFactor);
        // Scale 3 is chosen, but 854 by 480 only allows 2, so the automatic limit wins.
        small.guiScale = 3;
        assertEquals(2, new ScaledResolution(small, 854, 480).scaleFactor);
    }
}
