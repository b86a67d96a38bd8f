package unnamed;

/**
 * A corner of a model face: its position and the texture coordinates drawn there.
 */
public class Vertex {
    public Vec3 position;
    public float u;
    public float v;

    public Vertex(Vec3 position, float u, float v) {
        this.position = position;
        this.u = u;
        this.v = v;
    }

    /** The same corner with other texture coordinates; the position is shared. */
    public Vertex withUV(float u, float v) {
        return new Vertex(position, u, v);
    }
}
