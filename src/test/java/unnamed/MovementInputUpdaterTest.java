/*
 * Key states are static flags in RegisteredObject, indexed by each key binding's id. update()
 * copies them into moveForward, moveStrafe, jump and sneak. Forward and left give 1 on each axis.
 * Adding back cancels forward to 0, and sneaking scales strafe from 1 to 0.3. resetAll clears
 * every flag, so the last update reports no movement and no sneaking.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MovementInputUpdaterTest {
    @TempDir
    Path dir;

    @Test
    void heldKeysGiveTheMovementOppositeKeysCancelAndSneakingSlowsItToThreeTenths() {
        // GameSettings is built with a null first argument and the temporary directory for its
        // files.
        GameSettings settings = new GameSettings(null, this.dir.toFile());
        MovementInputUpdater input = new MovementInputUpdater(settings);
        RegisteredObject.setFlag(settings.keyForward.id, true);
        RegisteredObject.setFlag(settings.keyLeft.id, true);
        input.update();
        assertEquals(1.0F, input.moveForward);
        assertEquals(1.0F, input.moveStrafe);
        assertFalse(input.sneak);

        RegisteredObject.setFlag(settings.keyBack.id, true);
        RegisteredObject.setFlag(settings.keySneak.id, true);
        RegisteredObject.setFlag(settings.keyJump.id, true);
        input.update();
        assertEquals(0.0F, input.moveForward);
        // 1.0 × 0.3 = 0.3; the tolerance absorbs float rounding.
        assertEquals(0.3F, input.moveStrafe, 1e-6F);
        assertTrue(input.jump);

        // Clearing the static flags also keeps them from leaking into other tests.
        RegisteredObject.resetAll();
        input.update();
        assertEquals(0.0F, input.moveStrafe);
        assertFalse(input.sneak);
    }
}
