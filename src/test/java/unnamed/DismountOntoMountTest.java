package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Getting on the mount one rides already gets off it onto its top, as getting off by null does (001's Entity8.mountEntity). */
class DismountOntoMountTest {
    @TempDir
    Path dir;

    @Test
    void mountingTheMountRiddenAlreadyPutsTheRiderOnItsTop() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PendingMove boat = new PendingMove(world, 8.5D, 70.0D, 8.5D);
        Entity4 rider = new Entity4(world) { };
        rider.mountEntity(boat);
        rider.update();
        rider.mountEntity(boat);
        assertNull(rider.ridingEntity);
        assertNull(boat.riddenByEntity);
        assertEquals(boat.boundingBox.minY + boat.height, rider.boundingBox.minY, 1.0E-6D);
    }
}
