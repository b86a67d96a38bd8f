package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Keeps one shared culler whose six planes are rebuilt from whatever matrices GL holds at the
 * moment of the call.
 */
public final class Frustum extends FrustumCuller {
   private FloatBuffer projectionBuffer;
   private FloatBuffer modelviewBuffer;
   private FloatBuffer tempBuffer;
   /**
    * Created in the static block, so getInstance never sees null; every call rewrites and returns
    * this same object.
    */
   private static Frustum instance;

   // Reads the current GL projection and modelview matrices, builds the clip matrix and extracts the six normalized planes.
   public static FrustumCuller getInstance() {
      // Works on the shared object, so a culler handed out earlier changes too; call it after each
      // matrix change, on the thread that owns the GL context.
      Frustum frustum = instance;
      // clear() puts position at 0 and limit at capacity so the GL read fills each buffer from the
      // start.
      frustum.projectionBuffer.clear();
      frustum.modelviewBuffer.clear();
      frustum.tempBuffer.clear();
      GL11.glGetFloat(2983, frustum.projectionBuffer);
      GL11.glGetFloat(2982, frustum.modelviewBuffer);
      // flip() resets position to 0; limit(16) then makes exactly 16 floats readable, whatever
      // position the GL call left.
      frustum.projectionBuffer.flip().limit(16);
      // get fills the whole target array and throws if the array holds more entries than the 16
      // readable.
      frustum.projectionBuffer.get(frustum.projection);
      frustum.modelviewBuffer.flip().limit(16);
      frustum.modelviewBuffer.get(frustum.modelview);
      // Entry i*4+j is the sum over k of modelview[i*4+k] * projection[k*4+j]; with column-major
      // storage this is the projection matrix times the modelview. With both matrices identity,
      // clip is identity.
      frustum.clip[0] = frustum.modelview[0] * frustum.projection[0] + frustum.modelview[1] * frustum.projection[4] + frustum.modelview[2] * frustum.projection[8] + frustum.modelview[3] * frustum.projection[12];
      frustum.clip[1] = frustum.modelview[0] * frustum.projection[1] + frustum.modelview[1] * frustum.projection[5] + frustum.modelview[2] * frustum.projection[9] + frustum.modelview[3] * frustum.projection[13];
      frustum.clip[2] = frustum.modelview[0] * frustum.projection[2] + frustum.modelview[1] * frustum.projection[6] + frustum.modelview[2] * frustum.projection[10] + frustum.modelview[3] * frustum.projection[14];
      frustum.clip[3] = frustum.modelview[0] * frustum.projection[3] + frustum.modelview[1] * frustum.projection[7] + frustum.modelview[2] * frustum.projection[11] + frustum.modelview[3] * frustum.projection[15];
      frustum.clip[4] = frustum.modelview[4] * frustum.projection[0] + frustum.modelview[5] * frustum.projection[4] + frustum.modelview[6] * frustum.projection[8] + frustum.modelview[7] * frustum.projection[12];
      frustum.clip[5] = frustum.modelview[4] * frustum.projection[1] + frustum.modelview[5] * frustum.projection[5] + frustum.modelview[6] * frustum.projection[9] + frustum.modelview[7] * frustum.projection[13];
      frustum.clip[6] = frustum.modelview[4] * frustum.projection[2] + frustum.modelview[5] * frustum.projection[6] + frustum.modelview[6] * frustum.projection[10] + frustum.modelview[7] * frustum.projection[14];
      frustum.clip[7] = frustum.modelview[4] * frustum.projection[3] + frustum.modelview[5] * frustum.projection[7] + frustum.modelview[6] * frustum.projection[11] + frustum.modelview[7] * frustum.projection[15];
      frustum.clip[8] = frustum.modelview[8] * frustum.projection[0] + frustum.modelview[9] * frustum.projection[4] + frustum.modelview[10] * frustum.projection[8] + frustum.modelview[11] * frustum.projection[12];
      frustum.clip[9] = frustum.modelview[8] * frustum.projection[1] + frustum.modelview[9] * frustum.projection[5] + frustum.modelview[10] * frustum.projection[9] + frustum.modelview[11] * frustum.projection[13];
      frustum.clip[10] = frustum.modelview[8] * frustum.projection[2] + frustum.modelview[9] * frustum.projection[6] + frustum.modelview[10] * frustum.projection[10] + frustum.modelview[11] * frustum.projection[14];
      frustum.clip[11] = frustum.modelview[8] * frustum.projection[3] + frustum.modelview[9] * frustum.projection[7] + frustum.modelview[10] * frustum.projection[11] + frustum.modelview[11] * frustum.projection[15];
      frustum.clip[12] = frustum.modelview[12] * frustum.projection[0] + frustum.modelview[13] * frustum.projection[4] + frustum.modelview[14] * frustum.projection[8] + frustum.modelview[15] * frustum.projection[12];
      frustum.clip[13] = frustum.modelview[12] * frustum.projection[1] + frustum.modelview[13] * frustum.projection[5] + frustum.modelview[14] * frustum.projection[9] + frustum.modelview[15] * frustum.projection[13];
      frustum.clip[14] = frustum.modelview[12] * frustum.projection[2] + frustum.modelview[13] * frustum.projection[6] + frustum.modelview[14] * frustum.projection[10] + frustum.modelview[15] * frustum.projection[14];
      frustum.clip[15] = frustum.modelview[12] * frustum.projection[3] + frustum.modelview[13] * frustum.projection[7] + frustum.modelview[14] * frustum.projection[11] + frustum.modelview[15] * frustum.projection[15];
      // Each plane combines matrix row 4 (entries 3, 7, 11, 15) with row 1, 2 or 3 (entries r,
      // r+4, r+8, r+12). The order is right, left, bottom, top, far, near: row 4 minus row 1, plus
      // row 1, plus row 2, minus row 2, minus row 3, plus row 3. With an identity clip, plane 0 is
      // (-1, 0, 0, 1), i.e. x <= 1, and the origin gives 1, so normals face into the volume.
      frustum.planes[0][0] = frustum.clip[3] - frustum.clip[0];
      frustum.planes[0][1] = frustum.clip[7] - frustum.clip[4];
      frustum.planes[0][2] = frustum.clip[11] - frustum.clip[8];
      frustum.planes[0][3] = frustum.clip[15] - frustum.clip[12];
      normalizePlane(frustum.planes, 0);
      frustum.planes[1][0] = frustum.clip[3] + frustum.clip[0];
      frustum.planes[1][1] = frustum.clip[7] + frustum.clip[4];
      frustum.planes[1][2] = frustum.clip[11] + frustum.clip[8];
      frustum.planes[1][3] = frustum.clip[15] + frustum.clip[12];
      normalizePlane(frustum.planes, 1);
      frustum.planes[2][0] = frustum.clip[3] + frustum.clip[1];
      frustum.planes[2][1] = frustum.clip[7] + frustum.clip[5];
      frustum.planes[2][2] = frustum.clip[11] + frustum.clip[9];
      frustum.planes[2][3] = frustum.clip[15] + frustum.clip[13];
      normalizePlane(frustum.planes, 2);
      frustum.planes[3][0] = frustum.clip[3] - frustum.clip[1];
      frustum.planes[3][1] = frustum.clip[7] - frustum.clip[5];
      frustum.planes[3][2] = frustum.clip[11] - frustum.clip[9];
      frustum.planes[3][3] = frustum.clip[15] - frustum.clip[13];
      normalizePlane(frustum.planes, 3);
      frustum.planes[4][0] = frustum.clip[3] - frustum.clip[2];
      frustum.planes[4][1] = frustum.clip[7] - frustum.clip[6];
      frustum.planes[4][2] = frustum.clip[11] - frustum.clip[10];
      frustum.planes[4][3] = frustum.clip[15] - frustum.clip[14];
      normalizePlane(frustum.planes, 4);
      frustum.planes[5][0] = frustum.clip[3] + frustum.clip[2];
      frustum.planes[5][1] = frustum.clip[7] + frustum.clip[6];
      frustum.planes[5][2] = frustum.clip[11] + frustum.clip[10];
      frustum.planes[5][3] = frustum.clip[15] + frustum.clip[14];
      normalizePlane(frustum.planes, 5);
      return instance;
   }

