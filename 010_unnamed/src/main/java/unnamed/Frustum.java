/*
 * Builds six clipping planes from the projection and modelview matrices OpenGL currently holds,
 * storing every result in fields inherited from FrustumCuller. The static getInstance and the
 * private recompute run the same steps: clear three buffers, query both matrices into them, copy
 * them into inherited arrays, multiply them into clipMatrix, then form and normalize each plane.
 * getInstance always works on one shared object made in the static initializer, so each call
 * overwrites the planes that earlier callers were handed. Both paths call GL, so they need a
 * current GL context on the calling thread.
 */
package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public final class Frustum extends FrustumCuller {
   /**
    * Buffers of 16 floats that receive a GL matrix query before the values are copied into the
    * plain float arrays held by FrustumCuller.
    */
   private FloatBuffer projectionBuffer;
   private FloatBuffer modelviewBuffer;
   private FloatBuffer tempBuffer;
   /**
    * Shared object that getInstance refreshes and returns; it is set once in the static
    * initializer, so it is non-null before any call.
    */
   private static Frustum instance;

   // Reads the current GL projection and modelview matrices, builds the clip matrix and extracts the six normalized planes.
   public static FrustumCuller getInstance() {
      // Works on the shared instance rather than a new object, so nothing is allocated per call
      // and the returned reference is the same object every time.
      Frustum frustum = instance;
      // clear() puts position back to 0 and limit back to capacity, so each query writes from the
      // start of the buffer even after the previous call read it.
      frustum.projectionBuffer.clear();
      frustum.modelviewBuffer.clear();
      frustum.tempBuffer.clear();
      // Each query code picks which matrix lands in which buffer; swapping the two codes would
      // swap projMatrix and modelMatrix and so reverse the product order below.
      GL11.glGetFloat(2983, frustum.projectionBuffer);
      GL11.glGetFloat(2982, frustum.modelviewBuffer);
      // flip() moves position back to 0, and limit(16) then makes exactly 16 floats readable
      // wherever the query left position, so the following get copies one whole 4x4 matrix into
      // the inherited array.
      frustum.projectionBuffer.flip().limit(16);
      frustum.projectionBuffer.get(frustum.projMatrix);
      frustum.modelviewBuffer.flip().limit(16);
      frustum.modelviewBuffer.get(frustum.modelMatrix);
      // Each clipMatrix[4*i + j] is the dot product of modelMatrix[4*i] to modelMatrix[4*i+3] with
      // projMatrix[j], projMatrix[4+j], projMatrix[8+j] and projMatrix[12+j]; in OpenGL's
      // column-major layout this is projection times modelview. With an identity modelview,
      // clipMatrix[0] reduces to 1*projMatrix[0] + 0 + 0 + 0, so clipMatrix just copies the
      // projection.
      frustum.clipMatrix[0] = frustum.modelMatrix[0] * frustum.projMatrix[0] + frustum.modelMatrix[1] * frustum.projMatrix[4] + frustum.modelMatrix[2] * frustum.projMatrix[8] + frustum.modelMatrix[3] * frustum.projMatrix[12];
      frustum.clipMatrix[1] = frustum.modelMatrix[0] * frustum.projMatrix[1] + frustum.modelMatrix[1] * frustum.projMatrix[5] + frustum.modelMatrix[2] * frustum.projMatrix[9] + frustum.modelMatrix[3] * frustum.projMatrix[13];
      frustum.clipMatrix[2] = frustum.modelMatrix[0] * frustum.projMatrix[2] + frustum.modelMatrix[1] * frustum.projMatrix[6] + frustum.modelMatrix[2] * frustum.projMatrix[10] + frustum.modelMatrix[3] * frustum.projMatrix[14];
      frustum.clipMatrix[3] = frustum.modelMatrix[0] * frustum.projMatrix[3] + frustum.modelMatrix[1] * frustum.projMatrix[7] + frustum.modelMatrix[2] * frustum.projMatrix[11] + frustum.modelMatrix[3] * frustum.projMatrix[15];
      frustum.clipMatrix[4] = frustum.modelMatrix[4] * frustum.projMatrix[0] + frustum.modelMatrix[5] * frustum.projMatrix[4] + frustum.modelMatrix[6] * frustum.projMatrix[8] + frustum.modelMatrix[7] * frustum.projMatrix[12];
      frustum.clipMatrix[5] = frustum.modelMatrix[4] * frustum.projMatrix[1] + frustum.modelMatrix[5] * frustum.projMatrix[5] + frustum.modelMatrix[6] * frustum.projMatrix[9] + frustum.modelMatrix[7] * frustum.projMatrix[13];
      frustum.clipMatrix[6] = frustum.modelMatrix[4] * frustum.projMatrix[2] + frustum.modelMatrix[5] * frustum.projMatrix[6] + frustum.modelMatrix[6] * frustum.projMatrix[10] + frustum.modelMatrix[7] * frustum.projMatrix[14];
      frustum.clipMatrix[7] = frustum.modelMatrix[4] * frustum.projMatrix[3] + frustum.modelMatrix[5] * frustum.projMatrix[7] + frustum.modelMatrix[6] * frustum.projMatrix[11] + frustum.modelMatrix[7] * frustum.projMatrix[15];
      frustum.clipMatrix[8] = frustum.modelMatrix[8] * frustum.projMatrix[0] + frustum.modelMatrix[9] * frustum.projMatrix[4] + frustum.modelMatrix[10] * frustum.projMatrix[8] + frustum.modelMatrix[11] * frustum.projMatrix[12];
      frustum.clipMatrix[9] = frustum.modelMatrix[8] * frustum.projMatrix[1] + frustum.modelMatrix[9] * frustum.projMatrix[5] + frustum.modelMatrix[10] * frustum.projMatrix[9] + frustum.modelMatrix[11] * frustum.projMatrix[13];
      frustum.clipMatrix[10] = frustum.modelMatrix[8] * frustum.projMatrix[2] + frustum.modelMatrix[9] * frustum.projMatrix[6] + frustum.modelMatrix[10] * frustum.projMatrix[10] + frustum.modelMatrix[11] * frustum.projMatrix[14];
      frustum.clipMatrix[11] = frustum.modelMatrix[8] * frustum.projMatrix[3] + frustum.modelMatrix[9] * frustum.projMatrix[7] + frustum.modelMatrix[10] * frustum.projMatrix[11] + frustum.modelMatrix[11] * frustum.projMatrix[15];
      frustum.clipMatrix[12] = frustum.modelMatrix[12] * frustum.projMatrix[0] + frustum.modelMatrix[13] * frustum.projMatrix[4] + frustum.modelMatrix[14] * frustum.projMatrix[8] + frustum.modelMatrix[15] * frustum.projMatrix[12];
      frustum.clipMatrix[13] = frustum.modelMatrix[12] * frustum.projMatrix[1] + frustum.modelMatrix[13] * frustum.projMatrix[5] + frustum.modelMatrix[14] * frustum.projMatrix[9] + frustum.modelMatrix[15] * frustum.projMatrix[13];
      frustum.clipMatrix[14] = frustum.modelMatrix[12] * frustum.projMatrix[2] + frustum.modelMatrix[13] * frustum.projMatrix[6] + frustum.modelMatrix[14] * frustum.projMatrix[10] + frustum.modelMatrix[15] * frustum.projMatrix[14];
      frustum.clipMatrix[15] = frustum.modelMatrix[12] * frustum.projMatrix[3] + frustum.modelMatrix[13] * frustum.projMatrix[7] + frustum.modelMatrix[14] * frustum.projMatrix[11] + frustum.modelMatrix[15] * frustum.projMatrix[15];
      // Each plane starts from clipMatrix entries 3, 7, 11 and 15 (the w row in column-major
      // order) and adds or subtracts another row: x from 0, 4, 8, 12, y from 1, 5, 9, 13, z from
      // 2, 6, 10, 14. Plane 0 is w minus x; with identity matrices it is (0-1, 0-0, 0-0, 1-0) =
      // (-1, 0, 0, 1), so points with x at most 1 lie on its non-negative side.
      frustum.planes[0][0] = frustum.clipMatrix[3] - frustum.clipMatrix[0];
      frustum.planes[0][1] = frustum.clipMatrix[7] - frustum.clipMatrix[4];
      frustum.planes[0][2] = frustum.clipMatrix[11] - frustum.clipMatrix[8];
      frustum.planes[0][3] = frustum.clipMatrix[15] - frustum.clipMatrix[12];
      normalizePlane(frustum.planes, 0);
      // Plane 1 is w plus x, the opposite bound to plane 0; with identity matrices it is (1, 0, 0,
      // 1), keeping x at least -1.
      frustum.planes[1][0] = frustum.clipMatrix[3] + frustum.clipMatrix[0];
      frustum.planes[1][1] = frustum.clipMatrix[7] + frustum.clipMatrix[4];
      frustum.planes[1][2] = frustum.clipMatrix[11] + frustum.clipMatrix[8];
      frustum.planes[1][3] = frustum.clipMatrix[15] + frustum.clipMatrix[12];
      normalizePlane(frustum.planes, 1);
      // Planes 2 and 3 bound y the same way, w plus y first and then w minus y.
      frustum.planes[2][0] = frustum.clipMatrix[3] + frustum.clipMatrix[1];
      frustum.planes[2][1] = frustum.clipMatrix[7] + frustum.clipMatrix[5];
      frustum.planes[2][2] = frustum.clipMatrix[11] + frustum.clipMatrix[9];
      frustum.planes[2][3] = frustum.clipMatrix[15] + frustum.clipMatrix[13];
      normalizePlane(frustum.planes, 2);
      frustum.planes[3][0] = frustum.clipMatrix[3] - frustum.clipMatrix[1];
      frustum.planes[3][1] = frustum.clipMatrix[7] - frustum.clipMatrix[5];
      frustum.planes[3][2] = frustum.clipMatrix[11] - frustum.clipMatrix[9];
      frustum.planes[3][3] = frustum.clipMatrix[15] - frustum.clipMatrix[13];
      normalizePlane(frustum.planes, 3);
      // Planes 4 and 5 bound z, w minus z first and then w plus z. Each plane is normalized right
      // after its four values are written; normalizing touches only that plane's row, so the
      // planes do not depend on each other.
      frustum.planes[4][0] = frustum.clipMatrix[3] - frustum.clipMatrix[2];
      frustum.planes[4][1] = frustum.clipMatrix[7] - frustum.clipMatrix[6];
      frustum.planes[4][2] = frustum.clipMatrix[11] - frustum.clipMatrix[10];
      frustum.planes[4][3] = frustum.clipMatrix[15] - frustum.clipMatrix[14];
      normalizePlane(frustum.planes, 4);
      frustum.planes[5][0] = frustum.clipMatrix[3] + frustum.clipMatrix[2];
      frustum.planes[5][1] = frustum.clipMatrix[7] + frustum.clipMatrix[6];
      frustum.planes[5][2] = frustum.clipMatrix[11] + frustum.clipMatrix[10];
      frustum.planes[5][3] = frustum.clipMatrix[15] + frustum.clipMatrix[14];
      normalizePlane(frustum.planes, 5);
      // Returns the same shared object that was just updated, typed as FrustumCuller.
      return instance;
   }

   /**
    * Divides all four coefficients of one plane by the value MathUtil3.sqrt gives for the squared
    * length of its normal (the first three), so a*x + b*y + c*z + d afterwards measures signed
    * distance rather than a scaled value. For example (0, 0, 2, 4) has normal length 2 and becomes
    * (0, 0, 1, 2). The offset must be divided too, or the plane would shift. If the first three
    * coefficients are all zero, float division yields infinities or NaN rather than throwing.
    */
   private static void normalizePlane(float[][] planes, int index) {
      float length = MathUtil3.sqrt(planes[index][0] * planes[index][0] + planes[index][1] * planes[index][1] + planes[index][2] * planes[index][2]);
      planes[index][0] /= length;
      planes[index][1] /= length;
      planes[index][2] /= length;
      planes[index][3] /= length;
   }

   /**
    * Public, so other Frustum objects can be made, but getInstance never uses them and always
    * refreshes the static one; each object asks DisplayListPool for its own three 16-float
    * buffers.
    */
   public Frustum() {
      this.projectionBuffer = DisplayListPool.allocFloatBuffer(16);
      this.modelviewBuffer = DisplayListPool.allocFloatBuffer(16);
      this.tempBuffer = DisplayListPool.allocFloatBuffer(16);
   }

   /**
    * Same steps as getInstance, but it reads into and writes the fields of this object instead of
    * the shared instance.
    */
   private void recompute() {
      this.projectionBuffer.clear();
      this.modelviewBuffer.clear();
      this.tempBuffer.clear();
      // The same two queries as in getInstance; only this object's buffers and arrays are
      // refilled, leaving the shared instance as it was.
      GL11.glGetFloat(2983, this.projectionBuffer);
      GL11.glGetFloat(2982, this.modelviewBuffer);
      this.projectionBuffer.flip().limit(16);
      this.projectionBuffer.get(this.projMatrix);
      this.modelviewBuffer.flip().limit(16);
      this.modelviewBuffer.get(this.modelMatrix);
      // Same row-by-column product as in getInstance, giving clipMatrix equal to projection times
      // modelview in column-major terms.
      this.clipMatrix[0] = this.modelMatrix[0] * this.projMatrix[0] + this.modelMatrix[1] * this.projMatrix[4] + this.modelMatrix[2] * this.projMatrix[8] + this.modelMatrix[3] * this.projMatrix[12];
      this.clipMatrix[1] = this.modelMatrix[0] * this.projMatrix[1] + this.modelMatrix[1] * this.projMatrix[5] + this.modelMatrix[2] * this.projMatrix[9] + this.modelMatrix[3] * this.projMatrix[13];
      this.clipMatrix[2] = this.modelMatrix[0] * this.projMatrix[2] + this.modelMatrix[1] * this.projMatrix[6] + this.modelMatrix[2] * this.projMatrix[10] + this.modelMatrix[3] * this.projMatrix[14];
      this.clipMatrix[3] = this.modelMatrix[0] * this.projMatrix[3] + this.modelMatrix[1] * this.projMatrix[7] + this.modelMatrix[2] * this.projMatrix[11] + this.modelMatrix[3] * this.projMatrix[15];
      this.clipMatrix[4] = this.modelMatrix[4] * this.projMatrix[0] + this.modelMatrix[5] * this.projMatrix[4] + this.modelMatrix[6] * this.projMatrix[8] + this.modelMatrix[7] * this.projMatrix[12];
      this.clipMatrix[5] = this.modelMatrix[4] * this.projMatrix[1] + this.modelMatrix[5] * this.projMatrix[5] + this.modelMatrix[6] * this.projMatrix[9] + this.modelMatrix[7] * this.projMatrix[13];
      this.clipMatrix[6] = this.modelMatrix[4] * this.projMatrix[2] + this.modelMatrix[5] * this.projMatrix[6] + this.modelMatrix[6] * this.projMatrix[10] + this.modelMatrix[7] * this.projMatrix[14];
      this.clipMatrix[7] = this.modelMatrix[4] * this.projMatrix[3] + this.modelMatrix[5] * this.projMatrix[7] + this.modelMatrix[6] * this.projMatrix[11] + this.modelMatrix[7] * this.projMatrix[15];
      this.clipMatrix[8] = this.modelMatrix[8] * this.projMatrix[0] + this.modelMatrix[9] * this.projMatrix[4] + this.modelMatrix[10] * this.projMatrix[8] + this.modelMatrix[11] * this.projMatrix[12];
      this.clipMatrix[9] = this.modelMatrix[8] * this.projMatrix[1] + this.modelMatrix[9] * this.projMatrix[5] + this.modelMatrix[10] * this.projMatrix[9] + this.modelMatrix[11] * this.projMatrix[13];
      this.clipMatrix[10] = this.modelMatrix[8] * this.projMatrix[2] + this.modelMatrix[9] * this.projMatrix[6] + this.modelMatrix[10] * this.projMatrix[10] + this.modelMatrix[11] * this.projMatrix[14];
      this.clipMatrix[11] = this.modelMatrix[8] * this.projMatrix[3] + this.modelMatrix[9] * this.projMatrix[7] + this.modelMatrix[10] * this.projMatrix[11] + this.modelMatrix[11] * this.projMatrix[15];
      this.clipMatrix[12] = this.modelMatrix[12] * this.projMatrix[0] + this.modelMatrix[13] * this.projMatrix[4] + this.modelMatrix[14] * this.projMatrix[8] + this.modelMatrix[15] * this.projMatrix[12];
      this.clipMatrix[13] = this.modelMatrix[12] * this.projMatrix[1] + this.modelMatrix[13] * this.projMatrix[5] + this.modelMatrix[14] * this.projMatrix[9] + this.modelMatrix[15] * this.projMatrix[13];
      this.clipMatrix[14] = this.modelMatrix[12] * this.projMatrix[2] + this.modelMatrix[13] * this.projMatrix[6] + this.modelMatrix[14] * this.projMatrix[10] + this.modelMatrix[15] * this.projMatrix[14];
      this.clipMatrix[15] = this.modelMatrix[12] * this.projMatrix[3] + this.modelMatrix[13] * this.projMatrix[7] + this.modelMatrix[14] * this.projMatrix[11] + this.modelMatrix[15] * this.projMatrix[15];
      // Plane order and signs match getInstance, so either path leaves planes[k] bounding the same
      // side: w-x, w+x, w+y, w-y, w-z, w+z.
      this.planes[0][0] = this.clipMatrix[3] - this.clipMatrix[0];
      this.planes[0][1] = this.clipMatrix[7] - this.clipMatrix[4];
      this.planes[0][2] = this.clipMatrix[11] - this.clipMatrix[8];
      this.planes[0][3] = this.clipMatrix[15] - this.clipMatrix[12];
      normalizePlane(this.planes, 0);
      this.planes[1][0] = this.clipMatrix[3] + this.clipMatrix[0];
      this.planes[1][1] = this.clipMatrix[7] + this.clipMatrix[4];
      this.planes[1][2] = this.clipMatrix[11] + this.clipMatrix[8];
      this.planes[1][3] = this.clipMatrix[15] + this.clipMatrix[12];
      normalizePlane(this.planes, 1);
      this.planes[2][0] = this.clipMatrix[3] + this.clipMatrix[1];
      this.planes[2][1] = this.clipMatrix[7] + this.clipMatrix[5];
      this.planes[2][2] = this.clipMatrix[11] + this.clipMatrix[9];
      this.planes[2][3] = this.clipMatrix[15] + this.clipMatrix[13];
      normalizePlane(this.planes, 2);
      this.planes[3][0] = this.clipMatrix[3] - this.clipMatrix[1];
      this.planes[3][1] = this.clipMatrix[7] - this.clipMatrix[5];
      this.planes[3][2] = this.clipMatrix[11] - this.clipMatrix[9];
      this.planes[3][3] = this.clipMatrix[15] - this.clipMatrix[13];
      normalizePlane(this.planes, 3);
      this.planes[4][0] = this.clipMatrix[3] - this.clipMatrix[2];
      this.planes[4][1] = this.clipMatrix[7] - this.clipMatrix[6];
      this.planes[4][2] = this.clipMatrix[11] - this.clipMatrix[10];
      this.planes[4][3] = this.clipMatrix[15] - this.clipMatrix[14];
      normalizePlane(this.planes, 4);
      this.planes[5][0] = this.clipMatrix[3] + this.clipMatrix[2];
      this.planes[5][1] = this.clipMatrix[7] + this.clipMatrix[6];
      this.planes[5][2] = this.clipMatrix[11] + this.clipMatrix[10];
      this.planes[5][3] = this.clipMatrix[15] + this.clipMatrix[14];
      normalizePlane(this.planes, 5);
   }

   static {
      // Runs at class load, so instance and its three buffers exist before getInstance can first
      // be called.
      instance = new Frustum();
   }
}
