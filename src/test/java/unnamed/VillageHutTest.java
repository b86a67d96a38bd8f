/*
 * Builds a HutPiece over a dirt layer at height 63 and checks where its floor, walls, door and
 * interior land. It reads local coordinates through getBlockAt and world coordinates through
 * getBlockId. A hollow dug under the footprint must be filled down to the ground below it, and a
 * second generate must neither move the floor nor add villagers. The second test calls
 * spawnGuardians on its own and checks the one villager it places.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A village house set on the ground: its floor at the ground's height, walls, a door, the ground made good under it, and its two villagers. */
class VillageHutTest {
    @TempDir
    Path dir;

    @Test
    void aHouseStandsOnTheGroundWithItsDoorAndTwoVillagersAndFillsTheHollowUnderIt() throws Exception {
        int ground = Blocks.dirt.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = -8; x < 24; ++x) {
            for (int z = -8; z < 24; ++z) {
                world.setBlockWithNotify(x, 63, z, ground);
            }
        }
        // box is read before generate and checked after it, so the test relies on generate
        // changing this same object's minY to 64.
        HutPiece hut = HutPiece.createPiece(new ArrayList(), new Random(1L), 4, 20, 4, 0, 1);
        BoundingBox3 box = hut.getBoundingBox();
        // under is local x 3, z 2. Air at 63 over air at 62, with dirt left at 61, makes a
        // two-block hollow that must become cobblestone while the dirt at 61 stays.
        int[] under = {box.minX + 3, box.minZ + 2};
        world.setBlockWithNotify(under[0], 63, under[1], 0);
        world.setBlockWithNotify(under[0], 61, under[1], ground);
        BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
        hut.generate(world, new Random(1L), all);

        assertEquals(64, box.minY, "the floor sits on the ground");
        // Local (1, 0, 1) is a floor block inside the walls, and (0, 1, 1) is the wall beside it,
        // one block up.
        assertEquals(Blocks.BlockIcons.blockId, hut.getBlockAt(world, 1, 0, 1, all));
        assertEquals(Blocks.cobblestone.blockId, hut.getBlockAt(world, 0, 1, 1, all));
        // The door fills two blocks, local y 1 and 2, at z 0.
        assertEquals(Blocks.doorWood.blockId, hut.getBlockAt(world, 2, 1, 0, all), "the door");
        assertEquals(Blocks.doorWood.blockId, hut.getBlockAt(world, 2, 2, 0, all));
        assertEquals(0, hut.getBlockAt(world, 2, 1, 1, all), "room inside");
        assertEquals(Blocks.cobblestone.blockId, world.getBlockId(under[0], 63, under[1]));
        assertEquals(Blocks.cobblestone.blockId, world.getBlockId(under[0], 62, under[1]));
        assertEquals(ground, world.getBlockId(under[0], 61, under[1]));
        assertEquals(2, world.getEntitiesWithinAABB(VillagerEntity.class, BoundingBox.of(box.minX, box.minY, box.minZ, box.maxX + 1, box.maxY + 1, box.maxZ + 1)).size());

        // The second generate uses the same seed, so any change in the floor height or the
        // villager count comes from repeating generate itself.
        hut.generate(world, new Random(1L), all);
        assertEquals(64, box.minY, "measured once");
        assertEquals(2, world.getEntitiesWithinAABB(VillagerEntity.class, BoundingBox.of(box.minX, box.minY, box.minZ, box.maxX + 1, box.maxY + 1, box.maxZ + 1)).size(), "its villagers come once");
    }

    @Test
    void aVillagerStandsAtTheHeightItIsCalledAt() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        HutPiece hut = HutPiece.createPiece(new ArrayList(), new Random(1L), 4, 20, 4, 0, 1);
        BoundingBox3 box = hut.getBoundingBox();
        // generate is never called here. The test expects exactly one villager, with posY equal to
        // box.minY + 3, matching the 3 passed in.
        hut.spawnGuardians(world, new BoundingBox3(-16, 0, -16, 31, 127, 31), 1, 3, 2, 1);

        List villagers = world.getEntitiesWithinAABB(VillagerEntity.class, BoundingBox.of(box.minX, box.minY, box.minZ, box.maxX + 1, box.maxY + 1, box.maxZ + 1));
        assertEquals(1, villagers.size());
        assertEquals(box.minY + 3, ((VillagerEntity) villagers.get(0)).posY, 1e-9);
    }
}
