/*
 * Tests an axis-aligned box against six planes stored as matrix rows 0 to 5, with columns 0 to 3
 * holding a, b, c, d of a*x+b*y+c*z+d; callers fill these rows before calling isBoxVisible.
 */
package unnamed;

public class FrustumCuller {
	public float[][] matrix = new float[16][16];
	public float[] vector1 = new float[16];
	public float[] vector2 = new float[16];
	public float[] vector3 = new float[16];
	// A box is hidden when all eight corners lie outside one of the six planes.
	public boolean isBoxVisible(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		for(int i = 0; i < 6; ++i) {
			// Strict > 0 means a corner exactly on a plane counts as outside; with row (1,0,0,-5)
			// and x from 2 to 4, the corners give -3 and -1, so the result is false.
			if (!(this.matrix[i][0] * minX + this.matrix[i][1] * minY + this.matrix[i][2] * minZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * maxX + this.matrix[i][1] * minY + this.matrix[i][2] * minZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * minX + this.matrix[i][1] * maxY + this.matrix[i][2] * minZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * maxX + this.matrix[i][1] * maxY + this.matrix[i][2] * minZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * minX + this.matrix[i][1] * minY + this.matrix[i][2] * maxZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * maxX + this.matrix[i][1] * minY + this.matrix[i][2] * maxZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * minX + this.matrix[i][1] * maxY + this.matrix[i][2] * maxZ + this.matrix[i][3] > 0.0D) && !(this.matrix[i][0] * maxX + this.matrix[i][1] * maxY + this.matrix[i][2] * maxZ + this.matrix[i][3] > 0.0D)) {
				return false;
			}
		}

		return true;
	}
}
