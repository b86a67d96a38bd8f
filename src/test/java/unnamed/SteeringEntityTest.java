package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SteeringEntityTest {
    @TempDir
    Path dir;

    @Test
    void itStartsWhereItIsMadeAndTakesTheVelocityItIsGiven() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        SteeringEntity eye = new SteeringEntity(world, 1.5D, 65.0D, 2.5D);
        assertEquals(1.5D, eye.posX, 0.0D);
        assertEquals(0.0D, eye.motionX, 0.0D);
        eye.setVelocity(0.25D, 0.0D, 0.0D);
        assertEquals(0.25D, eye.motionX, 0.0D);
        assertEquals(1.5D, eye.posX, 0.0D);
    }
}
