/*
 * Draws one textured four-vertex face. The five-argument constructor turns a pixel rectangle on a
 * 64 by 32 texture into per-vertex coordinates. render derives a normal from two edges and sends
 * the quad to a VertexBatchBuilder.
 */
package unnamed;

/**
 * Used for rendering faces
 */
public class QuadFace {

    /**
     * The vertices of this face
     */
    private Transform[] vertices;

    private int count;

    private boolean invertNormal = false;

    public QuadFace() { }

    private QuadFace(Transform[] vertices) {
        this.vertices = vertices;
    }

    public QuadFace(Transform[] vertices, int x1, int y1, int x2, int y2) {
        this(vertices);

        // Each inset is a tenth of a pixel and pulls the coordinates inside the rectangle. For
        // x1=0, y1=0, x2=8, y2=8, vertex 0 gets u=0.1234375 and v=0.003125. The caller's array is
        // overwritten in place.
        vertices[0] = vertices[0].translate((x2/64.0f) - 0.0015625f, (y1/32.0f) + 0.0031250f);
        vertices[1] = vertices[1].translate((x1/64.0f) + 0.0015625f, (y1/32.0f) + 0.0031250f);
        vertices[2] = vertices[2].translate((x1/64.0f) + 0.0015625f, (y2/32.0f) - 0.0031250f);
        vertices[3] = vertices[3].translate((x2/64.0f) - 0.0015625f, (y2/32.0f) - 0.0031250f);
    }

    /**
     * Reversing the winding order makes render compute a normal pointing the other way.
     */
    public void flipFace() {
        Transform[] flippedVertices = new Transform[vertices.length];

        for (int i = 0; i < vertices.length; i++) {
            flippedVertices[i] = vertices[vertices.length - i - 1];
        }

        vertices = flippedVertices;
    }

    public void render(VertexBatchBuilder tessellator, float scale02) {

        // Calculate normal (cross product)
        Vec3 vector1 = vertices[1].origin.directionTo(vertices[0].origin);
        // Both edges start at vertex 1, and the cross product below takes vector2 before vector1.
        Vec3 vector2 = vertices[1].origin.directionTo(vertices[2].origin);

        double x = (vector2.y * vector1.z) - (vector2.z * vector1.y);
        double y = (vector2.z * vector1.x) - (vector2.x * vector1.z);
        double z = (vector2.x * vector1.y) - (vector2.y * vector1.x);

        Vec3 normal = Vec3.acquire(x, y, z).normalize();

        tessellator.startDrawingQuads();
        tessellator.setNormal((float) normal.x, (float) normal.y, (float) normal.z);

        // Exactly four vertices are read, so the array needs at least four entries. Only positions
        // are scaled, not UVs.
        for (int i = 0; i < 4; i++) {
            Transform vertex = this.vertices[i];
            tessellator.addVertexWithUV((float) vertex.origin.x * scale02, (float) vertex.origin.y * scale02, (float) vertex.origin.z * scale02, vertex.x, vertex.y);
        }

        tessellator.draw();
    }
}
