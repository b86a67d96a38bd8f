/*
 * Pairs a Vector3 with a separate x and y; offset builds a new Point sharing the same Vector3
 * reference with new x and y.
 */
package unnamed;

public class Point {
    public Vector3 world5;
    public float x, y;

    public Point(float x, float y, float hues, float former, float color) {
        // Vector3.create receives the first three floats, while former and color become this
        // point's x and y.
        this(Vector3.create(x, y, hues), former, color);
    }

    public Point offset(float newX, float newY) {
        return new Point(this, newX, newY);
    }

    public Point(Point other, float x, float y) {
        this.world5 = other.world5;
        this.x = x;
        this.y = y;
    }

    public Point(Vector3 co, float x, float y) {
        world5 = co;
        this.x = x;
        this.y = y;
    }
}
