/*
 * Builds a bare Minecraft instance by hand with settings, a HUD and a player ten blocks along +x,
 * then ticks an AimingMob at the origin. The first tick turns mob and player to face each other
 * and hides the GUI, and a flag on the game is set after a run of ticks and cleared on the next
 * one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The staring mob: it and the player turn to face each other each tick, and its delay ends the game loop. */
class AimingMobTest {
    @TempDir
    Path dir;

    @Test
    void theMobAndThePlayerFaceEachOtherAndAfterItsDelayTheGameLoopEnds() throws Exception {
        // Only the fields set on the next lines are given values; the rest of the game stays as
        // the constructor leaves it.
        Minecraft game = new Minecraft(null, null, null, 640, 480, false);
        game.gameSettings = new GameSettings(game, dir.resolve("none").toFile());
        game.ilili1ll11l1iIl = new IngameHud(game);
        game.player = (ClientPlayer) FishHookTest.angler(10.5D, 64.0D, 0.5D);
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AimingMob mob = new AimingMob(world);
        mob.setPosition(0.5D, 64.0D, 0.5D);

        mob.onUpdate();
        // The player lies along +x from the mob, which is yaw -90; the player faces back along -x,
        // yaw 90.
        assertEquals(-90.0F, mob.rotationYaw, 1e-3F);
        assertEquals(90.0F, game.player.rotationYaw, 1e-3F);
        assertTrue(game.gameSettings.hideGui);
        // After these 100 ticks, 101 in all, the flag I1i1lii1IiI11ll is set, and the single
        // update after that clears it.
        for (int i = 0; i < 100; i++) {
            mob.onUpdate();
        }
        assertTrue(game.I1i1lii1IiI11ll);
        mob.onUpdate();
        assertFalse(game.I1i1lii1IiI11ll);
    }
}
