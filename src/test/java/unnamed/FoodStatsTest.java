/*
 * Feeds a FoodStats starting at level 10 twice, checking the level and saturation after each meal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FoodStatsTest {
    @Test
    void eatingFillsTheBarUpToTwentyAndSaturationNeverPassesTheFoodLevel() {
        FoodStats food = new FoodStats();
        food.setFoodLevel(10);
        food.addNutrition(6, 0.6F);
        assertEquals(16, food.getFoodLevel());
        assertEquals(12.2F, food.getSaturation(), 1e-4F);
        food.addNutrition(8, 1.2F);
        // Level 16 plus 8 would be 24, but it reads 20, and saturation then equals that level.
        assertEquals(20, food.getFoodLevel());
        assertEquals(20.0F, food.getSaturation());
    }
}
