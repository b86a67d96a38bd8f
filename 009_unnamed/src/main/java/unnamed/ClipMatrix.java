/*
 * Tests an axis-aligned box against six planes, each stored as a matrix row a, b, c, d, where a*x
 * + b*y + c*z + d > 0 counts as inside. The test rejects a box only when a single plane has every
 * corner outside.
 */
package unnamed;

public class ClipMatrix {
    /**
     * clipTest reads only rows 0 to 5 and columns 0 to 3.
     */
    public float[][] matrix = new float[16][16];
    public float[] vectorA = new float[16];
    public float[] vectorB = new float[16];
    public float[] vectorC = new float[16];

    // Returns false when all eight corners of the box lie on the outer side of one of the six planes.
    public boolean clipTest(double x, double y, double z, double x2, double y2, double z2) {
        for (int i = 0; i < 6; i++) {
            // For example, row {1, 0, 0, -5} with x from 0 to 3 gives at most -2 per corner, so
            // the box is rejected.
            if (!(matrix[i][0] * x + matrix[i][1] * y + matrix[i][2] * z + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x2 + matrix[i][1] * y + matrix[i][2] * z + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x + matrix[i][1] * y2 + matrix[i][2] * z + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x2 + matrix[i][1] * y2 + matrix[i][2] * z + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x + matrix[i][1] * y + matrix[i][2] * z2 + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x2 + matrix[i][1] * y + matrix[i][2] * z2 + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x + matrix[i][1] * y2 + matrix[i][2] * z2 + matrix[i][3] > 0.0)
                    && !(matrix[i][0] * x2 + matrix[i][1] * y2 + matrix[i][2] * z2 + matrix[i][3] > 0.0)) {
                return false;
            }
        }
        return true;
    }
}
