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
        Tile3 tnt = Tile3.tntTile;
        if (tnt == null) {
            Tile3.tntTile = new Tile3(java.util.Arrays.asList(Tile3.tiles).lastIndexOf(null), false, 0) { };
        }
        StatusEffect meat = new StatusEffect(31030 - 256, 8, true);
        StatusEffect bread = new StatusEffect(31031 - 256, 5, false);
        try {
            FlyingPetEntity pet = new FlyingPetEntity(World2Test.savedWorld(dir.toFile()));
            assertTrue(pet.isTargetValid(new ItemStack(meat, 1)));
            assertFalse(pet.isTargetValid(new ItemStack(bread, 1)));
        } finally {
            DisplayEntry.itemsList[meat.id] = null;
            DisplayEntry.itemsList[bread.id] = null;
            if (tnt == null) {
                Tile3.tiles[Tile3.tntTile.tileId] = null;
                Tile3.tntTile = null;
            }
        }
    }
}
