package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** The idle thread the game starts beside its loop: it sleeps while the game runs and ends once it stops. */
class GameLoopThreadTest {
    @Test
    void theThreadSleepsWhileTheGameRunsAndEndsWhenItStops() throws InterruptedException {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        GameLoopThread idle = new GameLoopThread(game, "idle");
        idle.join(100L);
        assertTrue(idle.isAlive());

        game.shutdown();
        idle.interrupt();
        idle.join(5000L);
        assertFalse(idle.isAlive());
    }
}
