/*
 * Checks that a smoke particle starts rising, slows, dies within 81 updates but not before 16, and
 * along the way sends "smoke" to the world's renderers on some updates but not all.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SmokeParticleTest {
    @TempDir
    Path dir;

    @Test
    void aFlyingEmberTrailsSmokeForTheWorldsFollowersUntilItsTimeRunsOut() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        List<String> shown = new ArrayList<>();
        world.addWorldAccess(new Renderer() {
            public void drawRect(int x, int y, int w, int h, int c) { }
            public void drawBox(int x, int y, int w, int h, int s, int c) { }
            public void addEntity(Entity4 e) { }
            public void drawPoint(int x, int y, int c) { }
            // Only drawText records anything: it collects the names the world passes to it.
            public void drawText(String name, double x, double y, double z, double mx, double my, double mz) { shown.add(name); }
            public void drawLabel(String t, double a, double b, double c, float d, float e) { }
            public void flush() { }
            public void removeEntity(Entity4 e) { }
            public void drawSprite(String n, int a, int b, int c) { }
            public void setPixel(int x, int y, int c) { }
        });
        SmokeParticle ember = new SmokeParticle(world, 8.5D, 100.5D, 8.5D);
        double risingAt = ember.motionY;
        assertTrue(risingAt >= 0.05D && risingAt < 0.45D);
        ember.onUpdate();
        // One update must lower the upward speed.
        assertTrue(ember.motionY < risingAt);
        int ticks = 1;
        while (!ember.isDead) {
            ember.onUpdate();
            // The loop fails if the particle lives past 81 updates, counting the first.
            assertTrue(++ticks <= 81);
        }
        assertTrue(ticks >= 16);
        // Fewer names than updates shows that smoke is not sent on every update.
        assertTrue(!shown.isEmpty() && shown.size() < ticks);
        assertEquals(List.of("smoke"), shown.stream().distinct().toList());
    }
}
