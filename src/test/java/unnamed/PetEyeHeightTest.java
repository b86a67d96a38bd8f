package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The pet's eyes sit at 0.8 of its height (its own override) for a watcher that looks it in the eye. */
class PetEyeHeightTest {
    @TempDir
    Path dir;

    @Test
    void aWatcherLooksThePetInItsEyes() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        FlyingPetEntity pet = new FlyingPetEntity(world);
        WanderingCreature watcher = new WanderingCreature(world);
        pet.setLocationAndAngles(4.5D, 64.0D, 6.5D, 0.0F, 0.0F);
        watcher.setLocationAndAngles(4.5D, 64.0D, 4.5D, 0.0F, 0.0F);

        watcher.getMovement().setTarget(pet, 10.0F, 90.0F);
        watcher.getMovement().updateAim();

        double dy = 0.8D * pet.height - 0.85D * watcher.height;
        assertEquals(-Math.toDegrees(Math.atan2(dy, 2.0D)), watcher.rotationPitch, 0.01D);
    }
}
