/*
 * Checks FrustumCuller.isBoxVisible with its planes array set to the six faces of the cube from 0
 * to 10 on each axis.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FrustumCullerTest {
    private static FrustumCuller cube() {
        FrustumCuller f = new FrustumCuller();
        // Rows are plane coefficients a, b, c, d. Row {0, 0, 1, 0} is the face z = 0, with the
        // cube where z is above 0.
        float[][] planes = {{1, 0, 0, 0}, {-1, 0, 0, 10}, {0, 1, 0, 0}, {0, -1, 0, 10}, {0, 0, 1, 0}, {0, 0, -1, 10}};
        for (int i = 0; i < 6; i++) {
            System.arraycopy(planes[i], 0, f.planes[i], 0, 4);
        }
        return f;
    }

    @Test
    void keepsBoxesInsideOrCrossingAndCullsThoseBehindAPlane() {
        FrustumCuller f = cube();
        assertTrue(f.isBoxVisible(1, 1, 1, 2, 2, 2));
        assertTrue(f.isBoxVisible(-5, 4, 4, 5, 6, 6));
        assertFalse(f.isBoxVisible(20, 1, 1, 30, 2, 2));
        // This box spans z from -3 to -1, where z is negative at every point, so it lies wholly
        // behind the z = 0 face.
        assertFalse(f.isBoxVisible(1, 1, -3, 2, 2, -1));
    }

    @Test
    void aBoxOnlyTouchingAPlaneIsCulled() {
        assertFalse(cube().isBoxVisible(10, 1, 1, 12, 2, 2));
    }
}
