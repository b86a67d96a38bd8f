/*
 * Holds a quad of vertices and draws it through a World5 buffer. The five-argument constructor
 * maps pixel bounds on a 64 by 32 texture grid to each corner's texture coordinates. update
 * derives a face normal from the corner positions, sends it, then sends each corner scaled by
 * skyBrightness.
 */
package unnamed;

public class LightUpdater {
    public Vertex[] vertices;
    public int vertexCount = 0;
    private boolean mirrored = false;

    public LightUpdater(Vertex[] verts) {
        this.vertices = verts;
        this.vertexCount = verts.length;
    }

    public LightUpdater(Vertex[] verts, int i, int i1, int i2, int i3) {
        this(verts);
        // Both offsets equal a tenth of a texel (0.1/64 and 0.1/32), pulling each edge inward; for
        // example, i2 = 8 gives u = 0.125 - 0.0015625.
        float f = 0.0015625F;
        float f1 = 0.003125F;
        verts[0] = verts[0].setTexturePosition((float) i2 / 64.0F - f, (float) i1 / 32.0F + f1);
        verts[1] = verts[1].setTexturePosition((float) i / 64.0F + f, (float) i1 / 32.0F + f1);
        verts[2] = verts[2].setTexturePosition((float) i / 64.0F + f, (float) i3 / 32.0F - f1);
        verts[3] = verts[3].setTexturePosition((float) i2 / 64.0F - f, (float) i3 / 32.0F - f1);
    }

    public void flipVertices() {
        // Reversing the order flips the winding, so update's cross product yields the opposite
        // normal.
        Vertex[] newVertices = new Vertex[vertices.length];

        for(int i = 0; i < vertices.length; ++i) {
            newVertices[i] = vertices[vertices.length - i - 1];
        }

        vertices = newVertices;
    }

    public void update(World5 buffer, float skyBrightness) {
        Vec3 vertexUnpack = this.vertices[1].position.subtract(this.vertices[0].position);
        // face normal from two edges of the quad
        Vec3 offset = this.vertices[1].position.subtract(this.vertices[2].position).crossProduct(vertexUnpack).normalize();

        buffer.startDrawingQuads();
        if (mirrored) {
            buffer.putVertex(-(float) offset.x, -(float) offset.y, -(float) offset.z);
        } else {
            buffer.putVertex((float) offset.x, (float) offset.y, (float) offset.z);
        }

        // Only the first four vertices are drawn, so the array needs at least four.
        for(int i = 0; i < 4; ++i) {
            Vertex vertex = this.vertices[i];
            buffer.addVertexWithUV((float) vertex.position.x * skyBrightness,
                    (float) vertex.position.y * skyBrightness,
                    (float) vertex.position.z * skyBrightness,
                    vertex.texturePositionX, vertex.texturePositionY);
        }

        buffer.endVertex();
    }
}
