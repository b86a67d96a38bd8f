package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldRendererParticleTest {
    @TempDir
    Path dir;

    @Test
    void particlesNamedByTheWorldJoinTheClientsParticlesAndAnUnknownNameShowsNothing() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Minecraft minecraft = new Minecraft(null, null, null, 320, 240, false);
        minecraft.world = world;
        minecraft.effectRenderer = new ParticleManager(world, null);
        world.addWorldAccess(new WorldRenderer(minecraft));

        // a flying ember spawns its smoke trail by name
        SmokeParticle ember = new SmokeParticle(world, 8.5D, 100.5D, 8.5D);
        while (!ember.isDead) {
            ember.onUpdate();
        }
        int shown = Integer.parseInt(minecraft.effectRenderer.getDebugString());
        assertTrue(shown > 0);

        String[] names = {"bubble", "largesmoke", "explode", "flame", "portal", "reddust", "splash"};
        for (String name : names) {
            world.spawnParticle(name, 8.5D, 100.5D, 8.5D, 0.5D, 0.0D, 0.5D);
        }
        world.spawnParticle("", 8.5D, 100.5D, 8.5D, 0.0D, 0.0D, 0.0D);
        assertEquals(shown + names.length, Integer.parseInt(minecraft.effectRenderer.getDebugString()));
    }
}
