/*
 * Checks that createMapData gives each filled map stack its own MinimapData, told apart by the
 * stack's power value (40 and 41 here), and returns the very same object when asked again for the
 * same stack and world.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShadedMapFeatureTest {
    @TempDir
    Path dir;

    @Test
    void eachFilledMapKeepsItsOwnDataUnderItsNumber() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        ItemStack first = new ItemStack(DisplayEntry.map, 1, 40);
        ItemStack second = new ItemStack(DisplayEntry.map, 1, 41);

        MinimapData firstData = ShadedMapFeature.createMapData(first, world);
        MinimapData secondData = ShadedMapFeature.createMapData(second, world);

        assertNotSame(firstData, secondData);
        assertNotEquals(first.getPower(), second.getPower());
        assertSame(firstData, ShadedMapFeature.createMapData(first, world));
    }
}
