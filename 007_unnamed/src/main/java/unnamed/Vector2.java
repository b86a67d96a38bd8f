/*
 * Pairs two float coordinates with a Vector3 origin, built either from separate components or from
 * an existing origin.
 */
package unnamed;

public class Vector2 {
    public Vector3 origin;
    public float x;
    public float y;

    public Vector2(float i, float j, float k, float x, float y) {
        this(Vector3.create(i, j, k), x, y);
    }
    
    /**
     * The result's x and y equal dx and dy, not sums; only the origin is shared.
     */
    public Vector2 offset(float dx, float dy) {
        return new Vector2(this, dx, dy);
    }

    public Vector2(Vector2 v, float x, float y) {
        origin = v.origin;
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector3 origin, float x, float y) {
        this.origin = origin;
        this.x = x;
        this.y = y;
    }
}
