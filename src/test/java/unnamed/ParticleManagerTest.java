/*
 * Renders one particle through ParticleManager, captures the five view vectors it passes to
 * renderParticle and compares them with those expected for a viewer at yaw 90 and pitch 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParticleManagerTest {
    @TempDir
    Path dir;

    @Test
    void theFourthLayerGetsTheSameViewVectorsAsTheTexturedLayers() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        float[] got = new float[5];
        Particle8 particle = new Particle8(world, 8.5D, 100.5D, 8.5D, 0.0D, 0.0D, 0.0D) {
            @Override
            public int capacity() {
                return 3;
            }

            @Override
            public void renderParticle(VertexBatchBuilder builder, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
                got[0] = rotX; got[1] = rotXZ; got[2] = rotZ; got[3] = rotYZ; got[4] = rotXY;
            }
        };
        ParticleManager particles = new ParticleManager(world, null);
        particles.addParticle(particle);
        // a viewer looking level, turned a quarter: the quad spans the view's side and stands upright
        Particle8 viewer = new Particle8(world, 8.5D, 100.5D, 8.5D, 0.0D, 0.0D, 0.0D);
        viewer.rotationYaw = 90.0F;
        viewer.rotationPitch = 0.0F;
        particles.renderParticles(viewer, 1.0F);
        // Expected rotX 0, rotXZ 1, rotZ 1, rotYZ 0 and rotXY 0, within 0.001 to allow rounding
        // near zero.
        assertArrayEquals(new float[] {0.0F, 1.0F, 1.0F, 0.0F, 0.0F}, got, 1e-3F);
    }
}
