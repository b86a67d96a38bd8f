package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FoodStatsTest {
    @TempDir
    Path dir;

    @Test
    void effortEatsSaturationThenFoodAndAFedPlayerHealsEveryFourSeconds() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.difficulty = 1;
        PlayerEntity player = new ClientPlayer(null, world, new MessageBundle("p", ""), 0);
        FoodStats food = player.getFoodStats();
        food.setSaturation(1.0F);
        food.addExhaustion(100.0F);
        food.tick(player);
        assertEquals(0.0F, food.getSaturation());
        assertEquals(20, food.getFoodLevel());
        food.tick(player);
        food.tick(player);
        assertEquals(20, food.getFoodLevel());
        food.addExhaustion(4.5F);
        food.tick(player);
        assertEquals(19, food.getFoodLevel());
        assertEquals(20, food.getPreviousFoodLevel());

        food.addNutrition(4, 0.5F);
        assertEquals(20, food.getFoodLevel());
        assertEquals(4.0F, food.getSaturation());

        player.setAir(player.getMaxAge() - 2);
        for (int i = 0; i < 79; ++i) {
            food.tick(player);
        }
        assertEquals(player.getMaxAge() - 2, player.getHealth());
        food.tick(player);
        assertEquals(player.getMaxAge() - 1, player.getHealth());
    }
}
