package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Now and then a young villager runs after the nearest other young one that is not already playing; grown ones do not play. */
class VillagerChildPlayTest {
    @TempDir
    Path dir;

    /** A saved world with a floor (block 211) at height 63 over its first chunk, the blocks and creatures a villager's search asks for named. */
    static LocalWorld floored(java.io.File dir) {
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir);
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, ground, 0);
            }
        }
        return world;
    }

    static VillagerEntity villager(World2 world, double x, int age) {
        VillagerEntity villager = new VillagerEntity(world);
        villager.setLocationAndAngles(x, 64.0D, 4.5D, 0.0F, 0.0F);
        villager.setCounter(age);
        world.spawnEntity(villager);
        villager.onGround = true;
        return villager;
    }

    @Test
    void aYoungVillagerChasesTheNearestYoungOneNotAlreadyPlaying() {
        LocalWorld world = floored(dir.toFile());
        VillagerEntity young = villager(world, 4.5D, -24000), playing = villager(world, 5.5D, -24000);
        villager(world, 9.5D, -24000);
        VillagerEntity grown = villager(world, 12.5D, 0);
        playing.setSitting(true);

        TargetSeekTask play = new TargetSeekTask(young, 0.32F);
        assertTrue(VillagerGoesIndoorsTest.startsWithin(play, 20000));
        play.onStart();
        assertTrue(young.updatePotionEffects(), "it is playing now");
        assertTrue(play.isActive());
        play.onTick();
        assertEquals(9, young.getInventory3().getCurrentPath().lastNode().posX);
        play.onStop();
        assertFalse(young.updatePotionEffects());

        assertFalse(VillagerGoesIndoorsTest.startsWithin(new TargetSeekTask(grown, 0.32F), 20000));
    }
}
