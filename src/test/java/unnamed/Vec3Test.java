/*
 * Checks Vec3 arithmetic, the zero and negative-zero edge cases, intersection of a segment with a
 * plane, the pool behind acquire and resetCursor, and rotation in place. Components are compared
 * within 1e-4 through assertVec.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Vec3Test {
    private static void assertVec(double x, double y, double z, Vec3 v) {
        assertEquals(x, v.x, 1e-4);
        assertEquals(y, v.y, 1e-4);
        assertEquals(z, v.z, 1e-4);
    }

    @Test
    void vectorMath() {
        Vec3 a = Vec3.create(3, 0, 4);
        assertEquals(5.0, a.length(), 1e-6);
        assertVec(0.6, 0, 0.8, a.normalize());
        assertVec(0, 0, 1, Vec3.create(1, 0, 0).cross(Vec3.create(0, 1, 0)));
        // directionTo gives the other point minus this one: (1-3, 1-0, 0-4) = (-2, 1, -4).
        assertVec(-2, 1, -4, a.directionTo(Vec3.create(1, 1, 0)));
        assertVec(4, 2, 7, a.add(1, 2, 3));
        assertEquals(25.0, a.distanceSquared(0, 0, 0));
        assertEquals(5.0, a.distance(Vec3.create(0, 0, 0)), 1e-6);
    }

    @Test
    void aTinyVectorNormalizesToZeroAndNegativeZeroIsDropped() {
        // A length of 0.00001 normalises to the zero vector, not to a unit x vector.
        assertVec(0, 0, 0, Vec3.create(0.00001, 0, 0).normalize());
        // Without a delta, JUnit compares the doubles' bit patterns, so this fails if x kept the
        // sign of -0.0.
        assertEquals(0.0, Vec3.create(-0.0, 0, 0).x);
    }

    @Test
    void intersectsAPlaneOnlyWithinTheSegment() {
        Vec3 from = Vec3.create(0, 0, 0);
        Vec3 to = Vec3.create(10, 20, 30);
        // The segment from the origin to (10, 20, 30) reaches x = 2.5 at a quarter of its length,
        // which gives (2.5, 5, 7.5).
        assertVec(2.5, 5, 7.5, from.intersectX(to, 2.5));
        assertVec(5, 10, 15, from.intersectY(to, 10));
        assertVec(1, 2, 3, from.intersectZ(to, 3));
        // x = 11 and z = -1 lie beyond the segment's ends, so no point is returned.
        assertNull(from.intersectX(to, 11));
        assertNull(from.intersectZ(to, -1));
        // This segment keeps y at 0 the whole way, so crossing the plane y = 0 yields null.
        assertNull(from.intersectY(Vec3.create(10, 0, 30), 0));
    }

    @Test
    void pooledVectorsAreReusedAfterReset() {
        Vec3.resetCursor();
        Vec3 first = Vec3.acquire(1, 2, 3);
        Vec3.resetCursor();
        Vec3 again = Vec3.acquire(4, 5, 6);
        // After resetCursor, acquire hands out the same pooled object again with the new
        // components. Without a reset, the next acquire returns a different object.
        assertSame(first, again);
        assertVec(4, 5, 6, again);
        assertNotSame(again, Vec3.acquire(4, 5, 6));
    }

    @Test
    void rotatesInPlace() {
        Vec3 v = Vec3.create(1, 0, 0);
        v.rotateY((float) (Math.PI / 2));
        // A quarter turn about y takes (1, 0, 0) to (0, 0, -1), and a quarter turn about x then
        // takes that to (0, -1, 0).
        assertVec(0, 0, -1, v);
        v.rotateX((float) (Math.PI / 2));
        assertVec(0, -1, 0, v);
    }
}
