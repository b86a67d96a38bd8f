/*
 * Checks ControllerImpl.isComplete on a flying pet: it is false for a grounded pet that is not
 * flagged, and true once setFlagged(true). It turns false again when the pet leaves the ground, so
 * both conditions are required.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ControllerImplTest {
    @TempDir
    Path dir;

    @Test
    void theSitGoalRunsOnlyForATamedCreatureOnTheGround() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        FlyingPetEntity pet = new FlyingPetEntity(world);
        pet.onGround = true;
        ControllerImpl sit = new ControllerImpl(pet);
        assertFalse(sit.isComplete());
        pet.setFlagged(true);
        assertTrue(sit.isComplete());
        pet.onGround = false;
        assertFalse(sit.isComplete());
    }
}