   /**
    * Scales a plane so its normal (a, b, c) has length 1, making a*x + b*y + c*z + d a true
    * distance. Example: (0, 3, 4, 10) has length 5 and becomes (0, 0.6, 0.8, 2). A zero-length
    * normal gives infinite or NaN components.
    */
   private static void normalizePlane(float[][] planes, int index) {
      float length = MathUtil3.sqrt(planes[index][0] * planes[index][0] + planes[index][1] * planes[index][1] + planes[index][2] * planes[index][2]);
      planes[index][0] /= length;
      planes[index][1] /= length;
      planes[index][2] /= length;
      planes[index][3] /= length;
   }

   /**
    * Each buffer holds one 16-float matrix read from GL.
    */
   public Frustum() {
      this.projectionBuffer = DisplayListPool.allocFloatBuffer(16);
      this.modelviewBuffer = DisplayListPool.allocFloatBuffer(16);
      this.tempBuffer = DisplayListPool.allocFloatBuffer(16);
   }

   /**
    * Same steps as getInstance, but on this object; the plane order must stay identical so both
    * fill planes in the same layout.
    */
   private void recompute() {
      this.projectionBuffer.clear();
      this.modelviewBuffer.clear();
      this.tempBuffer.clear();
      GL11.glGetFloat(2983, this.projectionBuffer);
      GL11.glGetFloat(2982, this.modelviewBuffer);
      this.projectionBuffer.flip().limit(16);
      this.projectionBuffer.get(this.projection);
      this.modelviewBuffer.flip().limit(16);
      this.modelviewBuffer.get(this.modelview);
      this.clip[0] = this.modelview[0] * this.projection[0] + this.modelview[1] * this.projection[4] + this.modelview[2] * this.projection[8] + this.modelview[3] * this.projection[12];
      this.clip[1] = this.modelview[0] * this.projection[1] + this.modelview[1] * this.projection[5] + this.modelview[2] * this.projection[9] + this.modelview[3] * this.projection[13];
      this.clip[2] = this.modelview[0] * this.projection[2] + this.modelview[1] * this.projection[6] + this.modelview[2] * this.projection[10] + this.modelview[3] * this.projection[14];
      this.clip[3] = this.modelview[0] * this.projection[3] + this.modelview[1] * this.projection[7] + this.modelview[2] * this.projection[11] + this.modelview[3] * this.projection[15];
      this.clip[4] = this.modelview[4] * this.projection[0] + this.modelview[5] * this.projection[4] + this.modelview[6] * this.projection[8] + this.modelview[7] * this.projection[12];
      this.clip[5] = this.modelview[4] * this.projection[1] + this.modelview[5] * this.projection[5] + this.modelview[6] * this.projection[9] + this.modelview[7] * this.projection[13];
      this.clip[6] = this.modelview[4] * this.projection[2] + this.modelview[5] * this.projection[6] + this.modelview[6] * this.projection[10] + this.modelview[7] * this.projection[14];
      this.clip[7] = this.modelview[4] * this.projection[3] + this.modelview[5] * this.projection[7] + this.modelview[6] * this.projection[11] + this.modelview[7] * this.projection[15];
      this.clip[8] = this.modelview[8] * this.projection[0] + this.modelview[9] * this.projection[4] + this.modelview[10] * this.projection[8] + this.modelview[11] * this.projection[12];
      this.clip[9] = this.modelview[8] * this.projection[1] + this.modelview[9] * this.projection[5] + this.modelview[10] * this.projection[9] + this.modelview[11] * this.projection[13];
      this.clip[10] = this.modelview[8] * this.projection[2] + this.modelview[9] * this.projection[6] + this.modelview[10] * this.projection[10] + this.modelview[11] * this.projection[14];
      this.clip[11] = this.modelview[8] * this.projection[3] + this.modelview[9] * this.projection[7] + this.modelview[10] * this.projection[11] + this.modelview[11] * this.projection[15];
      this.clip[12] = this.modelview[12] * this.projection[0] + this.modelview[13] * this.projection[4] + this.modelview[14] * this.projection[8] + this.modelview[15] * this.projection[12];
      this.clip[13] = this.modelview[12] * this.projection[1] + this.modelview[13] * this.projection[5] + this.modelview[14] * this.projection[9] + this.modelview[15] * this.projection[13];
      this.clip[14] = this.modelview[12] * this.projection[2] + this.modelview[13] * this.projection[6] + this.modelview[14] * this.projection[10] + this.modelview[15] * this.projection[14];
      this.clip[15] = this.modelview[12] * this.projection[3] + this.modelview[13] * this.projection[7] + this.modelview[14] * this.projection[11] + this.modelview[15] * this.projection[15];
      this.planes[0][0] = this.clip[3] - this.clip[0];
      this.planes[0][1] = this.clip[7] - this.clip[4];
      this.planes[0][2] = this.clip[11] - this.clip[8];
      this.planes[0][3] = this.clip[15] - this.clip[12];
      normalizePlane(this.planes, 0);
      this.planes[1][0] = this.clip[3] + this.clip[0];
      this.planes[1][1] = this.clip[7] + this.clip[4];
      this.planes[1][2] = this.clip[11] + this.clip[8];
      this.planes[1][3] = this.clip[15] + this.clip[12];
      normalizePlane(this.planes, 1);
      this.planes[2][0] = this.clip[3] + this.clip[1];
      this.planes[2][1] = this.clip[7] + this.clip[5];
      this.planes[2][2] = this.clip[11] + this.clip[9];
      this.planes[2][3] = this.clip[15] + this.clip[13];
      normalizePlane(this.planes, 2);
      this.planes[3][0] = this.clip[3] - this.clip[1];
      this.planes[3][1] = this.clip[7] - this.clip[5];
      this.planes[3][2] = this.clip[11] - this.clip[9];
      this.planes[3][3] = this.clip[15] - this.clip[13];
      normalizePlane(this.planes, 3);
      this.planes[4][0] = this.clip[3] - this.clip[2];
      this.planes[4][1] = this.clip[7] - this.clip[6];
      this.planes[4][2] = this.clip[11] - this.clip[10];
      this.planes[4][3] = this.clip[15] - this.clip[14];
      normalizePlane(this.planes, 4);
      this.planes[5][0] = this.clip[3] + this.clip[2];
      this.planes[5][1] = this.clip[7] + this.clip[6];
      this.planes[5][2] = this.clip[11] + this.clip[10];
      this.planes[5][3] = this.clip[15] + this.clip[14];
      normalizePlane(this.planes, 5);
   }

   static {
      // Runs on class load, so the buffers exist before the first getInstance call.
      instance = new Frustum();
   }
}
