package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Going through to another dimension: the player enters that dimension's world of the same save, in the end set with its feet on the pad built for it. */
class TravelTest {
    @TempDir
    Path dir;

    @Test
    void enteringTheEndPutsThePlayerInThatWorldOnThePadsBlock() throws Exception {
        try {
            Minecraft game = new Minecraft(null, null, null, 320, 240, false);
            game.gameSettings = new GameSettings(game, dir.toFile());
            game.world = World2Test.savedWorld(dir.toFile());
            game.playerController = new ItemSwingRenderer(game);
            game.player = (ClientPlayer) FishHookTest.angler(10.5D, 64.3D, 20.5D);
            // the angler is made without its constructor, so its box is given here
            Field box = Entity4.class.getDeclaredField("boundingBox");
            box.setAccessible(true);
            box.set(game.player, new BoundingBox(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D));
            // a player's eyes stand yOffset above its feet (PlayerEntity's constructor)
            game.player.yOffset = 1.62F;
            game.IliIiIlI1ililI1l(1);

            assertEquals(1, game.world.provider.dimension);
            assertSame(game.world, game.player.world);
            // the pad lies one below the feet, which stand on it at the block's corner, as SafeSpotPlacer puts them
            assertEquals(10.0D, game.player.posX);
            assertEquals(63.0D, game.player.boundingBox.minY, 1.0E-6D);
            assertEquals(20.0D, game.player.posZ);
        } finally {
            RegionCache.clearCache();
        }
    }
}
