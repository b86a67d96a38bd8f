/*
 * Tests PlaneFrustum.isAABBInFrustum on six hand-set planes that bound the cube from 0 to 10 on
 * each axis.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlaneFrustumTest {
    private static PlaneFrustum cube() {
        PlaneFrustum f = new PlaneFrustum();
        // Each row is a, b, c, d for a*x + b*y + c*z + d; paired rows give x >= 0 and 10 - x >= 0,
        // and likewise for y and z.
        float[][] planes = {{1, 0, 0, 0}, {-1, 0, 0, 10}, {0, 1, 0, 0}, {0, -1, 0, 10}, {0, 0, 1, 0}, {0, 0, -1, 10}};
        for (int i = 0; i < 6; i++) {
            System.arraycopy(planes[i], 0, f.frustum[i], 0, 4);
        }
        return f;
    }

    @Test
    void keepsBoxesInsideOrCrossingAndCullsThoseBehindAPlane() {
        PlaneFrustum f = cube();
        assertTrue(f.isAABBInFrustum(1, 1, 1, 2, 2, 2));
        // This box runs from x -5 to 5, crossing the x 0 plane, and is kept.
        assertTrue(f.isAABBInFrustum(-5, 4, 4, 5, 6, 6));
        assertFalse(f.isAABBInFrustum(20, 1, 1, 30, 2, 2));
        assertFalse(f.isAABBInFrustum(1, 1, -3, 2, 2, -1));
    }

    @Test
    void aBoxOnlyTouchingAPlaneIsCulled() {
        // A box starting at x 10 only touches the x 10 plane and is culled.
        assertFalse(cube().isAABBInFrustum(10, 1, 1, 12, 2, 2));
    }
}
