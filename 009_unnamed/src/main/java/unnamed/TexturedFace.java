package unnamed;

/**
 * One quad face. draw reads exactly the first four vertices, so a shorter array fails there.
 */
public class TexturedFace
{
    public Point[] vertices;
    public int vertexCount = 0;
    private boolean mirror = false;

    public TexturedFace(Point[] vertices)
    {
        this.vertices = vertices;
        this.vertexCount = vertices.length;
    }

    /**
     * Needs at least four vertices. Texel coordinates are divided by 64 and 32, so texU1 = 16
     * gives u = 0.25 + 0.0015625.
     */
    public TexturedFace(Point[] vertices, int texU1, int texV1, int texU2, int texV2)
    {
        this(vertices);
        // Inset of a tenth of a texel on a 64x32 texture
        float f = 0.0015625F;
        float f1 = 0.003125F;
        vertices[0] = vertices[0].offset(texU2 / 64.0F - f, texV1 / 32.0F + f1);
        vertices[1] = vertices[1].offset(texU1 / 64.0F + f, texV1 / 32.0F + f1);
        vertices[2] = vertices[2].offset(texU1 / 64.0F + f, texV2 / 32.0F - f1);
        vertices[3] = vertices[3].offset(texU2 / 64.0F - f, texV2 / 32.0F - f1);
    }

    /**
     * Reverses the winding order. vertexCount stays correct because the length is unchanged.
     */
    public void flipFaces()
    {
        Point[] flipped = new Point[this.vertices.length];

        for (int i = 0; i < this.vertices.length; ++i)
        {
            flipped[i] = this.vertices[this.vertices.length - i - 1];
        }

        this.vertices = flipped;
    }

    public void draw(VertexBatchBuilder renderer, float scale)
    {
        Vector3 vec31 = this.vertices[1].world5.subtract(this.vertices[0].world5);
        // Face normal from the cross product of two edges, normalized
        Vector3 vec32 = this.vertices[1].world5.subtract(this.vertices[2].world5).cross(vec31).normalize();
        renderer.startDrawingQuads();

        if (this.mirror)
        {
            renderer.setNormal(-(float)vec32.x, -(float)vec32.y, -(float)vec32.z);
        }
        else
        {
            renderer.setNormal((float)vec32.x, (float)vec32.y, (float)vec32.z);
        }

        // Four vertices per quad, matching startDrawingQuads.
        for (int i = 0; i < 4; ++i)
        {
            Point vertex = this.vertices[i];
            renderer.addVertexWithUV((float)vertex.world5.x * scale, (float)vertex.world5.y * scale, (float)vertex.world5.z * scale, vertex.x, vertex.y);
        }

        renderer.draw();
    }
}
