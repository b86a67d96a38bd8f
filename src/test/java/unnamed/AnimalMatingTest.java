package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Two grown animals of one kind that are both in the mood for mating meet, and after three seconds a young one joins them. */
class AnimalMatingTest {
    @TempDir
    Path dir;

    static final class Beast extends AbstractCombatMob {
        Beast(World2 world, double x) {
            super(world);
            this.setLocationAndAngles(x, 64.0D, 8.5D, 0.0F, 0.0F);
            world.spawnEntity(this);
        }

        @Override
        public AbstractCombatMob pairWith(AbstractCombatMob mate) {
            return new Beast(this.world, -100.0D);
        }

        @Override
        public int getMaxAge() {
            return 10;
        }

        /** Puts the animal in the mood, as feeding it does (no player can be made in a test). */
        void fall() throws Exception {
            java.lang.reflect.Field mood = AbstractCombatMob.class.getDeclaredField("cooldownTicks");
            mood.setAccessible(true);
            mood.setInt(this, 600);
        }
    }

    @Test
    void twoAnimalsInTheMoodMateAfterSixtyTicksAndAYoungOneIsBorn() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Beast one = new Beast(world, 8.5D), two = new Beast(world, 11.5D);
        TargetSearchTask mating = new TargetSearchTask(one, 0.25F);
        one.fall();
        assertFalse(mating.isComplete(), "the other is not in the mood");
        two.fall();
        assertTrue(mating.isComplete());
        for (int tick = 0; tick < 60; ++tick) {
            assertTrue(mating.isActive());
            mating.onTick();
        }
        assertFalse(mating.isActive());
        assertFalse(one.isCooldownActive());
        assertFalse(two.isCooldownActive());
        assertEquals(6000, one.capacity());
        assertEquals(6000, two.capacity());
        java.util.List born = world.getEntitiesWithinAABB(Beast.class, one.boundingBox.expand(1.0D, 1.0D, 1.0D));
        born.remove(one);
        assertEquals(1, born.size());
        assertEquals(-24000, ((Beast) born.get(0)).capacity());
    }
}
