/*
 * Holds a four-vertex face and sends it to a VertexBuilder as one normal followed by four scaled
 * positions. The second constructor can turn pixel texture coordinates into normalized ones, and
 * flipFace reverses the vertex order, which reverses the winding that draw uses for the normal.
 */
package unnamed;

public class Chicken {
    public Vertex[] vertices;
    public int vertexCount = 0;
    private boolean invertNormal = false;
    public Chicken(Vertex[] vertices) {
        this.vertices = vertices;
        this.vertexCount = vertices.length;
    }
    /**
     * Needs at least four vertices and writes the remapped copies back into the given array, so
     * the caller's array changes too; u is divided by 64 and v by 32, e.g. u0 = 8 gives 0.125 +
     * 0.0015625.
     */
    public Chicken(final Vertex[] vertices, final int u0, final int v0, final int u1, final int v1) {
        this(vertices);
        // Small inset so sampling stays inside the texture region
        final float epsilonU = 0.0015625f;
        final float epsilonV = 0.003125f;
        vertices[0] = vertices[0].remap(u1 / 64.0f - epsilonU, v0 / 32.0f + epsilonV);
        vertices[1] = vertices[1].remap(u0 / 64.0f + epsilonU, v0 / 32.0f + epsilonV);
        vertices[2] = vertices[2].remap(u0 / 64.0f + epsilonU, v1 / 32.0f - epsilonV);
        vertices[3] = vertices[3].remap(u1 / 64.0f - epsilonU, v1 / 32.0f - epsilonV);
    }
    /**
     * Builds a new array instead of swapping in place, so the previous array is left unchanged.
     */
    public void flipFace() {
        final Vertex[] vertices = new Vertex[this.vertices.length];
        for (int i = 0; i < this.vertices.length; i++)
            vertices[i] = this.vertices[this.vertices.length - i - 1];
        this.vertices = vertices;
    }

    /**
     * Reads only the first four vertices; scale applies to positions but not to texture
     * coordinates.
     */
    public void draw(VertexBuilder builder, final float scale) {
        final Vec3 edge1 = vertices[1].pos.subtract(vertices[0].pos);
        // Face normal from the cross product of two edges
        final Vec3 edge2 = vertices[1].pos.subtract(vertices[2].pos).cross(edge1).normalize();
        builder.begin();
        if (invertNormal)
            builder.normal(-(float)edge2.x, -(float)edge2.y, -(float)edge2.z);
        else
            builder.normal((float)edge2.x, (float)edge2.y, (float)edge2.z);
        for (int i = 0; i < 4; i++) {
            Vertex vertex = vertices[i];
            builder.pos((float)vertex.pos.x * scale, (float)vertex.pos.y * scale, (float)vertex.pos.z * scale, vertex.u, vertex.v);
        }
        builder.finish();
    }
}
