package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Part 004's spawner cart: a cart of its own kind whose spawner turns and counts its delay down only while a player is near. */
class ScreenModelTest {
    @TempDir
    Path dir;

    @Test
    void theCartsSpawnerRunsOnlyWhileAPlayerIsNear() throws Exception {
        LocalWorld world = World2Test.savedWorld(this.dir.toFile());
        ScreenModel cart = new ScreenModel(world, 4.5, 70.0, 4.5);
        assertEquals(4, cart.cartType);
        cart.getRenderer().reset();
        assertEquals(0.0, cart.getRenderer().rotation);
        world.players.add(FishHookTest.angler(4.5, 70.0, 4.5));
        cart.getRenderer().reset();
        cart.getRenderer().reset();
        // the turn slows as the delay (20 at first) runs down, one a tick
        assertEquals(1000.0 / 220.0 + 1000.0 / 219.0, cart.getRenderer().rotation, 1e-4);
    }
}
