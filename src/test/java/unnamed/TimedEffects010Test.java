/*
 * Drives three timed effects by hand. RandomTextTask sends one random line to BlockRegistry.sink.
 * RandomTextGenerator makes keys read as held until onStop. FeatureSpawner spawns DamageSource3
 * entities on the ground around the player and holds its health at getMaxAge until onStop gives
 * back the old value. Static state the tests change, the sink and the key flags, is put back in
 * finally blocks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The timed effects of 010 over Cooldown2 and the holder the main client hands them. */
class TimedEffects010Test {
    @TempDir
    Path dir;

    @Test
    void theRandomTextTaskHandsOneLineOfTenToTwoHundredAndFiftyFourCharactersToTheSink() {
        List<String> lines = new ArrayList<>();
        java.util.function.Consumer<String> sink = BlockRegistry.sink;
        // The sink is a static field, so it is swapped for a list collector and restored in
        // finally for the tests that follow.
        BlockRegistry.sink = lines::add;
        try {
            new RandomTextTask().update();
        } finally {
            BlockRegistry.sink = sink;
        }
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).length() >= 10 && lines.get(0).length() <= 254, lines.get(0));
    }

    @Test
    void whileTheRandomTextRunsEveryKeyCountsAsHeldAndWhenItStopsKeysGoBack() {
        RegisteredObject key = new RegisteredObject("k", 31050);
        RandomTextGenerator effect = new RandomTextGenerator();
        try {
            // The same false call after onStop leaves the key clean, so the dirty key and
            // forceFlag here come from the running effect.
            RegisteredObject.setFlag(31050, false);
            assertTrue(key.dirty);
            assertTrue(GameSettings2.forceFlag);
        } finally {
            // onStop runs in finally so a failed assertion cannot leave every key held for later
            // tests.
            effect.onStop();
        }
        RegisteredObject.setFlag(31050, false);
        assertFalse(key.dirty);
        assertFalse(GameSettings2.forceFlag);
    }

    @Test
    void theBoltsFallOnSolidGroundAroundThePlayerWhoseHealthIsFullUntilTheEffectStops() throws Exception {
        Minecraft game = new Minecraft(null, null, null, 640, 480, false);
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Blocks ground = Blocks.stone;
        // A 15x15 stone floor at y 62 around the origin gives the bolts ground. Each bolt is
        // expected at y 63, on top of it.
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                world.setBlock(x, 62, z, ground.id);
            }
        }
        game.world = world;
        game.player = (ClientPlayer) FishHookTest.angler(0.5D, 64.0D, 0.5D);
        // Health 5 is set before the effect exists; the effect raises it to getMaxAge and onStop
        // returns it to 5.
        game.player.setEntityHealth(5);

        FeatureSpawner effect = new FeatureSpawner();
        assertEquals(game.player.getMaxAge(), game.player.getHealth());
        int before = world.loadedEntities.size();
        effect.update();
        // Entities past the earlier count in loadedEntities are the ones update added.
        List bolts = new ArrayList(world.loadedEntities.subList(before, world.loadedEntities.size()));
        assertFalse(bolts.isEmpty());
        for (Object bolt : bolts) {
            assertTrue(bolt instanceof DamageSource3);
            assertEquals(63.0D, ((DamageSource3) bolt).posY, 1e-9);
        }
        effect.onStop();
        assertEquals(5, game.player.getHealth());
    }
}
