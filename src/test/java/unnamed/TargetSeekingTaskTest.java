/*
 * Spawns grazing beasts whose age counter makes them young at -100 or grown at 0, and checks when
 * a young one's TargetSeekingTask runs. It follows a grown one that is 4.5 blocks away but not one
 * 2 or 17 blocks away. It stops once the follower has grown or the one it follows is dead.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TargetSeekingTaskTest {
    @TempDir
    Path dir;

    static final class Beast extends MobSpawnPlaceTest.Grazer {
        Beast(World2 world, double x, int age) {
            super(world);
            this.setLocationAndAngles(x, 64.0D, 8.5D, 0.0F, 0.0F);
            // The age is handed to setCounter: -100 for a young beast and 0 for a grown one in
            // these checks.
            this.setCounter(age);
            world.spawnEntity(this);
        }
    }

    @Test
    void aYoungAnimalFollowsTheNearestGrownOneOfItsKindFromThreeToSixteenBlocksAway() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Beast young = new Beast(world, 8.5D, -100);
        Beast otherYoung = new Beast(world, 13.5D, -100);
        TargetSeekingTask follow = new TargetSeekingTask(young, 0.25F);
        // Another young beast is close, but none is grown, so the task does not start.
        assertFalse(follow.isComplete());

        Beast far = new Beast(world, 15.5D, 0);
        Beast near = new Beast(world, 13.0D, 0);
        // near, 4.5 blocks away, is closer than far at 7 blocks; the moves below show near is the
        // one followed.
        assertTrue(follow.isComplete());
        // A grown beast does not follow anyone itself.
        assertFalse(new TargetSeekingTask(near, 0.25F).isComplete());
        assertTrue(follow.isActive());
        near.setLocationAndAngles(10.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        // At 2 blocks away, near is too close, both to keep following and to start again.
        assertFalse(follow.isActive());
        assertFalse(follow.isComplete());
        near.setLocationAndAngles(25.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        // At 17 blocks away, near is too far.
        assertFalse(follow.isActive());
        near.setLocationAndAngles(13.0D, 64.0D, 8.5D, 0.0F, 0.0F);
        // Back at 4.5 blocks, the follow is active again.
        assertTrue(follow.isActive());
        young.setCounter(0);
        assertFalse(follow.isActive(), "a grown one stops following");
        young.setCounter(-100);
        near.setDead();
        // With the grown one dead, the young follower stops.
        assertFalse(follow.isActive());
    }
}
