/*
 * Wires a client's particle manager to a saved world through a WorldRenderer. It checks that each
 * particle the world spawns by name reaches the manager as the matching class, and that an empty
 * name adds nothing. An ember's smoke trail is run first to show that names spawned during an
 * entity's update are shown as well.
 */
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

    /** How many particles of the kind the client holds (all layers). */
    private static long count(ParticleManager particles, Class kind) {
        try {
            // The manager's particles field is read by reflection as an array of lists, one per
            // layer, and only exact class matches are counted, not subclasses.
            java.lang.reflect.Field field = ParticleManager.class.getDeclaredField("particles");
            field.setAccessible(true);
            return java.util.Arrays.stream((java.util.List[]) field.get(particles))
                .flatMap(java.util.List::stream).filter(p -> p.getClass() == kind).count();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test with an AssertionError instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    void particlesNamedByTheWorldJoinTheClientsParticlesAndAnUnknownNameShowsNothing() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Minecraft minecraft = new Minecraft(null, null, null, 320, 240, false);
        minecraft.world = world;
        minecraft.effectRenderer = new ParticleManager(world, null);
        world.addWorldAccess(new WorldRenderer(minecraft));

        // a flying ember spawns its smoke trail by name
        SmokeParticle ember = new SmokeParticle(world, 8.5D, 100.5D, 8.5D);
        // The ember is updated until it dies, so its whole smoke trail has been spawned before
        // anything is counted.
        while (!ember.isDead) {
            ember.onUpdate();
        }
        // getDebugString gives the total particle count as a number, which must be above zero
        // after the trail.
        int shown = Integer.parseInt(minecraft.effectRenderer.getDebugString());
        assertTrue(shown > 0);

        // Each name is paired with the class it must create; smoke and largesmoke share one class.
        Object[][] kinds = {{"bubble", BubbleParticle.class}, {"smoke", Debris2.class}, {"largesmoke", Debris2.class},
            {"explode", DropParticle.class}, {"flame", FadingParticle3.class}, {"portal", FadingParticle2.class},
            {"reddust", ParticleBeam.class}, {"splash", EntityMover2.class}};
        for (Object[] kind : kinds) {
            long before = count(minecraft.effectRenderer, (Class) kind[1]);
            world.spawnParticle((String) kind[0], 8.5D, 100.5D, 8.5D, 0.5D, 0.0D, 0.5D);
            // Each spawn must add exactly one particle of its class, with the name as the failure
            // message.
            assertEquals(before + 1, count(minecraft.effectRenderer, (Class) kind[1]), (String) kind[0]);
        }
        // The total should rise by exactly eight for the named spawns and stay there after the
        // empty name.
        shown += kinds.length;
        world.spawnParticle("", 8.5D, 100.5D, 8.5D, 0.0D, 0.0D, 0.0D);
        assertEquals(shown, Integer.parseInt(minecraft.effectRenderer.getDebugString()));
    }
}
