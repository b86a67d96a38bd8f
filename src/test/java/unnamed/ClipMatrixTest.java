/*
 * Fills a ClipMatrix with six planes that bound the cube from 0 to 10 on each axis. clipTest must
 * keep boxes inside or crossing the cube and reject boxes wholly past any one plane, or only
 * touching it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ClipMatrixTest {
    private static ClipMatrix cube() {
        ClipMatrix f = new ClipMatrix();
        // Each row is a, b, c, d of a*x + b*y + c*z + d; for example {-1, 0, 0, 10} is 10 - x,
        // which is positive below x 10.
        float[][] planes = {{1, 0, 0, 0}, {-1, 0, 0, 10}, {0, 1, 0, 0}, {0, -1, 0, 10}, {0, 0, 1, 0}, {0, 0, -1, 10}};
        for (int i = 0; i < 6; i++) {
            System.arraycopy(planes[i], 0, f.matrix[i], 0, 4);
        }
        return f;
    }

    @Test
    void keepsBoxesInsideOrCrossingAndCullsThoseBehindAPlane() {
        ClipMatrix f = cube();
        assertTrue(f.clipTest(1, 1, 1, 2, 2, 2));
        assertTrue(f.clipTest(-5, 4, 4, 5, 6, 6));
        assertFalse(f.clipTest(20, 1, 1, 30, 2, 2));
        assertFalse(f.clipTest(1, 1, -3, 2, 2, -1));
    }

    @Test
    void aBoxOnlyTouchingAPlaneIsCulled() {
        assertFalse(cube().clipTest(10, 1, 1, 12, 2, 2));
    }
}
