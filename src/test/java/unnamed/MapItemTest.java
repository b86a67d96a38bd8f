/*
 * Uses an empty map in a saved world and checks three things: the map it makes, the map data
 * cached for it under "map_" plus the new map's number, and what happens to the used stack when it
 * holds one item and when it holds two.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Part 004's empty map: using it makes a new map, centred on the 128-block cell the player stands in. */
class MapItemTest {
    @TempDir
    Path dir;

    @Test
    void usingTheLastEmptyMapGivesANewMapCentredOnThePlayersCell() throws Exception {
        MapItem empty = (MapItem) DisplayEntry.emptyMap;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PlayerEntity player = FishHookTest.angler(200.0D, 64.0D, -70.0D);
        ItemStack used = new ItemStack(empty, 1);
        ItemStack made = empty.processSubject(used, world, player);
        assertEquals(DisplayEntry.map.id, made.kind);
        assertEquals(0, used.meta);
        MinimapData data = (MinimapData) world.getCached(MinimapData.class, "map_" + made.getCharge2());
        // The origin snaps to a 128-block grid that is offset by 64. For x, 200 + 64 = 264 floors
        // to 256; for z, -70 + 64 = -6 floors to -128.
        assertEquals(256, data.originX);
        assertEquals(-128, data.originY);
        ItemStack two = new ItemStack(empty, 2);
        // With two items the same stack object comes back, and its meta drops from 2 to 1.
        assertSame(two, empty.processSubject(two, world, player));
        assertEquals(1, two.meta);
    }
}
