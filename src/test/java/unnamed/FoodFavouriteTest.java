/*
 * Checks that a FlyingPetEntity on a fresh saved world treats a stack of placeableItem as valid
 * and a stack of bread as not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A food made with the three-argument constructor keeps its pet-favourite flag. */
class FoodFavouriteTest {
    @TempDir
    Path dir;

    @Test
    void aFavouriteMeatIsWhatTheTamedPetBreedsOnAndOtherFoodIsNot() {
        FlyingPetEntity pet = new FlyingPetEntity(World2Test.savedWorld(dir.toFile()));
        assertTrue(pet.isTargetValid(new ItemStack(DisplayEntry.placeableItem, 1)));
        assertFalse(pet.isTargetValid(new ItemStack(DisplayEntry.bread, 1)));
    }
}
