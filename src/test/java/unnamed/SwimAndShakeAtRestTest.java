package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A sine hump starts and ends at rest: the pet that is not shaking stands upright, a squid's stroke opens from closed tentacles. */
class SwimAndShakeAtRestTest {
    @TempDir
    Path dir;

    private static void set(Object target, Class<?> owner, String name, Object value) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    @Test
    void aPetThatIsNotShakingHoldsItsHeadBodyAndTailUpright() {
        FlyingPetEntity pet = new FlyingPetEntity(World2Test.savedWorld(dir.toFile()));
        assertEquals(0.0F, pet.getWingPosition(0.0F, 0.0F), 1.0E-4F);
        assertEquals(0.0F, pet.getWingPosition(1.0F, -0.2F), 1.0E-4F);
    }

    @Test
    void aSquidInWaterStartsItsStrokeWithClosedTentacles() throws Exception {
        Squid squid = new Squid(World2Test.savedWorld(dir.toFile()));
        squid.setPosition(8.5D, 70.0D, 8.5D);
        set(squid, Squid.class, "squidRotation", 0.0F);
        set(squid, Entity4.class, "inWaterNow", true);
        squid.onLivingUpdate();
        // squidRotation has moved on by at most 0.2, so the stroke is at most 0.064 along
        assertEquals(0.0F, squid.tentacleAngle, 0.02F);
    }
}
