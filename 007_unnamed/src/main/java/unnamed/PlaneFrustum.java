/*
 * Culls an axis-aligned box against six planes stored as rows of frustum, each row holding a, b,
 * c, d. The rows must be filled before testing, or every box is rejected.
 */
package unnamed;

public class PlaneFrustum {
	/**
	 * Only the first six rows and their first four entries are read here.
	 */
	public float[][] frustum = new float[16][16];
	public float[] projectionMatrix = new float[16];
	public float[] modelviewMatrix = new float[16];
	public float[] clippingMatrix = new float[16];
	
	/**
	 * A box is rejected once one plane has all eight corners giving a*x+b*y+c*z+d at or below
	 * zero. For example, plane (1,0,0,0) with x from -2 to -1 yields only negatives, so false.
	 */
	public boolean isAABBInFrustum(double x1, double y1, double z1, double x2, double y2, double z2) {
		//all corners of the aabb
		for (int p = 0; p < 6; p++)
			if  (!(frustum[p][0] * x1 + frustum[p][1] * y1 + frustum[p][2] * z1 + frustum[p][3] > 0) &&
					!(frustum[p][0] * x2 + frustum[p][1] * y1 + frustum[p][2] * z1 + frustum[p][3] > 0) && 
					!(frustum[p][0] * x1 + frustum[p][1] * y2 + frustum[p][2] * z1 + frustum[p][3] > 0) &&
					!(frustum[p][0] * x2 + frustum[p][1] * y2 + frustum[p][2] * z1 + frustum[p][3] > 0) &&
					!(frustum[p][0] * x1 + frustum[p][1] * y1 + frustum[p][2] * z2 + frustum[p][3] > 0) &&
					!(frustum[p][0] * x2 + frustum[p][1] * y1 + frustum[p][2] * z2 + frustum[p][3] > 0) &&
					!(frustum[p][0] * x1 + frustum[p][1] * y2 + frustum[p][2] * z2 + frustum[p][3] > 0) &&
					!(frustum[p][0] * x2 + frustum[p][1] * y2 + frustum[p][2] * z2 + frustum[p][3] > 0))
				return false;
		
		// Reached when each plane has at least one corner strictly on its positive side.
		return true;
	}
}
