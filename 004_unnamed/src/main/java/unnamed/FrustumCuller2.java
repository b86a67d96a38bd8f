/*
 * Checks an axis-aligned box against six planes held as rows of matrix, each row giving
 * coefficients a, b, c, d of a*x + b*y + c*z + d. The rows must be filled before isBoxVisible is
 * called, since it only reads them.
 */
package unnamed;

public class FrustumCuller2 {

    /**
     * isBoxVisible reads only rows 0 to 5 and columns 0 to 3.
     */
    public float matrix[][] = new float[16][16];
    public float[] vectorA = new float[16];
    public float[] vectorB = new float[16];
    public float[] vectorC = new float[16];
    
    // The box is culled when all eight corners fail the test against one of the six planes
    public boolean isBoxVisible(double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ) {
        for (int i = 0; i < 6; i++) {
            // A corner passes only when its value is strictly above zero, so a corner exactly on
            // the plane counts as outside. For example, with row (1, 0, 0, -5) and x from 0 to 4,
            // every corner gives at most -1, so the method returns false.
            if (!((matrix[i][0] * minX + matrix[i][1] * minY + matrix[i][2] * minZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * maxX + matrix[i][1] * minY + matrix[i][2] * minZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * minX + matrix[i][1] * maxY + matrix[i][2] * minZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * maxX + matrix[i][1] * maxY + matrix[i][2] * minZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * minX + matrix[i][1] * minY + matrix[i][2] * maxZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * maxX + matrix[i][1] * minY + matrix[i][2] * maxZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * minX + matrix[i][1] * maxY + matrix[i][2] * maxZ + matrix[i][3]) > 0.0D)
                    && !((matrix[i][0] * maxX + matrix[i][1] * maxY + matrix[i][2] * maxZ + matrix[i][3]) > 0.0D)) {
                return false;
            }
        }
        // Each plane is checked on its own, so a box outside near a frustum edge can still return
        // true.
        return true;
    }
    
}
