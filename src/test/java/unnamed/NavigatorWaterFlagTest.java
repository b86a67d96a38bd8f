package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The navigator flag that the path search reads as "keep out of water" is the one the water-shy mobs and the follow-owner goal set. */
class NavigatorWaterFlagTest {
    @TempDir
    Path dir;

    /** A walk from x 4 to x 12 across a river at x 8 that runs the whole width of the ground. */
    private static boolean crossesTheRiver(LivingEntity3 mob) {
        mob.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        mob.onGround = true;
        WaypointPath path = mob.getInventory3().createPath(12.5D, 64.0D, 4.5D);
        return path != null && path.lastNode().posX == 12;
    }

    @Test
    void waterShyMobsWalkNoPathThroughARiverUnlessFollowingTheirOwner() {
        int id = Blocks.hazard.blockId;
        int ground = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, ground, 0);
                world.setBlockAndMetadata(8, 64, z, id, 0);
            }
        }
        assertTrue(crossesTheRiver(new FlyingPetEntity(world)), "a mob that sets no water flag wades");
        MonsterEntity pet = new MonsterEntity(world);
        for (LivingEntity3 mob : new LivingEntity3[] {new WanderingCreature(world), new TamedWolf(world),
                new FollowingAnimal(world), new Animal(world), pet}) {
            assertFalse(crossesTheRiver(mob), mob.getClass().getSimpleName());
        }

        ChaseTargetTask follow = new ChaseTargetTask(pet, 0.3F, 10.0F, 5.0F);
        follow.onStart();
        assertTrue(crossesTheRiver(pet), "following its owner");
        follow.onStop();
        assertFalse(crossesTheRiver(pet), "done following");
    }
}
