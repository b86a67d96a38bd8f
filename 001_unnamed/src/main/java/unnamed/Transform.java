/*
 * Holds a shared Vec3 origin and two floats; translate returns a new Transform with the same
 * origin and x and y replaced by its arguments, not added to them.
 */
package unnamed;

public class Transform
{
  public Vec3 origin;
  public float x;
  public float y;
  
  public Transform() {}
  
  public Transform(float a_positionX, float a_positionY, float a_positionZ, float a_size1, float a_size2)
  {
    this(Vec3.create(a_positionX, a_positionY, a_positionZ), a_size1, a_size2);
  }
  
  public Transform translate(float textureX, float textureY)
  {
    return new Transform(this, textureX, textureY);
  }
  
  private Transform(Transform base, float textureX, float textureY) {
    // The reference is copied, so both transforms see any change to that one Vec3.
    origin = base.origin;
    x = textureX;
    y = textureY;
  }
  
  private Transform(Vec3 a_vec3, float a_size1, float a_size2) {
    origin = a_vec3;
    x = a_size1;
    y = a_size2;
  }
}
