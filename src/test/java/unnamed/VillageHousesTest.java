package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The village's other houses set on flat ground: each floor at the ground's height, room inside, the ground under it made good and its villagers in it. */
class VillageHousesTest {
    @TempDir
    Path dir;

    interface Maker {
        StructurePiece2 make(List list, Random random, int x, int y, int z, int orientation, int depth);
    }

    @Test
    void eachHouseStandsOnTheGroundWithRoomInsideAndItsVillagers() throws Throwable {
        // the blacksmith's furnaces and loot chest carry block entities, whose class names are hidden
        // text (BlockEntity can't load here): a plain block stands in for them
        Blocks basin = Blocks.Basin, fixture = Blocks.Fixture, chest = Blocks.chest;
        Blocks.Basin = Blocks.Fixture = Blocks.chest = World2Test.CountingBlock.of(146);
        try {
            Maker[] makers = {StructureHutPiece::createPiece, BranchPiece::create, BlockRoomPiece::createPiece,
                ScatteredRoomPiece::createPiece, RoomPiece11::create};
            int[] villagers = {1, 1, 1, 2, 1};
            int ground = Blocks.dirt.blockId;
            for (int k = 0; k < makers.length; ++k) {
                LocalWorld world = World2Test.savedWorld(dir.resolve("w" + k).toFile());
                for (int x = -8; x < 24; ++x) {
                    for (int z = -8; z < 24; ++z) {
                        world.setBlockWithNotify(x, 63, z, ground);
                    }
                }
                StructurePiece2 house = makers[k].make(new ArrayList(), new Random(1L), 4, 20, 4, 0, 1);
                String name = house.getClass().getSimpleName();
                BoundingBox3 box = house.getBoundingBox();
                world.setBlockWithNotify(box.minX + 1, 63, box.minZ + 1, 0);
                BoundingBox3 all = new BoundingBox3(-16, 0, -16, 31, 127, 31);
                assertTrue(house.generate(world, new Random(1L), all));

                assertEquals(64, box.minY, name + ": the floor sits on the ground");
                assertNotEquals(0, house.getBlockAt(world, 1, 0, 1, all), name);
                assertNotEquals(0, world.getBlockId(box.minX + 1, 63, box.minZ + 1), name + ": the hole under it is filled");
                assertEquals(0, house.getBlockAt(world, 2, 2, 2, all), name + ": room inside");
                assertEquals(villagers[k], world.getEntitiesWithinAABB(VillagerEntity.class,
                    BoundingBox.of(box.minX, box.minY, box.minZ, box.maxX + 1, box.maxY + 1, box.maxZ + 1)).size(), name);
            }
        } finally {
            Blocks.Basin = basin;
            Blocks.Fixture = fixture;
            Blocks.chest = chest;
        }
    }
}
