/*
 * Tests axis-aligned boxes against the six planes held by the Frustum culler, measured from a
 * stored camera position. setPosition records the position, and isBoxVisible subtracts it from
 * every box corner before it evaluates each plane equation. Call setPosition before isInFrustum,
 * or the test runs against a stale or zero position. isInFrustum only unpacks a BoundingBox into
 * its six bounds.
 */
package unnamed;

public final class Frustum2 implements Camera2 {
    /**
     * The camera position is zero until setPosition is called, and box coordinates are shifted by
     * it so they can be tested against the planes.
     */
    private double posX;
    private double posY;
    private double posZ;
    /**
     * Each plane's four coefficients a, b, c and d are read as a*x + b*y + c*z + d.
     */
    private FrustumCuller planes = Frustum.getInstance();

    @Override
    public final void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    // The box is hidden once all eight of its corners lie behind any one of the six planes.
    private boolean isBoxVisible(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for(int i = 0; i < 6; ++i) {
            float[] coefficients = this.planes.planes[i];
            // A corner whose value is at or below zero counts as outside. For example, with plane
            // (1,0,0,-2), posX 0 and maxX 2, every corner gives x - 2 <= 0, so the box is culled.
            if (coefficients[0] * (minX - this.posX) + coefficients[1] * (minY - this.posY) + coefficients[2] * (minZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (maxX - this.posX) + coefficients[1] * (minY - this.posY) + coefficients[2] * (minZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (minX - this.posX) + coefficients[1] * (maxY - this.posY) + coefficients[2] * (minZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (maxX - this.posX) + coefficients[1] * (maxY - this.posY) + coefficients[2] * (minZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (minX - this.posX) + coefficients[1] * (minY - this.posY) + coefficients[2] * (maxZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (maxX - this.posX) + coefficients[1] * (minY - this.posY) + coefficients[2] * (maxZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (minX - this.posX) + coefficients[1] * (maxY - this.posY) + coefficients[2] * (maxZ - this.posZ) + coefficients[3] <= 0.0D && coefficients[0] * (maxX - this.posX) + coefficients[1] * (maxY - this.posY) + coefficients[2] * (maxZ - this.posZ) + coefficients[3] <= 0.0D) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isInFrustum(BoundingBox b) {
        return this.isBoxVisible(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
    }
}
