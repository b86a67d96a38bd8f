/*
 * Holds a mutable three-component float vector; add, subtract, dot and cross build new results
 * without touching their operands, while normalize rescales this instance in place.
 */
package unnamed;

public final class Vector33 {
   public float x;
   public float y;
   public float z;

   public Vector33() {
      this.x = 0.0F;
      this.y = 0.0F;
      this.z = 0.0F;
   }

   public Vector33(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public final Vector33 copy() {
      return new Vector33(this.x, this.y, this.z);
   }

   private static Vector33 cross(Vector33 a, Vector33 b) {
      // Each component is a 2x2 determinant of the other two axes: (1,0,0) and (0,1,0) give
      // resultZ = 1*1 - 0*0 = 1, so the result is (0,0,1).
      float resultX = a.y * b.z - b.y * a.z;
      float resultY = a.z * b.x - b.z * a.x;
      float resultZ = a.x * b.y - b.x * a.y;
      return new Vector33(resultX, resultY, resultZ);
   }

   private Vector33 cross(Vector33 other) {
      // Uses this as the left operand, so swapping the operands negates the result.
      float resultX = this.y * other.z - other.y * this.z;
      float resultY = this.z * other.x - other.z * this.x;
      float resultZ = this.x * other.y - other.x * this.y;
      return new Vector33(resultX, resultY, resultZ);
   }

   private static float dot(Vector33 a, Vector33 b) {
      // For unit vectors this equals the cosine of the angle between them; zero means they are
      // perpendicular.
      float result = a.x * b.x + a.y * b.y + a.z * b.z;
      return result;
   }

   private float dot(Vector33 other) {
      float result = this.x * other.x + this.y * other.y + this.z * other.z;
      return result;
   }

   private static Vector33 add(Vector33 a, Vector33 b) {
      float resultX = a.x + b.x;
      float resultY = a.y + b.y;
      float resultZ = a.z + b.z;
      return new Vector33(resultX, resultY, resultZ);
   }

   private Vector33 add(Vector33 other) {
      float resultX = this.x + other.x;
      float resultY = this.y + other.y;
      float resultZ = this.z + other.z;
      return new Vector33(resultX, resultY, resultZ);
   }

   private static Vector33 subtract(Vector33 a, Vector33 b) {
      float resultX = a.x - b.x;
      float resultY = a.y - b.y;
      float resultZ = a.z - b.z;
      return new Vector33(resultX, resultY, resultZ);
   }

   private Vector33 subtract(Vector33 other) {
      float resultX = this.x - other.x;
      float resultY = this.y - other.y;
      float resultZ = this.z - other.z;
      return new Vector33(resultX, resultY, resultZ);
   }

   private void normalize() {
      // Squares are summed in float, then each component is divided in double; (3,0,4) has length
      // 5 and becomes (0.6,0,0.8). A zero vector gives NaN components.
      double lengthSquared = (double)(this.x * this.x + this.y * this.y + this.z * this.z);
      double length = Math.sqrt(lengthSquared);
      this.x = (float)((double)this.x / length);
      this.y = (float)((double)this.y / length);
      this.z = (float)((double)this.z / length);
   }

   @Override
   public final Object clone() {
      // Returns a new instance via copy, so later changes to either vector stay separate.
      return this.copy();
   }
}
