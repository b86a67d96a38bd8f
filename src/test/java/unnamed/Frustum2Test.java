package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** Part 001's culler: planes stand about the camera, so boxes are tested after the camera position is taken off. */
class Frustum2Test {
    @Test
    void boxesAreCulledAgainstPlanesAboutTheCameraPosition() throws Exception {
        Field u = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        // its field initialiser reads the GL matrices, which a test has not got
        Frustum2 frustum = (Frustum2) ((sun.misc.Unsafe) u.get(null)).allocateInstance(Frustum2.class);
        FrustumCuller cube = new FrustumCuller();
        float[][] planes = {{1, 0, 0, 0}, {-1, 0, 0, 10}, {0, 1, 0, 0}, {0, -1, 0, 10}, {0, 0, 1, 0}, {0, 0, -1, 10}};
        for (int i = 0; i < 6; i++) {
            System.arraycopy(planes[i], 0, cube.planes[i], 0, 4);
        }
        Field f = Frustum2.class.getDeclaredField("planes");
        f.setAccessible(true);
        f.set(frustum, cube);
        frustum.setPosition(100, 0, 0);
        assertTrue(frustum.isInFrustum(new BoundingBox(101, 1, 1, 102, 2, 2)));
        assertFalse(frustum.isInFrustum(new BoundingBox(1, 1, 1, 2, 2, 2)));
        assertTrue(frustum.isInFrustum(new BoundingBox(95, 1, 1, 101, 2, 2)));
        assertFalse(frustum.isInFrustum(new BoundingBox(110, 1, 1, 112, 2, 2)));
    }
}
