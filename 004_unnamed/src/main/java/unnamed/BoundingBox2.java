/*
 * Checks axis-aligned boxes for visibility by subtracting a stored origin before asking a frustum
 * culler. Until setOrigin runs, the origin is zero and boxes pass through unshifted.
 */
package unnamed;

public class BoundingBox2 implements Region {
    private FrustumCuller2 frustumCuller = FrustumCullerFactory.getFrustumCuller();
    private double originX, originY, originZ;

    public void setOrigin(double x, double y, double z) {
        originX = x;
        originY = y;
        originZ = z;
    }

    public boolean intersects(double minX, double minY, double minZ,
                              double maxX, double maxY, double maxZ) {
        // Each bound is moved by the origin. For example, with originX 10, a box spanning x 12 to
        // 14 is tested as 2 to 4.
        return frustumCuller.isBoxVisible(minX - originX, minY - originY, minZ - originZ, maxX - originX, maxY - originY, maxZ - originZ);
    }

    public boolean intersects(Chicken2 chicken) {
        // Passes the chicken's stored bounds to the coordinate overload, so the same origin shift
        // applies.
        return intersects(chicken.minX, chicken.minY, chicken.minZ, chicken.maxX, chicken.maxY, chicken.maxZ);
    }
}
